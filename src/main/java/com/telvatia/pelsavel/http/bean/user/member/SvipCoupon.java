package com.telvatia.pelsavel.http.bean.user.member;

/**
 * Only couponName is mapped. The other keys in the sample are dropped when parsing.
 */
public class SvipCoupon {

    /**
     * couponName : 每月优惠券
     * couponMoney : 10.0
     * limitMoney : 满200.0使用
     * expireTimeStr : 2019-04-23至2019-04-25使用
     * couponUse : 2
     */

    public String couponName;

}
