package com.landaria.echatsdk.core.utils;

public class DeviceInfoManager {
    public static DeviceInfoManager getInstance() {
        return null;
    }

    public Long getPlatformId() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getPackageName() {
        return null;
    }

    public Object setSdkAppId(String appId) {
        return null;
    }
}
