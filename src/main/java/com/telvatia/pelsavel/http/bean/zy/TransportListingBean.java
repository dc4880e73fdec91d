/*
 * Holds a transport listing grouped by shop: a list of ShopData, each carrying its shop identity
 * and a list of TransportJsResBean.DataBean items, plus listing-wide option flags. Both levels
 * implement Serializable, so Java serialization writes every ShopData and its item lists, which
 * requires those items to serialize too.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.io.Serializable;
import java.util.ArrayList;

public class TransportListingBean implements Serializable {

	/**
	 * 是否选择开箱验货
	 */
	private boolean isKaiXiangYanHuo;
	/**
	 * Public and without accessors, unlike the other flags, so it is read and written directly.
	 */
	public boolean isMarkRed;
	/**
	 * 是否取除保价发票
	 */
	private boolean isQuChuFaPiao;

	/**
	 * Null until setShopData runs; getShopData returns this same list, so changes made through it
	 * alter the listing.
	 */
	private ArrayList<ShopData> shopData;

	/**
	 * Starts true, so a listing built without setCkRule keeps this rule on, while the other two
	 * option flags start false.
	 */
	private boolean ckRule = true;  //体积首重规则

	public ArrayList<ShopData> getShopData() {
		return shopData;
	}

	public void setShopData(ArrayList<ShopData> shopData) {
		this.shopData = shopData;
	}

	public boolean isKaiXiangYanHuo() {
		return isKaiXiangYanHuo;
	}

	public void setKaiXiangYanHuo(boolean kaiXiangYanHuo) {
		isKaiXiangYanHuo = kaiXiangYanHuo;
	}

	public boolean isQuChuFaPiao() {
		return isQuChuFaPiao;
	}

	public void setQuChuFaPiao(boolean quChuFaPiao) {
		isQuChuFaPiao = quChuFaPiao;
	}

	public boolean isCkRule() {
		return ckRule;
	}

	public void setCkRule(boolean ckRule) {
		this.ckRule = ckRule;
	}

	public static class ShopData implements Serializable {
		private String shopId;
		private String shopName;
		private String platform;
		private String shopUrl;
		private ArrayList<TransportJsResBean.DataBean> dataBeen;
		/**
		 * Per-shop selection, false until setCheck(true).
		 */
		private boolean isCheck;

		public String getShopId() {
			return shopId;
		}

		public void setShopId(String shopId) {
			this.shopId = shopId;
		}

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public String getPlatform() {
			return platform;
		}

		public void setPlatform(String platform) {
			this.platform = platform;
		}

		public String getShopUrl() {
			return shopUrl;
		}

		public void setShopUrl(String shopUrl) {
			this.shopUrl = shopUrl;
		}

		public ArrayList<TransportJsResBean.DataBean> getDataBeen() {
			return dataBeen;
		}

		public void setDataBeen(ArrayList<TransportJsResBean.DataBean> dataBeen) {
			this.dataBeen = dataBeen;
		}

		public boolean isCheck() {
			return isCheck;
		}

		public void setCheck(boolean check) {
			isCheck = check;
		}
	}
}
