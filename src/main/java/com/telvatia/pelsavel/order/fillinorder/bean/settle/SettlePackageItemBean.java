/*
 * Carries one goods line of a package: a goods code and a count, both strings. It is Parcelable on
 * its own and Serializable so it can travel inside the package bean's serialized goods list. The
 * parcel constructor reads the two strings in the order writeToParcel writes them.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.settle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SettlePackageItemBean implements Parcelable, Serializable{

	private String GoodsCode;
	/**
	 * A string count: nothing here parses it or checks its range.
	 */
	private String GoodsCount;
	
	
	
	


	public SettlePackageItemBean() {
		super();
	}

	SettlePackageItemBean(Parcel parcel) {
		GoodsCode = parcel.readString();
		GoodsCount = parcel.readString();
	}
	
	
	

	public String getGoodsCode() {
		return GoodsCode;
	}

	public String getGoodsCount() {
		return GoodsCount;
	}

	public void setGoodsCode(String goodsCode) {
		GoodsCode = goodsCode;
	}

	public void setGoodsCount(String goodsCount) {
		GoodsCount = goodsCount;
	}
	
	
	
	
	


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		parcel.writeString(GoodsCode);
		parcel.writeString(GoodsCount);
	}

	public static final Parcelable.Creator<SettlePackageItemBean> CREATOR = new Creator<SettlePackageItemBean>() {
		@Override
		public SettlePackageItemBean createFromParcel(Parcel parcel) {
			return new SettlePackageItemBean(parcel);
		}

		@Override
		public SettlePackageItemBean[] newArray(int size) {
			return new SettlePackageItemBean[size];
		}
	};
}
