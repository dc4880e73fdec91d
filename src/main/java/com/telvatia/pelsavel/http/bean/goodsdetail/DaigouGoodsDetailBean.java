/*
 * Holds one goods detail record of business type 1. Public fields keep the values, and each
 * IGoodsDetail accessor returns its field unchanged, so code written against the interface reads
 * exactly what was stored. setDomesticFreight is the only accessor with logic: it turns a null
 * into 0. PridalixSelectGoodsDetailBean inherits every field and accessor and changes only the
 * business type it reports.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;

import java.util.List;

/**
 * 代购商品详情
 */
public class DaigouGoodsDetailBean implements IGoodsDetail {

    /**
     * Returned as is by sourceType(); this class gives its values no meaning.
     */
    public int sourceType;
    public int soldOutTag;
    public String goodsId;
    public int isWegobuy;
    public String spuCode;
    public String goodsName;
    public String goodsCat;
    public int innerClassifyId;
    public String goodsCatName;
    public String picUrl;
    public List<String> itemImgs;
    public String goodsPrefix;
    public String goodsLink;
    public String goodsSource;
    public String currencySymbol;
    /**
     * Stored next to currencySymbol; no conversion happens here, and currencyCodeExchangeRate()
     * just returns this number.
     */
    public double currencyCodeExchangeRate;
    /**
     * Each of these price groups is a PriceBean with price and priceCurrency; they stay null
     * unless assigned, because this class never creates them.
     */
    public PriceBean unitPrice;
    public PriceBean proPrice;
    public PriceBean secKillPrice;
    public PriceBean fee;
    public PriceBean freight;
    /**
     * Price ranges are kept as strings, not numbers; the two Currency fields form a parallel pair,
     * and none of the four is derived from the PriceBean fields.
     */
    public String rangePrice;
    public String proRangePrice;
    public String rangePriceCurrency;
    public String proRangePriceCurrency;
    /**
     * Primitive int, so an unset value reads as 0, never null.
     */
    public int domesticShipFree;
    /**
     * Primitive double defaulting to 0.0; setDomesticFreight is the entry point that accepts a
     * boxed and possibly null value.
     */
    public double domesticFreight;
    public List<SkusBean> skus;
    public List<PropertyBean> productProps;
    public ShopBean shop;
    public SaleInfoBean saleInfo;
    public List<RiskInfoBean> riskInfo;
    public CreditCommitment creditCommitment;
    public WarehouseInfo warehouseInfo;
    public List<String> buyNoteList;
    public String promotionText;
    public String descUrl;
    public String h5DescUrl;
    public DetailBean detail;
    public String goodsDetailHtml;
    public YearActivityInfo yearActivityInfo;
    /**
     * 需要客户端采集商品数据时（state 70008）返回
     */
    public String apiUrl;
    /**
     * id and providerType are not part of IGoodsDetail, so code holding only the interface cannot
     * read them.
     */
    public String id;
    public String providerType;

    /**
     * Fixed at 1 here; the subclass overrides it to return 4, which matches the two codes listed
     * on the interface.
     */
    @Override
    public int businessType() {
        return 1;
    }

    @Override
    public int sourceType() {
        return sourceType;
    }

    @Override
    public int soldOutTag() {
        return soldOutTag;
    }

    @Override
    public String goodsId() {
        return goodsId;
    }

    @Override
    public String spuCode() {
        return spuCode;
    }

    @Override
    public String goodsName() {
        return goodsName;
    }

    @Override
    public String goodsCat() {
        return goodsCat;
    }

    @Override
    public int innerClassifyId() {
        return innerClassifyId;
    }

    @Override
    public String goodsCatName() {
        return goodsCatName;
    }

    @Override
    public String picUrl() {
        return picUrl;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also edits this bean; the result
     * is null if the field was never set.
     */
    @Override
    public List<String> itemImgs() {
        return itemImgs;
    }

    @Override
    public String goodsPrefix() {
        return goodsPrefix;
    }

    @Override
    public String goodsLink() {
        return goodsLink;
    }

    @Override
    public String goodsSource() {
        return goodsSource;
    }

    @Override
    public String currencySymbol() {
        return currencySymbol;
    }

    @Override
    public double currencyCodeExchangeRate() {
        return currencyCodeExchangeRate;
    }

    @Override
    public PriceBean unitPrice() {
        return unitPrice;
    }

    @Override
    public PriceBean proPrice() {
        return proPrice;
    }

    @Override
    public PriceBean secKillPrice() {
        return secKillPrice;
    }

    @Override
    public PriceBean fee() {
        return fee;
    }

    @Override
    public PriceBean freight() {
        return freight;
    }

    @Override
    public String rangePrice() {
        return rangePrice;
    }

    @Override
    public String proRangePrice() {
        return proRangePrice;
    }

    @Override
    public String rangePriceCurrency() {
        return rangePriceCurrency;
    }

    @Override
    public String proRangePriceCurrency() {
        return proRangePriceCurrency;
    }

    @Override
    public int domesticShipFree() {
        return domesticShipFree;
    }

    @Override
    public double domesticFreight() {
        return domesticFreight;
    }

    /**
     * Unboxes with a null guard. setDomesticFreight(null) followed by domesticFreight() gives 0.0,
     * while setDomesticFreight(12.5) gives 12.5; without the guard a null would throw on unboxing.
     */
    @Override
    public void setDomesticFreight(Double domesticFreight) {
        this.domesticFreight = domesticFreight == null ? 0 : domesticFreight;
    }

    /**
     * Like the other list accessors, this one returns the same list reference, or null when unset.
     */
    @Override
    public List<SkusBean> skus() {
        return skus;
    }

    @Override
    public List<PropertyBean> productProps() {
        return productProps;
    }

    @Override
    public ShopBean shop() {
        return shop;
    }

    @Override
    public SaleInfoBean saleInfo() {
        return saleInfo;
    }

    @Override
    public List<RiskInfoBean> riskInfo() {
        return riskInfo;
    }

    @Override
    public CreditCommitment creditCommitment() {
        return creditCommitment;
    }

    @Override
    public WarehouseInfo warehouseInfo() {
        return warehouseInfo;
    }

    @Override
    public List<String> buyNoteList() {
        return buyNoteList;
    }

    @Override
    public String promotionText() {
        return promotionText;
    }

    @Override
    public String descUrl() {
        return descUrl;
    }

    @Override
    public String h5DescUrl() {
        return h5DescUrl;
    }

    @Override
    public DetailBean detail() {
        return detail;
    }

    @Override
    public String goodsDetailHtml() {
        return goodsDetailHtml;
    }

    /**
     * Uses a get prefix, unlike the other accessors, but it also just returns the field.
     */
    @Override
    public YearActivityInfo getYearActivityInfo() {
        return yearActivityInfo;
    }
}
