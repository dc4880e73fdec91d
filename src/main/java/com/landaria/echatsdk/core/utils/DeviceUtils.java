/*
 * Reads the device manufacturer from Build.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Build;

public class DeviceUtils {
    /** 设备厂商名，日志里与型号一起作为设备名 */
    public static String getPublicHostName() {
        return Build.MANUFACTURER;
    }
}
