/*
 * A dialog sized to 6/7 of the screen width with two buttons. btn_dismiss closes it, and
 * btn_goto_commit runs the listener passed by the caller.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class TransportAddSuccessDialog extends Dialog {
    public TransportAddSuccessDialog(@NonNull Context context, View.OnClickListener onClickListener) {
        super(context, R.style.DialogTranslucentNoTitle);
        setContentView(R.layout.dialog_add_to_car_and_listing_success);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 px screen gives 6480 / 7 = 925 px.
        params.width = ScreenUtils.getScreenWidth(context) * 6 / 7;
        getWindow().setAttributes(params);
        findViewById(R.id.btn_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Unlike btn_dismiss, this button does not dismiss the dialog here, so closing it is left
        // to the caller's listener.
        findViewById(R.id.btn_goto_commit).setOnClickListener(onClickListener);
    }

}
