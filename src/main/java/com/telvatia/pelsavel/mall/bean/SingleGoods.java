/*
 * Holds one product listing: titles, a mall type, an id, a picture link, the price, the raw price
 * and the sold figure as Strings, plus an int product count.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class SingleGoods extends BaseBean{

    private String mainTitle;

    private String mallType;
    private String pId;
    private String subTitle;
    private String picUrl;
    /**
     * Prices are Strings, so any arithmetic needs the caller to parse them first.
     */
    private String price;
    private String rawPrice;
    private int productCount;
    private String sold;

    /**
     * Parameter order differs from field order: p_id, main_title, sub_title, mall_type, price,
     * raw_price, sold, pic_url, then the int product_count; the eight Strings can be swapped
     * without a compile error.
     */
    public SingleGoods(String p_id, String main_title, String sub_title, String mall_type, String price, String raw_price, String sold, String pic_url, int product_count) {
        this.pId = p_id;
        this.mainTitle = main_title;
        this.subTitle = sub_title;
        this.mallType = mall_type;
        this.price = price;
        this.rawPrice = raw_price;
        this.sold = sold;
        this.picUrl = pic_url;
        this.productCount = product_count;
    }

    /**
     * The Strings start null and productCount starts at 0.
     */
    public SingleGoods() {
    }


    public String getMain_title() {
        return mainTitle;
    }

    public String getMall_type() {
        return mallType;
    }

    /**
     * getP_id gives the bean property p_id, while the field is pId.
     */
    public String getP_id() {
        return pId;
    }

    public String getPic_url() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    /**
     * A plain int, so a missing value reads as 0 rather than null.
     */
    public int getProduct_count() {
        return productCount;
    }

    public String getRaw_price() {
        return rawPrice;
    }

    public String getSold() {
        return sold;
    }

    public String getSub_title() {
        return subTitle;
    }


    /**
     * Setter
     */

    public void setMain_title(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setMall_type(String mallType) {
        this.mallType = mallType;
    }

    public void setP_id(String pId) {
        this.pId = pId;
    }

    public void setPic_url(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_count(int productCount) {
        this.productCount = productCount;
    }

    public void setRaw_price(String rawPrice) {
        this.rawPrice = rawPrice;
    }

    public void setSold(String sold) {
        this.sold = sold;
    }

    public void setSub_title(String subTitle) {
        this.subTitle = subTitle;
    }

}
