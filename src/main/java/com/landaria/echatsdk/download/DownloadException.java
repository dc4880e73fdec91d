package com.landaria.echatsdk.download;

public class DownloadException extends Exception {
    public int getCode() {
        return 0;
    }
}
