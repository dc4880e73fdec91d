/*
 * Holds one product record with pricing, shop, SKU, risk and promotion parts, each declared
 * Serializable so the whole tree can be serialized together. Prices are floats wrapped in
 * one-field holders, while the range prices and the exchange rate are strings, so numeric and text
 * forms of price sit side by side. Five top-level fields are public with no accessors and are read
 * directly; everything else goes through getters and setters with no logic.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object needs every non-null nested value to be serializable. All nested classes
 * here declare Serializable except RiskInfoBean, which relies on its goodsdetail parent.
 */
public class DaigouProductBean implements Serializable {

    /**
     * providerType, id and apiUrl are public with no accessors, so code reads and writes them
     * directly as fields.
     */
    public String providerType;
    public String id;
    public String apiUrl;
    private SaleInfoBean saleInfo;
    /**
     * The element type is the nested subclass rather than the goodsdetail parent, so items placed
     * in this list must be of the subclass.
     */
    private List<DaigouProductBean.RiskInfoBean> riskInfo;
    private ShopBean shop;
    private String goodsId;
    private List<DaigouProductBean.SkuListBean> skuList;
    private String goodsCat;
    private String picUrl;
    private String goodsName;
    /**
     * isWegobuy and sourceType are public ints; when never set they read 0, which cannot be told
     * apart from an explicit 0.
     */
    public int isWegobuy;
    public int sourceType;
    /**
     * unitPrice, proPrice and secKillPrice each wrap one float. The wrapper itself may be null, so
     * check getUnitPrice() != null before calling getPrice().
     */
    private DaigouProductBean.UnitPriceBean unitPrice;
    /**
     * rangePrice and proRangePrice are strings beside the float prices, and nothing here keeps
     * them consistent.
     */
    private String rangePrice;
    private String proRangePrice;
    private DaigouProductBean.ProPriceBean proPrice;
    private DaigouProductBean.SecKillPriceBean secKillPrice;
    private String goodsCatName;
    private String goodsPrefix;
    private String goodsLink;
    /**
     * The exchange rate and the currency symbol are strings; any conversion of the float prices
     * happens outside this class.
     */
    private String currencyCodeExchangeRate;
    private String currencySymbol;

    public SaleInfoBean getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(SaleInfoBean saleInfo) {
        this.saleInfo = saleInfo;
    }

    public List<DaigouProductBean.RiskInfoBean> getRiskInfo() {
        return riskInfo;
    }

