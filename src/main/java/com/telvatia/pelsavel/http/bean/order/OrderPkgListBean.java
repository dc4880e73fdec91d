/*
 * Paged order list response: TotalCount, CurrentPage, TotalPage and limit describe the paging, and
 * List holds the OrderBean entries of one page.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.util.List;

public class OrderPkgListBean {

	/**
	 * Code : 1
	 * Message : 成功
	 * TotalCount : 1
	 * CurrentPage : 1
	 * TotalPage : 1
	 */

	public int Code;
	public String Message;
	public int TotalCount;
	public int CurrentPage;
	public int TotalPage;

	public int limit;
	/**
	 * A field named List is legal beside the java.util.List type, because Java keeps field names
	 * and type names in separate namespaces.
	 */
	public List<OrderBean> List;
}
