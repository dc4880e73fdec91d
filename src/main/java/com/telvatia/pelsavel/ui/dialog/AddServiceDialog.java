/*
 * Shows an order's add-on services in a full-width sheet pinned to the bottom of the screen, with
 * a yellow tip banner above the list. The services, order id and sku key go straight to
 * AddServiceAdapter. When the adapter reports an operation through its callback, the dialog
 * dismisses itself.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.order.OrderPkgDetailBean;
import com.telvatia.pelsavel.mine.order.adapter.AddServiceAdapter;
import com.telvatia.pelsavel.util.android.ScreenUtils;

import java.util.List;

public class AddServiceDialog extends Dialog {

    public AddServiceDialog(Context context, String orderId, List<OrderPkgDetailBean.NewItemsBean.ItemDatasBean.ItemAddServiceBean> addServiceBeanList, String skuKey, String tipText) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_order_detail_add_service);
        Window window = this.getWindow();
        // Bottom gravity, the slide animation and a width equal to the screen width together make
        // the dialog behave like a bottom sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_bottom_animation);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = ScreenUtils.getScreenWidth(context);
        this.getWindow().setAttributes(params);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ListView listView = findViewById(R.id.listView);
        View inflate = View.inflate(context, R.layout.layout_yellow_tip, null);
        TextView viewById = inflate.findViewById(R.id.tv_tips);
        viewById.setText(tipText);
        // The tip banner is added as a list header before setAdapter, so it scrolls with the rows
        // and stays above the first service.
        listView.addHeaderView(inflate);
        AddServiceAdapter adapter = new AddServiceAdapter(context, orderId, addServiceBeanList, skuKey, new AddServiceAdapter.CallBack() {
            @Override
            public void opClick() {
                dismiss();
            }
        });
        listView.setAdapter(adapter);
    }
}
