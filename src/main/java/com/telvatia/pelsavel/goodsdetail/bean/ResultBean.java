/*
 * Holds one resolved selection: big and small image, price, skus string, quantity and a
 * String-to-list typeMap. Because quantity is a boxed Integer, it stays null until it is set.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultBean extends BaseBean {
    private String imgBig;
    private String imgSmall;
    private String price;
    private String skus;
    /**
     * Unlike GoodPropBean's int storage, this can be null, and unboxing a null throws
     * NullPointerException.
     */
    private Integer quantity;
    /**
     * Same type as GoodPropBean.typeMap.
     */
    private HashMap<String, ArrayList<String>> typeMap;

    public String getImg_big() {
        return imgBig;
    }

    public String getImg_small() {
        return imgSmall;
    }

    public String getPrice() {
        return price;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSkus() {
        return skus;
    }

    public HashMap<String, ArrayList<String>> getTypeMap() {
        return typeMap;
    }

    public void setImg_big(String imgBig) {
        this.imgBig = imgBig;
    }

    public void setImg_small(String imgSmall) {
        this.imgSmall = imgSmall;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public void setTypeMap(HashMap<String, ArrayList<String>> typeMap) {
        this.typeMap = typeMap;
    }

}
