/*
 * Holds one shop's group in the cart: shop ID, name, source and link, the goods of that shop as
 * ShoppingCartBean items, an order remark, and a check flag for the list UI. toString turns the
 * whole bean into JSON with fastjson, which reads it through the getters.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class ShoppingCartArryBean extends BaseBean {
	/**
	 * Stored by reference: the constructor and setter keep the caller's list itself, so later
	 * changes to that list show up here.
	 */
	private ArrayList<ShoppingCartBean> goodsItems;
	private String orderRemark;
	private String shopId;
	private String shopLink;
	private String shopName;
	private String shopSource;
	/**
	 * Not touched by the five-argument constructor, so a new group starts unchecked.
	 */
	private boolean check;//列表中check状态

	/**
	 * Leaves every field null and check false, for filling through the setters.
	 */
	public ShoppingCartArryBean() {}
	
	public ShoppingCartArryBean(String shopId, String shopName, String shopSource, String shopLink,
			ArrayList<ShoppingCartBean> goodsItems) {
		this.shopId = shopId;
		this.shopName = shopName;
		this.shopSource = shopSource;
		this.shopLink = shopLink;
		this.goodsItems = goodsItems;
	}

	public ArrayList<ShoppingCartBean> getGoodsItems() {
		return goodsItems;
	}

	public String getOrderRemark() {
		return orderRemark;
	}

	public String getShopId() {
		return shopId;
	}

	public String getShopLink() {
		return shopLink;
	}

	public String getShopName() {
		return shopName;
	}

	public String getShopSource() {
		return shopSource;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setGoodsItems(ArrayList<ShoppingCartBean> goodsItems) {
		this.goodsItems = goodsItems;
	}

	public void setOrderRemark(String orderRemark) {
		this.orderRemark = orderRemark;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public void setShopLink(String shopLink) {
		this.shopLink = shopLink;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setShopSource(String shopSource) {
		this.shopSource = shopSource;
	}

	@Override
	public String toString() {
		// check is serialized through isCheck, so the JSON also carries the list selection.
		return JSON.toJSONString(this);
	}

}
