/*
 * Describes one HTTP download and runs it. Callers set the url, target and options with chained
 * setters, then enqueue starts a background thread that streams the GET response into the target
 * file. Progress and the final result are posted to the main looper through one Handler, so
 * listener callbacks run on the main thread in posting order. An IOException is retried up to
 * retry extra times; HTTP errors and runtime failures end the download on the first attempt.
 */
package com.landaria.echatsdk.download;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 一个下载：GET url 写入目标文件，进度与结果在主线程回给监听器；失败时按 retry 次数重试。
 */
public class ResourceRequest {
    private String url;
    /**
     * Destination file: download overwrites it, and the result Uri is built from it.
     */
    private File target;
    /**
     * Passed back in every callback and appended to the worker thread's name.
     */
    private String tag;
    private boolean useLocalFile;
    private boolean uniquePath;
    private boolean forceDownload;
    /**
     * Number of extra attempts after the first one; only an IOException leads to another attempt.
     */
    private int retry;
    /**
     * Read timeout in milliseconds; zero or less falls back to 30000.
     */
    private int blockMaxTime;
    /**
     * Connect timeout in milliseconds; zero or less falls back to 10000.
     */
    private int connectTimeOut;
    private long downloadTimeOut;
    private boolean openBreakPointDownload;
    private boolean quickProgress;
    private boolean parallelDownload;

    /**
     * authority: the FileProvider through which a finished file would be opened.
     */
    public ResourceRequest target(File file, String authority) {
        this.target = file;
        return this;
    }

    public void autoOpenIgnoreMD5() {
    }

    public Object enqueue(final DownloadListenerAdapter listener) {
        // Every callback goes through this main-looper Handler, so listener code runs on the main
        // thread.
        final Handler main = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                final long start = System.currentTimeMillis();
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(connectTimeOut > 0 ? connectTimeOut : 10000, TimeUnit.MILLISECONDS)
                        .readTimeout(blockMaxTime > 0 ? blockMaxTime : 30000, TimeUnit.MILLISECONDS)
                        .build();
                Throwable error = null;
                // i runs from 0 to retry inclusive, so retry 2 allows up to three attempts. With
                // retry below zero, no attempt is made and error stays null.
                for (int i = 0; i <= retry; i++) {
                    try {
                        download(client, listener, main, start);
                        error = null;
                        break;
                    } catch (DownloadException e) {
                        error = e;
                        break;
                    } catch (IOException e) {
                        // I/O failures are wrapped with code 16390 and the loop continues; only
                        // the last attempt's error is reported.
                        error = new DownloadException(16390, e.getMessage());
                    } catch (RuntimeException e) {
                        error = new DownloadException(16390, e.getMessage());
                        break;
                    }
                }
                // Copied into a final local so that the posted Runnable can capture it.
                final Throwable result = error;
                // Posted after every progress post made by download, so on the same main queue
                // onResult runs after the last onProgress.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(result, tag, Uri.fromFile(target), url, new Extra());
                    }
                });
            }
        }, "echat-download-" + tag);
        thread.start();
        // Returns the started Thread as an Object; enqueue does not wait for the download to
        // finish.
        return thread;
    }

    private void download(OkHttpClient client, final DownloadListenerAdapter listener, Handler main, final long start) throws IOException, DownloadException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        try {
            if (!response.isSuccessful()) {
                throw new DownloadException(response.code(), "http code " + response.code());
            }
            // OkHttp reports -1 when the length is unknown, and that value is passed as
            // contentLength to every onProgress call.
            final long contentLength = response.body().contentLength();
            File parent = target.getParentFile();
            // Creates any missing parent directories so the FileOutputStream below can open the
            // target.
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            InputStream in = response.body().byteStream();
            // Opening the stream truncates the file, so a retry rewrites it from the start rather
            // than appending.
            OutputStream out = new java.io.FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                long total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    total += read;
                    final long done = total;
                    // Posts once for each buffer read of up to 8192 bytes. done is copied so each
                    // callback sees the running total as of its own chunk.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(tag, url, done, contentLength, System.currentTimeMillis() - start);
                        }
                    });
                }
            } finally {
                out.close();
            }
        } finally {
            // Closes the response whether the body was read fully, partly or not at all.
            response.close();
        }
    }

    public ResourceRequest url(String url) {
        this.url = url;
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

    public ResourceRequest setRetry(int retry) {
        this.retry = retry;
        return this;
    }

    public ResourceRequest setBlockMaxTime(int blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public ResourceRequest setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
        return this;
    }

    public ResourceRequest setDownloadTimeOut(long downloadTimeOut) {
        this.downloadTimeOut = downloadTimeOut;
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
