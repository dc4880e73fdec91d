package com.landaria.echatsdk.core.utils;

import android.app.Activity;

public class ActivityUtils {
    /**
     * 当前在最上面的界面：最后一个进入 resumed 的（由 Utils 的生命周期回调跟踪）。
     */
    public static Activity getTopActivity() {
        return Utils.getTopActivity();
    }
}
