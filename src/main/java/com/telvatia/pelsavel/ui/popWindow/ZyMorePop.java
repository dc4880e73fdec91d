/*
 * Shows a wrap-sized drop-down menu of four entries, each tap forwarded to one CallBack method.
 * The constructor inflates the layout and binds the rows, and showPopupWindow opens or shuts the
 * window below an anchor view. The listeners call back without closing the menu. It stays open
 * until the receiver dismisses it, an outside touch closes it, or showPopupWindow is called again.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvatia.pelsavel.R;

/**
 * 中邮直发更多操作選單
 */
public class ZyMorePop extends PopupWindow {


    public interface CallBack {
        //中转收货地址
        void showWarehouseAddress();
        //到中邮运费查询
        void jumpExpressCompute();

        //到中邮tb订单页
        void jumpZyOrder();

        //显示中转须知
        void showTransportTip();
    }

    private View contentView;

    /**
     * callBack must be non-null, since the listeners capture it and call it without a check on
     * each tap.
     */
    public ZyMorePop(Context context, CallBack callBack) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.layout_shop_zy_more_pop,null);

        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);

        update();


        // Transparent background. On older Android versions, a non-null background is what lets an
        // outside touch dismiss the pop.
        ColorDrawable dw = new ColorDrawable(0x00000000);

        setBackgroundDrawable(dw);

        contentView.findViewById(R.id.tv_transport_tip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.showTransportTip();
            }
        });

        //显示中转收货地址
        contentView.findViewById(R.id.tv_warehouse_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.showWarehouseAddress();
            }
        });

        //到中邮运费查询
        contentView.findViewById(R.id.tv_express_compute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.jumpExpressCompute();
            }
        });

        //到中转订单页
        contentView.findViewById(R.id.tv_zy_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callBack.jumpZyOrder();
            }
        });
    }


    /**
     * Shows the menu below view when it is hidden, and dismisses it when it is already showing.
     */
    public void showPopupWindow(View view) {
        if (!this.isShowing()) {
            this.showAsDropDown(view);
        } else {
            dismiss();
        }
    }

}
