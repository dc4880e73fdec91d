package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.model.local.LocalMsg;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The files waiting for EChatUploadService, first in first out; the server's size limit for one
 * file as its token answer last gave it.
 */
public class UploadQueue {
    private final ConcurrentLinkedQueue<LocalMsg> queue = new ConcurrentLinkedQueue<>();
    private Long maxFileSize;

    public void add(LocalMsg localMsg) {
        if (localMsg != null) {
            queue.add(localMsg);
        }
    }

    public int size() {
        return queue.size();
    }

    public LocalMsg poll() {
        return queue.poll();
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
