/*
 * Holds one page of pending orders with the user id and the paging values pageSize, totalRow and
 * currPage.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.util.List;

public class PendingOrderResponse {
	public List<PendingOrder> orders;
	public String userId;
	public int pageSize;
	public int totalRow;
	public int currPage;
}
