/*
 * Holds a custom service request: line and delivery names, contact and address fields, a remark,
 * and a list of items, each with name, amount, material, weight, volume and barcode kept as
 * strings.
 */
package com.telvatia.pelsavel.http.bean.package2;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class CustomServiceBean {

    public String lineName;
    public String deliveryName;
    public String contacts;
    public String mobile;
    public String email;
    public String isPridalixEmail;
    public String addressFirstName;
    public String addressLastName;
    public String mobilePhone;
    public String postcode;
    public String area;
    public String address;
    public String remark;
    public List<Item> items;

    public static class Item {

        public String goodsName;
        public String amount;
        public String material;
        public String weight;
        public String volume;
        public String itemBarcode;
    }

    /**
     * Serializes the whole bean with fastjson's JSON.toJSONString, so every public field,
     * including the nested items, appears in the text; a field added here shows up wherever
     * toString is used.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
