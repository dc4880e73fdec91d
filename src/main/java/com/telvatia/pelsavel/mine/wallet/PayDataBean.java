/*
 * Plain holder for payment parameters returned by the server, with every value, amounts and rates
 * included, kept as a String. It has no logic; PayDataUtils fills it through JSON mapping and
 * callers read it through the getters.
 */
package com.telvatia.pelsavel.mine.wallet;

public class PayDataBean {
	 /// <summary>
    /// 实付金额
    /// </summary>
    private String CalcMoney;
    /// <summary>
    /// 账单编号
    /// </summary>
    private String InvoiceCode;
    /// <summary>
    /// 通知URL
    /// </summary>
    private String NotifyURL;
    /// <summary>
    /// 私钥
    /// </summary>
    private String PrivateKey;
    /// <summary>
    /// 汇率
    /// </summary>
    private String Rate;
    /// <summary>
    /// 汇差
    /// </summary>
    private String RateWastage;
    /// <summary>
    /// 损耗
    /// </summary>
    private String Wastage;
	/**
	 * Getters return the stored reference as is; a key absent from the reply leaves its field
	 * null, and numeric values must be parsed by the caller.
	 */
	public String getCalcMoney() {
		return CalcMoney;
	}
	public String getInvoiceCode() {
		return InvoiceCode;
	}
	public String getNotifyURL() {
		return NotifyURL;
	}
	public String getPrivateKey() {
		return PrivateKey;
	}
	public String getRate() {
		return Rate;
	}
	public String getRateWastage() {
		return RateWastage;
	}
	public String getWastage() {
		return Wastage;
	}
	public void setCalcMoney(String calcMoney) {
		CalcMoney = calcMoney;
	}
	public void setInvoiceCode(String invoiceCode) {
		InvoiceCode = invoiceCode;
	}
	public void setNotifyURL(String notifyURL) {
		NotifyURL = notifyURL;
	}
	public void setPrivateKey(String privateKey) {
		PrivateKey = privateKey;
	}
	public void setRate(String rate) {
		Rate = rate;
	}
	public void setRateWastage(String rateWastage) {
		RateWastage = rateWastage;
	}
	public void setWastage(String wastage) {
		Wastage = wastage;
	}
}
