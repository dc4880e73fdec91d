/*
 * Forwards to ToastUtil.show. The Context is used only to resolve a string resource, and a null
 * Context makes the resource overload show nothing.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;

import com.telvatia.pelsavel.util.toast.ToastUtil;

/**
 * 旧的 Toast 入口，转给 util.toast.ToastUtil
 */
public class ToastUtils {

    public static void showToast(Context context, String msg) {
        ToastUtil.show(msg);
    }

    public static void showToast(Context context, int resId) {
        if (context != null) {
            ToastUtil.show(context.getString(resId));
        }
    }
}
