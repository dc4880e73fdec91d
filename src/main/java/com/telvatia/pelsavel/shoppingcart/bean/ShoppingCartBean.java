/*
 * Holds one cart item: its shop, count, freight, price, SKUs, picture, link and other text, all as
 * strings, plus a check flag for list selection. Numeric values stay as text, so arithmetic needs
 * parsing first. Two setters, setCheck and setIsCheck, write the same flag. toString turns the
 * bean into JSON with fastjson through its getters.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

public class ShoppingCartBean extends BaseBean {
	/**
	 * Written by both setCheck and setIsCheck and read through isCheck.
	 */
	private boolean check;
	private String shopId;
	private String shopName;
	private String shopSource;
	/**
	 * Kept as text, e.g. "2"; callers have to parse it before doing arithmetic.
	 */
	private String count;
	private String freight;
	private String goodsCode;
	private String picture;
	/**
	 * Text as well; summing prices means parsing each one.
	 */
	private String price;
	private String skus;
	private String userSkus;
	private String name;
	private String spm;
	private String link;
	
	private String desc;
	private String priceNote;
	
	public String getCount() {
		return count;
	}

	public String getDesc() {
		return desc;
	}

	public String getFreight() {
		return freight;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public String getLink() {
		return link;
	}

	public String getName() {
		return name;
	}

	public String getPicture() {
		return picture;
	}

	public String getPrice() {
		return price;
	}

	public String getPriceNote() {
		return priceNote;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopSource() {
		return shopSource;
	}

	public String getSkus() {
		return skus;
	}

	public String getSpm() {
		return spm;
	}

	public String getUserSkus() {
		return userSkus;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	/**
	 * Same effect as setCheck; whichever setter is called last decides the flag.
	 */
	public void setIsCheck(boolean check) {
		this.check = check;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceNote(String priceNote) {
		this.priceNote = priceNote;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopSource(String shopSource) {
		this.shopSource = shopSource;
	}

	public void setSkus(String skus) {
		this.skus = skus;
	}

	public void setSpm(String spm) {
		this.spm = spm;
	}

	public void setUserSkus(String userSkus) {
		this.userSkus = userSkus;
	}

	@Override
	public String toString() {
		// Each of the fifteen string fields and check has a getter, so all of them can appear in
		// the JSON; fastjson leaves out null fields by default.
		return JSON.toJSONString(this);
	}
}
