/*
 * Lazily creates one shared DownloadImpl inside a synchronized getter. url builds a fresh
 * ResourceRequest on each call, so separate downloads share no request state.
 */
package com.landaria.echatsdk.download;

import android.content.Context;

/**
 * 下载入口：url(...) 得到一个下载请求，设置好目标文件后 enqueue。
 */
public class DownloadImpl {
    private static DownloadImpl instance;

    public static synchronized DownloadImpl getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadImpl();
        }
        return instance;
    }

    public ResourceRequest url(String url) {
        return new ResourceRequest().url(url);
    }
}
