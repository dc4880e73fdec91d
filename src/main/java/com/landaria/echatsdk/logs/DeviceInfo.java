package com.landaria.echatsdk.logs;

public class DeviceInfo {
    public void setStaffId(Long longValue) {
    }

    public void setDeviceId(String androidId) {
    }

    public String getAppPackage() {
        return null;
    }

    public void setAppVersion(String appVersion) {
    }

    public void setSdkVersion(String string) {
    }

    public void setVisitorId(String string) {
    }

    public void setSdkH5Version(String string) {
    }

    public void setManufacturer(String string) {
    }

    public void setSystem(String string) {
    }

    public void setSystemVersion(String string) {
    }

    public void setApiLevel(String string) {
    }

    public void setTimestamp(String string) {
    }

    public Object getDeviceId() {
        return null;
    }

    public String getVisitorId() {
        return null;
    }

    public Object getSdkH5Version() {
        return null;
    }

    public Object getSdkVersion() {
        return null;
    }

    public Object getSystemVersion() {
        return null;
    }

    public void setModel(String string) {
    }

    public void setResolution(Object screenResolution) {
    }

    public void setDensity(Object screenDensity) {
    }

    public void setAppPackage(String packageName) {
    }

    public void setCompanyId(Long platformId) {
    }
}
