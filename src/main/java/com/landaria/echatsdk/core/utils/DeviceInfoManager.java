/*
 * Lazily created, process-wide singleton that holds SDK identifiers set through chainable setters.
 * It also looks up the device ANDROID_ID and the host package name through Utils.getApp().
 */
package com.landaria.echatsdk.core.utils;

import android.provider.Settings;

public class DeviceInfoManager {
    private static DeviceInfoManager instance;
    private String sdkAppId;
    private Long platformId;

    public static synchronized DeviceInfoManager getInstance() {
        if (instance == null) {
            instance = new DeviceInfoManager();
        }
        return instance;
    }

    /**
     * Null until setPlatformId is called; that setter stores the company id passed to it.
     */
    public Long getPlatformId() {
        return platformId;
    }

    /** 设备的 ANDROID_ID */
    public String getAndroidId() {
        return Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** 宿主应用的包名 */
    public String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    public DeviceInfoManager setSdkAppId(String appId) {
        this.sdkAppId = appId;
        return this;
    }

    public DeviceInfoManager setPlatformId(Long companyId) {
        this.platformId = companyId;
        return this;
    }
}
