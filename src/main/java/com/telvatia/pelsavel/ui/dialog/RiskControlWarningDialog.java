/*
 * Shows a risk-control reason supplied after construction, with an OK button that only closes the
 * dialog.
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
 * 风控提示：显示风控原因
 */
public class RiskControlWarningDialog extends Dialog {

    public RiskControlWarningDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_risk_control_warning);
        findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Four fifths of the screen width; for example, 720 px becomes 576 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Looks the reason view up on every call and works before or after show, since the content
     * view is set in the constructor; the last text set is the one that appears.
     */
    public void setReason(String reason) {
        ((TextView) findViewById(R.id.tv_risk_control_reason)).setText(reason);
    }
}
