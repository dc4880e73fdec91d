/*
 * Holds one item line of a mall order as a plain bean that can travel between Android components
 * inside a Parcel. The Parcel constructor and writeToParcel must stay in lock step: both handle
 * the eight fields in the same order, with unitPrice as a float and every other field as a string.
 * Adding or moving a field means changing both methods together.
 */
package com.telvatia.pelsavel.mine.indent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.grobal.BaseBean;

public class MallDetailItemBean extends BaseBean implements Parcelable {

    /**
     * The trailing comment is the only label given; count and weight are held as text like the
     * other strings, while unitPrice alone is a float.
     */
    private String productId;//ID
    private String itemBarcode;
    private String goodsName;
    private String properties;
    private String count;
    private float unitPrice;
    private String weight;
    private String pic;

    public String getCount() {
        return count;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemBarcode() {
        return itemBarcode;
    }

    public String getPic() {
        return pic;
    }

    public String getProductId() {
        return productId;
    }

    public String getProperties() {
        return properties;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public String getWeight() {
        return weight;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemBarcode(String itemBarcode) {
        this.itemBarcode = itemBarcode;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public MallDetailItemBean() {
        super();
    }

    /**
     * Package-private, so other classes in this package, such as the creator assigned to CREATOR,
     * can build instances from a Parcel. The read order must match writeToParcel exactly: a Parcel
     * stores no field names, so one swapped line would shift every later value.
     */
    MallDetailItemBean(Parcel in) {
        productId = in.readString();
        itemBarcode = in.readString();
        goodsName = in.readString();
        properties = in.readString();
        count = in.readString();
        unitPrice = in.readFloat();
        weight = in.readString();
        pic = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special contents such as file descriptors; every field is
        // a string or a float.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productId);
        dest.writeString(itemBarcode);
        dest.writeString(goodsName);
        dest.writeString(properties);
        dest.writeString(count);
        dest.writeFloat(unitPrice);
        dest.writeString(weight);
        dest.writeString(pic);
    }

    /**
     * Android finds this field by name when unparceling, so it has to stay public, static and
     * final and keep the name CREATOR.
     */
    public static final Parcelable.Creator<MallDetailItemBean> CREATOR = new MallDetailItemBeanCreator();

}
