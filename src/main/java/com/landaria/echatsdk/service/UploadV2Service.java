/*
 * Runs one media upload per start request. A caller starts the service with a parcelable
 * UploadMediaObject and a mode, and onStartCommand uploads it on an IO thread. On success or
 * failure the object's status fields are set, then finish reports it to the page and stops that
 * start id. upload builds a multipart form from the token's formMap, then adds x:filename and the
 * file, which may be a plain path, a file: URI or a content: URI. stopSelf(startId) ends the
 * service only when that id is the latest, so an earlier upload finishing does not cut short a
 * later one.
 */
package com.landaria.echatsdk.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.RequestUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * 上传聊天页选中的媒体（UploadMediaObject）。调用方已按文件类型取得上传凭证（tokenString：
 * uploadHttpsUrl 与 formMap），这里像 EChatUploadService 一样把 formMap 的字段、x:filename 和文件
 * 以 multipart 传到上传地址。结果写回对象（sendStatus 2 成功、3 失败，progress，data 为上传服务的回复）
 * 以 "uploadSuccess" 交给页面：mode 1 为旧聊天窗口 EChatChatActivity（本进程广播），
 * 2 为聊天窗口 ChatActivity（UiMessageUtils，由 ChatPresenter 转给页面）。
 */
public class UploadV2Service extends Service {
    private static final String LOG_TAG = "EChat_UPS";
    private static final String EXTRA_MEDIA = "extra_upload_media";
    private static final String EXTRA_MODE = "extra_upload_mode";
    /**
     * Mode 1 reports through JsCallbackUtils; any other mode goes through UiMessageUtils.
     */
    private static final int MODE_CHAT_WINDOW = 1;

    public static void startUpload(Activity activity, UploadMediaObject object) {
        startUpload(activity, object, MODE_CHAT_WINDOW);
    }

