/*
 * Describes one product line inside a package: sku and product ids, quantity, weight, price, an
 * undelivery id list, a picture and display texts. It can be written both to a Parcel and through
 * Java serialization. ComposedPackages relies on the serialized form when it writes its
 * invalid-item list with writeSerializable. Parcel reading and writing follow one fixed order of
 * ten values.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ClassName PackageItem
 * Description 包裹里面的商品内容
 * 	package item
 */
public class PackageItem implements Parcelable, Serializable {
    private String sku_id;
    private String productId;
    private int num;
    /**
     * weight is a double but price is a float, so the Parcel must use writeDouble/readDouble for
     * one and writeFloat/readFloat for the other. Mixing the two widths would shift every later
     * read.
     */
    private double weight;
    private float  price;
    /**
     * Written as a Serializable object rather than an int list, so a null list round-trips as
     * null.
     */
    private ArrayList<Integer> undelivery;
    private String pic;

    /**
     * 商品名字
     */
    private String Title;

    /**
     * 商品小标题
     */
    private String SubTitle;
    /**
     * 商品属性
     */
    private String Property;

    public PackageItem() {
    }

    PackageItem(Parcel in) {
        sku_id = in.readString();
        productId = in.readString();
        num = in.readInt();
        weight = in.readDouble();
        price = in.readFloat();
        // Unchecked cast of the deserialized object; a value that is not an ArrayList raises
        // ClassCastException.
        undelivery = (ArrayList<Integer>)in.readSerializable();
        pic = in.readString();
        Title = in.readString();
        SubTitle = in.readString();
        Property = in.readString();
    }

    public static final Creator<PackageItem> CREATOR = new Creator<PackageItem>() {
        @Override
        public PackageItem createFromParcel(Parcel in) {
            return new PackageItem(in);
        }

        @Override
        public PackageItem[] newArray(int size) {
            return new PackageItem[size];
        }
    };

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public float getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getProperty() {
        return Property;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getTitle() {
        return Title;
    }

    public ArrayList<Integer> getUndelivery() {
        return undelivery;
    }

    public double getWeight() {
        return weight;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setUndelivery(ArrayList<Integer> undelivery) {
        this.undelivery = undelivery;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings may be null; writeString and readString carry null through unchanged.
        dest.writeString(sku_id);
        dest.writeString(productId);
        dest.writeInt(num);
        dest.writeDouble(weight);
        dest.writeFloat(price);
        // Must stay sixth, between price and pic, to match the constructor's readSerializable.
        dest.writeSerializable(undelivery);
        dest.writeString(pic);
        dest.writeString(Title);
        dest.writeString(SubTitle);
        dest.writeString(Property);
    }
}
