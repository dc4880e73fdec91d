/*
 * Holds one week-goods item as thirteen String fields with getters and setters. It is Parcelable
 * so that WeekArrayBean can write lists of it. writeToParcel writes every field as a String in
 * declaration order. The protected Parcel constructor reads them back in exactly that order, and
 * CREATOR calls that constructor. No field is checked or converted.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

public class WeekBean extends BaseBean implements Parcelable {
    private String gwd_id;
    private String product_id;
    private String w_type;
    private String post_type;
    /**
     * w_price, total_quantity and original_price are held as text. Arithmetic on them needs
     * parsing by the caller, which fails on null, empty or non-numeric values.
     */
    private String w_price;
    private String w_sort;
    private String w_comment;
    private String is_xj;
    private String status;
    private String pic_url;
    private String main_title;
    private String total_quantity;
    private String original_price;

    public String getGwd_id() {
        return gwd_id;
    }

    public void setGwd_id(String gwd_id) {
        this.gwd_id = gwd_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getW_type() {
        return w_type;
    }

    public void setW_type(String w_type) {
        this.w_type = w_type;
    }

    public String getPost_type() {
        return post_type;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public String getW_price() {
        return w_price;
    }

    public void setW_price(String w_price) {
        this.w_price = w_price;
    }

    public String getW_sort() {
        return w_sort;
    }

    public void setW_sort(String w_sort) {
        this.w_sort = w_sort;
    }

    public String getW_comment() {
        return w_comment;
    }

    public void setW_comment(String w_comment) {
        this.w_comment = w_comment;
    }

    public String getIs_xj() {
        return is_xj;
    }

    public void setIs_xj(String is_xj) {
        this.is_xj = is_xj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getMain_title() {
        return main_title;
    }

    public void setMain_title(String main_title) {
        this.main_title = main_title;
    }

    public String getTotal_quantity() {
        return total_quantity;
    }

    public void setTotal_quantity(String total_quantity) {
        this.total_quantity = total_quantity;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    /**
     * Returns 0 because the object writes only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the wire format, because reading takes the fields by position, not by
     * name. Adding, removing or reordering a line here without the same change in the Parcel
     * constructor shifts every later value into the wrong field. For example, dropping the
     * post_type write would make the reader put w_price into post_type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and the matching readString returns null, so unset fields
        // survive the round trip as null.
        dest.writeString(this.gwd_id);
        dest.writeString(this.product_id);
        dest.writeString(this.w_type);
        dest.writeString(this.post_type);
        dest.writeString(this.w_price);
        dest.writeString(this.w_sort);
        dest.writeString(this.w_comment);
        dest.writeString(this.is_xj);
        dest.writeString(this.status);
        dest.writeString(this.pic_url);
        dest.writeString(this.main_title);
        dest.writeString(this.total_quantity);
        dest.writeString(this.original_price);
    }

    public WeekBean() {
    }

    /**
     * Must read the thirteen values in the same order that writeToParcel wrote them. CREATOR
     * reaches this constructor when rebuilding an item.
     */
    protected WeekBean(Parcel in) {
        this.gwd_id = in.readString();
        this.product_id = in.readString();
        this.w_type = in.readString();
        this.post_type = in.readString();
        this.w_price = in.readString();
        this.w_sort = in.readString();
        this.w_comment = in.readString();
        this.is_xj = in.readString();
        this.status = in.readString();
        this.pic_url = in.readString();
        this.main_title = in.readString();
        this.total_quantity = in.readString();
        this.original_price = in.readString();
    }

    /**
     * Used by Android's Parcelable machinery and by WeekArrayBean's createTypedArrayList to
     * rebuild items. newArray only allocates an array of null slots of the requested size.
     */
    public static final Creator<WeekBean> CREATOR = new Creator<WeekBean>() {
        @Override
        public WeekBean createFromParcel(Parcel source) {
            return new WeekBean(source);
        }

        @Override
        public WeekBean[] newArray(int size) {
            return new WeekBean[size];
        }
    };
}
