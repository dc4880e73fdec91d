/*
 * Shows a static explanation dialog, 4/5 of the screen width, whose content comes entirely from
 * its layout and which closes only when img_dismiss is tapped.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 银行卡安全码（CVV）说明
 */
public class SafeCodeDialog extends Dialog {

    public SafeCodeDialog(Context context) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_pay_sage_code);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width scales with the screen: a 720 px screen gives 720*4/5 = 576 px.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

}
