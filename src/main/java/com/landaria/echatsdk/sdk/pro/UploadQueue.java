package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.model.local.LocalMsg;

public class UploadQueue {
    private Long maxFileSize;

    public void add(LocalMsg localMsg) {
    }

    public int size() {
        return 0;
    }

    public LocalMsg poll() {
        return null;
    }

    public void setMaxFileSize(Long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public static class Companion {
        private static final UploadQueue INSTANCE = new UploadQueue();

        public static UploadQueue getInstance() {
            return INSTANCE;
        }
    }
}
