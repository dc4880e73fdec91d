/*
 * Shows centred short toasts with an icon above the text. The error and success variants each pick
 * a fixed drawable. Like ToastUtil, showImg ignores empty text and hops to the main thread before
 * it creates any view.
 */
package com.telvatia.pelsavel.util.toast;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;

/**
 * 居中显示带图标的 Toast（成功、失败）
 */
public class ToastUtil2 {

    public static void showError(String msg) {
        showImg(R.drawable.alliance_icon_warning_normal, msg);
    }

    public static void showError(int resId) {
        showError(ToastUtil.getString(resId));
    }

    public static void showSuccess(String msg) {
        showImg(R.drawable.svg_success_green, msg);
    }

    public static void showImg(final int imgResId, final String msg) {
        if (StringUtil.isEmpty(msg) || BaseApplication.getContext() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    showImg(imgResId, msg);
                }
            });
            return;
        }
        Context context = BaseApplication.getContext().getApplicationContext();
        TextView textView = new TextView(context);
        textView.setText(msg);
        textView.setGravity(Gravity.CENTER);
        // The icon goes in the top compound-drawable slot, so it renders above the text at its
        // intrinsic size.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, imgResId, 0, 0);
        // makeText supplies a toast with text and duration, and its default view is then replaced
        // by the custom TextView built above.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
