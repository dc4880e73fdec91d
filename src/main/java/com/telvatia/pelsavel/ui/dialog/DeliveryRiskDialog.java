/*
 * Shows a parcel delivery risk tip in a dialog that closes from its single acknowledge button.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 包裹寄送风险提示
 */
public class DeliveryRiskDialog extends Dialog {

    public DeliveryRiskDialog(Context context, String tip) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_risk_tip);
        ((TextView) findViewById(R.id.tv_tip)).setText(tip);
        findViewById(R.id.btn_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width, e.g. 1080 px becomes 864 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }
}
