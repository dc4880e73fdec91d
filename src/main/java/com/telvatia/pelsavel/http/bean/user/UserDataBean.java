/*
 * User home data: a HoneyBean of four int counters, a UserInfoBean with currency, points, money,
 * coupons and live country, plus message, code, sign and point mall fields. Field names keep the
 * payload's mixed casing, such as Honey, user_info and Reality_Money.
 */
package com.telvatia.pelsavel.http.bean.user;

public class UserDataBean {

    /**
     * Honey : {"tobesent":0,"waitinstorage":0,"receive":1,"ppayment":0}
     * Msg : success
     * sign_day : 进入老版
     * isPointMall : 0
     * Code : 0
     */

    public HoneyBean Honey;
    /**
     * user_info is not in the sample above and stays null unless set.
     */
    public UserInfoBean user_info;
    public String Msg;
    public String sign_day;
    public int isPointMall;
    /**
     * Code and Msg sit in the body itself; the sample pairs Code 0 with Msg success.
     */
    public int Code;
    public String pointMallUrl;
    public int sign;

    public static class HoneyBean {
        /**
         * tobesent : 0
         * waitinstorage : 0
         * receive : 1
         * ppayment : 0
         */

        public int tobesent;
        public int waitinstorage;
        public int receive;
        public int ppayment;
    }

    public static class UserInfoBean {
        /**
         * CurrencySymbol : ￥
         * Point : 46
         * CurrencyCode : CNY
         * Reality_Money : 450
         * IsValid : 1
         * rebateMoney : 0
         * isBindEmail : 1
         * warehouseId : 5
         * liveCountryId : 10005
         * liveCountryCode : ITA
         * liveCountryName : 意大利
         * activeNotice : {"content":"享受满$30，免运费的优惠活动。【受益的同时，也要为后备国家的仓库老哥想想】","prompt":"温馨提示","warning":"老板请注意"}
         * Language : cn
         * CouponsNum : 5
         * CouponsMoney :
         * paymentCompleted : true
         */

        public String CurrencySymbol;
        public int Point;
        public String Avatar;
        public String CurrencyCode;
        /**
         * Reality_Money, rebateMoney and CouponsMoney are strings while Point and CouponsNum are
         * ints, so money values need parsing before arithmetic.
         */
        public String Reality_Money;
        public int IsValid;
        public String rebateMoney;
        public String isBindEmail;
        public String Email;
        public String warehouseId;
        public String liveCountryId;
        public String liveCountryCode;
        public String liveCountryImg;
        public String liveCountryName;
        public ActiveNotice activeNotice;
        public String Language;
        public int CouponsNum;
        public String User_Name;
        public String CouponsMoney;
        public boolean paymentCompleted;
        /**
         * honeyBean inside UserInfoBean is a separate field from the top-level Honey, and this
         * class does not copy one into the other.
         */
        public HoneyBean honeyBean;
    }

    public static class ActiveNotice {
        /**
         * content : 享受满$30，免运费的优惠活动。【受益的同时，也要为后备国家的仓库老哥想想】
         * prompt : 温馨提示
         * warning : 老板请注意
         */

        public String content;
        public String prompt;
        public String warning;
    }
}
