/*
 * Forwards both overloads to ToastUtil.showInCenter, giving centred plain-text short toasts.
 */
package com.telvatia.pelsavel.util.toast;

/**
 * 居中显示的纯文字 Toast
 */
public class ToastUtil3 {

    public static void show(String msg) {
        ToastUtil.showInCenter(msg);
    }

    public static void show(int resId) {
        ToastUtil.showInCenter(resId);
    }
}
