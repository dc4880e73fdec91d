/*
 * Holds one purchasable SKU: its id, image, a nested PriceBean, the list of PropertyBean pairs
 * that define it, and a quantity. getName2 and getKey build two strings from props in list order,
 * one readable and one for lookup. toString goes through fastjson. fastjson builds JSON from
 * getters, so the derived name2 and key values are expected in that output next to the stored
 * fields.
 */
package com.telvatia.pelsavel.http.bean.property;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

public class SkuListBean {
    private String skuId;
    private String skuImg;
    private PriceBean price;
    private List<PropertyBean> props;
    private int quantity;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSkuImg() {
        return skuImg;
    }

    public void setSkuImg(String skuImg) {
        this.skuImg = skuImg;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public PriceBean getPrice() {
        return price;
    }

    public void setPrice(PriceBean price) {
        this.price = price;
    }

    public List<PropertyBean> getProps() {
        return props;
    }

    public void setProps(List<PropertyBean> props) {
        this.props = props;
    }

    /**
     * Builds "propName:valueName;" for each property in list order and keeps the trailing
     * semicolon, so Color/Red then Size/M gives "Color:Red;Size:M;". It returns "" when
     * ArrayUtil.hasData reports no props.
     */
    public String getName2() {
        StringBuilder result = new StringBuilder();
        if (ArrayUtil.hasData(props)) {
            for (PropertyBean propertyBean : props) {
                // String concatenation turns a null propName or valueName into the text "null"
                // rather than failing.
                result.append(propertyBean.propName + ":" + propertyBean.valueName + ";");
            }
        }
        return result.toString();
    }

    /**
     * Joins each PropertyBean.getKey() with a trailing "-", so keys a and b give "a-b-". Because
     * the order follows the list, the same properties in another order give a different key.
     */
    public String getKey() {
        StringBuilder result = new StringBuilder();
        if (ArrayUtil.hasData(props)) {
            for (PropertyBean propertyBean : props) {
                result.append(propertyBean.getKey() + "-");
            }
        }
        return result.toString();
    }

    @Override
    public String toString() {
        // Each call serializes the whole bean, including the nested price and property list.
        return JSON.toJSONString(this);
    }

    /**
     * Price data for the SKU. The amounts are floats and the currency is kept as a code and a
     * symbol; every amount reads 0 until it is set.
     */
    public static class PriceBean {
        private float marketPriceCurrency;
        private float marketPrice;
        private float price;
        private float priceCent;
        private float priceCurrency;
        private float priceCentCurrency;
        private String currencyCode;
        private String currencySymbol;

        /**
         * An explicit no-arg constructor lets reflection-based parsers such as fastjson create the
         * nested instance.
         */
        public PriceBean() {
        }

        public float getMarketPriceCurrency() {
            return marketPriceCurrency;
        }

        public void setMarketPriceCurrency(float marketPriceCurrency) {
            this.marketPriceCurrency = marketPriceCurrency;
        }

        public float getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(float marketPrice) {
            this.marketPrice = marketPrice;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getPriceCent() {
            return priceCent;
        }

        public void setPriceCent(float priceCent) {
            this.priceCent = priceCent;
        }

        public float getPriceCurrency() {
            return priceCurrency;
        }

        public void setPriceCurrency(float priceCurrency) {
            this.priceCurrency = priceCurrency;
        }

        public float getPriceCentCurrency() {
            return priceCentCurrency;
        }

        public void setPriceCentCurrency(float priceCentCurrency) {
            this.priceCentCurrency = priceCentCurrency;
        }

        public String getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }
    }

}
