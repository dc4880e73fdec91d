package com.telvatia.pelsavel.http.bean.user.points;

/**
 * A coupon that can be bought with points. pointCost is the price in points, for example 3000.
 */
public class PointCoupon {

    /**
     * id : 6D209164F5FE9B2E7FA6B32B1E7ACAD1
     * couponId : ec83af7d6edd2155078bc9084313a4a7
     * pointCost : 3000
     * couponName : $5
     * couponMoney : 5.0
     * couponDesc : 积分兑换券（满减）
     * couponLimitMoney : 188
     * limitMoneyDesc : 满金额188.0使用
     * useTimeDesc : 建议使用时间：领取日期1个月内 （不可叠加使用）
     * otherDesc : 限商品订单使用
     * currencySymbol : ¥
     * couponLimitDate : 1
     */

    public String id;
    public String couponId;
    public int pointCost;
    public String couponName;
    public double couponMoney;
    public String couponDesc;
    /**
     * The minimum spend needed to use the coupon, for example 188. couponMoney is the amount taken
     * off, for example 5.0.
     */
    public double couponLimitMoney;
    public String limitMoneyDesc;
    public String useTimeDesc;
    public String otherDesc;
    public String currencySymbol;
    public int couponLimitDate;
}
