/*
 * Reports screen and status-bar sizes and forwards dp/px conversion to DensityUtil. Width and
 * height are read once from the application's default display and cached in static fields. Later
 * calls, including calls after rotation, therefore return the first values. The Context arguments
 * on the size and conversion methods are not used.
 */
package com.telvatia.pelsavel.util.android;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.telvatia.pelsavel.base.BaseApplication;

public class ScreenUtils {
    /**
     * The class holds only static helpers; creating an instance, even reflectively, fails with
     * this exception.
     */
    private ScreenUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * -1 marks a value not yet measured; any negative value triggers a fresh read from the
     * display.
     */
    private static int mScreenWidthPixels = -1;
    private static int mScreenHeightPixels = -1;

    /**
     * 获得屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (mScreenWidthPixels < 0) {
            WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Width is the shorter side, so a 1080x2340 display gives 1080 in either orientation.
            mScreenWidthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        }
        return mScreenWidthPixels;
    }

    public static int getScreenWidth() {
        if (mScreenWidthPixels < 0) {
            WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mScreenWidthPixels = Math.min(dm.widthPixels, dm.heightPixels);
        }
        return mScreenWidthPixels;
    }

    /**
     * 获得屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (mScreenHeightPixels < 0) {
            WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            // Height is the raw heightPixels at the first call, so unlike the width it depends on
            // the orientation at that moment.
            mScreenHeightPixels = dm.heightPixels;
        }
        return mScreenHeightPixels;
    }

    public static int getScreenHeight() {
        if (mScreenHeightPixels < 0) {
            WindowManager wm = (WindowManager) BaseApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            mScreenHeightPixels = dm.heightPixels;
        }
        return mScreenHeightPixels;
    }

    /**
     * 获得状态栏的高度
     */
    public static int getStatusHeight(Context context) {
        // Looks up the platform's status_bar_height dimen; when the identifier is not found (0),
        // the height is reported as 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * dip转为PX
     */
    public static int dip2px(Context context, float dipValue) {
        // Conversion is delegated to DensityUtil, and the context argument is ignored.
        return DensityUtil.dp2px(dipValue);
    }

    /**
     * PX转为dip
     */
    public static int px2dip(Context context, float pxValue) {

        return DensityUtil.px2dp(pxValue);
    }

}
