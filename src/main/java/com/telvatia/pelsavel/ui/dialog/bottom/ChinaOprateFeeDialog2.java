/*
 * Shows a bottom sheet as wide as the screen, with the height wrapping its content, that displays
 * the given text with a close icon that dismisses it. It is set up exactly like
 * ChinaOprateFeeDialog, but it inflates the module_app_dialog_china_operate_fee_2 layout instead.
 */
package com.telvatia.pelsavel.ui.dialog.bottom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

public class ChinaOprateFeeDialog2 extends Dialog {
    public ChinaOprateFeeDialog2(@NonNull Context context, String content) {
        super(context, R.style.MyDialogStyleBottom );
        setContentView(R.layout.module_app_dialog_china_operate_fee_2);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // The width is the full screen width, and the height wraps the content; both are applied
        // through setAttributes before bottom gravity is set.
        p.width = ScreenUtils.getScreenWidth(context);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);


        TextView tv_content = findViewById(R.id.tv_content);
        tv_content.setText(content);


        findViewById(R.id.iv_close).setOnClickListener(view -> {
            dismiss();
        });
    }
}
