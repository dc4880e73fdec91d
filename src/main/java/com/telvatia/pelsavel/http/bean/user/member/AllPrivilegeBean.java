/*
 * Wraps the response that lists the privileges of every membership level at once, as one public
 * list of LevelPrivilegeBean rows that the JSON parser fills by field name. The class does no
 * sorting or lookup of its own. The list keeps whatever order the server sends, which in the
 * sample is LV1 through LV9, so a caller that wants one level has to match privilegeLevel itself.
 */
package com.telvatia.pelsavel.http.bean.user.member;

import java.util.List;

/**
 * In the sample, numeric perks rise with the level: advancePay goes from 0 at LV1 and LV2 through
 * 200 and 500 up to 5000 at LV8 and LV9, and birthdaySignPoint goes from 30 to 1000.
 * freightDiscount arrives as display text such as 原价 or 9.6折 and maps to a String field, so
 * comparing discounts needs parsing first.
 */
public class AllPrivilegeBean {


	/**
	 * allPrivilegeInfo : [{"iD":1,"privilegeLevel":"LV1","monthCoupon":0,"birthdayPaperCard":0,"brochure":0,"birthdayECard":0,"advancePay":0,"urgentPurchase":0,"fastClaims":0,"deliveryPriority":0,"customerServicePriority":0,"purchasePriority":1,"freightDiscount":"原价","birthdaySignPoint":30},{"iD":2,"privilegeLevel":"LV2","monthCoupon":0,"birthdayPaperCard":0,"brochure":0,"birthdayECard":1,"advancePay":0,"urgentPurchase":0,"fastClaims":0,"deliveryPriority":0,"customerServicePriority":0,"purchasePriority":1,"freightDiscount":"9.6折","birthdaySignPoint":30},{"iD":3,"privilegeLevel":"LV3","monthCoupon":3,"birthdayPaperCard":5,"brochure":0,"birthdayECard":1,"advancePay":200,"urgentPurchase":1,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":1,"freightDiscount":"9.2折","birthdaySignPoint":100},{"iD":4,"privilegeLevel":"LV4","monthCoupon":3,"birthdayPaperCard":5,"brochure":0,"birthdayECard":1,"advancePay":500,"urgentPurchase":2,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":1,"freightDiscount":"9折","birthdaySignPoint":200},{"iD":5,"privilegeLevel":"LV5","monthCoupon":3,"birthdayPaperCard":10,"brochure":0,"birthdayECard":1,"advancePay":800,"urgentPurchase":3,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":1,"freightDiscount":"8.8折","birthdaySignPoint":300},{"iD":6,"privilegeLevel":"LV6","monthCoupon":5,"birthdayPaperCard":10,"brochure":0,"birthdayECard":1,"advancePay":1200,"urgentPurchase":3,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":1,"freightDiscount":"8.6折","birthdaySignPoint":500},{"iD":7,"privilegeLevel":"LV7","monthCoupon":5,"birthdayPaperCard":20,"brochure":0,"birthdayECard":1,"advancePay":2000,"urgentPurchase":3,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":2,"freightDiscount":"8.4折","birthdaySignPoint":800},{"iD":8,"privilegeLevel":"LV8","monthCoupon":8,"birthdayPaperCard":30,"brochure":0,"birthdayECard":1,"advancePay":5000,"urgentPurchase":3,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":2,"freightDiscount":"8.2折","birthdaySignPoint":1000},{"iD":9,"privilegeLevel":"LV9","monthCoupon":8,"birthdayPaperCard":30,"brochure":1,"birthdayECard":1,"advancePay":5000,"urgentPurchase":3,"fastClaims":1,"deliveryPriority":1,"customerServicePriority":1,"purchasePriority":2,"freightDiscount":"8折","birthdaySignPoint":1000}]
	 */

	public List<LevelPrivilegeBean> allPrivilegeInfo;


}
