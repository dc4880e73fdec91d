/*
 * Shows a small drop-down with two entries, a transport tip and the warehouse address, each
 * forwarding to one CallBack method. Neither click dismisses the window. showPopupWindow toggles
 * the window, placing it 10px left of and 10px below the anchor's default drop-down spot.
 */
package com.telvatia.pelsavel.ui.popWindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telvatia.pelsavel.R;

public class SearchResultMorePop extends PopupWindow {

    /**
     * No context is passed to super, so the implicit no-argument PopupWindow constructor runs.
     * callBack must be non-null, because both handlers call it directly.
     */
    public SearchResultMorePop(Context context, final CallBack callBack) {
        View view = ((LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))).inflate(R.layout.layout_transport_search_result_pop, null);
        setContentView(view);
        // 设置 PopupWindow 的大小
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置 PopupWindow 可以获取焦点
        setFocusable(true);
        // 点击空白区域时，PopupWindow 消失
        setOutsideTouchable(true);
        update();
        // A zero ColorDrawable is fully transparent, so only the inflated layout draws.
        setBackgroundDrawable(new ColorDrawable(0));
        View tvTransportTip = view.findViewById(R.id.tv_transport_tip);
        tvTransportTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window stays open after this call. Closing is left to the callback, an
                // outside touch or a second showPopupWindow.
                callBack.showTransportTip();
            }
        });
        View tvWarehouseAddress = view.findViewById(R.id.tv_warehouse_address);
        tvWarehouseAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.showWarehouseAddress();
            }
        });
    }

    /**
     * 显示弹窗
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: a call while the window is showing dismisses it.
        if (!isShowing()) {
            // 显示弹窗
            showAsDropDown(view, -10, 10);
        } else {
            dismiss();
        }
    }

    public interface CallBack {
        /**
         * 运输提示的点击事件
         */
        void showTransportTip();

        void showWarehouseAddress();
    }

}
