package com.telvatia.pelsavel.http.bean.user.member;

/**
 * The privilege values of one member level. The same type is reused for the SVIP and enterprise
 * VIP blocks.
 */
public class LevelPrivilegeBean {

    /**
     * "id":1,"privilegeLevel":"LV1","monthCoupon":0,"birthdayPaperCard":0,"brochure":0,
     * "birthdayECard":0,"advancePay":0,"urgentPurchase":0,"fastClaims":0,"deliveryPriority":0,
     * "customerServicePriority":0,"purchasePriority":1,"freightDiscount":"原价","birthdaySignPoint":30
     * "createTime": 0,
     * "updateTime": 0,
     * "operatorId": "string",
     * "operatorName": "string",

     */

    public int id;  //主键
    public String privilegeLevel; //会员级别
    public int purchasePriority;  //采购优先级 1：正常 2：优先
    public String freightDiscount; //转运折扣 例如：原价，98折
    public int deliveryPriority; //派件优先级 1：正常 2：优先
    public int fastClaims; //1：是 快速理赔
    public int customerServicePriority;  //优质客服  1：是
    public int birthdaySignPoint; //生日签到积分 例如：30
    public int advancePay;  //例如：500 预约付款
    public int urgentPurchase;  //加急采购 1：是 2：高
    public int brochure;  //杂志 1：是
    public int birthdayPaperCard; //例如：5 生日贺卡
    public int monthCoupon; //例如：5 优惠券
    public int upgradeGift; //升会员礼物
    public int birthdayECard;  //生日电子贺卡 1：是
    /**
     * A ratio, for example 0.98 in the sample data. freightDiscount, by contrast, is display text.
     */
    public double serviceDiscount;   //杂费折扣

    public long createTime;
    public long updateTime;
    public String operatorId;
    public String operatorName;
}
