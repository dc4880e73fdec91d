/*
 * Shows only a package's rebate amount in a bottom sheet and hides the freight and weight rows
 * that its layout also holds.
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
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 包裹详情：差额退款（退税单金额）
 */
public class PackageOrderRebateDialog extends Dialog {

    /**
     * detailBean is dereferenced at once, so it must be non-null. The text is its currency symbol
     * followed by PackageRebate; for example, "¥" and "8" give "¥8".
     */
    public PackageOrderRebateDialog(Context context, PackageOrderDetailBean detailBean) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_pkg_detail_rebate);
        ((TextView) findViewById(R.id.tv_rebate_price)).setText(detailBean.currencySymbol + detailBean.PackageRebate);
        // 只有退款金额，其余运费、重量明细不显示
        findViewById(R.id.rel_estimate_freight).setVisibility(View.GONE);
        findViewById(R.id.rel_estimate_weight).setVisibility(View.GONE);
        findViewById(R.id.rel_real_weight).setVisibility(View.GONE);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Uses the same full-width, bottom-gravity placement as the other package detail sheets.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }
}
