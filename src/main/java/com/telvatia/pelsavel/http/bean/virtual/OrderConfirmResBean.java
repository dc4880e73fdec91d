/*
 * Holds order confirmation data: product name and picture, a num string, spu and selected sku
 * codes, a price block and a promotion block. PriceInfoBean mixes boxed Float amounts, which can
 * be null, with a primitive double needToPayPrice, which cannot. PromotionInfo keeps its amounts
 * as strings next to a separate currency symbol. There is no logic beyond getters and setters.
 */
package com.telvatia.pelsavel.http.bean.virtual;

public class OrderConfirmResBean {

    private PriceInfoBean priceInfo;
    /**
     * Unlike the other fields, this one is public and has no accessors, so it is read and written
     * directly.
     */
    public int businessType;
    private String productMainPicture;
    private String productName;
    /**
     * num is kept as a String, so arithmetic on it needs parsing, and Integer.parseInt throws
     * NumberFormatException on non-numeric text.
     */
    private String num;
    private PromotionInfo promotionInfo;
    private String spuCode;
    private String selectedSku;

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public String getProductMainPicture() {
        return productMainPicture;
    }

    public void setProductMainPicture(String productMainPicture) {
        this.productMainPicture = productMainPicture;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSelectedSku() {
        return selectedSku;
    }

    public void setSelectedSku(String selectedSku) {
        this.selectedSku = selectedSku;
    }

    public static class PromotionInfo {

        /**
         * This is a primitive int, so a missing value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int promotionType;
        /**
         * Both currency amounts here are strings, so comparing them numerically needs parsing
         * first.
         */
        private String reachConditionCurrency;
        private String reduceValueCurrency;
        private String currencySymbol;

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public String getReachConditionCurrency() {
            return reachConditionCurrency;
        }

        public void setReachConditionCurrency(String reachConditionCurrency) {
            this.reachConditionCurrency = reachConditionCurrency;
        }

        public String getReduceValueCurrency() {
            return reduceValueCurrency;
        }

        public void setReduceValueCurrency(String reduceValueCurrency) {
            this.reduceValueCurrency = reduceValueCurrency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

    }

    public static class PriceInfoBean {

        private String currencySymbol;
        /**
         * This is a boxed Float: an unset value is null, and unboxing it, as in float f =
         * getTotalForeignAmount(), throws NullPointerException unless null is checked first.
         */
        private Float totalForeignAmount;
        private String currencyCode;
        /**
         * This is a primitive double defaulting to 0.0, so an unset price and a price of zero look
         * the same.
         */
        private double needToPayPrice;
        private Float totalPriceForeign;
        /**
         * With totalPriceForeign 12.5f and proPriceForeign null, the expression totalPriceForeign
         * + proPriceForeign unboxes the null and throws instead of yielding 12.5.
         */
        private Float proPriceForeign;

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public Float getTotalForeignAmount() {
            return totalForeignAmount;
        }

        public void setTotalForeignAmount(Float totalForeignAmount) {
            this.totalForeignAmount = totalForeignAmount;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public double getNeedToPayPrice() {
            return needToPayPrice;
        }

        public void setNeedToPayPrice(double needToPayPrice) {
            this.needToPayPrice = needToPayPrice;
        }

        public Float getTotalPriceForeign() {
            return totalPriceForeign;
        }

        public void setTotalPriceForeign(Float totalPriceForeign) {
            this.totalPriceForeign = totalPriceForeign;
        }

        public Float getProPriceForeign() {
            return proPriceForeign;
        }

        public void setProPriceForeign(Float proPriceForeign) {
            this.proPriceForeign = proPriceForeign;
        }

    }
}
