/*
 * Mutable holder for one goods entry being added: ids, code, quantity, price, price note, freight,
 * name, picture, link, description and SKU strings. Every value is kept as a plain String with no
 * parsing or checks. AddGoodsBean_GoodsItem groups a list of these under one shop.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class AddGoodsBean extends BaseBean {
    /*
     * count: 数量
     * freight: 运费
     * goods_id: 商品ID
     * link: 链接
     * name: 商品名称
     * picture: 图片路径
     * price: 单价
     * skus: 采集到的 Skus
     */
    private String goodsId;
    private String goodsCode;
    private String spm;
    /**
     * Count and price are text, so callers must parse them before doing any arithmetic.
     */
    private String count;
    private String desc;
    private String price;
    private String priceNote;
    private String freight;
    /**
     * Per the header comment, skus holds the collected SKUs. userSkus is a separate field with its
     * own accessor pair, so setting one never changes the other.
     */
    private String skus;
    private String userSkus;
    private String name;
    private String picture;
    private String link;

    /**
     * Getters return the stored values as they are. Nothing is defaulted, so a field that was
     * never set comes back null.
     */
    public String getCount() {
        return count;
    }

    public String getDesc() {
        return desc;
    }

    public String getFreight() {
        return freight;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    /**
     * The accessors spell the name goodsID with a capital ID while the field is goodsId. Under
     * JavaBeans naming, the property name is therefore goodsID.
     */
    public String getGoodsID() {
        return goodsId;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public String getSkus() {
        return skus;
    }

    public String getSpm() {
        return spm;
    }

    public String getUserSkus() {
        return userSkus;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsID(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public void setSkus(String skus) {
        this.skus = skus;
    }

    public void setSpm(String spm) {
        this.spm = spm;
    }

    public void setUserSkus(String userSkus) {
        this.userSkus = userSkus;
    }
}
