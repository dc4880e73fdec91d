/*
 * Turns a member level's privileges into display rows and supplies each row's text and icon.
 * getItemList checks each field of LevelPrivilegeBean against its own rule and adds rows in a
 * fixed order. getName builds the label for a row from its type, inserting item.point or item.disc
 * where the string has a placeholder. getImgId picks the icon for a type, and several types share
 * one icon.
 */
package com.telvatia.pelsavel.model.manager;

import android.content.Context;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.member.LevelPrivilegeBean;
import com.telvatia.pelsavel.http.bean.user.member.MemberPowerItem;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员等级权益
 */
public class MemberManager {

    //会员帮助
    public static void goHelp(Context context) {
        JumpManager.goWebView(context, UrlConfig.getMemberHelpUrl());
    }

    /**
     * 把等级权益转成展示用的权益列表，没有的权益不展示
     */
    public static List<MemberPowerItem> getItemList(LevelPrivilegeBean bean) {
        // A null bean gives an empty list, so the screen shows no privileges.
        List<MemberPowerItem> list = new ArrayList<>();
        if (bean == null) {
            return list;
        }
        // Any non-empty freight discount text is shown as given.
        if (!StringUtil.isEmpty(bean.freightDiscount)) {
            list.add(new MemberPowerItem(MemberPowerItem.TRANSPORT_DISCOUNT, bean.freightDiscount));
        }
        // Only a real discount counts: 0.85 is added as "0.85", while 0 or 1 and above are
        // skipped.
        if (bean.serviceDiscount > 0 && bean.serviceDiscount < 1) {
            list.add(new MemberPowerItem(MemberPowerItem.EXTRA_SERVICE_DISCOUNT, String.valueOf(bean.serviceDiscount)));
        }
        if (bean.monthCoupon > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_MONTH_COUPON, bean.monthCoupon));
        }
        if (bean.birthdaySignPoint > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_BIRTH_POINT, bean.birthdaySignPoint));
        }
        // Flags such as this one and fastClaims only count when they equal 1. The two priority
        // fields below need the value 2.
        if (bean.birthdayECard == 1) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_BIRTH_E_CARD));
        }
        if (bean.birthdayPaperCard > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_GIFT_PAPER_CARD, bean.birthdayPaperCard));
        }
        if (bean.urgentPurchase > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_URGENT_PURCHASE, bean.urgentPurchase));
        }
        if (bean.advancePay > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_ADVANCE_PAY, bean.advancePay));
        }
        if (bean.deliveryPriority == 2) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_TRANSPORT_FIRST));
        }
        if (bean.purchasePriority == 2) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_BUY_FIRST));
        }
        if (bean.customerServicePriority == 1) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_SERVICE_FIRST));
        }
        if (bean.fastClaims == 1) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_LOSS_FIRST));
        }
        if (bean.upgradeGift > 0) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_UPGRADE_GIFT, bean.upgradeGift));
        }
        if (bean.brochure == 1) {
            list.add(new MemberPowerItem(MemberPowerItem.TYPE_AD_INFO));
        }
        return list;
    }

    /**
     * Coupon, birthday point and advance pay labels format item.point, and the two discount labels
     * format item.disc. The other types use fixed text, and an unknown type gives an empty string.
     */
    public static String getName(MemberPowerItem item) {
        switch (item.type) {
            case MemberPowerItem.TYPE_MONTH_COUPON:
                return String.format(ResourceUtil.getString(R.string.member_power_month_coupon), item.point);
            case MemberPowerItem.TYPE_BIRTH_POINT:
                return String.format(ResourceUtil.getString(R.string.member_power_birth_point), item.point);
            case MemberPowerItem.TYPE_BIRTH_E_CARD:
                return ResourceUtil.getString(R.string.member_power_birth_e_card);
            case MemberPowerItem.TYPE_URGENT_PURCHASE:
                return ResourceUtil.getString(R.string.member_power_urgent_purchase);
            case MemberPowerItem.TYPE_ADVANCE_PAY:
                return String.format(ResourceUtil.getString(R.string.member_power_advance_pay), item.point);
            case MemberPowerItem.TYPE_TRANSPORT_FIRST:
                return ResourceUtil.getString(R.string.member_power_transport_first);
            case MemberPowerItem.TYPE_BUY_FIRST:
                return ResourceUtil.getString(R.string.member_power_buy_first);
            case MemberPowerItem.TYPE_SERVICE_FIRST:
                return ResourceUtil.getString(R.string.member_power_service_first);
            case MemberPowerItem.TYPE_LOSS_FIRST:
                return ResourceUtil.getString(R.string.member_power_loss_first);
            case MemberPowerItem.TYPE_UPGRADE_GIFT:
                return ResourceUtil.getString(R.string.member_power_upgrade_gift);
            case MemberPowerItem.TYPE_GIFT_PAPER_CARD:
                return ResourceUtil.getString(R.string.member_power_gift_paper_card);
            case MemberPowerItem.TYPE_AD_INFO:
                return ResourceUtil.getString(R.string.member_power_ad_info);
            case MemberPowerItem.TRANSPORT_DISCOUNT:
                return String.format(ResourceUtil.getString(R.string.member_power_transport_discount), item.disc);
            case MemberPowerItem.EXTRA_SERVICE_DISCOUNT:
                return String.format(ResourceUtil.getString(R.string.member_power_extra_service_discount), item.disc);
            default:
                return "";
        }
    }

    /**
     * Unlisted types, among them TYPE_AD_INFO and EXTRA_SERVICE_DISCOUNT, get the generic "other"
     * icon.
     */
    public static int getImgId(int type) {
        switch (type) {
            case MemberPowerItem.TYPE_MONTH_COUPON:
                return R.drawable.icon_member_power_coupon;
            case MemberPowerItem.TYPE_BIRTH_POINT:
                return R.drawable.icon_member_power_point;
            case MemberPowerItem.TYPE_BIRTH_E_CARD:
            case MemberPowerItem.TYPE_GIFT_PAPER_CARD:
                return R.drawable.icon_member_power_card;
            case MemberPowerItem.TYPE_URGENT_PURCHASE:
            case MemberPowerItem.TYPE_BUY_FIRST:
                return R.drawable.icon_member_power_purchase;
            case MemberPowerItem.TYPE_ADVANCE_PAY:
                return R.drawable.icon_member_power_pay;
            case MemberPowerItem.TYPE_TRANSPORT_FIRST:
            case MemberPowerItem.TRANSPORT_DISCOUNT:
                return R.drawable.icon_member_power_transport;
            case MemberPowerItem.TYPE_SERVICE_FIRST:
                return R.drawable.icon_member_power_service;
            case MemberPowerItem.TYPE_LOSS_FIRST:
                return R.drawable.icon_member_power_claims;
            case MemberPowerItem.TYPE_UPGRADE_GIFT:
                return R.drawable.icon_member_power_gift;
            default:
                return R.drawable.icon_member_power_other;
        }
    }
}
