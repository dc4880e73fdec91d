/*
 * Holds one cart line item: the shop it belongs to, goods code, picture, name, SKU text,
 * description, link, a checked flag and a price note. Price, DiscountPrice, Freight and Count are
 * all Strings, so any arithmetic needs parsing first, and that parsing can fail on empty or
 * malformed values. toString serializes the item with fastjson. The checked flag can be written
 * through either setCheck or setIsCheck.
 */
package com.telvatia.pelsavel.http.bean.shoppingcart;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.http.bean.BaseBean;

public class ShoppingCartBean extends BaseBean {
    private String ShopId;
    private String ShopName;
    private String ShopSource;

    private String GoodsCode;
    private String Picture;
    /**
     * Because these numeric fields are Strings, a value such as "12.50" has to be parsed before
     * any totals are computed.
     */
    private String Price;
    private String DiscountPrice;
    private String Freight;
    private String Count;
    private String Name;
    private String UserSkus;
    private String Skus;
    private String Desc;
    private String Spm;
    private String Link;
    private boolean isCheck;
    private String priceNote;

    public String getPriceNote() {
        return priceNote;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    /**
     * The parameter name differs from the field, but the value is stored in GoodsCode.
     */
    public void setGoodsCode(String goodCode) {
        GoodsCode = goodCode;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    public String getSkus() {
        return Skus;
    }

    public void setSkus(String skus) {
        Skus = skus;
    }

    public String getDesc() {
        return Desc;
    }

    /**
     * Skus and UserSkus are separate strings, and nothing here derives one from the other.
     */
    public void setDesc(String desc) {
        Desc = desc;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    /**
     * This getter is shared with the two setters below, so both of them change what it returns.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserSkus() {
        return UserSkus;
    }

    public void setUserSkus(String userSkus) {
        UserSkus = userSkus;
    }

    public String getSpm() {
        return Spm;
    }

    public void setSpm(String spm) {
        Spm = spm;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    /**
     * Writes the same field as setCheck. This second setter gives a serializer another property
     * name that it can bind to isCheck.
     */
    public void setIsCheck(boolean check) {
        isCheck = check;
    }
}
