/*
 * Owns one LoadingDialog created for the given Context and forwards show, dismiss and
 * showing-state calls to it, so each instance controls exactly one dialog.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;

/**
 * 页面里的加载框
 */
public class DialogUtils {

    private final LoadingDialog mLoadingDialog;

    public DialogUtils(Context context) {
        mLoadingDialog = new LoadingDialog(context);
    }

    public void showDialog() {
        mLoadingDialog.showDialog();
    }

    public void dismissDialog() {
        mLoadingDialog.dismissDialog();
    }

    public boolean isShowing() {
        return mLoadingDialog.isShowing();
    }
}
