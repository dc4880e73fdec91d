/*
 * Holds a user's warehouse shipping address: the consignee, the phone parts, the address, zip
 * code, area and extension, plus the warehouse id and display names.
 */
package com.telvatia.pelsavel.http.bean.order;

public class WarehouseAddressBean {

	public String formatUserId;
	public String warehouseName;
	public String telephone;
	public String telephoneAreaCode;
	public String phoneNumber;
	public String address;
	public String zipCode;
	public String consigneeName;
	/**
	 * warehouseId is a primitive int and reads 0 when not set.
	 */
	public int warehouseId;
	public String warehouseTitle;
	public String area;
	public String extension;

}
