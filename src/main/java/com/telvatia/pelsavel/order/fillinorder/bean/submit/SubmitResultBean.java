/*
 * Holds the outcome of a cart submission as two lists: one of items in error and one of regular
 * items, each item carrying a SKU id and a title. The two nested classes have the same fields but
 * are separate types, so the compiler keeps the lists apart. Neither list is created by default,
 * so both read as null until set.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.submit;

import java.util.ArrayList;

public class SubmitResultBean {

	public SubmitResultBean() {
		super();
	}



	private ArrayList<SubmitErrorItem> CartSubmitErrorItem;
	private ArrayList<SubmitRegularItem> CartSubmitItem;

	public ArrayList<SubmitErrorItem> getCartSubmitErrorItem() {
		return CartSubmitErrorItem;
	}

	public ArrayList<SubmitRegularItem> getCartSubmitItem() {
		return CartSubmitItem;
	}

	public void setCartSubmitErrorItem(ArrayList<SubmitErrorItem> cartSubmitErrorItem) {
		CartSubmitErrorItem = cartSubmitErrorItem;
	}

	public void setCartSubmitItem(ArrayList<SubmitRegularItem> cartSubmitItem) {
		CartSubmitItem = cartSubmitItem;
	}



	/**
	 * Static nested, so it can be created without an outer SubmitResultBean.
	 */
	public static class SubmitErrorItem{
		public SubmitErrorItem() {
			super();
		}
		private String MainTitle;
		private String SkuId;
		public String getMainTitle() {
			return MainTitle;
		}
		public String getSkuId() {
			return SkuId;
		}
		public void setMainTitle(String mainTitle) {
			MainTitle = mainTitle;
		}
		public void setSkuId(String skuId) {
			SkuId = skuId;
		}
		
	}
	
	public static class SubmitRegularItem{
		public SubmitRegularItem() {
			super();
		}
		private String MainTitle;
		private String SkuId;
		public String getMainTitle() {
			return MainTitle;
		}
		public String getSkuId() {
			return SkuId;
		}
		public void setMainTitle(String mainTitle) {
			MainTitle = mainTitle;
		}
		public void setSkuId(String skuId) {
			SkuId = skuId;
		}
		
	}
	
}
