/*
 * String-only holder for the price reply. GetPaymentInfoUtils fills it with fastjson from the full
 * reply text when Code is 0, and passes it to onSuccessGetPrice before the invoice request begins.
 */
package com.telvatia.pelsavel.pay.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class PayPriceBean extends BaseBean{

	/**
	 * Money amounts are kept as text, so callers must parse them before doing arithmetic. A
	 * missing key leaves the field null.
	 */
	private String totalMoney;
	private String balanceMoney;
	private String needPayMoney;
	private String needPayDollarMoney;
	/**
	 * Filled from a nested object in the same reply, so that object's keys must match
	 * AddressBean2's properties.
	 */
	private AddressBean2 defaultAddress;

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public AddressBean2 getDefaultAddress() {
		return defaultAddress;
	}

	public String getNeedPayDollarMoney() {
		return needPayDollarMoney;
	}

	public String getNeedPayMoney() {
		return needPayMoney;
	}

	public String getTotalMoney() {
		return totalMoney;
	}

	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	public void setDefaultAddress(AddressBean2 defaultAddress) {
		this.defaultAddress = defaultAddress;
	}

	public void setNeedPayDollarMoney(String needPayDollarMoney) {
		this.needPayDollarMoney = needPayDollarMoney;
	}

	public void setNeedPayMoney(String needPayMoney) {
		this.needPayMoney = needPayMoney;
	}

	public void setTotalMoney(String totalMoney) {
		this.totalMoney = totalMoney;
	}

}
