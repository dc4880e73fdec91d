/*
 * Converts dp to pixels by the screen density, adding 0.5 before truncating, so 10dp at density
 * 2.75 gives 28.
 */
package com.telvatia.pelsavel.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
