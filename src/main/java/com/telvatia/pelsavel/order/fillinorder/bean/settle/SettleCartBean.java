/*
 * Holds a cart settlement request: contact and address strings plus a list of packages, each of
 * which nests its own goods lines. Instances move between Android components as Parcelables. The
 * scalar fields are written and read as strings in one fixed order. The package list travels as a
 * single Java-serialized object, so every nested bean must stay Serializable.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.settle;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SettleCartBean implements Parcelable, Serializable{

	private String UserName;
	/**
	 * Every instance made with the no-arg constructor starts with "2" here; the parcel constructor
	 * overwrites it with whatever was written, null included.
	 */
	private String Platform="2";
	private String PackageType;
	private String ItemType;
	private String AreaId;
	private String AreaName;
	private String ConSignee;
	private String Address;
	private String PostCode;
	private String Phone; 
	private String City;
	private String State;
	private String StateId;
	/**
	 * Shared by reference: the getter returns and the setter stores this same list, so a caller
	 * that changes it changes this bean.
	 */
	private ArrayList<SettlePackageBean> PackageItems;

	public SettleCartBean() {
		super();
	}

	/**
	 * Package-private, so parcels come in through CREATOR. Reads must mirror writeToParcel
	 * exactly: thirteen strings in the same order, then the serialized list. Changing the order or
	 * a field on one side only shifts every later value into the wrong field.
	 */
	SettleCartBean(Parcel parcel) {
		UserName = parcel.readString();
		Platform = parcel.readString();
		PackageType = parcel.readString();
		ItemType = parcel.readString();
		AreaId = parcel.readString();
		AreaName = parcel.readString();
		ConSignee = parcel.readString();
		Address = parcel.readString();
		PostCode = parcel.readString();
		Phone = parcel.readString();
		City = parcel.readString();
		State = parcel.readString();
		StateId = parcel.readString();
		// Unchecked cast: readSerializable returns whatever object was written, and the cast holds
		// only because writeToParcel wrote this list; element types are not checked here.
		PackageItems = (ArrayList<SettlePackageBean>) parcel.readSerializable();

	}
	
	

	public String getAddress() {
		return Address;
	}

	public String getAreaId() {
		return AreaId;
	}

	public String getAreaName() {
		return AreaName;
	}

	public String getCity() {
		return City;
	}

	public String getConSignee() {
		return ConSignee;
	}

	public String getItemType() {
		return ItemType;
	}

	public ArrayList<SettlePackageBean> getPackageItems() {
		return PackageItems;
	}

	public String getPackageType() {
		return PackageType;
	}

	public String getPhone() {
		return Phone;
	}

	public String getPlatform() {
		return Platform;
	}

	public String getPostCode() {
		return PostCode;
	}

	public String getState() {
		return State;
	}

	public String getStateId() {
		return StateId;
	}

	public String getUserName() {
		return UserName;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public void setAreaId(String areaId) {
		AreaId = areaId;
	}

	public void setAreaName(String areaName) {
		AreaName = areaName;
	}

	public void setCity(String city) {
		City = city;
	}

	public void setConSignee(String conSignee) {
		ConSignee = conSignee;
	}

	public void setItemType(String itemType) {
		ItemType = itemType;
	}

	public void setPackageItems(ArrayList<SettlePackageBean> list) {
		PackageItems = list;
	}

	public void setPackageType(String packageType) {
		PackageType = packageType;
	}

	public void setPhone(String phone) {
		Phone = phone;
	}

	public void setPlatform(String platform) {
		Platform = platform;
	}

	public void setPostCode(String postCode) {
		PostCode = postCode;
	}

	public void setState(String state) {
		State = state;
	}

	public void setStateId(String stateId) {
		StateId = stateId;
	}

	public void setUserName(String userName) {
		UserName = userName;
	}

	@Override
	public int describeContents() {
		// No file descriptors are kept, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int arg1) {
		parcel.writeString(UserName);
		parcel.writeString(Platform);
		parcel.writeString(PackageType);
		parcel.writeString(ItemType);
		parcel.writeString(AreaId);
		parcel.writeString(AreaName);
		parcel.writeString(ConSignee);
		parcel.writeString(Address);
		parcel.writeString(PostCode);
		parcel.writeString(Phone);
		parcel.writeString(City);
		parcel.writeString(State);
		parcel.writeString(StateId);
		// The whole list is serialized as one object, so the nested package and goods beans go
		// through Java serialization, not through their own writeToParcel methods.
		parcel.writeSerializable(PackageItems);
	}

	/**
	 * The platform uses this to rebuild instances, for example from an Intent extra; newArray only
	 * allocates an array of nulls.
	 */
	public static final Parcelable.Creator<SettleCartBean> CREATOR = new Creator<SettleCartBean>() {
		@Override
		public SettleCartBean createFromParcel(Parcel parcel) {
			return new SettleCartBean(parcel);
		}

		@Override
		public SettleCartBean[] newArray(int size) {
			return new SettleCartBean[size];
		}
	};
}
