/*
 * Uploads the media files of locally stored chat messages, matched by a client file id, as an
 * IntentService that handles one queued intent at a time on its worker thread. startUpload sends
 * an intent, and onHandleIntent passes its id to uploadClientFile. That method loads the matching
 * stored messages and picks an upload endpoint by the message's uploadServiceType. It builds
 * multipart form fields from a comma-separated parameter template and hands them to
 * FileDownloader. Video messages (fileType 4) may send a thumbnail and then the video; other types
 * send one file. Progress and results go through updateMessageStatus, while markUploading and
 * markUploadFinished keep a static id queue in the upload status store.
 */
package com.landaria.echatsdk.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.model.UploadServiceData;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.receive.HandshakedMsg;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.utils.TimeUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;
import com.landaria.echatsdk.utils.privacy.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UploadService extends IntentService {
    private static final String LOG_TAG = "EChat_UploadService";

    /**
     * onHandleIntent acts only on intents carrying this action; any other action is ignored.
     */
    private static final String ACTION_UPLOAD = "com.landaria.echatsdk.service.action.UPLOAD";
    /**
     * Intent extra key that carries the client file id from startUpload to onHandleIntent.
     */
    private static final String EXTRA_CLIENT_FILE_ID = "com.landaria.echatsdk.CLIENT_FILEID";
    private static final long UPLOAD_INTERVAL_MS = 500;
    // 上传文件列队
    private static final ArrayList<String> clientFileIds = new ArrayList<>();

    public UploadService() {
        // The string passed to super names the IntentService worker thread.
        super("UploadService");
    }

    /**
     * Starts this service to upload the file with the given client file id. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startUpload(Context context, String clientFileId) {
        Intent intent = new Intent(context, UploadService.class);
        intent.setAction(ACTION_UPLOAD);
        intent.putExtra(EXTRA_CLIENT_FILE_ID, clientFileId);
        // If the service is already running, the new intent waits in its queue and is handled
        // after the current one finishes.
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent can be null when the system restarts the service, so there is nothing to
        // handle in that case.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_UPLOAD.equals(action)) {
                final String param1 = intent.getStringExtra(EXTRA_CLIENT_FILE_ID);
                // The extra is read without a check, so a missing extra reaches uploadClientFile
                // as null.
                uploadClientFile(param1);
            }
        }
    }

    /**
     * Uploads the pending local messages that belong to the given client file id.
     */
    private void uploadClientFile(final String clientFileId) {
        final SdkCore core = SdkCore.getInstance();
        // Looks up every stored message linked to this client file id. An empty result ends the
        // call with no status change.
        final List<WebSocketMessage> syncInClientFailedMessages = core.getMessageDataSource().getWebSocketMessagesBySyncInClientFileId(clientFileId);
        if (syncInClientFailedMessages.isEmpty()) {
            return;
        }
        for (WebSocketMessage item : syncInClientFailedMessages) {
            final LocalMsg uploadLocalMsg = JsCallbackUtils.toLocalMsg(item);
            // The id decoded from each stored message is compared again, and only entries whose
            // LocalMsg carries this exact id are uploaded.
            if (!uploadLocalMsg.getClientFileId().equals(clientFileId)) {
                continue;
            }
            // The server list is read again for each message, so it reflects the config at that
            // moment rather than at intent time.
            final UploadServiceData uploadServiceDataBean = SdkConfig.getUploadServiceData();
            // With no server list, the message is marked failed (sendStatus 3), its token JSON is
            // cleared and the change is stored. The method then returns, so any later messages in
            // the list are not handled in this call.
            if (uploadServiceDataBean.datas == null) {
                LogUtils.wTag(LOG_TAG, "[uploading] upload server list is error, cancel");
                uploadLocalMsg.sendStatus = 3;
                uploadLocalMsg.originMediaTokenMsgJson = null;
                uploadLocalMsg.isUploading = false;
                updateMessageStatus(uploadLocalMsg, item);
                return;
            }
            // The token JSON holds the uploadServiceType and the values that the ${...}
            // placeholders in the parameter template resolve to.
            final JSONObject jsonObject = JsonUtil.fromJson(uploadLocalMsg.originMediaTokenMsgJson);
            final int uploadServiceType;
            String uploadUrl;
            String uploadParams;
            try {
                // Without uploadServiceType the method returns at once and leaves the message's
                // stored status as it was.
                if (!jsonObject.has("uploadServiceType")) {
                    LogUtils.wTag(LOG_TAG, "[uploading] upload params is error, cancel");
                    return;
                }
                uploadServiceType = jsonObject.getInt("uploadServiceType");
                // The service type read from the token JSON selects the upload endpoint. An
                // unknown type gives null and the message is marked failed.
                final HandshakedMsg.FileUploadInfoBean fileUploadInfoBean = uploadServiceDataBean.datas.get(uploadServiceType);
                if (fileUploadInfoBean == null) {
                    if (SdkCore.isDebugMode()) {
                        LogUtils.wTag(LOG_TAG, "[uploading] upload service is null, cancel");
                    }
                    uploadLocalMsg.sendStatus = 3;
                    uploadLocalMsg.originMediaTokenMsgJson = null;
                    uploadLocalMsg.isUploading = false;
                    updateMessageStatus(uploadLocalMsg, item);
                    return;
                }
                if (SdkCore.isDebugMode()) {
                    LogUtils.wTag(LOG_TAG, "[uploading] upload service is " + JsonUtil.toJSON(fileUploadInfoBean));
                }
                // The HTTPS URL is preferred and the plain URL is used only when it is empty. For
                // example, an empty fileUploadHttpsUrl falls back to fileUploadUrl.
                uploadUrl = TextUtils.isEmpty(fileUploadInfoBean.fileUploadHttpsUrl) ? fileUploadInfoBean.fileUploadUrl : fileUploadInfoBean.fileUploadHttpsUrl;
                uploadParams = fileUploadInfoBean.fileUploadParam;
            } catch (Exception e) {
                // Any exception while resolving the endpoint skips only this message, and the loop
                // moves on to the next one.
                continue;
            }
            if (uploadLocalMsg.fileType == 4) {

                // fileType 4 relies on the decoded message being a VideoLocalMsg. Otherwise the
                // cast throws.
                final VideoLocalMsg videoLocalMsg = (VideoLocalMsg) uploadLocalMsg;
                final String videoName = videoLocalMsg.localVideoName;
                final String videoPath = videoLocalMsg.localVideoPath;
                final String thumbnailName = videoLocalMsg.localThumbnailName;
                final String thumbnailPath = videoLocalMsg.localThumbnailPath;
                final String originMediaTokenMsgJson = videoLocalMsg.originMediaTokenMsgJson;

                // 生成上传参数
                try {
                    // LinkedHashMap keeps insertion order, so fields are sent in template order
                    // with "file" added last. The thumbnail map and the video map are filled side
                    // by side from the same template.
                    final LinkedHashMap<String, Object> thumbnailParamsMap = new LinkedHashMap<>();
                    final VideoLocalMsg msg = videoLocalMsg;
                    final LinkedHashMap<String, Object> videoParamsMap = new LinkedHashMap<>();
                    if (!TextUtils.isEmpty(uploadParams)) {
                        // The template is a comma-separated list of entries such as key=${name} or
                        // key=literal. For example, "token=${upToken},x:filename=${name}" gives
                        // two entries.
                        final List<String> uploadParamsList = Arrays.asList(RegexUtils.getSplits(uploadParams, ","));

                        if (!uploadParamsList.isEmpty()) {
                            for (int i = 0; i < uploadParamsList.size(); i++) {
                                // ^.+(?=\=) key
                                // (?<=\$\{)[^\}\)]+ value
                                String key = null;
                                String value = null;
                                // The key pattern is greedy, so it takes everything before the
                                // last '=' in the entry. The value pattern takes the text after
                                // "${" up to the first '}' or ')'.
                                final List<String> KEY = RegexUtils.getMatches("^.+(?=\\=)", uploadParamsList.get(i));
                                final List<String> VALUE = RegexUtils.getMatches("(?<=\\$\\{)[^\\}\\)]+", uploadParamsList.get(i));
                                if (!KEY.isEmpty()) {
                                    key = KEY.get(0);
                                }
                                if (!VALUE.isEmpty()) {
                                    value = VALUE.get(0);
                                    // These two keys ignore their placeholder and take the local
                                    // video file name instead. For example, video "a.mp4" gives
                                    // Content-Disposition "attachment;filename=a.mp4".
                                    if ("x:filename".equals(key)) {
                                        videoParamsMap.put(key, videoName);
                                        continue;
                                    }
                                    if ("Content-Disposition".equals(key)) {
                                        videoParamsMap.put(key, "attachment;filename=" + videoName);
                                        continue;
                                    }
                                } else {
                                    // An entry without a ${...} placeholder is copied as a literal
                                    // and split at its first '='. For example, "a=b=c" adds key
                                    // "a" with value "b=c". Only the video map gets these
                                    // literals.
                                    final List<String> tempList = Arrays.asList(RegexUtils.getSplits(uploadParamsList.get(i), "="));
                                    if (!tempList.isEmpty() && tempList.size() >= 2) {
                                        LogUtils.iTag(LOG_TAG, "key is == " + key.equals(tempList.get(0)));
                                        LogUtils.iTag(LOG_TAG, "value is " + tempList.get(1));
                                        final String entry = uploadParamsList.get(i);
                                        videoParamsMap.put(entry.substring(0, entry.indexOf('=')), entry.substring(entry.indexOf('=') + 1));
                                        continue;
                                    }
                                }
                                // Entries that still lack either a key or a placeholder name add
                                // nothing to either map.
                                if (TextUtils.isEmpty(key)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                try {
                                    // The token JSON is parsed again for each entry. A missing or
                                    // JSON-null field leaves the key out of both maps.
                                    final JSONObject jo = new JSONObject(originMediaTokenMsgJson);
                                    if (!jo.isNull(value)) {
                                        final String valueJSON = jo.getString(value);
                                        // json数组判断
                                        final Object valueObj = new JSONTokener(valueJSON).nextValue();
                                        if (valueObj instanceof JSONArray) {
                                            final JSONArray valueJsonArray = (JSONArray) valueObj;
                                            // An array must hold exactly two items, one for the
                                            // thumbnail and one for the video. Any other length
                                            // ends the whole method without changing the stored
                                            // status.
                                            if (valueJsonArray.length() != 2) {
                                                if (SdkCore.isDebugMode()) {
                                                    LogUtils.wTag(LOG_TAG, "[uploading] params is lack, canccel");
                                                }
                                                return;
                                            }
                                            // For example, ["k1","k2"] gives the thumbnail key=k1
                                            // and the video key=k2, and the video also gets
                                            // x:preKey=k1.
                                            thumbnailParamsMap.put(key, valueJsonArray.get(0));
                                            videoParamsMap.put("x:preKey", valueJsonArray.get(0));
                                            videoParamsMap.put(key, valueJsonArray.get(1));
                                        } else {
                                            // A plain value is sent unchanged in both the
                                            // thumbnail and the video request.
                                            thumbnailParamsMap.put(key, jo.getString(value));
                                            videoParamsMap.put(key, jo.getString(value));
                                        }
                                    }
                                } catch (Exception e) {
                                    // A parse error in one entry is logged, and the loop goes on
                                    // with the next entry.
                                    LogUtils.e(LOG_TAG, e);
                                }
                            }
                        }
                    }
                    // 添加本地文件参数
                    if (EChatUtils.isContent(thumbnailPath)) {
                        // The file value's type depends on the path's form. A content URI stays a
                        // Uri, a file URI becomes a File built from its path, and anything else is
                        // treated as a plain file path.
                        thumbnailParamsMap.put("file", Uri.parse(thumbnailPath));
                    } else if (EChatUtils.isFile(thumbnailPath)) {
                        thumbnailParamsMap.put("file", new File(Uri.parse(thumbnailPath).getPath()));
                    } else {
                        thumbnailParamsMap.put("file", new File(thumbnailPath));
                    }
                    // 添加本地文件参数
                    if (EChatUtils.isContent(videoPath)) {
                        videoParamsMap.put("file", Uri.parse(videoPath));
                    } else if (EChatUtils.isFile(videoPath)) {
                        videoParamsMap.put("file", new File(Uri.parse(videoPath).getPath()));
                    } else {
                        videoParamsMap.put("file", new File(videoPath));
                    }
                    LogUtils.wTag(LOG_TAG, LOG_TAG + String.format(" upload url:%s, thumbnail postParams:%s",
                            uploadUrl, JsonUtil.toJSON(thumbnailParamsMap)));
                    LogUtils.wTag(LOG_TAG, LOG_TAG + String.format(" upload url:%s, videoParamsMap postParams:%s",
                            uploadUrl, JsonUtil.toJSON(videoParamsMap)));
                    // The thumbnail is sent only when the service type is not 2. Its callbacks
                    // only log, and the video upload starts right after without waiting for the
                    // thumbnail's result.
                    if (uploadServiceType != 2) {
                        FileDownloader.getInstance(getApplicationContext()).withTag(this).upload(uploadUrl, thumbnailParamsMap, new FileDownloader.DownloadCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                if (SdkCore.isDebugMode()) {
                                    LogUtils.iTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload video thumbnail successful - " + response);
                                }
                            }

                            @Override
                            public void onFailed(String errMeg) {
                                if (SdkCore.isDebugMode()) {
                                    LogUtils.iTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload video thumbnail fail - " + errMeg);
                                }
                            }

                            @Override
                            public void onProgress(long max, long progress) {

                            }
                        });
                    }
                    final LocalMsg message = msg;
                    // Records the message's current sendStatus for this id and appends the id to
                    // the persisted queue before the video request starts.
                    markUploading(clientFileId, uploadLocalMsg.sendStatus);
                    FileDownloader.getInstance(getApplicationContext()).withTag(this).upload(uploadUrl, videoParamsMap, new FileDownloader.DownloadCallback<String>() {
                        // This state lives in the callback object, so each upload throttles its
                        // own progress reports.
                        float lastProgress = 0;
                        long lastUpdateTime = System.currentTimeMillis();
                        final LocalMsg localMsg = message;

                        @Override
                        public void onProgress(long max, long p) {
                            // Progress as a percentage: p=512 and max=2048 give 25.0.
                            final float progress = (float) p / max * 100;
                            final int _progress = (int) progress;
                            // The 10, 50 and 90 percent marks are always reported and skip the
                            // time throttle. They also leave lastUpdateTime as it was.
                            if (_progress == 10 || _progress == 50 || _progress == 90) {
                                lastProgress = progress;
                                localMsg.progress = (int) progress;
                                updateMessageStatus(localMsg, item);
                                return;
                            }
                            // Other progress is reported at most once per 300 ms, and only when it
                            // has moved more than one point. For example, a move from 20.0 to 20.8
                            // is dropped.
                            if (System.currentTimeMillis() - lastUpdateTime < 300) {
                                return;
                            }
                            lastUpdateTime = System.currentTimeMillis();
                            System.out.println(LOG_TAG + System.currentTimeMillis() + " current:" + p + ", total: " + max + ",progress: " + progress);
                            if (progress - lastProgress <= 1) {
                                return;
                            }
                            lastProgress = progress;
                            localMsg.progress = (int) progress;
                            updateMessageStatus(localMsg, item);
                        }

                        @Override
                        public void onSuccess(String response) {
                            if (SdkCore.isDebugMode()) {
                                LogUtils.wTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload successful - " + response);
                                LogUtils.dTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload successful - " + localMsg.toString());
                            }
                            // 最后解析json判断errcode
                            final JSONObject jsonObject = JsonUtil.fromJson(response);
                            // The server reports success with errorCode 1, which sets sendStatus
                            // 2. A missing errorCode counts as 0 and marks the message failed (3).
                            if (jsonObject.optInt("errorCode", 0) == 1) {
                                localMsg.sendStatus = 2;
                            } else {
                                localMsg.sendStatus = 3;
                            }
                            localMsg.isUploading = false;
                            localMsg.progress = 100;
                            // On success, markUploading stores the final status and appends the id
                            // to the queue again rather than removing it.
                            markUploading(clientFileId, localMsg.sendStatus);
                            updateMessageStatus(localMsg, item);
                        }

                        @Override
                        public void onFailed(String errMeg) {
                            if (SdkCore.isDebugMode()) {
                                LogUtils.iTag(LOG_TAG, "onReqFailed: " + errMeg);
                            }
                            localMsg.isUploading = false;
                            // A transport failure marks the message failed with progress 0. After
                            // storing that, the id is dropped from the status store and the queue.
                            localMsg.sendStatus = 3;
                            localMsg.progress = 0;
                            updateMessageStatus(localMsg, item);
                            markUploadFinished(clientFileId);
                        }
                    });
                } catch (Exception e) {
                    LogUtils.e(LOG_TAG, e);
                    // Any exception while building or starting the video upload is treated the
                    // same as a transport failure.
                    uploadLocalMsg.isUploading = false;
                    uploadLocalMsg.sendStatus = 3;
                    uploadLocalMsg.progress = 0;
                    updateMessageStatus(uploadLocalMsg, item);
                    markUploadFinished(clientFileId);
                }
            } else {
                try {
                    final LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
                    // A map view of the token JSON, used in this branch to resolve ${...}
                    // placeholders.
                    final Map<String, Object> jsonMap = JsonUtil.toMap(JsonUtil.fromJson(uploadLocalMsg.originMediaTokenMsgJson));
                    // 添加本地文件参数
                    final String filePath = uploadLocalMsg.localFile;
                    // A missing local path marks the message failed with its token cleared. The
                    // method then returns, so later messages in the list are skipped.
                    if (TextUtils.isEmpty(filePath)) {
                        if (SdkCore.isDebugMode()) {
                            LogUtils.wTag(LOG_TAG, LOG_TAG + "[uploading] upload file local url is null, cancel ");
                        }
                        uploadLocalMsg.sendStatus = 3;
                        uploadLocalMsg.originMediaTokenMsgJson = null;
                        uploadLocalMsg.isUploading = false;
                        updateMessageStatus(uploadLocalMsg, item);
                        return;
                    }

                    final File localFile = new File(filePath);
                    // The same failure handling applies when the path is set but no file exists at
                    // it.
                    if (!localFile.exists()) {
                        if (SdkCore.isDebugMode()) {
                            LogUtils.wTag(LOG_TAG, LOG_TAG + "[uploading] upload file  is not exist, cancel ");
                        }
                        uploadLocalMsg.sendStatus = 3;
                        uploadLocalMsg.originMediaTokenMsgJson = null;
                        uploadLocalMsg.isUploading = false;
                        updateMessageStatus(uploadLocalMsg, item);
                        return;
                    }
                    // 生成上传参数
                    if (!TextUtils.isEmpty(uploadParams)) {
                        final List<String> uploadParamsList = Arrays.asList(RegexUtils.getSplits(uploadParams, ","));
                        if (!uploadParamsList.isEmpty()) {
                            for (int i = 0; i < uploadParamsList.size(); i++) {
                                // ^.+(?=\=) key
                                // (?<=\$\{)[^\}\)]+ value
                                final List<String> KEY = RegexUtils.getMatches("^.+(?=\\=)", uploadParamsList.get(i));
                                final List<String> VALUE = RegexUtils.getMatches("(?<=\\$\\{)[^\\}\\)]+", uploadParamsList.get(i));
                                String key = null;
                                String value = null;
                                if (!KEY.isEmpty()) {
                                    key = KEY.get(0);
                                }
                                if (!VALUE.isEmpty()) {
                                    value = VALUE.get(0);
                                    // As in the video branch, these keys take the local file's
                                    // name instead of a token value.
                                    if ("x:filename".equals(key)) {
                                        paramsMap.put(key, localFile.getName());
                                        continue;
                                    }
                                    if ("Content-Disposition".equals(key)) {
                                        paramsMap.put(key, "attachment;filename=" + localFile.getName());
                                        continue;
                                    }
                                } else {
                                    final List<String> tempList = Arrays.asList(RegexUtils.getSplits(uploadParamsList.get(i), "="));
                                    if (!tempList.isEmpty() && tempList.size() >= 2) {
                                        LogUtils.iTag(LOG_TAG, "key is == " + key.equals(tempList.get(0)));
                                        LogUtils.iTag(LOG_TAG, "value is " + tempList.get(1));
                                        final String entry = uploadParamsList.get(i);
                                        paramsMap.put(entry.substring(0, entry.indexOf('=')), entry.substring(entry.indexOf('=') + 1));
                                        continue;
                                    }
                                }
                                if (TextUtils.isEmpty(key)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(value)) {
                                    continue;
                                }
                                // The placeholder is resolved only if the token map has that name.
                                // Unlike the video branch, an array value is sent as is and is not
                                // split.
                                if (jsonMap.containsKey(value)) {
                                    paramsMap.put(key, jsonMap.get(value));
                                }
                            }
                        }
                    }
                    // The file is added after all template fields, so it is the last part of the
                    // form.
                    paramsMap.put("file", localFile);
                    LogUtils.wTag(LOG_TAG, LOG_TAG + String.format(" upload url:%s, postParams:%s",
                            uploadUrl, JsonUtil.toJSON(paramsMap)));
                    markUploading(clientFileId, uploadLocalMsg.sendStatus);
                    // This request is built with the service as context and without withTag,
                    // unlike the video requests.
                    FileDownloader.getInstance(this).upload(uploadUrl, paramsMap, new FileDownloader.DownloadCallback<String>() {
                        float lastProgress = 0;
                        long lastUpdateTime = TimeUtils.getNowMills();
                        final LocalMsg localMsg = uploadLocalMsg;

                        @Override
                        public void onSuccess(String response) {
                            if (SdkCore.isDebugMode()) {
                                LogUtils.wTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload successful - " + response);
                                LogUtils.dTag(LOG_TAG, "onReqSuccess DEBUG INFO:upload successful - " + localMsg.toString());
                            }
                            // 最后解析json判断errcode
                            final JSONObject jsonObject = JsonUtil.fromJson(response);
                            if (jsonObject.optInt("errorCode", 0) == 1) {
                                localMsg.sendStatus = 2;
                            } else {
                                localMsg.sendStatus = 3;
                            }
                            localMsg.isUploading = false;
                            localMsg.progress = 100;
                            markUploading(clientFileId, localMsg.sendStatus);
                            updateMessageStatus(localMsg, item);
                        }

                        @Override
                        public void onFailed(String errMeg) {
                            if (SdkCore.isDebugMode()) {
                                LogUtils.iTag(LOG_TAG, "onReqFailed: " + errMeg);
                            }
                            localMsg.isUploading = false;
                            localMsg.sendStatus = 3;
                            localMsg.progress = 0;
                            updateMessageStatus(localMsg, item);
                            markUploadFinished(clientFileId);
                        }


                        @Override
                        public void onProgress(long max, long p) {
                            // Messages with fileType 3 get no progress updates, only the final
                            // result.
                            if (localMsg.fileType == 3) {
                                return;
                            }
                            final float progress = (float) p / max * 100;
                            long nw = System.currentTimeMillis();
                            // A progress report needs at least one point of gain and more than 200
                            // ms since the last one. For example, 40.0 to 41.5 after 150 ms is
                            // dropped.
                            if (!(progress - lastProgress >= 1) || nw - lastUpdateTime <= 200) {
                                return;
                            }
                            lastProgress = progress;
                            localMsg.progress = (int) progress;
                            lastUpdateTime = nw;
                            updateMessageStatus(localMsg, item);
                        }
                    });

                } catch (Exception e) {
                }
            }

        }
    }

    private void updateMessageStatus(final LocalMsg localMsg, final WebSocketMessage item) {
        // Stores the whole LocalMsg as JSON in the message record, so each status or progress
        // change replaces the saved data.
        item.setData(JsonUtil.toJSON(localMsg));
        // Statuses 2, 3 and 4 stamp the record with the current time, while progress-only updates
        // keep the old time.
        if (localMsg.sendStatus == 3 || localMsg.sendStatus == 4 || localMsg.sendStatus == 2) {
            item.setTime(TimeUtils.getNowMills());
        }
        // On status 2 the record is only logged and is not saved here.
        if (localMsg.sendStatus == 2) {
            LogUtils.iTag(LOG_TAG, "get errcode = 1, not to save db" + JsonUtil.toJSON(localMsg));
        } else {
            if (localMsg.sendStatus != 1 || localMsg.sendStatus != 2) {
                // 只保存上传最新，或者最终结果
                LogUtils.iTag(LOG_TAG, "save db" + JsonUtil.toJSON(localMsg));
                // Saves the updated record for every status other than 2. The callback ignores the
                // returned message id.
                SdkCore.getInstance().getMessageDataSource().save(item, new WebSocketMessageDataSource.GetMessageIdCallback() {
                    @Override
                    public void onLoaded(Long messageId) {

                    }
                });
            }
        }
        // Failed (3) and sending (1) states are pushed to the JS side as "uploadProgress". Because
        // the token JSON is nulled on the same object first, later saves of this message omit it
        // too.
        if (localMsg.sendStatus == 3 || localMsg.sendStatus == 1) {
            LogUtils.iTag(LOG_TAG, "SendStatus.FAILED/SENDING notify ui");
            localMsg.originMediaTokenMsgJson = null;
            JsCallbackUtils.sendToJs("uploadProgress", JsonUtil.toJSON(localMsg));
        }

    }

    /**
     * Stores the status for this id and appends the id to the shared queue. The id is added again
     * even if the queue already holds it.
     */
    private void markUploading(String clientFileId, Integer sendStatus) {
        SdkCore.getInstance().getUploadStatusStore().setUploadStatus(clientFileId, sendStatus);
        clientFileIds.add(clientFileId);
        // 保存上传列队
        SdkCore.getInstance().getUploadStatusStore().setUploadList("clientFileIds", clientFileIds);
    }

    /**
     * ArrayList.remove(Object) drops only the first copy of the id, so duplicates added by
     * markUploading can remain in the queue.
     */
    private void markUploadFinished(String clientFileId) {
        SdkCore.getInstance().getUploadStatusStore().removeUploadStatus(clientFileId);
        clientFileIds.remove(clientFileId);
        // 保存上传列队
        SdkCore.getInstance().getUploadStatusStore().setUploadList("clientFileIds", clientFileIds);
    }
}
