/*
 * Shows a PayPal refund reminder. Its underlined guide text opens the refund guide URL through
 * JumpManager.goWebView, and the close text dismisses the dialog.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;

public class PaypalRefundRemindDiaolog extends Dialog {

    public PaypalRefundRemindDiaolog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_paypal_remind);

        TextView tv_refund_guide = (TextView) findViewById(R.id.tv_refund_guide);
        // setFlags replaces every paint flag with the underline flag alone. It does not add
        // underline to the existing flags.
        tv_refund_guide.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        tv_refund_guide.setOnClickListener(v -> JumpManager.goWebView(context, UrlConfig.getRefundGuideUrl(), false));

        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }
}
