package com.landaria.echatsdk.download;

import android.content.Context;

public class DownloadImpl {
    private static DownloadImpl instance;

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl();
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return null;
    }
}
