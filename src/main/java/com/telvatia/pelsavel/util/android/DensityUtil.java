/*
 * Converts between dp, sp and pixels using the display metrics of the application instance. Each
 * result is truncated toward zero rather than rounded.
 */
package com.telvatia.pelsavel.util.android;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.telvatia.pelsavel.base.BaseApplication;

public class DensityUtil {
    /**
     * 根据手机的分辨率从 dp单位 转成为 px(像素)
     */
    public static int dp2px(float dpValue) {
        // Example: at density 2.75, 10 dp gives 27.5, returned as 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                BaseApplication.getInstance().getResources().getDisplayMetrics());
    }

    public static int sp2px(float spValue) {
        DisplayMetrics metrics = BaseApplication.getInstance().getResources().getDisplayMetrics();
        // sp uses scaledDensity, which follows the user's font-size setting, so it can differ from
        // dp.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue,
                metrics);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float pxValue) {
        final float scale = BaseApplication.getInstance().getResources()
                .getDisplayMetrics().density;
        // 27 px at density 2.75 gives 9.8, returned as 9, so dp2px and px2dp don't round-trip
        // exactly.
        return (int) (pxValue / scale);
    }

    public static int px2sp(float pxValue) {
        final float scale = BaseApplication.getInstance().getResources()
                .getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale);
    }
}
