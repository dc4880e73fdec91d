package com.landaria.echatsdk.sdk.pro;

/**
 * 日志开关。
 */
public class z {
    public static boolean d() {
        return DebugConfig.isLogEnabled();
    }
}
