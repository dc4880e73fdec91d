/*
 * Mutable crash-log record stored by LogMessageDao in the LOG_MESSAGE table. The DAO builds it
 * through the seven-argument constructor or refills it through the setters, and writes it back by
 * reading the getters.
 */
package com.landaria.echatsdk.data;

/**
 * 崩溃日志记录：崩溃文件、对应的日志文件、错误信息以及是否已上传。
 */
public class LogMessage {

    /**
     * Row key. It is null until the first insert, when LogMessageDao.updateKeyAfterInsert stores
     * the SQLite row id here.
     */
    private Long id;
    private String path;
    /**
     * A boxed Long, so a missing time is written as SQL NULL rather than 0.
     */
    private Long time;
    private String logPath;
    private String errorMessage;
    /**
     * Primitive flags: the DAO always writes them as 1 or 0 into NOT NULL columns, so they never
     * come back null.
     */
    private boolean hasEChat;
    private boolean isUpload;

    /**
     * Leaves every field at its default, null or false, for the DAO or the caller to fill through
     * the setters.
     */
    public LogMessage() {
    }

    public LogMessage(Long id, String path, Long time, String logPath, String errorMessage, boolean hasEChat, boolean isUpload) {
        this.id = id;
        this.path = path;
        this.time = time;
        this.logPath = logPath;
        this.errorMessage = errorMessage;
        this.hasEChat = hasEChat;
        this.isUpload = isUpload;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public String getLogPath() {
        return logPath;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean getHasEChat() {
        return hasEChat;
    }

    public void setHasEChat(boolean hasEChat) {
        this.hasEChat = hasEChat;
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }
}
