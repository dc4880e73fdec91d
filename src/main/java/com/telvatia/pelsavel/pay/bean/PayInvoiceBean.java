/*
 * String-only holder for the invoice reply. GetPaymentInfoUtils fills it with fastjson from the
 * full reply text when that reply carries Code 0. fastjson matches top-level keys to these
 * properties, and the filled bean is passed to onSuccessGetInvoice.
 */
package com.telvatia.pelsavel.pay.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class PayInvoiceBean extends BaseBean {

	private String invoiceCode;
	private String privateKey;
	private String notifyURL;
	/**
	 * Rate and wastage are kept as text and nothing here parses them. A key absent from the reply
	 * leaves its field null.
	 */
	private String rate;
	private String rateWastage;
	private String wastage;

	public String getInvoiceCode() {
		return invoiceCode;
	}

	public String getNotifyURL() {
		return notifyURL;
	}

	public String getPrivateKey() {
		return privateKey;
	}

	public String getRate() {
		return rate;
	}

	public String getRateWastage() {
		return rateWastage;
	}

	public String getWastage() {
		return wastage;
	}

	public void setInvoiceCode(String invoiceCode) {
		this.invoiceCode = invoiceCode;
	}

	public void setNotifyURL(String notifyURL) {
		this.notifyURL = notifyURL;
	}

	public void setPrivateKey(String privateKey) {
		this.privateKey = privateKey;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public void setRateWastage(String rateWastage) {
		this.rateWastage = rateWastage;
	}

	public void setWastage(String wastage) {
		this.wastage = wastage;
	}

}
