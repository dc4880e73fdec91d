/*
 * Holds one goods item as eight String fields plus an int product_count, filled through the full
 * constructor or through individual setters. Unlike the Week and seckill beans, it does not
 * implement Parcelable, so it cannot be written to a Parcel or Bundle as a Parcelable.
 */
package com.telvatia.pelsavel.http.bean.mall;

import com.telvatia.pelsavel.http.bean.BaseBean;

public class SingleGoods extends BaseBean {
    private String p_id;
    private String main_title;
    private String sub_title;
    private String mall_type;
    /**
     * price, raw_price and sold are kept as text. Any comparison or arithmetic on them needs
     * parsing by the caller, and that parsing fails on null, empty or non-numeric values.
     */
    private String price;
    private String raw_price;
    private String sold;
    private String pic_url;
    /**
     * The only non-String field. It defaults to 0 when never set, so a count of zero and a missing
     * count look the same.
     */
    private int product_count;

    public SingleGoods() {
    }

    /**
     * Seven String parameters come before the int, so misordering any of the Strings compiles
     * without error.
     */
    public SingleGoods(String p_id, String main_title, String sub_title, String mall_type, String price, String raw_price, String sold, String pic_url, int product_count) {
        this.p_id = p_id;
        this.main_title = main_title;
        this.sub_title = sub_title;
        this.mall_type = mall_type;
        this.price = price;
        this.raw_price = raw_price;
        this.sold = sold;
        this.pic_url = pic_url;
        this.product_count = product_count;
    }

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getMall_type() {
        return mall_type;
    }

    public void setMall_type(String mall_type) {
        this.mall_type = mall_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRaw_price() {
        return raw_price;
    }

    public void setRaw_price(String raw_price) {
        this.raw_price = raw_price;
    }

    public String getSold() {
        return sold;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public int getProduct_count() {
        return product_count;
    }

    public void setProduct_count(int product_count) {
        this.product_count = product_count;
    }
}
