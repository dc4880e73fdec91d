package com.landaria.echatsdk.core.utils;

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

    public Long getPlatformId() {
        return platformId;
    }

    public String getAndroidId() {
        return null;
    }

    public String getPackageName() {
        return null;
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
