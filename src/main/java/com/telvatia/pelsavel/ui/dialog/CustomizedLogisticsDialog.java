/*
 * Shows a dialog that offers a jump to the customized logistics screen. One of three
 * setJumpOnclickListener overloads gives the jump button its action, and each call replaces the
 * previous action; until one is called, this class sets no listener on that button. Two overloads
 * first flatten the given transport groups into order items with buildGoodsData, which stores them
 * in the static TempManager.sOrderItems. Only after that do they start CustomizedLogisticsActivity
 * with the address, and with the delivery entry where one is given. Every path dismisses the
 * dialog after starting the activity.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.parcels.ExpertServiceGoodsResBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportArrayBean;
import com.telvatia.pelsavel.http.bean.parcels.TransportBean;
import com.telvatia.pelsavel.http.bean.post.PostQueryItem;
import com.telvatia.pelsavel.http.bean.transport.AddressBean;
import com.telvatia.pelsavel.http.bean.transport.DeliveryListResBean;
import com.telvatia.pelsavel.model.manager.TempManager;
import com.telvatia.pelsavel.ui.activity.warehouse.CustomizedLogisticsActivity;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 定制物流弹窗
 */
public class CustomizedLogisticsDialog extends Dialog{

    public CustomizedLogisticsDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);

        setContentView(R.layout.dialog_customized_logistics);

        findViewById(R.id.img_dismiss).setOnClickListener(view -> dismiss());
    }

    /**
     * With a non-null address the activity receives the address and item; with a null address it
     * starts with no arguments, and item is not passed.
     */
    public void setJumpOnclickListener(AddressBean address, PostQueryItem item) {
        findViewById(R.id.btn_jump).setOnClickListener(view -> {
            if (address != null) {
                CustomizedLogisticsActivity.startActivity(getContext(), address, item);
            } else {
                CustomizedLogisticsActivity.startActivity(getContext());
            }
            dismiss();
        });
    }

    /**
     * datas is flattened when the button is tapped, not when this method is called, so changes
     * made to the list in between are included.
     */
    public void setJumpOnclickListener(AddressBean bean, ArrayList<TransportArrayBean> datas) {
        findViewById(R.id.btn_jump).setOnClickListener(view -> {
            buildGoodsData(datas);
            CustomizedLogisticsActivity.startActivity(getContext(), bean);
            dismiss();
        });
    }

    /**
     * Works like the previous overload, but also passes the chosen delivery entry to the activity.
     */
    public void setJumpOnclickListener(DeliveryListResBean.DeliveryListBean expertCode, AddressBean bean, ArrayList<TransportArrayBean> datas) {
        findViewById(R.id.btn_jump).setOnClickListener(view -> {
            buildGoodsData(datas);
            CustomizedLogisticsActivity.startActivity(getContext(), expertCode, bean);
            dismiss();
        });
    }

    /**
     * Copies every TransportBean of every group, in order, into one list of order items and
     * publishes it through TempManager.sOrderItems. Groups with no items contribute nothing. When
     * datas is null or empty, the static field is left unchanged and may still hold a list from an
     * earlier call.
     */
    private void buildGoodsData(ArrayList<TransportArrayBean> datas) {
        if (ArrayUtil.hasData(datas)) {
            ArrayList<ExpertServiceGoodsResBean.Order.OrderItem> items = new ArrayList<>();
            for (TransportArrayBean data : datas) {
                if (ArrayUtil.hasData(data.getItems())) {
                    for (TransportBean transport : data.getItems()) {
                        ExpertServiceGoodsResBean.Order.OrderItem orderItem = new ExpertServiceGoodsResBean.Order.OrderItem();
                        // A non-numeric item id becomes 0; for example, "12a" gives 0 while "12"
                        // gives 12.
                        try {
                            orderItem.itemId = Integer.parseInt(transport.getItemId());
                        } catch (NumberFormatException e){
                            orderItem.itemId = 0;
                            e.printStackTrace();
                        }
                        orderItem.itemBarcode = transport.getItemBarcode();
                        orderItem.goodsCode = transport.getGoodCode();
                        orderItem.goodsName = transport.getGoodsName();
                        try {
                            // count and realCount both come from getRealCount; if that value fails
                            // to parse, both become 0 together.
                            orderItem.count = Long.parseLong(transport.getRealCount());
                            orderItem.realCount = Long.parseLong(transport.getRealCount());
                        } catch (NumberFormatException e){
                            orderItem.count = 0;
                            orderItem.realCount = 0;
                            e.printStackTrace();
                        }
                        try {
                            // A non-numeric weight becomes 0 instead of stopping the copy.
                            orderItem.weight = Long.parseLong(transport.getWeight());
                        } catch (NumberFormatException e){
                            orderItem.weight = 0;
                            e.printStackTrace();
                        }
                        orderItem.itemRemark = "";
                        orderItem.itemStatus = transport.itemStatus;
                        orderItem.goodsPic = transport.getPictureUrl();
                        orderItem.volume = transport.getVolume();
                        // The merge flag is stored as 1 when merging is shown and -1 otherwise.
                        orderItem.mergeWeight = transport.isMergeShow() ? 1 : -1;
                        orderItem.storageFeeCountdownStr = transport.storageFeeCountdownStr;
                        orderItem.storageFeeAccumulationStr = transport.storageFeeAccumulationStr;
                        orderItem.overdueCountdownStr = transport.overdueCountdownStr;
                        String unDelivery = transport.getUndelivery();

                        // A comma-separated value such as "A,B" becomes the list [A, B]; an empty
                        // value leaves unDeliveryNameList at its default.
                        if (!StringUtil.isEmpty(unDelivery)) {
                            orderItem.unDeliveryNameList = Arrays.asList(unDelivery.split(","));
                        }
                        items.add(orderItem);
                    }
                }
            }
            // Both callers run this before startActivity, so the list is in place when
            // CustomizedLogisticsActivity is launched.
            TempManager.sOrderItems = items;
        }
    }
}