    public static void startUpload(Activity activity, UploadMediaObject object, int mode) {
        Intent intent = new Intent(activity, UploadV2Service.class);
        intent.putExtra(EXTRA_MEDIA, object);
        intent.putExtra(EXTRA_MODE, mode);
        activity.startService(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A null intent or a missing media extra ends this start immediately, without any report
        // to the page.
        final UploadMediaObject media = intent == null ? null : intent.<UploadMediaObject>getParcelableExtra(EXTRA_MEDIA);
        if (media == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final int mode = intent.getIntExtra(EXTRA_MODE, MODE_CHAT_WINDOW);
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                return upload(media);
            }

            @Override
            public void onSuccess(String result) {
                // sendStatus 2 with progress 100 marks success, and data carries the upload
                // service's raw reply body.
                media.sendStatus = 2;
                media.progress = 100;
                media.data = result;
                finish(media, mode, startId);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(LOG_TAG, t);
                // Any exception from upload lands here, including a failed HTTP status or a
                // non-zero errcode, and gives sendStatus 3 with progress reset to 0; data keeps
                // its previous value.
                media.sendStatus = 3;
                media.progress = 0;
                finish(media, mode, startId);
            }

            @Override
            public void onCancel() {
                // A cancelled task reports nothing to the page and only releases this start id.
                stopSelf(startId);
            }
        });
        // With START_NOT_STICKY, the service is not recreated if the process dies during an
        // upload, so the upload is not retried automatically.
        return START_NOT_STICKY;
    }

    /**
     * 上传文件，交回上传服务的回复；凭证不全、文件读不到、上传失败或回复的 errcode 不为 0 时抛出。
     */
    private String upload(UploadMediaObject media) throws Exception {
        JSONObject token = JsonUtil.fromJson(media.tokenString);
        String uploadServer = token == null ? null : token.optString("uploadHttpsUrl");
        JSONObject formMap = token == null ? null : token.optJSONObject("formMap");
        // An unparsable token, an empty uploadHttpsUrl or a missing formMap fails the upload
        // before any file is read.
        if (TextUtils.isEmpty(uploadServer) || formMap == null) {
            throw new Exception("upload token without url or form: " + media.tokenString);
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Iterator<String> keys = formMap.keys();
        // Each formMap entry becomes a text part, through optString and in the map's iteration
        // order, ahead of the x:filename and file parts.
        while (keys.hasNext()) {
            String key = keys.next();
            builder.addFormDataPart(key, formMap.optString(key));
        }
        // The same name is sent twice: as the x:filename field and as the file part's filename.
        String fileName = fileName(media.localFile);
        builder.addFormDataPart("x:filename", fileName);
        builder.addFormDataPart("file", fileName, fileBody(media.localFile));
        Request request = new Request.Builder().url(uploadServer).post(builder.build()).build();
        // try-with-resources closes the response, which frees the connection even when one of the
        // checks below throws.
        try (Response response = RequestUtils.getInstance(this).getOkHttpUploadClient().newCall(request).execute()) {
            // The body is read before the status check so that a failure message can include it.
            String body = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new Exception("Upload file failure: http code " + response.code() + ", body: " + body);
            }
            JSONObject result = JsonUtil.fromJson(body);
            // A body that is not JSON, or that has no errcode, counts as success; only a present
            // non-zero errcode fails, so {"errcode":1} throws.
            if (result != null && result.optInt("errcode", 0) != 0) {
                throw new Exception("Upload file failure: " + body);
            }
            return body;
        }
    }

    private String fileName(String localFile) {
        if (EChatCoreUtils.isContent(localFile)) {
            return EChatCoreUtils.queryUriFileName(this, Uri.parse(localFile));
        }
        return new File(EChatCoreUtils.isFile(localFile) ? Uri.parse(localFile).getPath() : localFile).getName();
    }

    /**
     * 本地路径、file: 或 content: 的文件内容。
     */
    private RequestBody fileBody(String localFile) throws IOException {
        // Every file part is sent with the type multipart/form-data, whatever kind of media it is.
        final MediaType type = MediaType.parse("multipart/form-data");
        if (!EChatCoreUtils.isContent(localFile)) {
            File file = new File(EChatCoreUtils.isFile(localFile) ? Uri.parse(localFile).getPath() : localFile);
            // A missing path or a directory fails the upload with an IOException before any
            // request is made.
            if (!file.isFile()) {
                throw new IOException("The File is null: " + localFile);
            }
            return RequestBody.create(type, file);
        }
        final Uri uri = Uri.parse(localFile);
        if (!EChatCoreUtils.queryUriFilExists(this, uri)) {
            throw new IOException("The File is null: " + localFile);
        }
        // For content: URIs the stream is opened inside writeTo, so data is read only while OkHttp
        // writes the body, and each write opens a fresh stream; contentLength is not overridden,
        // so OkHttp treats the length as unknown (-1).
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Both the input stream and the Okio source are closed after the copy, including
                // when it fails.
                try (InputStream in = getContentResolver().openInputStream(uri); Source source = Okio.source(in)) {
                    sink.writeAll(source);
                }
            }
        };
    }

    /**
     * 把结果交给发起上传的页面，然后结束这次启动。
     */
    private void finish(UploadMediaObject media, int mode, int startId) {
        // The whole object, with its updated status, is serialised as the reported value.
        String value = JsonUtil.toJSON(media);
        if (mode == MODE_CHAT_WINDOW) {
            JsCallbackUtils.sendToJs("uploadSuccess", value);
        } else {
            try {
                JSONObject message = new JSONObject();
                message.put("functionName", "uploadSuccess");
                // The value is parsed back into a JSONObject so that it nests as an object rather
                // than as a quoted string in {"functionName":"uploadSuccess","value":{…}}.
                message.put("value", new JSONObject(value));
                UiMessageUtils.getInstance().send(EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, message.toString());
            } catch (org.json.JSONException e) {
                LogUtils.eTag(LOG_TAG, e);
            }
        }
        // Reached after either way of reporting, including when building the message fails, so the
        // start id is always released.
        stopSelf(startId);
    }

    /**
     * The service is only started, never bound, so binding returns null.
     */
    public IBinder onBind(Intent intent) {
        return null;
    }
}
