/*
 * Item-level data for one goods page: title, seller nick, price, freight, links, several ids, a
 * promotion flag, image entries, description lines and sold quantity. Everything except promotion
 * is a String or a list of Strings, taken as given. promotion is the only primitive field and
 * defaults to false. Accessor names use underscores (getGoods_id, getItem_imgs and others) while
 * the fields are camelCase, so bean-style property names follow the accessors. toString lists
 * every field.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class GoodItemBean extends BaseBean {
    private String title;
    private String nick;
    private String price;
    private String freight;
    private String infourl;
    private String shopUrl;
    private boolean promotion;
    private String sId;
    private String sName;
    private String shopUnqid;
    private String goodsId;
    private String sellerId;
    private String cid;
    /**
     * A list of Strings here, unlike AddGoodsBean, where desc is a single String.
     */
    private ArrayList<String> desc;
    private String soldQuantity;

    /**
     * Stored and returned by reference, so editing the returned list changes this bean.
     */
    private ArrayList<String> itemImgs;

    public String getCid() {
        return cid;
    }

    public ArrayList<String> getDesc() {
        return desc;
    }

    public String getFreight() {
        return freight;
    }

    public String getGoods_id() {
        return goodsId;
    }

    public String getInfourl() {
        return infourl;
    }

    public ArrayList<String> getItem_imgs() {
        return itemImgs;
    }

    public String getNick() {
        return nick;
    }

    public String getPrice() {
        return price;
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

    public String getShop_unqid() {
        return shopUnqid;
    }

    public String getShop_url() {
        return shopUrl;
    }

    public String getSold_quantity() {
        return soldQuantity;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the "is" prefix, so the bean-style property name stays promotion.
     */
    public boolean isPromotion() {
        return promotion;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setDesc(ArrayList<String> desc) {
        this.desc = desc;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setGoods_id(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setInfourl(String infourl) {
        this.infourl = infourl;
    }

    public void setItem_imgs(ArrayList<String> item_imgs) {
        this.itemImgs = item_imgs;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion(boolean promotion) {
        this.promotion = promotion;
    }

    public void setS_id(String sId) {
        this.sId = sId;
    }

    public void setS_name(String s_name) {
        this.sName = s_name;
    }

    public void setSeller_id(String seller_id) {
        this.sellerId = seller_id;
    }

    public void setShop_unqid(String shop_unqid) {
        this.shopUnqid = shop_unqid;
    }

    public void setShop_url(String shop_url) {
        this.shopUrl = shop_url;
    }

    public void setSold_quantity(String sold_quantity) {
        this.soldQuantity = sold_quantity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Labels the fields with the underscored accessor spellings (shop_url, s_id and so on) rather
     * than the field names. Lists print through ArrayList's own toString, and unset fields print
     * as "null".
     */
    @Override
    public String toString() {
        return "GoodItemBean [title=" + title + ", nick=" + nick + ", price=" + price + ", freight=" + freight + ", infourl=" + infourl
                + ", shop_url=" + shopUrl + ", promotion=" + promotion + ", s_id=" + sId + ", s_name=" + sName + ", shop_unqid=" + shopUnqid + ", goods_id="
                + goodsId + ", seller_id=" + sellerId + ", cid=" + cid + ", item_imgs=" + itemImgs + ", sold_quantity=" + soldQuantity + ", desc=" + desc
                + "]";
    }

}
