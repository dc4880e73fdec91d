/*
 * Counts the pending items for one flag value and lists them in itemList; each ItemListBean
 * carries its own flag along with item, order and status fields.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.util.List;

public class PendingOrderTypeResBean {

	/**
	 * flag : 1
	 * count : 1
	 */

	public int flag;
	public int count;
	public List<ItemListBean> itemList;

	public static class ItemListBean {
		/**
		 * item_barcode : 8120820536-9f8cf9d5ab6145b1
		 * item_id : 43839699554
		 * item_type : -4
		 * order_id : 61197905
		 * order_no : 819849168
		 * Item_status : 3
		 */

		public int flag;
		public String item_barcode;
		/**
		 * item_id and order_id are longs; the sample also shows a negative item_type, so item_type
		 * must not be used as an unsigned index.
		 */
		public long item_id;
		public int Item_status;
		public int item_type;
		public String shop_avatar;
		public String shop_name;
		public int second_item_status;
		public long order_id;      //订单id
		public String order_no;   //订单号
	}
}
