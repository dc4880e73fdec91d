package com.landaria.echatsdk.download;

public class DownloadException extends Exception {
    public Object getCode() {
        return null;
    }
}
