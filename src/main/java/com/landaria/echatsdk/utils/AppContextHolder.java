/*
 * Supplies the application Context by forwarding to the core Utils.getApp.
 */
package com.landaria.echatsdk.utils;

import android.content.Context;

import com.landaria.echatsdk.core.utils.Utils;

/**
 * 宿主应用的 Context。
 */
public final class AppContextHolder {

    public static Context get() {
        return Utils.getApp();
    }
}
