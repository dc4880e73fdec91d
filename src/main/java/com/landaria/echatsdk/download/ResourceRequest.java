package com.landaria.echatsdk.download;

import java.io.File;

public class ResourceRequest {
    public Object target(File file, String string) {
        return null;
    }

    public void autoOpenIgnoreMD5() {
    }

    public Object enqueue(DownloadListenerAdapter downloadListenerAdapter) {
        return null;
    }

    public Object url(String url) {
        return null;
    }
}
