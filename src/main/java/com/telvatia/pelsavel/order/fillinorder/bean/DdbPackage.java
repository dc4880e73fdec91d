/*
 * Describes one package of an order: its items, weight, chosen delivery id, best price, candidate
 * deliveries and validity flag. It also holds point, coupon and privilege choices in memory. It is
 * parcelled field by field, with nested PackageItem and Delivery objects going through
 * writeList/readList. The Parcel constructor reads in exactly the order writeToParcel writes, so
 * both must change together.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.mine.coupons.CouponBean;

import java.util.ArrayList;

/**
 * ClassName DdbPackage
 */
public class DdbPackage implements Parcelable {
    private ArrayList<PackageItem> ItemList;
    private ArrayList<Integer> Undelivery;
    private double Weight;
    private int DeliveryId;

    private double BestPrice;
    /**
     * point, couponsBean and privilegeType are not written in writeToParcel. An instance rebuilt
     * from a Parcel therefore has point 0, couponsBean null and privilegeType NONE.
     */
    private int point;

    private CouponBean couponsBean;

    public CouponBean getCouponsBean() {
        return couponsBean;
    }

    public void setCouponsBean(CouponBean couponsBean) {
        this.couponsBean = couponsBean;
    }

    private ArrayList<Delivery> DeliveryList;

    // 包裹是否合法的标记
    private PackageType packageType = PackageType.PACKAGEVALID;

    private PrivilegeType privilegeType = PrivilegeType.NONE;

    public PrivilegeType getPrivilegeType() {
        return privilegeType;
    }

    public void setPrivilegeType(PrivilegeType privilegeType) {
        this.privilegeType = privilegeType;
    }


    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public DdbPackage() {
    }

    DdbPackage(Parcel in) {
        // The constructor creates each list before readList adds to it. A null ItemList,
        // Undelivery or DeliveryList that was written therefore comes back as an empty list.
        ItemList = new ArrayList<>();
        // readList fills the pre-created list and uses PackageItem's class loader to find the
        // CREATOR of each element written by writeList.
        in.readList(ItemList, PackageItem.class.getClassLoader());

        Undelivery = new ArrayList<>();
        in.readList(Undelivery, Integer.class.getClassLoader());
        Weight = in.readDouble();
        DeliveryId = in.readInt();
        BestPrice = in.readDouble();
        DeliveryList = new ArrayList<>();
        in.readList(DeliveryList, Delivery.class.getClassLoader());
        // Decodes the sentinel from writeToParcel: -1 restores null, and any other value is an
        // ordinal. For example, PACKAGEVALID written as 1 reads back as values()[1].
        int tmpPackageType = in.readInt();
        packageType = tmpPackageType == -1 ? null : PackageType.values()[tmpPackageType];
    }

    public static final Creator<DdbPackage> CREATOR = new Creator<DdbPackage>() {
        @Override
        public DdbPackage createFromParcel(Parcel in) {
            return new DdbPackage(in);
        }

        @Override
        public DdbPackage[] newArray(int size) {
            return new DdbPackage[size];
        }
    };

    public double getBestPrice() {
        return BestPrice;
    }

    public int getDeliveryId() {
        return DeliveryId;
    }

    public ArrayList<Delivery> getDeliveryList() {
        return DeliveryList;
    }

    public PackageType getPackageType() {
        return packageType;
    }

    public ArrayList<PackageItem> getItemList() {
        return ItemList;
    }

    public ArrayList<Integer> getUndelivery() {
        return Undelivery;
    }

    public double getWeight() {
        return Weight;
    }

    public void setBestPrice(double bestPrice) {
        BestPrice = bestPrice;
    }

    public void setDeliveryId(int deliveryId) {
        DeliveryId = deliveryId;
    }

    public void setDeliveryList(ArrayList<Delivery> deliveryList) {
        DeliveryList = deliveryList;
    }

    public void setPackageType(PackageType packageType) {
        this.packageType = packageType;
    }

    public void setItemList(ArrayList<PackageItem> itemList) {
        ItemList = itemList;
    }

    public void setUndelivery(ArrayList<Integer> undelivery) {
        Undelivery = undelivery;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(ItemList);
        dest.writeList(Undelivery);
        dest.writeDouble(Weight);
        dest.writeInt(DeliveryId);
        dest.writeDouble(BestPrice);
        dest.writeList(DeliveryList);
        // Stores the enum by ordinal, with -1 for null. Reordering the PackageType constants would
        // change which constant an already written Parcel decodes to.
        dest.writeInt(packageType == null ? -1 : packageType.ordinal());
    }


}
