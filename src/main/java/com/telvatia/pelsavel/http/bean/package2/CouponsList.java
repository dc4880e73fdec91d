/*
 * Serializable wrapper around a list of coupon entries. Each entry is a ShowCouponBean, with
 * private fields behind plain getters and setters plus a few public fields. No accessor validates
 * or converts its value, so relations such as startTime coming before endTime are whatever the
 * setter or deserializer stored. ShowCouponBean is Serializable too, so its entries do not block
 * serializing the wrapper.
 */
package com.telvatia.pelsavel.http.bean.package2;

import java.io.Serializable;
import java.util.List;

public class CouponsList implements Serializable {

    /**
     * Null until set; getShowCoupon returns this same list, not a copy.
     */
    private List<ShowCouponBean> showCoupon;

    public List<ShowCouponBean> getShowCoupon() {
        return showCoupon;
    }

    public void setShowCoupon(List<ShowCouponBean> showCoupon) {
        this.showCoupon = showCoupon;
    }

    /**
     * One coupon entry; its fields are independent, and no accessor derives one from another.
     */
    public static class ShowCouponBean implements Serializable {

        /**
         * tableType, couponNo and version are plain strings stored as given.
         */
        private String tableType;
        private String couponNo;
        private String version;
        /**
         * couponType and status are raw ints, and their codes are not defined in this class.
         */
        private int couponType;
        /**
         * discountPercent, maxAmount and the two discountMoney values are separate doubles;
         * nothing here applies the percentage or caps a result at maxAmount.
         */
        private double discountPercent;
        private double maxAmount;
        /**
         * Symbol text kept apart from the amounts, which carry no currency of their own.
         */
        private String currencySymbol;
        private double discountMoney;
        private double discountMoneyCurrency;
        private int status;
        /**
         * useScopeType and vipType are strings, not enums, so any value is accepted.
         */
        private String useScopeType;
        private String vipType;
        /**
         * productType, countryList and routeList are public and have no accessors.
         */
        public int productType;
        private String couponName;
        private String couponDesc;
        /**
         * businessRule and feeRule are kept as strings and are not parsed here.
         */
        private String businessRule;
        private String feeRule;
        /**
         * endTime and startTime are longs; this class enforces no unit or order between them.
         */
        private long endTime;
        private long startTime;
        /**
         * appEvent and appLink are stored strings that this class does not act on.
         */
        private String appEvent;
        private String appLink;
        /**
         * These lists stay null unless assigned.
         */
        public List<String> countryList;
        public List<String> routeList;

        public String getTableType() {
            return tableType;
        }

        public void setTableType(String tableType) {
            this.tableType = tableType;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public double getDiscountPercent() {
            return discountPercent;
        }

        public void setDiscountPercent(double discountPercent) {
            this.discountPercent = discountPercent;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public void setMaxAmount(double maxAmount) {
            this.maxAmount = maxAmount;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public void setCurrencySymbol(String currencySymbol) {
            this.currencySymbol = currencySymbol;
        }

        public double getDiscountMoney() {
            return discountMoney;
        }

        public void setDiscountMoney(double discountMoney) {
            this.discountMoney = discountMoney;
        }

        public double getDiscountMoneyCurrency() {
            return discountMoneyCurrency;
        }

        public void setDiscountMoneyCurrency(double discountMoneyCurrency) {
            this.discountMoneyCurrency = discountMoneyCurrency;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUseScopeType() {
            return useScopeType;
        }

        public void setUseScopeType(String useScopeType) {
            this.useScopeType = useScopeType;
        }

        public String getVipType() {
            return vipType;
        }

        public void setVipType(String vipType) {
            this.vipType = vipType;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public String getBusinessRule() {
            return businessRule;
        }

        public void setBusinessRule(String businessRule) {
            this.businessRule = businessRule;
        }

        public String getFeeRule() {
            return feeRule;
        }

        public void setFeeRule(String feeRule) {
            this.feeRule = feeRule;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public String getAppEvent() {
            return appEvent;
        }

        public void setAppEvent(String appEvent) {
            this.appEvent = appEvent;
        }

        public String getAppLink() {
            return appLink;
        }

        public void setAppLink(String appLink) {
            this.appLink = appLink;
        }

    }
}
