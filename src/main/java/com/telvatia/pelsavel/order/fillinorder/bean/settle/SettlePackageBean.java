/*
 * Describes one package of a settlement: a remark, a delivery id, several value strings and its
 * list of goods lines. It round-trips through a Parcel as six strings in fixed order followed by
 * the goods list as one serialized object. Being Serializable is what lets the cart bean write a
 * list of these with writeSerializable.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.settle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SettlePackageBean implements Parcelable, Serializable {

	
	private String PackageRemark;
	private String DeliveryId;
	/**
	 * Kept as a string, like the other value fields here; this class never parses or checks them,
	 * so their format is up to whoever fills and reads the bean.
	 */
	private String Premium;
	private String DeclareAmount;
	private String Integral;
	private String Coupon;
	private ArrayList<SettlePackageItemBean> GoodsItems;
	
	
	


	public SettlePackageBean() {
		super();
	}

	/**
	 * Must read in the order writeToParcel writes: PackageRemark, DeliveryId, Premium,
	 * DeclareAmount, Integral, Coupon, then the goods list.
	 */
	SettlePackageBean(Parcel parcel) {
		PackageRemark = parcel.readString();
		DeliveryId = parcel.readString();
		Premium = parcel.readString();
		DeclareAmount = parcel.readString();
		Integral = parcel.readString();
		Coupon = parcel.readString();
		// Unchecked cast of the deserialized object; a null list written on the other side comes
		// back as null.
		GoodsItems = (ArrayList<SettlePackageItemBean>) parcel.readSerializable();
	
	}
	
	
	

	public String getCoupon() {
		return Coupon;
	}

	public String getDeclareAmount() {
		return DeclareAmount;
	}

	public String getDeliveryId() {
		return DeliveryId;
	}

	public ArrayList<SettlePackageItemBean> getGoodsItems() {
		return GoodsItems;
	}

	public String getIntegral() {
		return Integral;
	}

	public String getPackageRemark() {
		return PackageRemark;
	}

	public String getPremium() {
		return Premium;
	}

	public void setCoupon(String coupon) {
		Coupon = coupon;
	}

	public void setDeclareAmount(String declareAmount) {
		DeclareAmount = declareAmount;
	}

	public void setDeliveryId(String deliveryId) {
		DeliveryId = deliveryId;
	}

	public void setGoodsItems(ArrayList<SettlePackageItemBean> goodsItems) {
		GoodsItems = goodsItems;
	}

	public void setIntegral(String integral) {
		Integral = integral;
	}

	public void setPackageRemark(String packageRemark) {
		PackageRemark = packageRemark;
	}

	public void setPremium(String premium) {
		Premium = premium;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		parcel.writeString(PackageRemark);
		parcel.writeString(DeliveryId);
		parcel.writeString(Premium);
		parcel.writeString(DeclareAmount);
		parcel.writeString(Integral);
		parcel.writeString(Coupon);
		// Serializes the whole goods list, so the items' own parcel methods are bypassed.
		parcel.writeSerializable(GoodsItems);
	}

	public static final Parcelable.Creator<SettlePackageBean> CREATOR = new Creator<SettlePackageBean>() {
		@Override
		public SettlePackageBean createFromParcel(Parcel parcel) {
			return new SettlePackageBean(parcel);
		}

		@Override
		public SettlePackageBean[] newArray(int size) {
			return new SettlePackageBean[size];
		}
	};
}
