/*
 * A second detail shape: main and sub titles, price and raw price, storage and sold count as
 * Strings, seller ids, image and description lists, a list of SkusProp option groups, and a map
 * from String key to SkusPropValue. Accessors use underscored names, so the bean-style property
 * names are goods_code, main_title, skus_props and so on. Every field is stored and returned by
 * reference with no checks.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品详情
 */
public class GoodsDetailBean extends BaseBean {
    private String goodsCode;
    private String goodsId;
    private String mainTitle;
    private String subTitle;
    private String price;
    /**
     * Kept next to price, and both are unparsed Strings.
     */
    private String rawPrice;
    /**
     * Text here, unlike the int storage in GoodPropBean, so it must be parsed before any
     * arithmetic.
     */
    private String storage;
    private String sId;
    private String sName;
    private String sellerId;
    private String soldQuantity;
    private ArrayList<String> itemImgs;
    private ArrayList<String> desc;
    /**
     * Each SkusProp carries an nid, a name and its own map of PropValue entries.
     */
    private ArrayList<SkusProp> skusProps;
    /**
     * Each value is a SkusPropValue record whose price, quantity and sku ids are all Strings.
     */
    private HashMap<String, SkusPropValue> skusPropValues;

    public ArrayList<String> getDesc() {
        return desc;
    }

    public String getGoods_code() {
        return goodsCode;
    }

    public String getGoods_id() {
        return goodsId;
    }

    public ArrayList<String> getItem_imgs() {
        return itemImgs;
    }

    public String getMain_title() {
        return mainTitle;
    }

    public String getPrice() {
        return price;
    }

    public String getRaw_price() {
        return rawPrice;
    }

    public String getS_id() {
        return sId;
    }

    public String getS_name() {
        return sName;
    }

    public String getSeller_id() {
        return sellerId;
    }

    public HashMap<String, SkusPropValue> getSkus_prop_values() {
        return skusPropValues;
    }

    public ArrayList<SkusProp> getSkus_props() {
        return skusProps;
    }

    public String getSold_quantity() {
        return soldQuantity;
    }

    public String getStorage() {
        return storage;
    }

    public String getSub_title() {
        return subTitle;
    }

    public void setDesc(ArrayList<String> desc) {
        this.desc = desc;
    }

    public void setGoods_code(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoods_id(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setItem_imgs(ArrayList<String> itemImgs) {
        this.itemImgs = itemImgs;
    }

    public void setMain_title(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRaw_price(String rawPrice) {
        this.rawPrice = rawPrice;
    }

    public void setS_id(String sId) {
        this.sId = sId;
    }

    public void setS_name(String sName) {
        this.sName = sName;
    }

    public void setSeller_id(String sellerId) {
        this.sellerId = sellerId;
    }

    public void setSkus_prop_values(HashMap<String, SkusPropValue> skusPropValues) {
        this.skusPropValues = skusPropValues;
    }

    public void setSkus_props(ArrayList<SkusProp> skusProps) {
        this.skusProps = skusProps;
    }

    public void setSold_quantity(String soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }
}
