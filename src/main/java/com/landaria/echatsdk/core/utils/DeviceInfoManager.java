package com.landaria.echatsdk.core.utils;

public class DeviceInfoManager {
    public static DeviceInfoManager getInstance() {
        return null;
    }

    public void getPlatformId() {
    }

    public void getAndroidId() {
    }

    public void getPackageName() {
    }

    public Object setSdkAppId(String appId) {
        return null;
    }
}
