package com.landaria.echatsdk.data;

public class LogMessage {
    public void setPath(String path) {
    }

    public void setTime(Long time) {
    }

    public void setLogPath(String logPath) {
    }

    public void setErrorMessage(String errorMessage) {
    }

    public void setHasEChat(boolean hasEchat) {
    }

    public void setIsUpload(boolean isUpload) {
    }
}
