/*
 * Runs file uploads in the background as an Android service. A plain start command queues a check
 * of the shared upload queue. A start intent that carries a positive message id first loads that
 * message from the repository and adds it to the queue. All checks pass through a main-looper
 * Handler, and each check drains the queue on an IO thread into at most five UploadTask jobs
 * tracked in uploadTasks. Each task posts a form to get an upload token and form fields, streams
 * the local file as a multipart body with throttled progress updates, and records the outcome on
 * both the LocalMsg and its stored ChatMessage. Status changes go out as an in-process UI message,
 * or as a package-scoped broadcast for messages flagged as coming from another process, and each
 * finished or failed task posts another check so the queue keeps draining.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.ThrowableUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;
import com.landaria.echatsdk.model.local.VoiceLocalMsg;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.LocalMsgConverter;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.sdk.pro.StringFormatter;
import com.landaria.echatsdk.sdk.pro.UploadQueue;
import com.landaria.echatsdk.utils.RequestUtils;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import org.json.JSONObject;

/**
 * Start intents drive all work. onCreate builds the handler, onStartCommand feeds it, and every
 * start returns START_STICKY, so a restart can arrive with a null intent, which becomes a plain
 * queue check.
 */
public class EChatUploadService extends Service {

    public static final String LOG_TAG = "EChat_UPS";

    /**
     * Bound to the main looper in onCreate, so message dispatch and de-duplication run on the UI
     * thread. It is null until onCreate has run, and sendEvent dereferences it without a check.
     */
    public UploadHandler handler;

    /**
     * Delay before re-checking the queue, used when a check fails or when a check finds no running
     * task while items are still queued.
     */
    public static final long CHECK_DELAY_MILLIS = 1000;


    /**
     * Intent extras read by onStartCommand. A positive id selects the cross-process path, and the
     * token and nonce are stored as the work order token before that id is handled.
     */
    public static final String EXTRA_ECHAT_ID = "extra_echat_id";
    public static final String EXTRA_TOKEN = "extra_token";
    public static final String EXTRA_NONCE = "extra_nonce";

    public static int retryLimit = 3;
    /**
     * Highest startId handled so far. Any non-zero startId not greater than it is ignored, so a
     * stale start does nothing. It lives on the instance and starts at 0 again when the service is
     * recreated.
     */
    public int lastStartId;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns a bare Binder with no methods, so binding exposes no calls; uploads are driven
        // only by start intents.
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //transfer to ui thread
        handler = new UploadHandler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.iTag(LOG_TAG, "Upload Service onStartCommand ",
                intent, flags, startId, lastStartId);

        // Example: after startId 5 was handled, a start with id 4 or 5 returns at once and id 6
        // proceeds. A startId of 0 always gets past this check.
        if (startId != 0 && startId <= lastStartId) {
            return START_STICKY;
        }

        lastStartId = startId;

        // Stays 0 for a null intent, which then falls through to a plain queue check.
        int echatId = 0;
        if (intent != null) {
            //可能是参数是默认，也可能是null
            echatId = intent.getIntExtra(EXTRA_ECHAT_ID, 0);
        }
        if (echatId > 0) {
            //来自其他进程的数据接入
            String token = intent.getStringExtra(EXTRA_TOKEN);
            String nonce = intent.getStringExtra(EXTRA_NONCE);
            // The token is stored before the id is posted, so an order upload for this message can
            // read it later in UploadTask.doInBackground.
            EChatCore.getInstance().setWorkOrderToken(new WorkOrderToken(token, nonce));

            // The id travels boxed in msg.obj and is unboxed again in UploadHandler.
            handler.sendMessage(Message.obtain(handler, MSG_OTHER_PROCESS_TASK, echatId));
        } else {
            postEvent(MSG_CHECK_UPLOAD);
        }

