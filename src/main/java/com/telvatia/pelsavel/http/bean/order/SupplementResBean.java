/*
 * Holds a supplement payment result, namely the currency code, trade number, rate and order state,
 * in private fields behind plain getters and setters.
 */
package com.telvatia.pelsavel.http.bean.order;

public class SupplementResBean {
	private String currencyCode;
	private String tradeNumber;
	/**
	 * rate is a float holding about seven significant digits, so a value such as 6.123456789 comes
	 * back near 6.123457.
	 */
	private float rate;
	private String orderState;

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public String getTradeNumber() {
		return tradeNumber;
	}

	public void setTradeNumber(String tradeNumber) {
		this.tradeNumber = tradeNumber;
	}

	public float getRate() {
		return rate;
	}

	public void setRate(float rate) {
		this.rate = rate;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}
}
