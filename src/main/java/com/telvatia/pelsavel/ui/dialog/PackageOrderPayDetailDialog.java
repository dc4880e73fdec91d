/*
 * Shows a package's price in a bottom sheet that spans the screen width. The same price string
 * fills the price row and, when needPay is true, the visible pay row. The weight note and list in
 * the layout are hidden.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.package2.PackageOrderDetailBean;
import com.telvatia.pelsavel.http.bean.package2.PackTrackBean;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 包裹详情：包裹费用；needPay 时显示待支付金额
 */
public class PackageOrderPayDetailDialog extends Dialog {

    public PackageOrderPayDetailDialog(Context context, boolean needPay, PackageOrderDetailBean detailBean, PackTrackBean trackBean) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_pkg_detail_pay_info);
        // The currency symbol and the amount are concatenated, so "$" and "12.00" give "$12.00".
        // detailBean is dereferenced here, so it must not be null.
        String price = detailBean.currencySymbol + detailBean.PackagePrice;
        ((TextView) findViewById(R.id.tv_pkg_price)).setText(price);
        findViewById(R.id.rel_pay).setVisibility(needPay ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.tv_pay)).setText(price);
        findViewById(R.id.tv_cal_by_weight).setVisibility(View.GONE);
        findViewById(R.id.recyclerView).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        // Full screen width with bottom gravity places the dialog along the bottom edge.
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }
}
