/*
 * Maps order types to detail screens. getPendingOrderJumpType turns a pending order's raw
 * orderType into one of the TYPE_ constants. jump opens the matching detail activity with the
 * payload under "data" and reports whether the type counts as handled, so callers can fall back to
 * another screen when it returns false.
 */
package com.telvatia.pelsavel.model.manager.order;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.mine.order.activity.OrderDetailActivity;
import com.telvatia.pelsavel.ui.activity.virtualgoods.kami.VirtualGoodsOrderDetailActivity;

public class OrderDetailManager {
    //代采
    public static final int TYPE_DAIGOU = 1;
    //代采转运
    public static final int TYPE_SELF = 2;
    //拼团
    public static final int TYPE_GROUP = 3;
    //纯转运
    public static final int TYPE_TRANSPORT = 4;
    //海淘
    public static final int TYPE_HAITAO = 5;
    //商城
    public static final int TYPE_MALL = 6;
    //商城-充值卡
    public static final int TYPE_VIRTUAL_CARD = 7;
    //商城-充值
    public static final int TYPE_VIRTUAL_GOODS = 8;
    //补寄
    public static final int TYPE_PACKAGE_SUPPLEMENT = 9;
    //一门到底
    public static final int TYPE_PRIDALIX = 11;
    /**
     * TYPE_RECOMMEND and TYPE_PRIDALIX have no case in jump, so they reach the default branch and
     * return false.
     */
    public static final int TYPE_RECOMMEND = 12;
    /**
     * A true result means the type is handled, not that a screen opened. TYPE_MALL and
     * TYPE_PACKAGE_SUPPLEMENT return true without starting anything.
     */
    public static boolean jump(Activity activity, String payload, int type) {
        switch (type) {
            //代采
            case TYPE_DAIGOU:
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("data", payload);
                activity.startActivity(intent);
                return true;
            //代采转运
            case TYPE_SELF:
            //纯转运
            case TYPE_TRANSPORT:
                Intent intent1 = new Intent(activity, OrderDetailActivity.class);
                intent1.putExtra("data", payload);
                activity.startActivity(intent1);
                return true;
            //商城
            case TYPE_MALL:
                return true;
            //商城-充值卡
            case TYPE_VIRTUAL_CARD:
                // Both virtual types use VirtualGoodsOrderDetailActivity, and the "from" extra
                // tells them apart: "car" for the card and "recharge" for the top-up.
                Intent intent3 = new Intent(activity, VirtualGoodsOrderDetailActivity.class);
                intent3.putExtra("from", "car");
                intent3.putExtra("data", payload);
                activity.startActivity(intent3);
                return true;
            //商城-充值
            case TYPE_VIRTUAL_GOODS:
                Intent intent4 = new Intent(activity, VirtualGoodsOrderDetailActivity.class);
                intent4.putExtra("from", "recharge");
                intent4.putExtra("data", payload);
                activity.startActivity(intent4);
                return true;
            case TYPE_PACKAGE_SUPPLEMENT:
                return true;
            //只有少数订单类型提供订单详情
            case TYPE_GROUP:
            case TYPE_HAITAO:
            default:
                return false;
        }
    }

    /**
     * The mapped raw values equal the constants, so this mostly filters the input. For example, 4
     * gives TYPE_TRANSPORT, while 3, 5, 11 or any unknown value gives -1, which jump then treats
     * as unhandled.
     */
    public static int getPendingOrderJumpType(int orderType) {
        switch (orderType) {
            case 1:
                return TYPE_DAIGOU;
            //代采转运
            case 2:
                return TYPE_SELF;
            //纯转运
            case 4:
                return TYPE_TRANSPORT;
            //商城
            case 6:
                return TYPE_MALL;
            //商城-充值卡
            case 7:
                return TYPE_VIRTUAL_CARD;
            //商城-充值
            case 8:
                return TYPE_VIRTUAL_GOODS;
            case 9:
                return TYPE_PACKAGE_SUPPLEMENT;
            default:
                return -1;
        }
    }

}
