/*
 * One cart-submission line: a SKU id and a count, both strings, with no parsing or checks.
 */
package com.telvatia.pelsavel.order.fillinorder.bean.submit;

public class CartItem {
	public String getCount() {
		return Count;
	}

	public String getSkuId() {
		return SkuId;
	}

	public void setCount(String count) {
		Count = count;
	}

	public void setSkuId(String skuId) {
		SkuId = skuId;
	}

	private String Count;
	private String SkuId;
}
