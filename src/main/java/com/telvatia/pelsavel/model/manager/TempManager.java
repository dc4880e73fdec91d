/*
 * Holds large objects in public static fields so one screen can set them and a later screen can
 * read them without putting them in an Intent. A reader gets whatever the last writer left, or
 * null if nothing was set. The values live only as long as the process. The only field cleared
 * here is sOrderItems, through clearExpertServiceOrderItems.
 */
package com.telvatia.pelsavel.model.manager;

import com.telvatia.pelsavel.http.bean.addservice.FinePhotoNeedBean;
import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.http.bean.virtual.VirtualGoodsBean;
import com.telvatia.pelsavel.model.bean.OrderSplitBean;

import java.util.ArrayList;

/**
 * 页面之间临时传递的数据（数据量大，不适合放在Intent中）
 */
public class TempManager {

    //地址列表
    public static ArrayList<AddressBean> sAddressArrayList;

    //虚拟商品
    public static VirtualGoodsBean virtualGoodsBean;

    //商品详情
    public static IGoodsDetail iGoodsDetail;

    //提交运单选中的商品
    public static ArrayList<TransportArrayBean> arraySelect;

    //运送方式列表
    public static DeliveryListResBean resBean;

    //提交运单的商品（风险提示）
    public static ArrayList<TransportBean> goodsBeanList;

    //备注/增值服务的订单商品
    public static OrderSplitBean sRemarkBean;

    //精细拍照
    public static FinePhotoNeedBean sFinePhotoNeedBean;

    //拆单
    public static OrderSplitBean orderSplitBean;

    //延长保管期
    public static TransportArrayBean delayMainPeriodBean;

    //定制物流/专家服务的商品
    public static ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> sOrderItems;

    public static ArrayList<TransportArrayBean> getArraySelect() {
        // Returns the stored list itself, not a copy, so a caller's changes show up in later
        // reads.
        return arraySelect;
    }

    public static DeliveryListResBean getResBean() {
        return resBean;
    }

    public static void clearExpertServiceOrderItems() {
        // After this call, anyone reading sOrderItems gets null until some screen sets it again.
        sOrderItems = null;
    }
}
