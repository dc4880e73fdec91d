package com.landaria.echatsdk.core.utils;

import android.widget.Toast;

import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;

/**
 * 在主线程弹出 Toast。
 */
public final class ToastUtils {

    public static void showShort(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(Object text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(Object text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongSafe(Object text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final Object text, final int duration) {
        if (text == null) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), String.valueOf(text), duration).show();
            }
        });
    }
}
