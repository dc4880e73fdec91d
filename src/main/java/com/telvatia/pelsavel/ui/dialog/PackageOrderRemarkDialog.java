/*
 * Shows a package remark as plain text in a bottom sheet that spans the screen width and is closed
 * by one confirm button.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 包裹详情：包裹备注
 */
public class PackageOrderRemarkDialog extends Dialog {

    public PackageOrderRemarkDialog(Context context, String remark) {
        super(context, R.style.MyDialogStyleBottom);
        setContentView(R.layout.dialog_pkg_detail_remark);
        ((TextView) findViewById(R.id.tv_pkg_remark)).setText(remark);
        // Confirm only dismisses, and no result goes back to the caller.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The width equals the screen width and the gravity is bottom, so the sheet spans the
        // bottom edge.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext());
        layoutParams.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(layoutParams);
    }
}
