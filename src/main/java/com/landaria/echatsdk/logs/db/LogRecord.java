/*
 * Holds one row of log_records: its source ids, action, level, content, upload flag, interval
 * settings and timestamps. Boxed Long fields may be null and match nullable INTEGER columns; the
 * primitive fields match NOT NULL columns.
 */
package com.landaria.echatsdk.logs.db;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogRecord {
    /**
     * Kept in the NOT NULL uploaded column. It is false until setUploaded changes it.
     */
    private boolean uploaded;
    private String deviceId;
    private String appPackage;
    private String visitorId;
    /**
     * Stored as given in the NOT NULL log_level column; no range is checked here.
     */
    private int logLevel;
    private LogAction action;
    private String content;
    private LogType logType;
    private IntervalType intervalType;
    /**
     * May be null, matching the nullable interval column, unlike intervalType, whose column is NOT
     * NULL.
     */
    private Long interval;
    private String file;
    /**
     * Primary key of the row; the table fills it by AUTOINCREMENT.
     */
    private long id;
    /**
     * companyId and staffId are boxed, so a missing id stays null both in the row and in the
     * upload map.
     */
    private Long companyId;
    private Long staffId;
    /**
     * Both timestamps are 0 until set; this class does not fix their unit.
     */
    private long updateTime;
    private long createTime;

    public long getId() {
        return id;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /**
     * What is uploaded of a record: the device and visitor it came from, the action, level and content.
     */
    public Map<String, Object> getNormalRecord() {
        // LinkedHashMap keeps insertion order, so the keys come out in the order they are put
        // below.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("deviceId", deviceId);
        map.put("appPackage", appPackage);
        map.put("companyId", companyId);
        map.put("visitorId", visitorId);
        map.put("staffId", staffId);
        // The action goes by name, for example "SDK_INIT". A null action becomes a null value.
        map.put("action", action == null ? null : action.name());
        map.put("logLevel", logLevel);
        map.put("content", content);
        map.put("file", file);
        // id, uploaded, logType, the interval fields and updateTime are left out of the map.
        map.put("createTime", createTime);
        return map;
    }

    public LogType getLogType() {
        return logType;
    }

    public void setUploaded(boolean flag) {
        this.uploaded = flag;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setAppPackage(String packageName) {
        this.appPackage = packageName;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setLogLevel(int priority) {
        this.logLevel = priority;
    }

    public void setAction(LogAction action) {
        this.action = action;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLogType(LogType logType) {
        this.logType = logType;
    }

    public void setIntervalType(IntervalType intervalType) {
        this.intervalType = intervalType;
    }

    public void setInterval(Long interval) {
        this.interval = interval;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setId(long id) {
        this.id = id;
    }

    public IntervalType getIntervalType() {
        return intervalType;
    }

    public Long getInterval() {
        return interval;
    }

    public LogAction getAction() {
        return action;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public Long getStaffId() {
        return staffId;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public String getContent() {
        return content;
    }

    public String getFile() {
        return file;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setStaffId(Long staffId) {
        this.staffId = staffId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