        return START_STICKY;
    }

    /**
     * 处理来自其他进程的数据。根据id查询数据表，得到数据，添加到上传队列
     *
     * @param echatId 数据id
     */
    public final void addOtherProcessTask(final int echatId) {
        // Looks up the message on an IO thread, converts it to a LocalMsg and queues it. A check
        // is posted only after the add succeeds, so the new item is seen by that check. An
        // exception in the lookup, conversion or add is only logged and no check is posted.
        ThreadUtils.executeByIo(new ThreadUtils.Task<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                ChatMessage message = EChatCore.getInstance().getChatMessageRepository().getMessageById(echatId);
                LocalMsg localMsg = LocalMsgConverter.toLocalMsg(message);
                LogUtils.iTag(LOG_TAG, "添加来自别的进程任务：" + GsonUtils.toJson(localMsg));
                UploadQueue.Companion.getInstance().add(localMsg);
                return echatId;
            }

            @Override
            public void onSuccess(Integer echatId) {
                postEvent(MSG_CHECK_UPLOAD);
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(LOG_TAG, t);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Running upload tasks, capped at five by checkUploadTasks. Every add and remove in this class
     * synchronizes on the list itself.
     */
    public final ArrayList<ThreadUtils.Task> uploadTasks = new ArrayList<>();

    /**
     * Handler message codes: one asks for a queue check, the other carries a cross-process message
     * id to load.
     */
    public static final int MSG_CHECK_UPLOAD = 1;
    public static final int MSG_OTHER_PROCESS_TASK = 2;

    /**
     * Only dispatches on the main looper. Blocking work is moved to IO threads by checkUploadTasks
     * and addOtherProcessTask.
     */
    public class UploadHandler extends Handler {
        public UploadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;

            if (MSG_CHECK_UPLOAD == what) {
                LogUtils.iTag(LOG_TAG, "Check Upload Task Now!");
                // Drops any other queued or delayed check, so several posted checks collapse into
                // this one run and a pending retry does not drain the queue a second time right
                // after.
                removeMessages(what);
                checkUploadTasks();
            } else if (MSG_OTHER_PROCESS_TASK == what) {
                LogUtils.iTag(LOG_TAG, "Other Process Task echatId: " + msg.obj);
                int echatId = (int) msg.obj;

                addOtherProcessTask(echatId);
            }
        }
    }

    /**
     * Sends the event now. If a copy is already pending, that copy is pulled forward instead of a
     * second one being added.
     */
    public final void postEvent(int event) {
        sendEvent(event, 0, true);
    }

    public final void sendEvent(int event, long delayMillis) {
        sendEvent(event, delayMillis, true);
    }

    /**
     * If the event is already queued, run=true replaces it with an immediate send, and run=false
     * keeps the pending one and adds nothing. Otherwise the event is sent now for a delay of 0, or
     * after delayMillis. Both overloads pass run=true, so a delayed send made while one is pending
     * becomes immediate. Example: a check pending in 800 ms plus sendEvent(check, 1000) gives one
     * check that runs now.
     */
    public final void sendEvent(int event, long delayMillis, boolean run) {
        if (handler.hasMessages(event)) {
            if (run) {
                LogUtils.iTag(LOG_TAG, "this event is run now  -  " + event);

                handler.removeMessages(event);
                handler.sendEmptyMessage(event);
            } else {
                LogUtils.iTag(LOG_TAG, "this event is ready to run  -  " + event);
            }
        } else {
            if (delayMillis == 0) {
                handler.sendEmptyMessage(event);
            } else {
                handler.sendEmptyMessageDelayed(event, delayMillis);
            }
        }
    }

    /**
     * Drains the queue on an IO thread while holding the uploadTasks lock, starting one UploadTask
     * per polled LocalMsg until five are running or the queue is empty. Example: with 2 running
     * and 7 queued, 3 start and 4 stay queued until finishing tasks post new checks.
     */
    public final void checkUploadTasks() {

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                synchronized (uploadTasks) {
                    while (UploadQueue.Companion.getInstance().size() > 0 && uploadTasks.size() < 5) {
                        LocalMsg msg = UploadQueue.Companion.getInstance().poll();
                        UploadTask task = new UploadTask(msg);
                        uploadTasks.add(task);
                        ThreadUtils.executeByIo(task);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.iTag(LOG_TAG, "Check Upload task over!");
                // Reschedules only when nothing is running. While tasks run, each task's
                // completion posts the next check instead.
                if (uploadTasks.size() == 0) {
                    if (UploadQueue.Companion.getInstance().size() > 0) {
                        sendEvent(MSG_CHECK_UPLOAD, CHECK_DELAY_MILLIS);
                    }
                }
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(LOG_TAG, t);
                // A failed check retries after CHECK_DELAY_MILLIS.
                sendEvent(MSG_CHECK_UPLOAD, CHECK_DELAY_MILLIS);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * One upload of one LocalMsg, done entirely inside doInBackground on an IO thread. An
     * exception thrown there is passed to onFail, which logs it, resets the stored message and
     * posts a new check.
     */
    public class UploadTask extends ThreadUtils.Task<String> {

        public LocalMsg msg;

        public UploadTask(LocalMsg msg) {
            this.msg = msg;
        }

        @Override
        public String doInBackground() throws Throwable {

            final LocalMsg localMsg = msg;
            Integer companyId = localMsg.getCompanyId();
            String visitorId = EChatCore.getInstance().getVisitorId();
            String clientFileId = localMsg.getClientFileId();
            // The stored row is found by visitor id, company id and client file id. It is updated
            // alongside localMsg at each stage, so the database follows the in-memory status.
            final ChatMessage chatMsg = EChatCore.getInstance()
                    .getChatMessageRepository().getMessageByClientFileId(visitorId, companyId.longValue(), clientFileId);

            if (DebugConfig.isTraceEnabled()) {
                Log.i(LOG_TAG, "Upload LocalMsg -> " + GsonUtils.toJson(msg));
            }

            // First request: a form post that returns the upload URL and the form fields that must
            // go with the file.
            String tokenUrl = EChatCore.getInstance().getBaseUrl() + "/chatapi/sdkguctf";
            if (DebugConfig.verboseLog) {
                Log.i(LOG_TAG, "Upload token url -> " + tokenUrl);
            }
            FormBody.Builder tokenFormBodyBuilder = new FormBody.Builder();
            tokenFormBodyBuilder.add("appId", EChatCore.getInstance().getAppId());
            tokenFormBodyBuilder.add("appSecret", EChatCore.getInstance().getAppSecret());
            // Maps the local file type to the token API code: 1 sends 4, 3 (voice) sends 1, 4
            // (video) sends 2, and any other type sends 0.
            if (localMsg.getFileType() == 1) {
                tokenFormBodyBuilder.add("fileType", String.valueOf(4));
            } else if (localMsg.getFileType() == 3) {
                //这是一个语音
                tokenFormBodyBuilder.add("fileType", String.valueOf(1));
            } else if (localMsg.getFileType() == 4) {
                //这是一个视频
                tokenFormBodyBuilder.add("fileType", String.valueOf(2));
            } else {
                tokenFormBodyBuilder.add("fileType", String.valueOf(0));
            }
            tokenFormBodyBuilder.add("encryptVId", EChatCore.getInstance().getEncryptVisitorId());
            String metaDataStr = SdkSession.getInstance().getMetaDataProvider().getMetaData();
            // metaData is added only when the provider returns non-empty text.
            if (!TextUtils.isEmpty(metaDataStr)) {
                tokenFormBodyBuilder.add("metaData", metaDataStr);
            }
            tokenFormBodyBuilder.add("from", "3");

            // Only type 3 messages are cast to VoiceLocalMsg, and the voiceDuration field is left
            // out when the duration is null.
            Integer voiceDuration = null;
            if (localMsg.getFileType() == 3) {
                VoiceLocalMsg voiceLocalMsg = (VoiceLocalMsg) localMsg;
                Integer duration = voiceLocalMsg.getDuration();
                voiceDuration = duration;
            }
            if (voiceDuration != null) {
                tokenFormBodyBuilder.add("voiceDuration", voiceDuration.toString());
            }
            //添加token
            if (localMsg.isOrder()) {
                // Order uploads read the work order token stored earlier, for example by a
                // cross-process start intent, and send its token and nonce fields.
                WorkOrderToken token = EChatCore.getInstance().getWorkOrderToken();
                tokenFormBodyBuilder.add("token", token.token);
                tokenFormBodyBuilder.add("nonce", token.nonce);
            }
            tokenFormBodyBuilder.add("companyId", String.valueOf(localMsg.getCompanyId()));
            // The company id is widened from int to long for the per-company SHA-1 lookup.
            tokenFormBodyBuilder.add("platformSign",
                    EChatCore.getInstance().getSha1ForCompany((long) localMsg.getCompanyId().intValue()));
            tokenFormBodyBuilder.add("clientFileId", localMsg.getClientFileId());

            FormBody tokenFormBody = tokenFormBodyBuilder.build();
            Request tokenRequest = new Request.Builder().url(tokenUrl).post(tokenFormBody).build();
            // Blocking execute is used because this runs on an IO thread.
            Response tokenResponse = RequestUtils.getInstance(getApplication())
                    .getOkHttpClient().newCall(tokenRequest).execute();

            // A non-2xx token response closes its body and throws. A 2xx response whose JSON has
            // successful set to false also throws, carrying the server's errorCode and errorMsg.
            if (tokenResponse.isSuccessful()) {
                String json = tokenResponse.body().string();
                JSONObject jsonObject = new JSONObject(json);
                boolean successful = jsonObject.optBoolean("successful");
                if (!successful) {
                    String errorCode = jsonObject.optString("errorCode");
                    String errorMsg = jsonObject.optString("errorMsg");

                    throw new Exception("Apply for token failure: \n" +
                            "errorCode: " + errorCode + "\nerrorMsg: " + errorMsg);
                }
                // result supplies the upload URL, the form fields to echo back and an optional
                // file size limit.
                JSONObject tokenByType = jsonObject.optJSONObject("result");
                JSONObject formMap = tokenByType.optJSONObject("formMap");
                String uploadServer = tokenByType.optString("uploadHttpsUrl");

                if (DebugConfig.verboseLog) Log.i(LOG_TAG, "Upload upload url -> " + uploadServer);
                if (DebugConfig.verboseLog) Log.i(LOG_TAG, "Upload upload params -> " + formMap.toString());



                // optLong gives 0 when the field is absent, so the queue limit changes only for a
                // positive value.
                Long maxFileSize = tokenByType.optLong("maxFileSize");
                if (maxFileSize > 0) {
                    UploadQueue.Companion.getInstance().setMaxFileSize(maxFileSize);
                }
                //一旦拿到token，就已经开始传输了,保存identityKey
                String identityKey = formMap.optString("key");
                // The key comes from formMap's key field and is set on both objects before
                // notifyUploadStart persists them.
                localMsg.setIdentityKey(identityKey);
                chatMsg.setIdentityKey(identityKey);

                // Sets status 3 and writes the row to the database before any file bytes are sent.
                notifyUploadStart(localMsg, chatMsg);

                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                //formMap.keys()，遍历得到相关key，添加到builder
                Iterator<String> keys = formMap.keys();
                // Each field returned by the server is copied as a text part before the file part.
                while (keys.hasNext()) {
                    String key = keys.next();
                    builder.addFormDataPart(key, formMap.optString(key));
                }
                String fileName = null;
                String localFile = null;
                // Videos use the name and path held on VideoLocalMsg. Other types derive the name
                // from the local file, which may be a content URI, a file URI or a plain path.
                if (localMsg.getFileType() == 4) {
                    VideoLocalMsg videoLocalMsg = (VideoLocalMsg) localMsg;
                    fileName = videoLocalMsg.getLocalVideoName();
                    builder.addFormDataPart("x:filename", fileName);
                    localFile = videoLocalMsg.getLocalVideoPath();
                } else {
                    fileName = getFileName(localMsg.getLocalFile());
                    builder.addFormDataPart("x:filename", fileName);
                    localFile = localMsg.getLocalFile();
                }

                // Fails the task before anything is opened when the source is gone, so onFail
                // resets the message.
                if(!fileExists(localFile)) {
                    throw new Exception("The File is null");
                }

                // prefix with the elapsed time so every upload gets a distinct file name
                String timeFileName = SystemClock.elapsedRealtime() + fileName;
                ParcelFileDescriptor openedPfd = null;
                // A content URI is streamed through a read-only descriptor, which is kept in
                // openedPfd so it can be closed after the request.
                if (EChatCoreUtils.isContent(localFile)) {
                    ParcelFileDescriptor pfd = Utils.getApp()
                            .getContentResolver().openFileDescriptor(Uri.parse(localFile), "r");
                    openedPfd = pfd;

                    // The length comes from the descriptor's stat size. writeTo copies the stream
                    // in 2048-byte reads and reports progress with the same throttling as the
                    // plain-file body.
                    builder.addFormDataPart("file", timeFileName, new RequestBody() {

                        private long lastUpdateTime = TimeUtils.getNowMills();
                        private float progress;

                        @Override
                        public long contentLength() throws IOException {
                            return pfd.getStatSize();
                        }

                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("multipart/form-data");
                        }

                        @Override
                        public void writeTo(BufferedSink sink) throws IOException {
                            Source source = null;
                            source = Okio.source(new FileInputStream(pfd.getFileDescriptor()));
                            Buffer buf = new Buffer();
                            long remaining = contentLength();
                            long readCount, totalReadCount = 0;
                            while ((readCount = source.read(buf, 2048)) != -1) {
                                sink.write(buf, readCount);
                                totalReadCount += readCount;
                                // Percent sent so far. Example: 4096 of 40960 bytes gives 10.0.
                                float progressFloat = ((float)totalReadCount / remaining) * 100;
                                long currentTime = TimeUtils.getNowMills();
                                float diffProgress = progressFloat - progress;        //保证10%的差距，界面上会有进度显示
                                // A gain of 10 points or more is reported at once. A smaller gain
                                // waits until 300 ms have passed since the last report, and is
                                // skipped even then if it is 1 point or less. Example: last report
                                // 20%, now 25% after 400 ms, so 25 is reported; 20.8% after 400 ms
                                // is not.
                                if (diffProgress >= 10) {
                                    progress = progressFloat;
                                    // The cast truncates, so 19.9 percent is stored as 19.
                                    localMsg.setProgress((int) progress);
                                    lastUpdateTime = currentTime;
                                    notifyUploadProgress(localMsg, chatMsg);
                                } else {
                                    long diffTime = currentTime - lastUpdateTime;
                                    //至少间隔300ms才更新进度
                                    if (diffTime < 300) {
                                        // continue only skips the report, because the chunk was
                                        // already written to the sink.
                                        continue;
                                    } else {
                                        if (diffProgress <= 1) {
                                            if (DebugConfig.isDebugEnabled()) {
                                                Log.w(LOG_TAG, "[DEBUG] diffProgress < 1%");
                                            }
                                        } else {
                                            lastUpdateTime = currentTime;
                                            progress = progressFloat;
                                            localMsg.setProgress((int) progress);
                                            if (DebugConfig.isDebugEnabled()) {
                                                Log.w(LOG_TAG, "[DEBUG] 上传 正在上传 更新进度数据：" + localMsg.getProgress() + "%,  :" + GsonUtils.toJson(localMsg));
                                            }
                                            notifyUploadProgress(localMsg, chatMsg);
                                        }
                                    }
                                }
                            }

                        }
                    });
                } else {
                    // Plain paths and file URIs are read as a File.
                    final File file = new File(localFile);
                    builder.addFormDataPart("file", timeFileName, new RequestBody() {

                        private long lastUpdateTime = TimeUtils.getNowMills();
                        private float progress;

                        @Override
                        public long contentLength() throws IOException {
                            // The length is read when OkHttp asks for it, after the existence
                            // check above.
                            return file.length();
                        }

                        @Override
                        public MediaType contentType() {
                            return MediaType.parse("multipart/form-data");
                        }

                        @Override
                        public void writeTo(BufferedSink sink) throws IOException {
                            Source source = null;
                            source = Okio.source(file);
                            // The finally closes the file source even when a write to the sink
                            // throws.
                            try {
                            Buffer buf = new Buffer();
                            long remaining = contentLength();
                            long readCount, totalReadCount = 0;
                            while ((readCount = source.read(buf, 2048)) != -1) {
                                sink.write(buf, readCount);
                                totalReadCount += readCount;
                                float progressFloat = ((float)totalReadCount / remaining) * 100;
                                long currentTime = TimeUtils.getNowMills();
                                float diffProgress = progressFloat - progress;        //保证10%的差距，界面上会有进度显示
                                if (diffProgress >= 10) {
                                    progress = progressFloat;
                                    localMsg.setProgress((int) progress);
                                    lastUpdateTime = currentTime;
                                    notifyUploadProgress(localMsg, chatMsg);
                                } else {
                                    long diffTime = currentTime - lastUpdateTime;
                                    //至少间隔300ms才更新进度
                                    if (diffTime < 300) {
                                        continue;
                                    } else {
                                        if (diffProgress <= 1) {
                                            if (DebugConfig.isDebugEnabled()) {
                                                Log.w(LOG_TAG, "[DEBUG] diffProgress < 1%");
                                            }
                                        } else {
                                            lastUpdateTime = currentTime;
                                            progress = progressFloat;
                                            localMsg.setProgress((int) progress);
                                            if (DebugConfig.isDebugEnabled()) {
                                                Log.w(LOG_TAG, "[DEBUG] 上传 正在上传 更新进度数据：" + localMsg.getProgress() + "%,  :" + GsonUtils.toJson(localMsg));
                                            }
                                            notifyUploadProgress(localMsg, chatMsg);
                                        }
                                    }
                                }
                            }
                            } finally {
                                source.close();
                            }

                        }
                    });
                }

                // The multipart body holds the server fields, x:filename and the file part, in
                // that order.
                MultipartBody fileFormBody = builder.build();

                Request fileRequest = new Request.Builder().url(uploadServer)
                        .post(fileFormBody).build();

                Response fileResponse;
                try {
                    // Uses the client returned by getOkHttpUploadClient. The content descriptor is
                    // closed in finally once the call has returned or thrown, because execute
                    // writes the whole body before it returns.
                    fileResponse = RequestUtils.getInstance(getApplicationContext())
                            .getOkHttpUploadClient().newCall(fileRequest).execute();
                } finally {
                    if (openedPfd != null) {
                        openedPfd.close();
                    }
                }

                if (fileResponse.isSuccessful()) {
                    String uploadResult = fileResponse.body().string();
                    if (DebugConfig.verboseLog) {
                        Log.w(LOG_TAG, "[DEBUG] 上传 onReqSuccess  上传结果 - " + uploadResult);
                        Log.i(LOG_TAG, "[DEBUG] 上传 onReqSuccess  上传信息 - " + localMsg.toString());
                    }
                    // The upload response body is parsed as JSON for both order and chat uploads.
                    JSONObject result = JsonUtils.fromJson(uploadResult);
                    // An order upload counts as done only when the response has sourceUrl, with
                    // fileUrl as the fallback. Every response field is then merged over any
                    // existing nativeExtra, with the response winning on duplicate keys, before
                    // the message is marked successful.
                    if (localMsg.isOrder()) {
                        LogUtils.iTag(LOG_TAG, "This ticket file to upload");
                        // Example: a response with only fileUrl uses that value; a response with
                        // neither field gives empty text and throws.
                        String sourceUrl = result.optString("sourceUrl",
                                result.optString("fileUrl"));
                        if (TextUtils.isEmpty(sourceUrl)) {
                            throw new Exception(StringFormatter
                                    .concat("The ticket upload failed, sourceUrl:", sourceUrl));
                        } else {
                            HashMap<String, Object> map = new HashMap<>();
                            Map<String, Object> nativeExtra = chatMsg.getNativeExtra();
                            if (nativeExtra != null) {
                                map.putAll(nativeExtra);
                            }
                            Iterator<String> iterator = result.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                map.put(key, result.opt(key));
                            }
                            chatMsg.setNativeExtra(map);
                            markUploadSuccess(localMsg, chatMsg);
                        }
                    } else {
                        LogUtils.iTag(LOG_TAG, "This chat file to upload");
                        // A chat upload reads errcode, which counts as 0 when absent. A non-zero
                        // code marks the message failed, and the toast of the raw response appears
                        // only when uploadDebug is set.
                        int errCode = result.optInt("errcode", 0);
                        if (errCode == 0) {
                            if (DebugConfig.uploadDebug) {
                                Log.w(LOG_TAG, "[DEBUG] 上传 onReqSuccess  上传成功结果 - " + uploadResult);
                                Log.i(LOG_TAG, "[DEBUG] 上传 onReqSuccess  上传成功信息 - " + localMsg.toString());
                            }
                        } else {
                            if (DebugConfig.uploadDebug) {
                                Log.w(LOG_TAG, "[DEBUG] 上传 onReqSuccess  上传失败 - " + uploadResult);
                                ToastUtils.showShort(uploadResult);
                            }
                            markUploadFailed(localMsg, chatMsg);
                        }
                    }
                } else {
                    // A non-2xx upload throws with the X-Reqid header, the status code and the
                    // body, so onFail records them in the collected log.
                    String reqId = fileResponse.header("X-Reqid");
                    int code = fileResponse.code();
                    String body = fileResponse.body().string();
                    throw new Exception("Upload file failure: \n" +
                            "X-Reqid: " + reqId +
                            "\nhttp code : " + code +
                            "\nbody: " + body);
                }
            } else {
                // The token response body is closed before throwing, because it is never read on
                // this branch.
                tokenResponse.close();
                throw new Exception("token api error: \n" +
                        "request code: " + tokenResponse.code());
            }
            return null;
        }

        @Override
        public void onSuccess(String result) {
            // Frees a slot before posting a check, so the next queued item can start.
            synchronized (uploadTasks) { uploadTasks.remove(this); }
            postEvent(MSG_CHECK_UPLOAD);
        }

        @Override
        public void onFail(Throwable t) {
            // Frees the slot, collects a level 6 log with the message JSON and the full stack
            // trace, resets the stored row to status 0, then posts a check so the other queued
            // items continue.
            synchronized (uploadTasks) { uploadTasks.remove(this); }
            String time = com.landaria.echatsdk.logs.Utils.getLogTimeString();
            String msgJS = GsonUtils.toJson(msg);
            String ex = ThrowableUtils.getFullStackTrace(t);
            LogManager.getInstance().collectLog(6, LogAction.UPLOAD_FAIL,
                    new LogContent(null, null,
                            "Upload file failure: \ntime: " + time
                                    + "\nLocalMsg: " + msgJS
                                    + "\nException: " + ex)
                            .toJSON());

            LogUtils.eTag(LOG_TAG, t);
            resetMessageStatus(msg.getCompanyId().longValue(), msg);
            postEvent(MSG_CHECK_UPLOAD);
        }

        @Override
        public void onCancel() {
            // Only frees the slot. No check is posted here.
            synchronized (uploadTasks) { uploadTasks.remove(this); }
        }
    }
    /**
     * A content URI asks the resolver for the display name, a file URI uses the last segment of
     * its path, and anything else is treated as a plain path. Example: a file URI whose path is
     * /x/b.jpg gives b.jpg.
     */
    public final String getFileName(String localFile) {
        String fileName = null;
        if (EChatCoreUtils.isContent(localFile)) {
            Uri localFileUri = Uri.parse(localFile);
            Context app = getApplicationContext();
            fileName = EChatCoreUtils.queryUriFileName(app, localFileUri);
        } else if (EChatCoreUtils.isFile(localFile)) {
            File file = new File(Uri.parse(localFile).getPath());
            fileName = file.getName();
        } else {
            File file = new File(localFile);
            fileName = file.getName();
        }
        return fileName;
    }

    /**
     * Uses the same three-way split as getFileName and stores either the Uri or a File under the
     * key file, replacing any earlier entry with that key.
     */
    public final void putFileParam(String localFile, LinkedHashMap<String, Object> fileNameParams) {
        if (EChatCoreUtils.isContent(localFile)) {
            Uri localFileUri = Uri.parse(localFile);
            fileNameParams.put("file", localFileUri);
        } else if (EChatCoreUtils.isFile(localFile)) {
            File file = new File(Uri.parse(localFile).getPath());
            fileNameParams.put("file", file);
        } else {
            File file = new File(localFile);
            fileNameParams.put("file", file);
        }
    }

    /**
     * Uses the same split: a content URI is checked through the resolver, and a file URI or a
     * plain path through File.exists.
     */
    public final boolean fileExists(String localFile) {
        if (EChatCoreUtils.isContent(localFile)) {
            Context app = getApplicationContext();
            return EChatCoreUtils.queryUriFilExists(app, Uri.parse(localFile));
        } else if (EChatCoreUtils.isFile(localFile)) {
            Uri parse = Uri.parse(localFile);
            File file = new File(parse.getPath());
            return file.exists();
        } else {
            File file = new File(localFile);
            return file.exists();
        }

    }

    /**
     * Resets status and progress to 0, copies the LocalMsg into chatMsg, then saves the row and
     * refreshes the chat list's last message. The database work moves to an IO thread when called
     * on the main thread, and in both branches the failure notice is sent after the save.
     */
    public final void markUploadFailed(final LocalMsg msg, final ChatMessage chatMsg) {

        msg.setSendStatus(0);
        //重置进度
        msg.setProgress(0);

        // data becomes the full LocalMsg field set, turned into a String-to-Object map through its
        // JSON form.
        chatMsg.setData(GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class)));
        chatMsg.setSendStatus(0);

        Runnable updateDataRun = new Runnable() {
            @Override public void run() {

                //更新数据库
                EChatCore.getInstance().getChatMessageRepository().updateMessage(chatMsg);

                //同步会话列表最后一条消息
                String sendLastMsg = I18nRulesUtils.getInstance(Utils.getApp())
                        .formatSavedMessageData(chatMsg.getData(), true);
                // The chat row is updated only when the formatter yields non-empty text; its last
                // message and time are then refreshed.
                if (!TextUtils.isEmpty(sendLastMsg)) {
                    if (DebugConfig.isDebugEnabled()) {
                        Log.i(LOG_TAG, "handleFailureMessage: 发送端 最后一条消息：" + sendLastMsg);
                    }
                    Chat chat = EChatCore.getInstance().getChatDao().findChat(
                            EChatCore.getInstance().getVisitorId(), (long) chatMsg.getCompanyId().intValue());
                    chat.setLastMessage(sendLastMsg);
                    chat.updateTm();
                    EChatCore.getInstance().getChatDao().updateChat(chat);
                }
            }
        };

        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override public Object doInBackground() throws Throwable {

                    updateDataRun.run();

                    return null;
                }

                @Override public void onSuccess(Object result) {

                    if (DebugConfig.isDebugEnabled()) {
                        LogUtils.iTag(LOG_TAG, "[DEBUG] 上传失败 : ", GsonUtils.toJson(msg));
                    }
                    notifyUploadFailure(msg);
                }
            });
        } else {
            updateDataRun.run();

            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag(LOG_TAG, "[DEBUG] 上传失败 : ", GsonUtils.toJson(msg));
            }
            notifyUploadFailure(msg);
        }
    }

    /**
     * Sets status 1 and progress 100, saves the row, then sends uploadSuccess with the
     * ChatMessage. As in markUploadFailed, the notice follows the save whether or not the caller
     * was on the main thread.
     */
    public final void markUploadSuccess(final LocalMsg msg, final ChatMessage chatMsg) {

        msg.setSendStatus(1);
        msg.setProgress(100);

        chatMsg.setData(GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class)));
        chatMsg.setSendStatus(1);

        Runnable updateDataRun = new Runnable() {
            @Override public void run() {

                //更新数据库
                EChatCore.getInstance().getChatMessageRepository().updateMessage(chatMsg);
            }
        };

        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                @Override public Object doInBackground() throws Throwable {

                    updateDataRun.run();

                    return null;
                }

                @Override public void onSuccess(Object result) {

                    if (DebugConfig.isDebugEnabled()) {
                        LogUtils.iTag(LOG_TAG, "[DEBUG] 上传成功 : ", GsonUtils.toJson(msg));
                    }
                    notifyUploadSuccess(msg, chatMsg);
                }
            });
        } else {
            updateDataRun.run();

            if (DebugConfig.isDebugEnabled()) {
                LogUtils.iTag(LOG_TAG, "[DEBUG] 上传成功 : ", GsonUtils.toJson(msg));
            }
            notifyUploadSuccess(msg, chatMsg);
        }
    }

    /**
     * Reloads the stored row by client file id instead of taking one, so it works from onFail,
     * where only the LocalMsg is at hand. Only the status is reset; the progress stays at its last
     * value.
     */
    public final void resetMessageStatus(final Long companyId, final LocalMsg msg) {

        Runnable runnable = new Runnable() {
            @Override public void run() {

                final ChatMessage chatMsg = EChatCore.getInstance()
                        .getChatMessageRepository().getMessageByClientFileId(
                                EChatCore.getInstance().getVisitorId(), companyId,
                                msg.getClientFileId());

                msg.setSendStatus(0);

                chatMsg.setData(GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class)));
                chatMsg.setSendStatus(0);
                //更新数据库
                EChatCore.getInstance().getChatMessageRepository().updateMessage(chatMsg);

                // The failure notice is sent from whichever thread runs this runnable, after the
                // row is updated.
                notifyUploadFailure(msg);
            }
        };

        // Off the main thread it runs inline and exceptions reach the caller. On the main thread
        // it moves to IO, where exceptions are only logged.
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                @Override public String doInBackground() throws Throwable {

                    runnable.run();

                    return null;
                }

                @Override public void onSuccess(String result) {

                }

                @Override public void onFail(Throwable t) {

                    LogUtils.eTag(LOG_TAG, t);
                }

                @Override public void onCancel() {

                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Unlike notifyUploadProgress, this also writes status 3 to the database.
     */
    public final void notifyUploadStart(final LocalMsg msg, final ChatMessage chatMsg) {

        msg.setSendStatus(3);

        chatMsg.setData(GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class)));
        chatMsg.setSendStatus(3);

        //更新数据库
        EChatCore.getInstance().getChatMessageRepository().updateMessage(chatMsg);

        // The payload is a map of functionName and value serialized to JSON, the same shape all
        // four notifiers use.
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("functionName", "uploadStart");
        data.put("value", chatMsg);

        String json = GsonUtils.toJson(data);

        if (msg.isOtherProcess()) {
            broadcastOtherProcess(json);
        } else {
            UiMessageUtils.getInstance().send(
                    EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, json);
        }
    }

    /**
     * Called from the request body's writeTo on the upload thread, possibly many times per file.
     * It writes nothing to the database, so progress reaches the stored row only through the other
     * status changes.
     */
    public final void notifyUploadProgress(LocalMsg msg, ChatMessage chatMsg) {

        msg.setSendStatus(3);
        chatMsg.setData(GsonUtils.fromJson(msg.toJSONString(), GsonUtils.getMapType(String.class, Object.class)));
        chatMsg.setSendStatus(3);

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("functionName", "uploadProgress");
        data.put("value", chatMsg);

        String json = GsonUtils.toJson(data);

        if (msg.isOtherProcess()) {
            broadcastOtherProcess(json);
        } else {
            UiMessageUtils.getInstance().send(
                    EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, json);
        }
    }

    public void notifyUploadSuccess(LocalMsg msg, ChatMessage chatMsg) {

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("functionName", "uploadSuccess");
        // The whole updated ChatMessage is sent, including the merged nativeExtra for order
        // uploads.
        data.put("value", chatMsg);

        String json = GsonUtils.toJson(data);
        LogUtils.iTag(LOG_TAG, StringFormatter.concat(" 转发H5数据：", json));
        if (msg.isOtherProcess()) {
            broadcastOtherProcess(json);
        } else {
            UiMessageUtils.getInstance().send(
                    EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, json);
        }
    }

    public final void notifyUploadFailure(LocalMsg msg) {

        if (DebugConfig.isDebugEnabled()) {
            LogUtils.iTag(LOG_TAG, "[DEBUG] 上传失败 clientFileId: " + msg.getClientFileId());
        }

        Map<String, Object> data = new HashMap<String, Object>();
        data.put("functionName", "uploadFailure");
        // Only the clientFileId is sent as value, so receivers must match it to their own
        // messages.
        data.put("value", msg.getClientFileId());

        String json = GsonUtils.toJson(data);

        if (msg.isOtherProcess()) {
            broadcastOtherProcess(json);
        } else {
            UiMessageUtils.getInstance().send(
                    EChatConstants.HANDLE_UPLOAD_SERVICE_MESSAGE, json);
        }
    }

    /**
     * An explicit broadcast limited by setPackage to this app's own package, carrying the JSON
     * payload and the package name as extras.
     */
    public final void broadcastOtherProcess(String content) {
        Intent intent = new Intent("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT");
        intent.putExtra("extra_subscription_message", content);
        String pkgName = getPackageName();
        intent.putExtra("extra_sdk_package_name", pkgName);
        intent.setPackage(pkgName);
        sendBroadcast(intent);
    }

    /**
     * Strings pass through; anything else goes through String.valueOf, so null becomes the text
     * null. The catch returns null only if toString throws.
     */
    public String toText(Object object) {
        if (object instanceof String) {
            return (String) object;
        } else {
            try {
                return String.valueOf(object);
            } catch (Exception e) {
                LogUtils.eTag(LOG_TAG, e);
            }
        }
        return null;
    }

    /**
     * Integers unbox; other values are parsed from their text, and an unparsable value, including
     * null as the text null, is logged and gives 0. Example: a Long 7 gives 7, while a Double 7.0
     * gives 0 because 7.0 does not parse as an int.
     */
    public int toInt(Object object) {
        if (object instanceof Integer) {
            return (Integer) object;
        } else {
            try {
                String text = String.valueOf(object);
                return Integer.parseInt(text);
            } catch (NumberFormatException e) {
                LogUtils.eTag(LOG_TAG, e);
            }
        }
        return 0;
    }

    /**
     * null gives 0 directly, a Long passes through, and other values are parsed from their text
     * with 0 on failure. Example: the String 42 gives 42 and an Integer 5 gives 5.
     */
    public Long toLong(Object object) {

        if (object == null) {
            return 0L;
        }

        if (object instanceof Long) {
            return (Long) object;
        } else {
            try {
                String text = String.valueOf(object);
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
    }
}
