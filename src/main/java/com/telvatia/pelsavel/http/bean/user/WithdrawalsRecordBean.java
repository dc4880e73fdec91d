/*
 * Holds one page of withdrawal records: totalCount and a list of WithDrawItemsBean entries, each a
 * public-field record with serial number, status code and text, pay type name and amount.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class WithdrawalsRecordBean {

	/**
	 * totalCount : 1
	 * withDrawItems : [{"serialNumber":"TX1602201611492147108254","drawStatus":1,"addTime":1455944896000,"itemDrawStatus":"提现到银行卡审核通过，正在打款","itemPayTypeName":"银行卡","drawMoney":100}]
	 */
	public int totalCount;
	/**
	 * serialNumber : TX1602201611492147108254
	 * drawStatus : 1
	 * addTime : 1455944896000
	 * itemDrawStatus : 提现到银行卡审核通过，正在打款
	 * itemPayTypeName : 银行卡
	 * drawMoney : 100.0
	 */
	public List<WithDrawItemsBean> withDrawItems;
	public static class WithDrawItemsBean {
		public String serialNumber;
		public int drawStatus;
		/**
		 * Long, because sample values such as 1455944896000 exceed the int range.
		 */
		public long addTime;
		public String itemDrawStatus;
		public String itemPayTypeName;
		public float drawMoney;

	}
}
