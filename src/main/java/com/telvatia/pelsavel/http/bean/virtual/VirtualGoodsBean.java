/*
 * Holds one product's full detail: sku lists, images, name and codes, several int flags, sale
 * promotions, coupon offers per sku, credit and warehouse texts, and a detail string. Every class
 * is Serializable, and the nested classes form chains: SaleInfo to SpuPromotionInfoListBean to
 * PromotionInfoBean, and UserPrimeCouPon to CouponListBean to CouponInfoBean. Some fields are
 * private with getters and setters and some are public with none, so check a field's access before
 * using it. Nothing here is computed; every value is stored and returned as given.
 */
package com.telvatia.pelsavel.http.bean.virtual;

import com.telvatia.pelsavel.http.bean.property.SkuListBean;
import com.telvatia.pelsavel.http.bean.property.SkusBean;
import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance works only if every object it holds at that moment is
 * serializable, including the runtime list classes and the SkuListBean and SkusBean elements.
 */
public class VirtualGoodsBean implements Serializable {

    private List<SkuListBean> skuList;
    private int businessType;
    /**
     * upAndDown, businessType and the other int flags default to 0 when unset, so an absent value
     * and an explicit 0 cannot be told apart.
     */
    private int upAndDown;
    private List<SkusBean> skus;
    /**
     * Each UserPrimeCouPon carries its own skuCode; nothing here matches those entries against
     * skus or skuList.
     */
    private List<UserPrimeCouPon> userPrimeList;
    private VirtualGoodsBean.SaleInfo saleInfo;
    /**
     * getSpuImgs returns the stored list itself, so a caller that edits the image list changes
     * this bean.
     */
    private List<String> spuImgs;
    private String productName;
    /**
     * Public fields such as this one have no getter or setter and are read and written directly.
     */
    public String appGoodFormIcon;
    public String appGoodFormTitle;
    public CreditCommitment creditCommitment;
    public DetailBean detail;
    public int domesticShipFree;
    /**
     * domesticFreight is a double stored next to the int domesticShipFree, and nothing here makes
     * one depend on the other.
     */
    public double domesticFreight;
    public int sixYears;
    public String promotionText;
    public WarehouseInfoBean warehouseInfo;
    /**
     * Elements are the nested PropertyItemsBean, which holds only a name, not the SkuListBean or
     * SkusBean types.
     */
    private List<VirtualGoodsBean.PropertyItemsBean> propertyItems;
    private String spuCode;
    private String innerClassifyId;
    private String productMainPicture;
    public String productClassifyStr;
    private String shopId;

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListBean> skuList) {
        this.skuList = skuList;
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getUpAndDown() {
        return upAndDown;
    }

    public void setUpAndDown(int upAndDown) {
        this.upAndDown = upAndDown;
    }

    public List<SkusBean> getSkus() {
        return skus;
    }

    public void setSkus(List<SkusBean> skus) {
        this.skus = skus;
    }

    public List<UserPrimeCouPon> getUserPrimeList() {
        return userPrimeList;
    }

    public void setUserPrimeList(List<UserPrimeCouPon> userPrimeList) {
        this.userPrimeList = userPrimeList;
    }

    public VirtualGoodsBean.SaleInfo getSaleInfo() {
        return saleInfo;
    }

    public void setSaleInfo(VirtualGoodsBean.SaleInfo saleInfo) {
        this.saleInfo = saleInfo;
    }

    public List<String> getSpuImgs() {
        return spuImgs;
    }

    public void setSpuImgs(List<String> spuImgs) {
        this.spuImgs = spuImgs;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public List<VirtualGoodsBean.PropertyItemsBean> getPropertyItems() {
        return propertyItems;
    }

    public void setPropertyItems(List<VirtualGoodsBean.PropertyItemsBean> propertyItems) {
        this.propertyItems = propertyItems;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getInnerClassifyId() {
        return innerClassifyId;
    }

    public void setInnerClassifyId(String innerClassifyId) {
        this.innerClassifyId = innerClassifyId;
    }

    public String getProductMainPicture() {
        return productMainPicture;
    }

    public void setProductMainPicture(String productMainPicture) {
        this.productMainPicture = productMainPicture;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Holds a title, a title icon and a list of description entries, each pairing desc with
     * descBeforeIcon as plain strings.
     */
    public static class CreditCommitment implements Serializable {

        public String creditTitle;
        public String creditTitleIcon;
        public List<VirtualGoodsBean.CreditCommitment.CreditDescListBean> creditDescList;

        public static class CreditDescListBean implements Serializable {

            public String desc;
            public String descBeforeIcon;
        }
    }

    public static class Pledge implements Serializable {

        public String img;
        public String name;
    }

    public static class PropertyItemsBean implements Serializable {

        private String propertyName;

        public String getPropertyName() {
            return propertyName;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

    }

    /**
     * Groups promotion entries with an int hasShopPro; the getters return the stored references
     * directly.
     */
    public static class SaleInfo implements Serializable {

        private List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> spuPromotionInfoList;
        /**
         * This is a primitive int that reads 0 when unset, and no method here interprets its
         * value.
         */
        private int hasShopPro;

        public List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> getSpuPromotionInfoList() {
            return spuPromotionInfoList;
        }

        public void setSpuPromotionInfoList(List<VirtualGoodsBean.SaleInfo.SpuPromotionInfoListBean> spuPromotionInfoList) {
            this.spuPromotionInfoList = spuPromotionInfoList;
        }

        public int getHasShopPro() {
            return hasShopPro;
        }

        public void setHasShopPro(int hasShopPro) {
            this.hasShopPro = hasShopPro;
        }

        /**
         * Pairs one promotion description object with a goodsCode string; nothing here checks that
         * the code matches an entry in skus or skuList.
         */
        public static class SpuPromotionInfoListBean implements Serializable {

            private PromotionInfoBean promotionInfo;
            private String goodsCode;

            public PromotionInfoBean getPromotionInfo() {
                return promotionInfo;
            }

            public void setPromotionInfo(PromotionInfoBean promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            /**
             * This type is distinct from OrderConfirmResBean.PromotionInfo even though both carry
             * an int promotionType, so moving values between them means copying fields one by one.
             */
            public static class PromotionInfoBean implements Serializable {

                /**
                 * Descriptions are kept as two separate per-language strings; choosing between
                 * them, or falling back when one is null, is not done here.
                 */
                private String promotionDescCN;
                private String promotionDescEN;
                /**
                 * status and promotionType are raw ints with no named constants here, and both
                 * read 0 when unset.
                 */
                private int status;
                private int promotionType;

                public String getPromotionDescCN() {
                    return promotionDescCN;
                }

                public void setPromotionDescCN(String promotionDescCN) {
                    this.promotionDescCN = promotionDescCN;
                }

                public String getPromotionDescEN() {
                    return promotionDescEN;
                }

                public void setPromotionDescEN(String promotionDescEN) {
                    this.promotionDescEN = promotionDescEN;
                }

                public int getStatus() {
                    return status;
                }

                public void setStatus(int status) {
                    this.status = status;
                }

                public int getPromotionType() {
                    return promotionType;
                }

                public void setPromotionType(int promotionType) {
                    this.promotionType = promotionType;
                }

            }
        }
    }

    /**
     * Holds coupon offers for one sku: skuCode, primeType and currencySymbol as strings, plus a
     * list of coupons. The currency symbol is not applied to any amount here, so formatting is up
     * to the caller.
     */
    public static class UserPrimeCouPon implements Serializable {

        private List<CouponListBean> couponList;
        private String skuCode;
        private String primeType;
        private String currencySymbol;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public void setCouponList(List<CouponListBean> couponList) {
            this.couponList = couponList;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getPrimeType() {
            return primeType;
        }

        public void setPrimeType(String primeType) {
            this.primeType = primeType;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        /**
         * Describes one coupon: an id, a couponNo, a selected flag, the saving
         * primePriceDCurrencySave, an expiry string and the nested coupon details.
         */
        public static class CouponListBean implements Serializable {

            private String id;
            /**
             * selected is mutable per coupon, and nothing here keeps only one entry selected in
             * couponList, so two entries can both be true.
             */
            private boolean selected;
            private String couponNo;
            /**
             * couponInfo is null until set, so a call such as getCouponInfo().getAmount() needs a
             * null check first.
             */
            private VirtualGoodsBean.UserPrimeCouPon.CouponListBean.CouponInfoBean couponInfo;
            /**
             * primePriceDCurrencySave is a double, while effectiveDateTo is a string that nothing
             * here parses or compares with the current time.
             */
            private double primePriceDCurrencySave;
            private String effectiveDateTo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getCouponNo() {
                return couponNo;
            }

            public void setCouponNo(String couponNo) {
                this.couponNo = couponNo;
            }

            public VirtualGoodsBean.UserPrimeCouPon.CouponListBean.CouponInfoBean getCouponInfo() {
                return couponInfo;
            }

            public void setCouponInfo(VirtualGoodsBean.UserPrimeCouPon.CouponListBean.CouponInfoBean couponInfo) {
                this.couponInfo = couponInfo;
            }

            public double getPrimePriceDCurrencySave() {
                return primePriceDCurrencySave;
            }

            public void setPrimePriceDCurrencySave(double primePriceDCurrencySave) {
                this.primePriceDCurrencySave = primePriceDCurrencySave;
            }

            public String getEffectiveDateTo() {
                return effectiveDateTo;
            }

            public void setEffectiveDateTo(String effectiveDateTo) {
                this.effectiveDateTo = effectiveDateTo;
            }

            /**
             * Holds a coupon's name, description and two rule strings, an int type and a double
             * amount; the rules are plain text and nothing here evaluates them.
             */
            public static class CouponInfoBean implements Serializable {

                private String couponName;
                private int type;
                /**
                 * This is a primitive double, so an unset amount reads 0.0; since type also
                 * defaults to 0, an empty CouponInfoBean looks like a zero-value coupon of type 0.
                 */
                private double amount;
                private String couponDesc;
                private String businessRule;
                private String feeRule;

                public String getCouponName() {
                    return couponName;
                }

                public void setCouponName(String couponName) {
                    this.couponName = couponName;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public String getCouponDesc() {
                    return couponDesc;
                }

                public void setCouponDesc(String couponDesc) {
                    this.couponDesc = couponDesc;
                }

                public String getBusinessRule() {
                    return businessRule;
                }

                public void setBusinessRule(String businessRule) {
                    this.businessRule = businessRule;
                }

                public String getFeeRule() {
                    return feeRule;
                }

                public void setFeeRule(String feeRule) {
                    this.feeRule = feeRule;
                }

            }
        }
    }

    /**
     * Wraps one detail string with a getter and setter; the outer class's public detail field
     * refers to it and may be null.
     */
    public static class DetailBean implements Serializable {

        private String detail;

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

    }

    /**
     * Two public strings with no accessors and no logic.
     */
    public static class WarehouseInfoBean implements Serializable {

        public String warehouseName;
        public String warehouseTips;
    }
}
