/*
 * Shows short or long system toasts, optionally centred, from plain text or a string resource.
 * Every public method funnels into one private show. It drops empty text, reposts itself to the
 * main thread when called from another thread, then builds the Toast with the application context.
 * ToastUtil2, ToastUtil3 and ToastUtils reuse getString or showInCenter from here.
 */
package com.telvatia.pelsavel.util.toast;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.ThreadUtil;

/**
 * 全局 Toast，任何线程都可以调用；空消息不显示
 */
public class ToastUtil {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT, false);
    }

    public static void show(int resId) {
        show(getString(resId));
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG, false);
    }

    public static void showInCenter(String msg) {
        show(msg, Toast.LENGTH_SHORT, true);
    }

    public static void showInCenter(int resId) {
        showInCenter(getString(resId));
    }

    /**
     * Package-visible so ToastUtil2 resolves resources the same way. It returns null before the
     * application context exists, and the show methods then ignore that null as empty text.
     */
    static String getString(int resId) {
        Context context = BaseApplication.getContext();
        return context == null ? null : context.getString(resId);
    }

    private static void show(final String msg, final int duration, final boolean center) {
        if (StringUtil.isEmpty(msg) || BaseApplication.getContext() == null) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ThreadUtil.postMain(new Runnable() {
                @Override
                public void run() {
                    show(msg, duration, center);
                }
            });
            return;
        }
        Toast toast = Toast.makeText(BaseApplication.getContext().getApplicationContext(), msg, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
