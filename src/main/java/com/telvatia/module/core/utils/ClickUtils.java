/*
 * Debounces taps with one static timestamp shared by all callers.
 */
package com.telvatia.module.core.utils;

/**
 * 防止连续点击
 */
public class ClickUtils {

    private static final long DEFAULT_INTERVAL = 500L;
    private static long lastClickTime;

    /**
     * 距上次点击不到 500 毫秒时返回 true
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(DEFAULT_INTERVAL);
    }

    /**
     * @param interval 间隔（毫秒），距上次点击不到该间隔时返回 true；只有不算连点的点击才记为上次点击；
     *                 与上次点击同一时刻的检查属于同一次点击（如 adapter 与跳转各查一次），返回 false
     */
    public static synchronized boolean isFastDoubleClick(long interval) {
        long time = android.os.SystemClock.elapsedRealtime();
        long delta = time - lastClickTime;
        // A zero timestamp means no click has been recorded yet. A zero delta counts as the same
        // click. Example with 500 ms: clicks at 1000 and 1300 give 300, so true and the stamp
        // stays 1000; a click at 1600 gives 600, so false and 1600 is stored.
        if (lastClickTime != 0 && delta > 0 && delta < interval) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
