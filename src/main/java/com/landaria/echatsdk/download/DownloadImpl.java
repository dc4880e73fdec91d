package com.landaria.echatsdk.download;

import android.content.Context;

public class DownloadImpl {
    public static DownloadImpl getInstance(Context context) {
        return null;
    }

    public Object url(String url) {
        return null;
    }
}
