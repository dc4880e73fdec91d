/*
 * Holds one SKU behind getters and setters: prices in double and string form, status and sellable
 * count as ints, codes, and a list of property value names. It and its nested SpuSkuPropertyBean
 * implement Serializable, which serializing a SkusBean with a non-empty property list needs.
 */
package com.telvatia.pelsavel.http.bean.property;

import java.io.Serializable;
import java.util.List;

public class SkusBean implements Serializable {

    /**
     * Null until set; callers must handle null as well as an empty list.
     */
    private List<SpuSkuPropertyBean> spuSkuProperty;
    private String currencySymbol;
    private double sellPriceDCurrency;
    private int skuStatus;
    private String productBarCode;
    private double marketPriceDCurrency;
    private String skuCode;
    private String spuCode;
    /**
     * Defaults to 0 when not set, so a missing count reads the same as zero.
     */
    private int sellableNum;
    /**
     * A String, unlike sellPriceDCurrency, so no numeric default applies; it stays null until set.
     */
    private String sellPriceD;

    public List<SpuSkuPropertyBean> getSpuSkuProperty() {
        return spuSkuProperty;
    }

    public void setSpuSkuProperty(List<SpuSkuPropertyBean> spuSkuProperty) {
        this.spuSkuProperty = spuSkuProperty;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getSellPriceDCurrency() {
        return sellPriceDCurrency;
    }

    public void setSellPriceDCurrency(double sellPriceDCurrency) {
        this.sellPriceDCurrency = sellPriceDCurrency;
    }

    public int getSkuStatus() {
        return skuStatus;
    }

    public void setSkuStatus(int skuStatus) {
        this.skuStatus = skuStatus;
    }

    public String getProductBarCode() {
        return productBarCode;
    }

    public void setProductBarCode(String productBarCode) {
        this.productBarCode = productBarCode;
    }

    public double getMarketPriceDCurrency() {
        return marketPriceDCurrency;
    }

    public void setMarketPriceDCurrency(double marketPriceDCurrency) {
        this.marketPriceDCurrency = marketPriceDCurrency;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public int getSellableNum() {
        return sellableNum;
    }

    public void setSellableNum(int sellableNum) {
        this.sellableNum = sellableNum;
    }

    public String getSellPriceD() {
        return sellPriceD;
    }

    public void setSellPriceD(String sellPriceD) {
        this.sellPriceD = sellPriceD;
    }

    /**
     * Keeps only the value name; no property id or group name is held here.
     */
    public static class SpuSkuPropertyBean implements Serializable {

        private String propertyValueName;

        public String getPropertyValueName() {
            return propertyValueName;
        }

        public void setPropertyValueName(String propertyValueName) {
            this.propertyValueName = propertyValueName;
        }

    }
}
