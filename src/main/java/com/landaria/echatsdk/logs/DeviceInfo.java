/*
 * Plain holder for device, app, visitor and company details, filled one field at a time through
 * setters. Only six fields can be read back here: appPackage, deviceId, visitorId, sdkH5Version,
 * sdkVersion and systemVersion; the rest are write-only in this class. Each setter assigns its
 * argument directly, with no checks.
 */
package com.landaria.echatsdk.logs;

public class DeviceInfo {
    /**
     * staffId and companyId are boxed Longs, so they stay null until they are set.
     */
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
    /**
     * The timestamp is kept as a String, not as a number.
     */
    private String timestamp;
    private String model;
    /**
     * resolution and density are typed Object, so a value of any type is accepted and stored as
     * given.
     */
    private Object resolution;
    private Object density;
    private String appPackage;
    private Long companyId;

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    /**
     * The parameter name differs from the field name: the value is stored as deviceId and read
     * back by getDeviceId.
     */
    public void setDeviceId(String androidId) {
        this.deviceId = androidId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setSdkH5Version(String sdkH5Version) {
        this.sdkH5Version = sdkH5Version;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setApiLevel(String apiLevel) {
        this.apiLevel = apiLevel;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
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

    public void setModel(String model) {
        this.model = model;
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
