/*
 * No-op download callbacks meant to be subclassed. ResourceRequest calls onProgress for each chunk
 * and onResult once, both on the main thread.
 */
package com.landaria.echatsdk.download;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onProgress(String tag, String url, long downloadLength, long contentLength, long usedTime) {
    }

    public boolean onResult(Throwable throwable, String tag, Uri path, String url, Extra extra) {
        return false;
    }
}
