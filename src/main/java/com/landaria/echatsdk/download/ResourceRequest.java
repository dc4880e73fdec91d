package com.landaria.echatsdk.download;

import java.io.File;

public class ResourceRequest {
    private String tag;
    private boolean useLocalFile;
    private boolean uniquePath;
    private boolean forceDownload;
    private int retry;
    private int blockMaxTime;
    private int connectTimeOut;
    private long downloadTimeOut;
    private boolean openBreakPointDownload;
    private boolean quickProgress;
    private boolean parallelDownload;

    public ResourceRequest target(File file, String string) {
        return this;
    }

    public void autoOpenIgnoreMD5() {
    }

    public Object enqueue(DownloadListenerAdapter downloadListenerAdapter) {
        return null;
    }

    public ResourceRequest url(String url) {
        return this;
    }

    public ResourceRequest setTag(String identityKey) {
        this.tag = identityKey;
        return this;
    }

    public ResourceRequest setUseLocalFile(boolean flag) {
        this.useLocalFile = flag;
        return this;
    }

    public ResourceRequest setUniquePath(boolean flag) {
        this.uniquePath = flag;
        return this;
    }

    public ResourceRequest setForceDownload(boolean flag) {
        this.forceDownload = flag;
        return this;
    }

    public ResourceRequest setRetry(int i) {
        this.retry = i;
        return this;
    }

    public ResourceRequest setBlockMaxTime(int i) {
        this.blockMaxTime = i;
        return this;
    }

    public ResourceRequest setConnectTimeOut(int i) {
        this.connectTimeOut = i;
        return this;
    }

    public ResourceRequest setDownloadTimeOut(long l) {
        this.downloadTimeOut = l;
        return this;
    }

    public ResourceRequest setOpenBreakPointDownload(boolean flag) {
        this.openBreakPointDownload = flag;
        return this;
    }

    public ResourceRequest setQuickProgress(boolean flag) {
        this.quickProgress = flag;
        return this;
    }

    public ResourceRequest setParallelDownload(boolean flag) {
        this.parallelDownload = flag;
        return this;
    }
}
