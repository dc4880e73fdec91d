/*
 * Download outcome listener: subclasses must handle success and failure, may override progress,
 * and can carry fallback URLs in nextPathList.
 */
package com.telvatia.pelsavel.imageloader.down;

import java.util.List;

public abstract class DownloadCallback {

    public abstract void onSuccess();

    /**
     * 下载进度回调
     * @param progress 下载进度
     */
    public void onProgress(int progress) {

    }

    public abstract void onFail();


    public List<String> nextPathList;
}
