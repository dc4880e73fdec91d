/*
 * One page of bill records, each ItemBean a single payment or wallet record with currency, rates,
 * fees, pay amounts, times and a record order type. Fields follow the sample's keys and types, and
 * the two values that can arrive null or vary in form are typed Object.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class BillRecordBean {

    /**
     * item : [{"billId":982812,"orderOrItemStatus":null,"slipStatusText":"线下","slipStatusRemark":"线下","operator":1,"recordType":1,"currency":"RMB","rate":0,"rateWastage":0,"currencyCode":"RMB","currencySymbol":"￥","createTime":1605071284000,"payTime":1605071284000,"userId":0,"txNid":"","payChannel":"","businessType":"WALLET","tradeNo":"","tradeType":1,"wastage":0,"currencyFee":0,"thirdBusinessType":0,"totalPayMoney":2,"currencyPay":2,"currencyPayFee":0,"balancePayMoney":0,"needToPayMoney":2,"remark":"23333管理员操作","invoice":"","company":0,"salt":"","recordOrderType":"ADMIN_RECHARGE"}]
     * totalCount : 137
     * pageSize : 10
     * currPage : 0
     */

    public int totalCount;
    public int pageSize;
    public int currPage;
    public List<ItemBean> item;

    public static class ItemBean {
        /**
         * billId : 982812
         * orderOrItemStatus : null
         * slipStatusText : 线下
         * slipStatusRemark : 线下
         * operator : 1
         * recordType : 1
         * currency : RMB
         * rate : 0
         * rateWastage : 0.0
         * currencyCode : RMB
         * currencySymbol : ￥
         * createTime : 1605071284000
         * payTime : 1605071284000
         * userId : 0
         * txNid :
         * payChannel :
         * businessType : WALLET
         * tradeNo :
         * tradeType : 1
         * wastage : 0.0
         * currencyFee : 0
         * thirdBusinessType : 0
         * totalPayMoney : 2.0
         * currencyPay : 2.0
         * currencyPayFee : 0
         * balancePayMoney : 0.0
         * needToPayMoney : 2.0
         * remark : 23333管理员操作
         * invoice :
         * company : 0
         * salt :
         * recordOrderType : ADMIN_RECHARGE
         */

        public int billId;
        /**
         * Typed Object because the sample sends null, so whatever arrives is kept in the form the
         * JSON library produces.
         */
        public Object orderOrItemStatus;
        public String slipStatusText;
        public String slipStatusRemark;
        public int operator;
        public int recordType;
        public String currency;
        public int rate;
        public double rateWastage;
        public String currencyCode;
        public String currencySymbol;
        public long createTime;
        public long payTime;
        public int userId;
        public String txNid;
        public String payChannel;
        public String businessType;
        public String tradeNo;
        public int tradeType;
        public double wastage;
        public int currencyFee;
        public int thirdBusinessType;
        /**
         * These four pay amounts are separate doubles: in the sample a total of 2.0 is paid with 0
         * from balance and 2.0 still to pay, and nothing here checks that they add up.
         */
        public double totalPayMoney;
        public double currencyPay;
        /**
         * Object like orderOrItemStatus even though the sample holds 0, so callers must check its
         * runtime type before using it as a number.
         */
        public Object currencyPayFee;
        public double balancePayMoney;
        public double needToPayMoney;
        public String remark;
        public String invoice;
        public int company;
        public String salt;
        /**
         * recordOrderType is a code string such as the sample's ADMIN_RECHARGE.
         */
        public String recordOrderType;
    }
}
