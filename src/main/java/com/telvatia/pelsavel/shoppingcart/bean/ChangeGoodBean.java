/*
 * Holds a product variant with its count and price for one item change, stored entirely as
 * strings. BaseBean is the parent type, and the values can be set through the four-argument
 * constructor or the setters.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.telvatia.pelsavel.http.bean.BaseBean;

public class ChangeGoodBean extends BaseBean {
    public ChangeGoodBean() {
    }

    /**
     * The fourth argument is named skuCode but is stored in, and read back through, the SPM field.
     */
    public ChangeGoodBean(String skuID, String count, String price, String skuCode) {
        this.SkuID = skuID;
        this.Count = count;
        this.Price = price;
        this.SPM = skuCode;
    }

    private String SkuID;

    public String getSkuID() {
        return SkuID;
    }

    public void setSkuID(String skuID) {
        SkuID = skuID;
    }

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    private String Price;

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    private String SPM;

    public String getSPM() {
        return SPM;
    }

    public void setSPM(String SPM) {
        this.SPM = SPM;
    }
}
