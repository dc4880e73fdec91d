package com.landaria.echatsdk.logs.db;

public class LogRecord {
    public Long getId() {
        return null;
    }

    public boolean isUploaded() {
        return false;
    }

    public long getUpdateTime() {
        return 0L;
    }

    public Object getNormalRecord() {
        return null;
    }

    public LogType getLogType() {
        return null;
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

    public void setIntervalType(Object intervalType) {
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

    public LogAction getAction() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public String getAppPackage() {
        return null;
    }

    public long getCompanyId() {
        return 0L;
    }

    public String getVisitorId() {
        return null;
    }

    public long getStaffId() {
        return 0L;
    }

    public long getLogLevel() {
        return 0L;
    }

    public String getContent() {
        return null;
    }

    public String getFile() {
        return null;
    }

    public long getCreateTime() {
        return 0L;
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
