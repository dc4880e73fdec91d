package com.landaria.echatsdk.core.utils;

public class DeviceInfoManager {
    private String sdkAppId;
    private Long platformId;

    public static DeviceInfoManager getInstance() {
        return null;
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
