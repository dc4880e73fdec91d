/*
 * SKU-level data for one goods page: freight, ids, small and big picture URLs, default price, shop
 * and title fields, and several String-keyed maps giving an image, price, quantity, SKU string or
 * list of Strings per key. It also holds a noQuantityList and an int storage. Maps and lists are
 * stored and returned by reference, so editing a returned map changes this bean. Several accessors
 * use underscored names, which then become the bean-style property names.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;
import java.util.HashMap;

public class GoodPropBean extends BaseBean {
    private String freight;
    private String goodsCode;
    private String goodsId;
    private String picUrlSmall;
    private String picUrlBig;
    /**
     * A String, the same type as the values in priceMap.
     */
    private String priceDefault;
    private String shopUnqid;
    private String nick;
    private String sName;
    private String title;

    private HashMap<String, String> imgMap;

    /**
     * The values are Strings, the same type as ResultBean.price.
     */
    private HashMap<String, String> priceMap;

    /**
     * The values are boxed Integers, so looking up an absent key gives null, and unboxing that
     * null into an int throws NullPointerException.
     */
    private HashMap<String, Integer> quantityMap;

    /**
     * Each key maps to a list of Strings rather than a single value. This is the same type as
     * ResultBean.typeMap.
     */
    private HashMap<String, ArrayList<String>> typeMap;

    private HashMap<String, String> skusMap;

    private ArrayList<String> noQuantityList;

    /**
     * An int here but a String in GoodsDetailBean. It is 0 if never set.
     */
    private int storage;

    public String getFreight() {
        return freight;
    }

    public String getGoods_code() {
        return goodsCode;
    }

    public String getGoods_id() {
        return goodsId;
    }

    public HashMap<String, String> getImgMap() {
        return imgMap;
    }

    public String getNick() {
        return nick;
    }

    public ArrayList<String> getNoQuantityList() {
        return noQuantityList;
    }

    public String getPic_url_big() {
        return picUrlBig;
    }

    public String getPic_url_small() {
        return picUrlSmall;
    }

    public HashMap<String, String> getPriceMap() {
        return priceMap;
    }

    public String getPrice_default() {
        return priceDefault;
    }

    public HashMap<String, Integer> getQuantityMap() {
        return quantityMap;
    }

    public String getS_name() {
        return sName;
    }

    public String getShop_unqid() {
        return shopUnqid;
    }

    public HashMap<String, String> getSkusMap() {
        return skusMap;
    }

    public int getStorage() {
        return storage;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, ArrayList<String>> getTypeMap() {
        return typeMap;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoods_code(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoods_id(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setImgMap(HashMap<String, String> imgMap) {
        this.imgMap = imgMap;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNoQuantityList(ArrayList<String> noQuantityList) {
        this.noQuantityList = noQuantityList;
    }

    public void setPic_url_big(String picUrlBig) {
        this.picUrlBig = picUrlBig;
    }

    public void setPic_url_small(String picUrlSmall) {
        this.picUrlSmall = picUrlSmall;
    }

    public void setPriceMap(HashMap<String, String> priceMap) {
        this.priceMap = priceMap;
    }

    public void setPrice_default(String priceDefault) {
        this.priceDefault = priceDefault;
    }

    public void setQuantityMap(HashMap<String, Integer> quantityMap) {
        this.quantityMap = quantityMap;
    }

    public void setS_name(String sName) {
        this.sName = sName;
    }

    public void setShop_unqid(String shopUnqid) {
        this.shopUnqid = shopUnqid;
    }

    public void setSkusMap(HashMap<String, String> skusMap) {
        this.skusMap = skusMap;
    }

    public void setStorage(int storage) {
        this.storage = storage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeMap(HashMap<String, ArrayList<String>> typeMap) {
        this.typeMap = typeMap;
    }

}
