/*
 * Adds guarded show and dismiss calls to the core loading dialog. Showing is skipped for a
 * finishing Activity, a repeat call while already shown does nothing, and errors from dismiss are
 * swallowed.
 */
package com.telvatia.pelsavel.utils;

import android.app.Activity;
import android.content.Context;

/**
 * 加载框，显示、关闭时先看所属页面是否还在
 */
public class LoadingDialog extends com.telvatia.module.core.ui.dialog.LoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public void showDialog() {
        Context context = getContext();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
                // 页面已经销毁
            }
        }
    }
}
