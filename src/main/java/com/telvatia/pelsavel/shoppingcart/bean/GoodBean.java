/*
 * Describes one cart product line: variant id, name, picture, properties, price and status. It
 * also holds two numbers, Count and Quantity, and two booleans. Unlike ChangeGoodBean, Count here
 * is an int, not a string.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.BaseBean;

public class GoodBean extends BaseBean {

    private String SkuID;
    private int Count;
    private String Price;
    private String Name;
    private int Quantity;
    private String Properties;
    private String ProductId;
    private String Picture;
    /**
     * The fields keep their "is" prefix, but the accessors are isDisEnable/setDisEnable and
     * isCheck/setCheck. Getter-based tools therefore see the properties disEnable and check.
     */
    private boolean isDisEnable;
    private boolean isCheck;
    private int Status;

    public String getSkuID() {
        return SkuID;
    }

    public void setSkuID(String skuID) {
        SkuID = skuID;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getProperties() {
        return Properties;
    }

    public void setProperties(String properties) {
        Properties = properties;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public boolean isDisEnable() {
        return isDisEnable;
    }

    public void setDisEnable(boolean disEnable) {
        isDisEnable = disEnable;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    @Override
    public String toString() {
        // fastjson builds the text from the public getters by default, so renaming a getter
        // changes the matching JSON key.
        return JSON.toJSONString(this);
    }
}
