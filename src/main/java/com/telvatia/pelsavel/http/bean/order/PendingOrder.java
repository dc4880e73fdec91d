/*
 * Describes one pending order entry: its item, order and package identifiers, shop details, status
 * codes, an advance-payment summary and the available operations. Several values exist in two
 * spellings, such as orderId and order_id, or second_item_status and secondItemStatus. Each
 * spelling is a separate field filled on its own, so code must read the one the response actually
 * sets.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.util.List;

public class PendingOrder {

	public String item_id;
	public String orderId;
	public String package_id;
	public String item_barcode;
	public String tag;
	public int flag;
	
	public String shop_name;
	public String shop_avatar;
	public int Item_status;
	public int second_item_status;
	public int item_type; // 商品类型 0：常规商品 1：采购单 2：标准集运单  3:特殊集运单 5:补款（备款）
	public String delivery_cycle;
	public double totalAdvanceAmount;
	public String currencySymbol;
	public long orderTime;//订单下单时间
	public String order_no;  //订单号
	public String flag_name;
	public String order_id;  //订单id
	public int secondItemStatus;    //一级备款订单状态 0:未确认 1:系统拒绝 2:用户拒绝请求 3:用户同意请求 4:待支付 5:支付成功 6:支付取消 7:包裹已到仓
	public int package_status; //订单包裹状态

	public String package_no;
	public AdvanceDetail advanceDetail;
	public List<OpBean> opList;

	/**
	 * Advance-payment details with their own orderItems list; flag, currencySymbol and
	 * totalAdvanceAmount here are separate from the outer fields with the same names.
	 */
	public static class AdvanceDetail {
		public int flag;
		public String orderState;
		public String orderStatus;
		public String orderType;
		public String orderNo;
		public String orderId;
		public String reason;
		public List<OrderItems> orderItems;
		public double totalAdvanceAmount;
		public double postAdvanceAmount;
		public String currencySymbol;
		public long orderTime;
		public String orderStatusName;
		public String redirectUrl;
		public String operationStatus;
		public String operationText;//操作
	}

	/**
	 * Most fields here, including itemType, itemStatus and secondItemStatus, are Strings, while
	 * PendingOrder holds the same notions as ints.
	 */
	public static class OrderItems {
		public String itemId;
		public String itemBarcode;
		public String goodsName;
		public String goodsPic;
		public String currencySymbol;
		public String itemType;
		public String itemStatus;
		public String supplementStatus;
		public int flag;
		public String supplement;
		public String secondItemStatus;
		public String operationStatus;
		public String operationText;//操作
	}
}
