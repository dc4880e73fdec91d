/*
 * Reports whether the running Android release is at or above a given API level. Each method
 * compares Build.VERSION.SDK_INT with one named version code (KitKat, Lollipop, Nougat, Q or R),
 * so callers can guard calls to newer platform APIs.
 */
package com.telvatia.pelsavel.util.android;

import android.os.Build;

/**
 * 系统版本判断
 */
public class DeviceUtil {

    public static boolean isOver4_4() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isOver5_0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isOver7_0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isOver10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isOver11_0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
