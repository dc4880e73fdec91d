/*
 * Returns a per-install device id. It reads `CommonPrefer` first, so later calls reuse the stored
 * value instead of recomputing it.
 */
package com.telvatia.pelsavel.http.util;

import android.provider.Settings;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.UUID;

/**
 * 设备id：优先用 ANDROID_ID，取不到时生成一个并保存
 */
public class DeviceIdUtil {

    private static final String KEY_DEVICE_ID = "device_id";

    public static String getDeviceId() {
        String deviceId = CommonPrefer.getInstance().getString(KEY_DEVICE_ID, null);
        // Once a non-empty id has been saved, calls return it here without touching system
        // settings.
        if (!StringUtil.isEmpty(deviceId)) {
            return deviceId;
        }
        try {
            deviceId = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // Any failure while reading the setting falls through to the random id below.
            deviceId = null;
        }
        if (StringUtil.isEmpty(deviceId)) {
            // A random UUID string is 36 characters with four hyphens. Stripping them leaves 32
            // hex characters.
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        CommonPrefer.getInstance().setString(KEY_DEVICE_ID, deviceId);
        return deviceId;
    }
}
