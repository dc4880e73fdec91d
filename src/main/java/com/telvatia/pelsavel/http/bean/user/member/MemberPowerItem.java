/*
 * Represents one benefit row by an int type code taken from the constants below, plus either a
 * display string disc or a number point.
 */
package com.telvatia.pelsavel.http.bean.user.member;

public class MemberPowerItem {

    /**
     * The codes 1 to 14 are distinct, so a type value matches exactly one constant.
     */
    public static final int TYPE_MONTH_COUPON = 1;
    public static final int TYPE_BIRTH_POINT = 2;
    public static final int TYPE_BIRTH_E_CARD = 3;
    public static final int TYPE_URGENT_PURCHASE = 4;
    public static final int TYPE_ADVANCE_PAY = 5;
    public static final int TYPE_TRANSPORT_FIRST = 6;
    public static final int TYPE_BUY_FIRST = 7;
    public static final int TYPE_SERVICE_FIRST = 8;
    public static final int TYPE_LOSS_FIRST = 9;
    public static final int TYPE_UPGRADE_GIFT = 10;
    public static final int TYPE_GIFT_PAPER_CARD = 11;
    public static final int TYPE_AD_INFO = 12;
    public static final int TRANSPORT_DISCOUNT = 13;
    public static final int EXTRA_SERVICE_DISCOUNT = 14;

    /**
     * Each constructor sets type and at most one of disc or point; the unset one keeps its
     * default, null for disc and 0 for point.
     */
    public MemberPowerItem(int type) {
        this.type = type;
    }

    public MemberPowerItem(int type, String disc) {
        this.type = type;
        this.disc = disc;
    }

    public MemberPowerItem(int type, int point) {
        this.type = type;
        this.point = point;
    }

    public int type;
    public int point;
    public String disc;

}
