/*
 * One process-wide instance wraps a single OkHttpClient with a 30 s connect timeout and 60 s read
 * and write timeouts. Asynchronous downloads and uploads register their Call in calls under the
 * url so that cancel and cancelAll can stop them, and downloads remove the entry when they finish.
 * save streams the body to disk and posts progress. Every success, failure and progress callback
 * is posted to the main looper through MAIN, while the synchronous download blocks its caller.
 * context and tag are shared settings that affect later calls.
 */
package com.landaria.echatsdk.utils.privacy;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载、上传与简单的表单请求（OkHttp），结果回调在主线程。
 */
public final class FileDownloader {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FileDownloader instance;
    /**
     * Handler on the main looper; all callbacks are posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Keyed by url, so a second concurrent request to the same url replaces the first entry, and
     * cancel(url) then reaches only the later call.
     */
    private final Map<String, Call> calls = new ConcurrentHashMap<>();
    /**
     * Application context from the first getInstance call; later getInstance and with calls ignore
     * their argument, and only configure replaces it.
     */
    private Context context;
    /**
     * Attached to upload requests only; once set by withTag it applies to every later upload until
     * it is changed.
     */
    private Object tag;

    private FileDownloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static FileDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (FileDownloader.class) {
                if (instance == null) {
                    instance = new FileDownloader(context);
                }
            }
        }
        return instance;
    }

    public static FileDownloader with(Context context) {
        return getInstance(context);
    }

    public FileDownloader configure(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public FileDownloader withTag(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 下载到系统下载目录，不关心结果。
     */
    public void download(String url) {
        String name = Uri2Name.name(url);
        // Saves under the public Downloads directory, named from the url, with no callback, so
        // neither outcome nor progress is reported.
        download(url, name, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), null);
    }

    /**
     * 同步下载到应用文件目录下的 dirName 子目录，返回保存路径；失败返回 null。
     *
     * @param overwrite 已存在时是否重新下载
     */
    public String download(String url, String dirName, boolean overwrite) {
        // Blocks on execute, so this must run off the main thread; nothing is added to calls, so
        // it cannot be cancelled.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        File dir = new File(context.getFilesDir(), dirName);
        File target = new File(dir, Uri2Name.name(url));
        // An existing file is returned unless overwrite is set, without checking its content.
        if (target.exists() && !overwrite) {
            return target.getAbsolutePath();
        }
        try {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (!response.isSuccessful() || response.body() == null) {
                response.close();
                return null;
            }
            // An unsuccessful status or an IOException, including one raised while writing,
            // returns null.
            save(response.body(), target, null);
            return target.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public void download(final String url, String fileName, String savePath, final DownloadCallback<File> callback) {
        // An empty fileName falls back to the name derived from the url.
        final File target = new File(savePath, TextUtils.isEmpty(fileName) ? Uri2Name.name(url) : fileName);
        Call call = client.newCall(new Request.Builder().url(url).build());
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                calls.remove(url);
                fail(callback, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                calls.remove(url);
                if (!response.isSuccessful() || response.body() == null) {
                    response.close();
                    // Unsuccessful statuses are reported as "http " plus the code, for example
                    // http 404.
                    fail(callback, "http " + response.code());
                    return;
                }
                try {
                    // Progress is posted during save, and success is posted only after the whole
                    // body is written, so it is queued behind the last progress post.
                    save(response.body(), target, callback);
                    if (callback != null) {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(target);
                            }
                        });
                    }
                } catch (IOException e) {
                    fail(callback, String.valueOf(e.getMessage()));
                }
            }
        });
    }

    private void save(ResponseBody body, File target, final DownloadCallback<File> callback) throws IOException {
        // Creates any missing parent directories before the output file is opened.
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Set to -1 when the server sends no length, and onProgress then receives total -1.
        final long total = body.contentLength();
        InputStream in = body.byteStream();
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buf = new byte[8192];
            long done = 0;
            int n;
            // One progress post per read of up to 8192 bytes, carrying the running byte count.
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                done += n;
                if (callback != null) {
                    final long current = done;
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onProgress(current, total);
                        }
                    });
                }
            }
        } catch (IOException e) {
            out.close();
            // A failed read or write deletes the partial file before rethrowing, so a failed
            // download leaves no target file behind.
            target.delete();
            throw e;
        } finally {
            out.close();
            in.close();
        }
    }

    /**
     * Failure is reported twice, first to onFailure with the reason and then to onFailed with
     * null; a null callback is skipped.
     */
    private static <T> void fail(final DownloadCallback<T> callback, final String reason) {
        if (callback == null) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(reason);
                callback.onFailed(null);
            }
        });
    }

    /**
     * 以 multipart 上传：File 值作为文件部分，其他值按字符串。
     */
    public void upload(String url, Map<String, Object> params, final DownloadCallback<String> callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            Object v = e.getValue();
            // File values become file parts named after the file, typed application/octet-stream;
            // null values are left out, and anything else is sent as its String.valueOf.
            if (v instanceof File) {
                File f = (File) v;
                builder.addFormDataPart(e.getKey(), f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
            } else if (v != null) {
                builder.addFormDataPart(e.getKey(), String.valueOf(v));
            }
        }
        // Registered under url for cancellation and carrying the tag set by withTag; unlike in
        // download, the callbacks here do not remove the entry.
        Call call = client.newCall(new Request.Builder().url(url).post(builder.build()).tag(tag).build());
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // callback is used without a null check in both paths, so it must be non-null.
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(String.valueOf(e.getMessage()));
                        callback.onFailed(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's thread before posting, and an error status still
                // passes the body text to onFailure and onFailed.
                final String body = response.body() == null ? "" : response.body().string();
                final boolean ok = response.isSuccessful();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(body);
                            callback.onFailed(body);
                        }
                    }
                });
            }
        });
    }

    /**
     * 表单请求；method 为 0 时 POST，其他为 GET（参数拼在地址上）。
     */
    public void request(String url, int method, Map<String, String> params, final HttpCallback<String> callback) {
        Request.Builder rb = new Request.Builder();
        // Method 0 sends params as a url-encoded form body, skipping null values; any other method
        // is a GET with params appended to the url.
        if (method == 0) {
            FormBody.Builder fb = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) {
                    if (e.getValue() != null) {
                        fb.add(e.getKey(), e.getValue());
                    }
                }
            }
            rb.url(url).post(fb.build());
        } else {
            StringBuilder sb = new StringBuilder(url);
            if (params != null && !params.isEmpty()) {
                // Example: url x?a=1 with params {b: "c d"} becomes x?a=1&b=c%20d. Values are
                // encoded with Uri.encode, keys are appended as given, and setLength cuts the
                // trailing &.
                sb.append(url.contains("?") ? '&' : '?');
                for (Map.Entry<String, String> e : params.entrySet()) {
                    sb.append(e.getKey()).append('=').append(android.net.Uri.encode(e.getValue())).append('&');
                }
                sb.setLength(sb.length() - 1);
            }
            rb.url(sb.toString());
        }
        client.newCall(rb.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        // Transport failures reach both onError and onFailure with the message; an
                        // error status reaches only onFailure, carrying the body.
                        callback.onError(String.valueOf(e.getMessage()));
                        callback.onFailure(String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body() == null ? "" : response.body().string();
                final boolean ok = response.isSuccessful();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(body);
                        }
                    }
                });
            }
        });
    }

    public void cancel(String url) {
        // Removing the entry before cancelling means a later completion finds nothing to remove; a
        // cancelled download reaches its callback through OkHttp's onFailure.
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Cancels every registered call, then empties the map.
     */
    public void cancelAll() {
        for (Call call : calls.values()) {
            call.cancel();
        }
        calls.clear();
    }

    /**
     * 从地址取文件名。
     */
    private static final class Uri2Name {
        static String name(String url) {
            // Uses the last path segment, reduced by File.getName to its final part, so a path
            // ending in /docs/report.pdf gives report.pdf. A missing, empty, "." or ".." segment
            // falls back to the decimal hash code of the whole url, so the same url always maps to
            // the same name.
            String path = android.net.Uri.parse(url).getLastPathSegment();
            if (path != null) {
                path = new File(path).getName();
            }
            return TextUtils.isEmpty(path) || ".".equals(path) || "..".equals(path) ? String.valueOf(url.hashCode()) : path;
        }
    }

    /**
     * Every method has an empty default, so implementers override only what they need; onFailed
     * receives null for download failures and the error text for upload failures.
     */
    public interface DownloadCallback<T> {
        default void onSuccess(T response) {
        }

        default void onFailure(String reason) {
        }

        default void onFailed(T error) {
        }

        default void onProgress(long current, long total) {
        }
    }

    /**
     * Also has empty defaults: request calls onError and onFailure on transport failure, and
     * onFailure alone on an error status.
     */
    public interface HttpCallback<T> {
        default void onSuccess(T response) {
        }

        default void onFailure(T cause) {
        }

        default void onError(T error) {
        }
    }
}