    public void setRiskInfo(List<DaigouProductBean.RiskInfoBean> riskInfo) {
        this.riskInfo = riskInfo;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public List<DaigouProductBean.SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<DaigouProductBean.SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public String getGoodsCat() {
        return goodsCat;
    }

    public void setGoodsCat(String goodsCat) {
        this.goodsCat = goodsCat;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public DaigouProductBean.UnitPriceBean getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(DaigouProductBean.UnitPriceBean unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getRangePrice() {
        return rangePrice;
    }

    public void setRangePrice(String rangePrice) {
        this.rangePrice = rangePrice;
    }

    public String getProRangePrice() {
        return proRangePrice;
    }

    public void setProRangePrice(String proRangePrice) {
        this.proRangePrice = proRangePrice;
    }

    public DaigouProductBean.ProPriceBean getProPrice() {
        return proPrice;
    }

    public void setProPrice(DaigouProductBean.ProPriceBean proPrice) {
        this.proPrice = proPrice;
    }

    public DaigouProductBean.SecKillPriceBean getSecKillPrice() {
        return secKillPrice;
    }

    public void setSecKillPrice(DaigouProductBean.SecKillPriceBean secKillPrice) {
        this.secKillPrice = secKillPrice;
    }

    public String getGoodsCatName() {
        return goodsCatName;
    }

    public void setGoodsCatName(String goodsCatName) {
        this.goodsCatName = goodsCatName;
    }

    public String getGoodsPrefix() {
        return goodsPrefix;
    }

    public void setGoodsPrefix(String goodsPrefix) {
        this.goodsPrefix = goodsPrefix;
    }

    public String getGoodsLink() {
        return goodsLink;
    }

    public void setGoodsLink(String goodsLink) {
        this.goodsLink = goodsLink;
    }

    public String getCurrencyCodeExchangeRate() {
        return currencyCodeExchangeRate;
    }

    public void setCurrencyCodeExchangeRate(String currencyCodeExchangeRate) {
        this.currencyCodeExchangeRate = currencyCodeExchangeRate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    /**
     * Shop part. Its fields are public and also have accessors, so direct access and bean access
     * reach the same values.
     */
    public static class ShopBean implements Serializable {

        public String shopId;
        public String shopName;
        /**
         * Each element pairs a float score with an int highGap, and both default to 0 when unset.
         */
        public List<DaigouProductBean.ShopBean.EvaluateInfoBean> evaluateInfo;

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public List<DaigouProductBean.ShopBean.EvaluateInfoBean> getEvaluateInfo() {
            return evaluateInfo;
        }

        public void setEvaluateInfo(List<DaigouProductBean.ShopBean.EvaluateInfoBean> evaluateInfo) {
            this.evaluateInfo = evaluateInfo;
        }

        public static class EvaluateInfoBean implements Serializable {

            /**
             * A float cannot hold every decimal exactly; for example, 4.8 is stored as about
             * 4.8000002, so format the score before display.
             */
            private float score;
            private int highGap;

            public float getScore() {
                return score;
            }

            public void setScore(float score) {
                this.score = score;
            }

            public int getHighGap() {
                return highGap;
            }

            public void setHighGap(int highGap) {
                this.highGap = highGap;
            }

        }
    }

    /**
     * ProPriceBean, SecKillPriceBean and UnitPriceBean are identical one-float holders kept as
     * distinct types, so an instance of one cannot be assigned to a field of another.
     */
    public static class ProPriceBean implements Serializable {

        /**
         * price defaults to 0.0 when unset, so a 0 price may only mean the value was absent.
         */
        private float price;

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

    }

    /**
     * Adds no members; it only names the goodsdetail RiskInfoBean under this class for the
     * riskInfo list.
     */
    public static class RiskInfoBean extends com.telvatia.pelsavel.http.bean.goodsdetail.RiskInfoBean {
    }

    public static class SecKillPriceBean implements Serializable {

        private float price;

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

    }

    /**
     * SKU entry: a skuId plus a list of propName/valueName pairs.
     */
    public static class SkuListBean implements Serializable {

        /**
         * props stays null rather than empty if never set, so code building option labels must
         * check it before iterating.
         */
        private List<DaigouProductBean.SkuListBean.PropsBean> props;
        private String skuId;

        public List<DaigouProductBean.SkuListBean.PropsBean> getProps() {
            return props;
        }

        public void setProps(List<DaigouProductBean.SkuListBean.PropsBean> props) {
            this.props = props;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        /**
         * One propName/valueName pair, both strings, with no check that either is set.
         */
        public static class PropsBean implements Serializable {

            private String propName;
            private String valueName;

            public String getPropName() {
                return propName;
            }

            public void setPropName(String propName) {
                this.propName = propName;
            }

            public String getValueName() {
                return valueName;
            }

            public void setValueName(String valueName) {
                this.valueName = valueName;
            }

        }
    }

    public static class UnitPriceBean implements Serializable {

        private float price;

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

    }

    /**
     * Wraps a single promotionInfo, which is public and also has accessors.
     */
    public static class SaleInfoBean implements Serializable {

        public PromotionInfoBean promotionInfo;

        public PromotionInfoBean getPromotionInfo() {
            return promotionInfo;
        }

        public void setPromotionInfo(PromotionInfoBean promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        public static class PromotionInfoBean implements Serializable {

            /**
             * promotionType is an int that reads 0 if unset. The descriptions come as separate EN
             * and CN strings, and the caller chooses which to use.
             */
            private int promotionType;
            private String promotionDescEN;
            private String promotionDescCN;

            public int getPromotionType() {
                return promotionType;
            }

            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }

            public String getPromotionDescEN() {
                return promotionDescEN;
            }

            public void setPromotionDescEN(String promotionDescEN) {
                this.promotionDescEN = promotionDescEN;
            }

            public String getPromotionDescCN() {
                return promotionDescCN;
            }

            public void setPromotionDescCN(String promotionDescCN) {
                this.promotionDescCN = promotionDescCN;
            }

        }
    }
}
