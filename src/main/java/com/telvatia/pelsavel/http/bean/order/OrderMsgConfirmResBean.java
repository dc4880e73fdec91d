/*
 * Wraps one confirmed order package in Data together with a numeric status Code and a Message.
 */
package com.telvatia.pelsavel.http.bean.order;

public class OrderMsgConfirmResBean {

	/**
	 * Code : 1
	 * Message : 成功
	 */

	public int Code;
	public String Message;
	public OrderMsgConfirmBean Data;
}
