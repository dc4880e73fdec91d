/*
 * Response wrapper whose Data is a DaigouOrderDetailBean, not this package's OrderPkgDetailBean,
 * alongside the status Code and Message.
 */
package com.telvatia.pelsavel.http.bean.order;

import com.telvatia.pelsavel.http.bean.daigou.DaigouOrderDetailBean;

public class OrderPkgDetailResBean {

	/**
	 * Code : 1
	 * Message : 获取成功
	 */

	public int Code;
	public String Message;

	public DaigouOrderDetailBean Data;
}
