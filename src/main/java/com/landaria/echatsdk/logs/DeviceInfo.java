package com.landaria.echatsdk.logs;

public class DeviceInfo {
    private Long staffId;
    private String deviceId;
    private String appVersion;
    private String sdkVersion;
    private String visitorId;
    private String sdkH5Version;
    private String manufacturer;
    private String system;
    private String systemVersion;
    private String apiLevel;
    private String timestamp;
    private String model;
    private Object resolution;
    private Object density;
    private String appPackage;
    private Long companyId;

    public void setStaffId(Long longValue) {
        this.staffId = longValue;
    }

    public void setDeviceId(String androidId) {
        this.deviceId = androidId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSdkVersion(String string) {
        this.sdkVersion = string;
    }

    public void setVisitorId(String string) {
        this.visitorId = string;
    }

    public void setSdkH5Version(String string) {
        this.sdkH5Version = string;
    }

    public void setManufacturer(String string) {
        this.manufacturer = string;
    }

    public void setSystem(String string) {
        this.system = string;
    }

    public void setSystemVersion(String string) {
        this.systemVersion = string;
    }

    public void setApiLevel(String string) {
        this.apiLevel = string;
    }

    public void setTimestamp(String string) {
        this.timestamp = string;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getSdkH5Version() {
        return sdkH5Version;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setModel(String string) {
        this.model = string;
    }

    public void setResolution(Object screenResolution) {
        this.resolution = screenResolution;
    }

    public void setDensity(Object screenDensity) {
        this.density = screenDensity;
    }

    public void setAppPackage(String packageName) {
        this.appPackage = packageName;
    }

    public void setCompanyId(Long platformId) {
        this.companyId = platformId;
    }
}
