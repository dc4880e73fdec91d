package com.landaria.echatsdk.logs.db;

public class LogRecord {
    public Object getId() {
        return null;
    }

    public boolean isUploaded() {
        return false;
    }

    public boolean getUpdateTime() {
        return false;
    }

    public Object getNormalRecord() {
        return null;
    }

    public boolean getLogType() {
        return false;
    }

    public void setUploaded(boolean flag) {
    }

    public void setDeviceId(String deviceId) {
    }

    public void setAppPackage(String packageName) {
    }

    public void setVisitorId(String string) {
    }

    public void setLogLevel(int priority) {
    }

    public void setAction(LogAction action) {
    }

    public void setContent(String content) {
    }

    public void setLogType(LogType logType) {
    }

    public void setIntervalType(IntervalType intervalType) {
    }

    public void setInterval(Long interval) {
    }

    public void setFile(String file) {
    }

    public void setId(long id) {
    }

    public boolean getIntervalType() {
        return false;
    }

    public int getInterval() {
        return 0;
    }

    public boolean getAction() {
        return false;
    }

    public boolean getDeviceId() {
        return false;
    }

    public boolean getAppPackage() {
        return false;
    }

    public boolean getCompanyId() {
        return false;
    }

    public boolean getVisitorId() {
        return false;
    }

    public boolean getStaffId() {
        return false;
    }

    public Object getLogLevel() {
        return null;
    }

    public boolean getContent() {
        return false;
    }

    public boolean getFile() {
        return false;
    }

    public Object getCreateTime() {
        return null;
    }

    public void setCompanyId(Long longValue) {
    }

    public void setStaffId(Long longValue) {
    }

    public void setUpdateTime(long l) {
    }

    public void setCreateTime(long l) {
    }
}
