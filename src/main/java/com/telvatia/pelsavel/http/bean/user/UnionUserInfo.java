/*
 * Serializable profile of a union member: names, contact, application type and text, group and
 * restriction text, a DistributionUserBean with balances and level progress, and a WithdrawsInfo
 * with payout settings. Both nested types implement Serializable, so the whole profile can be
 * serialized as one object.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.io.Serializable;

public class UnionUserInfo implements Serializable {

    /**
     * curMonthPromoteUsers : 1
     * groupProperty : 0
     * phoneCode :
     * avatar :
     * phoneNo :
     * applyType : 0
     * cnName :
     * withdrawsInfo : {"transferType":1,"channel":2,"bankName":1,"bankAccount":"","transLowAmount":50000000,"updateTime":0,"createTime":0,"userName":"2"}
     * cnFamilyName :
     * enName :
     * socialTypeText : Email
     * enFamilyName :
     * alreadyApplied : 1
     * applyTypeText : 企业
     * groupName :
     * restrict : 提交您的店铺首页链接
     */

    public DistributionUserBean distributionUser;
    public String userName;
    /**
     * curMonthPromoteUsers appears here and again inside DistributionUserBean; the two are
     * independent fields.
     */
    public String curMonthPromoteUsers;
    public int groupProperty;
    public String phoneCode;
    public String avatar;
    public String phoneNo;
    public int applyType;
    public String cnName;
    public WithdrawsInfo withdrawsInfo;
    public String cnFamilyName;
    public String socialAccount;
    public String enName;
    public String socialTypeText;
    public String enFamilyName;
    public int alreadyApplied;
    public String applyTypeText;
    public String groupName;
    public String restrict;
    public String nextMembershipLevel;

    /**
     * WithdrawsInfo is an inner class, not static, so each instance holds a reference to an
     * enclosing UnionUserInfo and can only be created through one.
     */
    public class WithdrawsInfo implements Serializable {
        /**
         * transferType : 1
         * channel : 2
         * bankName : 1
         * bankAccount :
         * transLowAmount : 5.0E7
         * updateTime : 0
         * createTime : 0
         * userName : 2
         */

        public int transferType;
        /**
         * channel and bankName are strings even though the sample sends them as the numbers 2 and
         * 1.
         */
        public String channel;
        public String bankName;
        public String bankAccount;
        /**
         * transLowAmount is a double; the sample writes it as 5.0E7, which is 50000000.
         */
        public double transLowAmount;
        public long updateTime;
        public long createTime;
        public String userName;
    }

    public static class DistributionUserBean implements Serializable {
        /**
         * createTime : 0
         * membershipLevel : 普通会员
         * memberLevel : 0
         * thisMonthSettlement : 0
         * blockedBalance : 0
         * hasWithdrawsApply : 1
         * curMonthPromoteUsers : 1
         * lastMonthSettlement : 0
         * balance : 2302574.4
         * nextIntegralDiff : 5.0E7
         * nextIntegralValue : 5.0E7
         * thisMonthEstimate : 0
         */

        public String userName;
        public long createTime;
        public String membershipLevel;
        public int memberLevel;
        public double thisMonthSettlement;
        public double blockedBalance;
        public String trackId;
        public int hasWithdrawsApply;
        public String curMonthPromoteUsers;
        public double lastMonthSettlement;
        /**
         * balance and blockedBalance are separate doubles; nothing here derives one from the
         * other.
         */
        public double balance;
        public int userId;
        /**
         * nextIntegralDiff and nextIntegralValue are ints, and the sample's 5.0E7, which is
         * 50000000, fits within the int range.
         */
        public int nextIntegralDiff;
        public int nextIntegralValue;
        public double thisMonthEstimate;
    }
}
