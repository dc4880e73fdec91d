/*
 * Models one page of rebate records. The outer class carries paging counters and a user id. Its
 * nested ListBean holds each record, and OptionBean pairs attach to a record through opList. Every
 * member is a private field behind a plain getter and setter with no checks, conversion or derived
 * values, so whatever is stored is returned unchanged. Reading a record's options means going
 * through getList and then getOpList. Null must be handled at each list, since nothing here
 * creates a list by default.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class MineRebateListBean {

    /**
     * Paging values use two types. totalRow and totalPage are ints that read 0 until set, while
     * currPage and pageSize are strings that read null. Comparing the current page with the last
     * one therefore needs a parse first, for example currPage "2" against totalPage 5.
     */
    private int totalRow;
    private String currPage;
    private int totalPage;
    private String pageSize;
    private String userId;
    /**
     * Null until setList runs, so callers must tell a missing list (null) apart from a page with
     * no records (empty list).
     */
    private List<ListBean> list;

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public String getCurrPage() {
        return currPage;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One rebate record that mixes numeric and text fields for similar kinds of data, so each
     * field's declared type decides whether a value can be used directly in arithmetic or must be
     * parsed first.
     */
    public static class ListBean {

        private String rebateId;
        private String orderNo;
        private String orderItemId;
        private String itemBarcode;
        private String rebateNo;
        private String platformName;
        /**
         * The record has its own userId besides the outer page's userId; they are separate fields
         * and nothing here keeps them equal.
         */
        private String userId;
        private String userName;
        private String createTime;
        private String rebateType;
        /**
         * realCount is text while count below is an int, so the two cannot be compared without
         * parsing realCount; count reads 0 when unset.
         */
        private String realCount;
        private String currencySymbol;
        private int count;
        /**
         * The amounts here and realTotalPrice are doubles. They default to 0.0 when absent, so an
         * unset amount looks the same as a real zero. Sums of them carry binary floating-point
         * rounding, for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double unitPrice;
        private double estimateRebateAmt;
        private double realRebateAmt;
        private double commissionAmt;
        private String tbOrderNo;
        private String shopId;
        private String shopName;
        private String goodsCode;
        private String goodsPic;
        private String goodsName;
        private String operatorId;
        /**
         * Null until setOpList runs; each OptionBean in it is a code and name pair with no further
         * rules enforced here.
         */
        private List<OptionBean> opList;
        /**
         * receivedTime and orderPayTime are longs that default to 0, whereas deliveredTime,
         * createTime, orderTime and the other time fields are strings, so times here come in two
         * forms that need separate handling before comparison.
         */
        private long receivedTime;
        private long orderPayTime;
        private String deliveredTime;
        /**
         * Percentages and exchangeRate are stored as strings, so computing with them requires
         * parsing and handling null or non-numeric text first.
         */
        private String commissionPercent;
        private String packageNo;
        private double realTotalPrice;
        private String orderTime;
        private String exchangeRate;
        private String itemStatus;
        private String currency;
        private String rebatePercent;
        private String language;
        private String rebatePayTime;
        private String rebateStatusName;
        /**
         * rebateStatus and rebateStatusName are set independently; changing one through its setter
         * does not update the other.
         */
        private String rebateStatus;
        private String orderCreateTime;


        /**
         * Returns the stored option list directly, so changes made through it alter this record.
         */
        public List<OptionBean> getOpList() {
            return opList;
        }

        public void setOpList(List<OptionBean> opList) { this.opList = opList; }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(String goodsPic) {
            this.goodsPic = goodsPic;
        }

        public double getEstimateRebateAmt() {
            return estimateRebateAmt;
        }

        public void setEstimateRebateAmt(double estimateRebateAmt) {
            this.estimateRebateAmt = estimateRebateAmt;
        }

        public String getRebatePayTime() {
            return rebatePayTime;
        }

        public void setRebatePayTime(String rebatePayTime) {
            this.rebatePayTime = rebatePayTime;
        }

        public String getRebateStatusName() {
            return rebateStatusName;
        }

        public void setRebateStatusName(String rebateStatusName) {
            this.rebateStatusName = rebateStatusName;
        }

        public String getRebateStatus() {
            return rebateStatus;
        }

        public void setRebateStatus(String rebateStatus) {
            this.rebateStatus = rebateStatus;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getRebatePercent() {
            return rebatePercent;
        }

        public void setRebatePercent(String rebatePercent) {
            this.rebatePercent = rebatePercent;
        }

        public String getPackageNo() {
            return packageNo;
        }

        public void setPackageNo(String packageNo) {
            this.packageNo = packageNo;
        }

        public double getRealTotalPrice() {
            return realTotalPrice;
        }

        public void setRealTotalPrice(double realTotalPrice) {
            this.realTotalPrice = realTotalPrice;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(String exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getTbOrderNo() {
            return tbOrderNo;
        }

        public void setTbOrderNo(String tbOrderNo) {
            this.tbOrderNo = tbOrderNo;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getPlatformName() {
            return platformName;
        }

        public void setPlatformName(String platformName) {
            this.platformName = platformName;
        }

        public String getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(String operatorId) {
            this.operatorId = operatorId;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public String getOrderItemId() {
            return orderItemId;
        }

        public void setOrderItemId(String orderItemId) {
            this.orderItemId = orderItemId;
        }

        public String getItemBarcode() {
            return itemBarcode;
        }

        public void setItemBarcode(String itemBarcode) {
            this.itemBarcode = itemBarcode;
        }

        public String getRebateNo() {
            return rebateNo;
        }

        public void setRebateNo(String rebateNo) {
            this.rebateNo = rebateNo;
        }

        /**
         * Kept separately from estimateRebateAmt; nothing here relates the two or fills one from
         * the other.
         */
        public double getRealRebateAmt() {
            return realRebateAmt;
        }

        public void setRealRebateAmt(double realRebateAmt) {
            this.realRebateAmt = realRebateAmt;
        }

        /**
         * Reads 0 if the count was never set, since an int cannot hold null.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealCount() {
            return realCount;
        }

        public void setRealCount(String realCount) {
            this.realCount = realCount;
        }

        public String getRebateType() {
            return rebateType;
        }

        public void setRebateType(String rebateType) {
            this.rebateType = rebateType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the raw long exactly as stored; no conversion or time zone is applied here.
         */
        public long getReceivedTime() {
            return receivedTime;
        }

        public void setReceivedTime(long receivedTime) {
            this.receivedTime = receivedTime;
        }

        public long getOrderPayTime() {
            return orderPayTime;
        }

        public void setOrderPayTime(long orderPayTime) {
            this.orderPayTime = orderPayTime;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getDeliveredTime() {
            return deliveredTime;
        }

        public void setDeliveredTime(String deliveredTime) {
            this.deliveredTime = deliveredTime;
        }

        public String getRebateId() {
            return rebateId;
        }

        public void setRebateId(String rebateId) {
            this.rebateId = rebateId;
        }

        public String getCommissionPercent() {
            return commissionPercent;
        }

        public void setCommissionPercent(String commissionPercent) {
            this.commissionPercent = commissionPercent;
        }

        public double getCommissionAmt() {
            return commissionAmt;
        }

        public void setCommissionAmt(double commissionAmt) {
            this.commissionAmt = commissionAmt;
        }

        /**
         * A code and name pair attached to a record through opList; both fields are null until set
         * and are stored without validation.
         */
        public static class OptionBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
