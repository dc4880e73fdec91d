/*
 * Read interface over a goods detail record, implemented by DaigouGoodsDetailBean and, through
 * inheritance, by PridalixSelectGoodsDetailBean. Callers tell the two apart with businessType()
 * and read every other value through the same accessors. setDomesticFreight is the one write
 * method.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;

import java.util.List;

/**
 * 商品详情（代购商品、优选商品）
 */
public interface IGoodsDetail {

    /**
     * 1 代购商品 4 优选商品
     */
    int businessType();

    int sourceType();

    int soldOutTag();

    String goodsId();

    String spuCode();

    String goodsName();

    String goodsCat();

    int innerClassifyId();

    String goodsCatName();

    String picUrl();

    List<String> itemImgs();

    String goodsPrefix();

    String goodsLink();

    String goodsSource();

    String currencySymbol();

    double currencyCodeExchangeRate();

    PriceBean unitPrice();

    PriceBean proPrice();

    PriceBean secKillPrice();

    PriceBean fee();

    PriceBean freight();

    String rangePrice();

    String proRangePrice();

    String rangePriceCurrency();

    String proRangePriceCurrency();

    int domesticShipFree();

    double domesticFreight();

    /**
     * Takes a boxed Double so callers can pass null; the shown implementation then stores 0.
     */
    void setDomesticFreight(Double domesticFreight);

    List<SkusBean> skus();

    List<PropertyBean> productProps();

    ShopBean shop();

    SaleInfoBean saleInfo();

    List<RiskInfoBean> riskInfo();

    CreditCommitment creditCommitment();

    WarehouseInfo warehouseInfo();

    List<String> buyNoteList();

    String promotionText();

    String descUrl();

    String h5DescUrl();

    DetailBean detail();

    String goodsDetailHtml();

    YearActivityInfo getYearActivityInfo();

    /**
     * Plain holder for a single detail string, reached through a private field with a getter and
     * setter.
     */
    class DetailBean {

        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }
    }
}
