/*
 * Asks the user whether to switch language, in a dialog whose width is six sevenths of the screen.
 * The close icon and the decline button only dismiss. The confirm button dismisses and then calls
 * the callback's onChange, if a callback was given.
 */
package com.telvatia.pelsavel.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.util.android.ScreenUtils;

/**
 * 切换语言对话框
 */
public class LanguageFalseDialog extends Dialog {
    public LanguageFalseDialog(Context context, final Callback callback) {
        super(context, R.style.dialog_home_hint);
        this.setContentView(R.layout.dialog_synchronous_language);
        findViewById(R.id.dialog_synchronous_language_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_synchronous_language_not_do).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.dialog_synchronous_language_do).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the callback runs with the dialog already closing, so
                // onChange can safely start a screen change or restart.
                dismiss();
                if (null != callback) {
                    callback.onChange();
                }
            }
        });
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. For example, 1080 * 6 / 7 = 6480 /
        // 7 = 925 px after truncation.
        layoutParams.width = ScreenUtils.getScreenWidth(getContext()) * 6 / 7;
        this.getWindow().setAttributes(layoutParams);
    }

    public interface Callback {
        void onChange();
    }
}
