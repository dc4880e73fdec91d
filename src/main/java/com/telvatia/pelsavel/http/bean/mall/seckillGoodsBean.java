/*
 * Holds one seckill goods entry as thirteen String fields. It is Parcelable so seckillInfoBean can
 * carry a list of them. writeToParcel writes the fields in declaration order, and the protected
 * Parcel constructor reads them back in that same order. CREATOR wraps that constructor for Parcel
 * readers. Getters and setters store and return values unchanged.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

/**
 * 秒杀商品
 */
public class seckillGoodsBean extends BaseBean implements Parcelable {
    /**
     * pt_id is a String both here and in seckillTimeBean, so the two values can be compared with
     * equals without any conversion.
     */
    private String pt_id;
    private String product_id;
    private String sort;
    /**
     * start_time and end_time are Strings here, while seckillTimeBean stores its times as long.
     * Comparing the two needs a parse, which fails on null, empty or non-numeric text.
     */
    private String start_time;
    private String end_time;
    /**
     * price, percent, product_price, total_quantity and discount are all text. Any percentage or
     * discount arithmetic must parse them first, and that parse fails on null or non-numeric
     * values.
     */
    private String price;
    private String quota_buy;
    private String main_title;
    private String pic_url;
    private String percent;
    private String product_price;
    private String total_quantity;
    private String discount;

    public String getPt_id() {
        return pt_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuota_buy() {
        return quota_buy;
    }

    public void setQuota_buy(String quota_buy) {
        this.quota_buy = quota_buy;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding, dropping or moving a line here needs the same change in the Parcel constructor.
     * Otherwise every later string is read into the wrong field; for example, dropping the
     * end_time write would put price into end_time.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pt_id);
        dest.writeString(this.product_id);
        dest.writeString(this.sort);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.price);
        dest.writeString(this.quota_buy);
        dest.writeString(this.main_title);
        dest.writeString(this.pic_url);
        dest.writeString(this.percent);
        dest.writeString(this.product_price);
        dest.writeString(this.total_quantity);
        dest.writeString(this.discount);
    }

    public seckillGoodsBean() {
    }

    /**
     * Reads the fields back in write order. Null strings written by writeString return as null.
     */
    protected seckillGoodsBean(Parcel in) {
        this.pt_id = in.readString();
        this.product_id = in.readString();
        this.sort = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.price = in.readString();
        this.quota_buy = in.readString();
        this.main_title = in.readString();
        this.pic_url = in.readString();
        this.percent = in.readString();
        this.product_price = in.readString();
        this.total_quantity = in.readString();
        this.discount = in.readString();
    }

    /**
     * seckillInfoBean passes this to createTypedArrayList to rebuild its goods list. newArray only
     * allocates an array of the given size.
     */
    public static final Creator<seckillGoodsBean> CREATOR = new Creator<seckillGoodsBean>() {
        @Override
        public seckillGoodsBean createFromParcel(Parcel source) {
            return new seckillGoodsBean(source);
        }

        @Override
        public seckillGoodsBean[] newArray(int size) {
            return new seckillGoodsBean[size];
        }
    };
}
