/*
 * Collects diagnostic log records into a local database and uploads them, along with a device
 * profile, from one background handler thread. The collectLog overloads hand each event to
 * internalCollectLog on the executor. That method inserts or refreshes a row, keeps it in one of
 * two in-memory queues, and posts a config-fetch message that carries the upload message as its
 * follow-up. handleMessage runs getPermissionConfig and then uploadLogs, which sends the profile
 * where ProcessManager reports the main process and sends queued records where it reports the chat
 * process, rescheduling itself while records remain. The fetched LogConfig gates both collection
 * and upload, and each network step skips until setHostUrl has run.
 */
package com.landaria.echatsdk.logs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.DeviceUtils;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.GsonNumberFix;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.MapDeserializerDoubleFix;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.ScreenUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.logs.db.IntervalType;
import com.landaria.echatsdk.logs.db.LRDataBase;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.db.LogRecord;
import com.landaria.echatsdk.logs.db.LogType;
import com.landaria.echatsdk.logs.net.HttpCase;
import com.landaria.echatsdk.logs.net.IHttp;
import com.landaria.echatsdk.logs.net.ResponseHandler;
import com.landaria.echatsdk.logs.net.Result;
import com.landaria.echatsdk.logs.net.TempResult;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.logs.thread.HandlerThreadExecutor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

/**
 * Singleton that also serves as the Handler.Callback of its own background looper, so every queued
 * message is dispatched to handleMessage here.
 */
public class LogManager implements Handler.Callback {
    private static final String TAG = "EChat_OLog";
    /**
     * Gates every diagnostic line written through both log helpers, plus the extra content traces
     * in internalCollectLog. It is static so the static log overload can read it.
     */
    public static boolean debug = false;
    /**
     * Bound to the looper of the "Online-Logs-Background" thread. The executor below is built on
     * it, and all fetch and upload messages are handled on that thread.
     */
    private final Handler mHandler;
    private final HandlerThreadExecutor mExecutor;
    private LRDataBase mLRDataBase;
    /**
     * Used for all record, config and device-profile JSON. It registers number-fixing adapters for
     * Double and for String-to-Object maps, and turns off HTML escaping so characters in log
     * content stay literal in the JSON.
     */
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(Double.class, new GsonNumberFix())
            .registerTypeAdapter(GsonUtils.getMapType(String.class, Object.class), new MapDeserializerDoubleFix())
            .disableHtmlEscaping()
            .create();

    private boolean initialized = false;
    /**
     * Starts from the default config so collection can work before the first fetch. It is later
     * replaced by a fetched config, or by the disable config on certain fetch errors or a bad
     * host.
     */
    private LogConfig mLogConfig = LogConfig.getDefaultConfig();
    //上次获取服务器配置的时间
    private long lastGetConfigTime = 0;

    /**
     * Guards the body of an upload pass. The uploading flag is checked before the lock is taken,
     * so an overlapping pass returns at once instead of waiting.
     */
    private Object uploadLock = new Object();
    //公共日志上传失败次数
    private int failCount = 0;
    //上传中
    private boolean uploading = false;
    //公共日志信息是否需要上传
    private boolean publicNeedUpload = false;
    //上次上传的时间
    private long lastUploadTime = 0;
    //环境host
    private String logHostUrl = "";
    /**
     * Both hosts are derived in setHostUrl. While they are empty, config fetches and uploads skip.
     */
    private String configHostUrl = "";

    /**
     * LOG_DEFAULT records waiting to be sent. A record leaves this queue and the database once the
     * server accepts it.
     */
    private Queue<LogRecord> mLogQueue = new LinkedList<>();
    /**
     * LOG_ONLY_ONE and LOG_CYCLE records. They stay here after upload with their uploaded flag
     * set, so filterOneRecord can find them without a database query.
     */
    private Queue<LogRecord> mStaticLogQueue = new LinkedList<>();

    /**
     * Device profile, cached as JSON in SharedPreferences. It stays null until it is loaded from
     * there or built by internalCollectPublicLog.
     */
    private DeviceInfo deviceInfo = null;

    private final IHttp mHttpClient;

    /**
     * Optional provider of visitor id, staff id and H5 version. When it is null, those fields are
     * left unset on records and on the profile.
     */
    private InfoSource source;

    public static void setDebug(boolean debug) {
        LogManager.debug = debug;
    }

    /**
     * Starts the background thread and queues one config fetch right away. That fetch is skipped
     * if setHostUrl has not run by the time the message is handled.
     */
    private LogManager() {
        mHttpClient = new HttpCase();
        HandlerThread thread = new HandlerThread("Online-Logs-Background");
        thread.start();
        mHandler = new Handler(thread.getLooper(), this);
        mExecutor = new HandlerThreadExecutor(mHandler);
        mHandler.sendEmptyMessage(Constants.HANDLER_UPDATE_PERMISSION);
    }

    /**
     * Lazy holder idiom: the instance is created the first time LogHolder is touched, and the
     * JVM's class initialisation makes that creation run once.
     */
    public static LogManager getInstance() {
        return LogManager.LogHolder.instance;
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // For HANDLER_UPDATE_PERMISSION, obj may hold a follow-up message code as an Integer,
        // which is sent once the fetch returns. internalCollectLog and internalCollectPublicLog
        // pass HANDLER_UPLOAD_LOGS, so each trigger means fetch config, then upload.
        int what = msg.what;
        Object obj = msg.obj;
        if (Constants.HANDLER_UPDATE_PERMISSION == what) {
            log(TAG, "[GET-CONFIG] get config time -> " + TimeUtils.getNowMills(), true);
            // Dropping pending fetch and upload messages collapses a burst of triggers into one
            // pass. If getPermissionConfig throws, the follow-up is not sent, and the upload waits
            // for the next trigger.
            mHandler.removeMessages(Constants.HANDLER_UPDATE_PERMISSION);
            mHandler.removeMessages(Constants.HANDLER_UPLOAD_LOGS);
            try {
                getPermissionConfig();

                if (obj != null && obj instanceof Integer) {
                    mHandler.sendEmptyMessage((Integer) obj);
                }
            } catch (Exception e) {
                log(Log.ERROR, TAG, "[GET-CONFIG] get config -> " + e.getLocalizedMessage(), false);
            }

        } else if (Constants.HANDLER_UPLOAD_LOGS == what) {
            // An upload also discards any queued fetch. uploadLogs schedules its own next pass
            // when one is needed.
            mHandler.removeMessages(Constants.HANDLER_UPDATE_PERMISSION);
            mHandler.removeMessages(Constants.HANDLER_UPLOAD_LOGS);

            log(TAG, "[HANDLER] to update logs TODO()", false);

            try {
                uploadLogs();
            } catch (Exception e) {
                log(Log.ERROR, TAG, "[HANDLER] upload logs error -> " + e.getLocalizedMessage(), true);
                // An exception during upload skips the pass's own reset of uploading, so it is
                // cleared here before the delayed retry is queued.
                uploading = false;
                mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);
            }
        } else {
            log(TAG, "[HANDLER] unknown message -> " + what, true);
        }
        return true;
    }


    /**
     * Runs once: it loads the cached profile and the need-upload flag from SharedPreferences, then
     * fills both queues from the database. The synchronized modifier and the initialized flag keep
     * a second caller from repeating this work.
     */
    private synchronized void init() {
        if (initialized) {
            return;
        }
        SPUtils spUtils = getSP();
        deviceInfo = GsonUtils.fromJson(gson, spUtils.getString(Constants.SP_KEY_DEVICE_INFO, ""), DeviceInfo.class);
        publicNeedUpload = spUtils.getBoolean(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, false);
        //读取缓存
        readDb();
        initialized = true;
        log(TAG, "[INIT] initialized, process -> " + ProcessManager.getInstance().getSimpleProcessName(), true);
    }

    /**
     * Rebuilds the default queue from the DAO query called with 100 and LOG_DEFAULT. The static
     * queue is reloaded only when it is empty, so in-memory records with their uploaded flags are
     * not replaced.
     */
    private void readDb() {
        //内存中等待上传
        if (!mLogQueue.isEmpty()) {
            mLogQueue.clear();
        }

        if (mLogQueue.isEmpty()) {
            mLogQueue.addAll(getLRDatabase().logRecordDao().query(100, LogType.LOG_DEFAULT));
        }

        if (mStaticLogQueue.isEmpty()) {
            mStaticLogQueue.addAll(getLRDatabase().logRecordDao()
                    .query(new LogType[]{LogType.LOG_ONLY_ONE, LogType.LOG_CYCLE}));
        }

        // Deduplication by id keeps one entry per record, so a record is posted at most once per
        // pass.
        removeDuplicate(mLogQueue);
        removeDuplicate(mStaticLogQueue);
    }

    /**
     * Keeps the first record for each id and drops later ones. Ids are compared as boxed Long in a
     * HashSet, so equal values match. Example: ids 5, 7, 5 become 5, 7.
     */
    private void removeDuplicate(Queue<LogRecord> list) {
        Iterator<LogRecord> iterator = list.iterator();
        HashSet<Long> hashSet = new HashSet<>();
        while (iterator.hasNext()) {
            LogRecord r = iterator.next();
            if (hashSet.contains(r.getId())) {
                iterator.remove();
            } else {
                hashSet.add(r.getId());
            }
        }
    }

    /**
     * This returns true if any static record is not yet uploaded. A queue whose static records
     * have all been sent needs no follow-up pass.
     */
    private boolean isNeedUploadStaticQueue() {
        if (mStaticLogQueue.isEmpty()) {
            return false;
        }
        for (LogRecord r : mStaticLogQueue) {
            if (!r.isUploaded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when any default record is queued, or any static record is not yet uploaded. Default
     * records are never flagged as uploaded; they are removed instead.
     */
    private boolean isNeedUploadQueue() {
        return !mLogQueue.isEmpty() || isNeedUploadStaticQueue();
    }

    /**
     * After a success, the next fetch is allowed only once GET_CONFIG_INTERVAL (600000 ms) has
     * passed. Example: a success at t means calls before t+600000 skip. lastGetConfigTime changes
     * only on success, so a failed fetch is retried on the next trigger.
     */
    private void getPermissionConfig() {
        if (TextUtils.isEmpty(configHostUrl)) {
            log(TAG, "[GET-CONFIG] config hostUrl is empty, skip", false);
            return;
        }
        if (lastGetConfigTime > 0 && lastGetConfigTime + Constants.GET_CONFIG_INTERVAL > System.currentTimeMillis()) {
            log(TAG, "[GET-CONFIG] last get config time is too short, skip", false);
            return;
        }
        init();
        String result = "";
        // A positive platform id picks the per-company path. Example: id 42 gives
        // "/config/sdk_config/sdk_logs_42.json". A null or non-positive id uses the generic file.
        Long platformId = DeviceInfoManager.getInstance().getPlatformId();
        if (platformId != null && platformId > 0) {
            result = configHostUrl
                    + String.format(Constants.URL_PATH_CONFIG_BY_COMPANY, platformId);
        } else {
            result = configHostUrl + Constants.URL_PATH_CONFIG;
        }
        if (TextUtils.isEmpty(result)) {
            log(TAG, "[GET-CONFIG] config url is empty, skip", false);
            return;
        }
        // parse flags success even when the body yields no LogConfig. The null check below then
        // keeps the current config in that case.
        Result<LogConfig> r = mHttpClient.get(result, null, new ResponseHandler<LogConfig>() {
            @Override
            public Result<LogConfig> parse(String content) {
                Result<LogConfig> requestResult = new Result<>();
                requestResult.setResult(GsonUtils.fromJson(gson, content, LogConfig.class));
                requestResult.setSuccessful(true);
                return requestResult;
            }
        });

        if (r.isSuccessful() && r.getResult() != null) {
            mLogConfig = r.getResult();
            lastGetConfigTime = System.currentTimeMillis();
            log(TAG, "[GET-CONFIG] url -> " + result + "\n           success -> " + GsonUtils.toJson(mLogConfig), true);
        } else {
            log(TAG, "[GET-CONFIG] url -> " + result + "\nerror -> \n" + r.getErrorMsg(), false);
            // Error code 2 disables collection only when its message contains 404 or 403, and code
            // 3 always disables it. Any other failure keeps the current config.
            if(r.getErrorCode()==2){
                if(!TextUtils.isEmpty(r.getErrorMsg())){
                    //根据返回的404/403,禁用日志收集
                    if(r.getErrorMsg().contains("404")||r.getErrorMsg().contains("403"))
                        mLogConfig = LogConfig.getDisableConfig();
                }
            }else if(r.getErrorCode()==3){
                mLogConfig = LogConfig.getDisableConfig();
            }
        }
    }

    /**
     * Double-checked lazy open of the database through LRDataBase.getInstance with the application
     * context, locked on the class.
     */
    private LRDataBase getLRDatabase() {
        if (mLRDataBase == null) {
            synchronized (LogManager.class) {
                if (mLRDataBase == null) {
                    mLRDataBase = LRDataBase.getInstance(Utils.getApp());
                }
            }
        }
        return mLRDataBase;
    }

    //上传日志（所有）
    private void uploadLogs() throws Exception {
        // Without a log host, the pass reschedules itself after UPDATE_LOG_TIMEOUT (10 s), so it
        // keeps polling until setHostUrl supplies one.
        if (TextUtils.isEmpty(logHostUrl)) {
            log(TAG, "[UPLOAD-ALL] log hostUrl is empty, skip", false);
            mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_TIMEOUT);
            return;
        }

        // Enforces a 10 s gap after the last upload. Example: last upload at 100000, now 105000;
        // 110000 > 105000, so one delayed pass is queued if none is pending, and this one returns.
        if (lastUploadTime > 0 && lastUploadTime + Constants.UPDATE_LOG_TIMEOUT > System.currentTimeMillis()) {
            log(TAG, "[UPLOAD-ALL] last upload time is too short, delay", false);
            if (!mHandler.hasMessages(Constants.HANDLER_UPLOAD_LOGS)) {
                mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_TIMEOUT);
            }
            return;
        }

        if (uploading) {
            log(TAG, "[UPLOAD-ALL]uploading logs, skip", false);
            return;
        }

        synchronized (uploadLock) {
            uploading = true;
            log(TAG, "[UPLOAD-ALL] uploading logs thread -> " + Thread.currentThread().getName(), false);
            // Profile upload runs only in the main process. TRY_AGAIN (2) schedules a retry in 60
            // s and skips the record step. Results 0 and 1, including disabled or nothing to send,
            // both stamp lastUploadTime.
            if (ProcessManager.getInstance().isMainProcess()) {
                int result = exchangePublicLogs();
                if (result == 2) {
                    //失败try again
                    mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);
                    uploading = false;
                    return;
                }

                lastUploadTime = System.currentTimeMillis();
            }

            // Record upload runs only in the chat process. While anything remains unsent, another
            // pass is queued in 60 s, except after a DNS error (4), which waits for the next
            // collect trigger. Only full success (0) stamps lastUploadTime.
            if (ProcessManager.getInstance().isChatProcess()) {
                int result = exchangeNormalLogs();
                if (isNeedUploadQueue() && result != 4) {
                    mHandler.sendEmptyMessageDelayed(Constants.HANDLER_UPLOAD_LOGS, Constants.UPDATE_LOG_INTERVAL);
                }
                if (result == 0) {
                    lastUploadTime = System.currentTimeMillis();
                }
            }

            uploading = false;
        }

    }

    /**
     * Returns 1 when disabled, 0 on success or when nothing is queued, TRY_AGAIN (2) if any record
     * failed, and DNS_ERROR (4) on an unknown-host failure.
     */
    private int exchangeNormalLogs() {
        init();
        if (!mLogConfig.isDefaultLogEnable()) {
            log(TAG, "[UPLOAD] exchange normal log is not enabled", false);
            return 1;
        }
        if (!isNeedUploadQueue()) {
            log(TAG, "[UPLOAD] exchange normal log is empty", false);
            return Constants.RESULT_SUCCESS;
        }

        //上传数据
        String result = logHostUrl + Constants.URL_PATH_NORMAL_LOGS;
        log(TAG, "[UPLOAD] exchange normal logs url -> " + result, false);

        int times = 0;
        int errorCount = 0;

        // Accepted default records, deleted from the database in one DAO call after the loop.
        List<LogRecord> needReMoveList = new ArrayList<>();
        // Both queues are merged into one list, sorted so the oldest updateTime is sent first.
        List<LogRecord> records = new LinkedList<>();
        records.addAll(mLogQueue);
        records.addAll(mStaticLogQueue);
        // The comparator returns the sign of the difference rather than the long difference
        // itself, which could not be returned as an int.
        Collections.sort(records, new Comparator<LogRecord>() {
            @Override
            public int compare(LogRecord o1, LogRecord o2) {
                if (o1.getUpdateTime() - o2.getUpdateTime() > 0) {
                    return 1;
                } else if (o1.getUpdateTime() - o2.getUpdateTime() < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });
        Iterator<LogRecord> it = records.iterator();
        // Stops after 3 failures or 30 attempts. Skipped uploaded records do not count toward the
        // 30. Example: 40 pending records that all succeed means 30 are sent now, and the rest go
        // in the pass queued 60 s later.
        while (it.hasNext() && errorCount < 3) {
            LogRecord record = it.next();

            if (record.isUploaded()) {
                log(TAG, "[UPLOAD] exchange normal logs has uploaded, skip", true);
                continue;
            }

            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append("Update normal logs \n");
            logBuilder.append("    ").append("data -> ").append(GsonUtils.toJson(gson, record)).append("\n");

            HashMap<String, Object> params = new HashMap<>();
            // Only the getNormalRecord() view is posted, as "logInfo". The full record appears
            // only in the debug trace.
            params.put("logInfo", GsonUtils.toJson(gson, record.getNormalRecord()));
            Result<TempResult> r = mHttpClient.post(result, params, new ResponseHandler<TempResult>() {
                @Override
                public Result<TempResult> parse(String content) {
                    // Appends the raw response to this record's trace, which is logged once the
                    // outcome is known.
                    logBuilder.append("    ").append("response -> ").append(content).append("\n");
                    Result<TempResult> requestResult = new Result<>();
                    requestResult.setResult(GsonUtils.fromJson(gson, content, TempResult.class));
                    requestResult.setSuccessful(true);
                    return requestResult;
                }
            });

            if (r.isSuccessful()) {
                TempResult tempResult = r.getResult();
                if (tempResult.getCode() == 0) {
                    // Static records are flagged and persisted rather than deleted, so cycle
                    // suppression and the ONLY_ONE check still find them. Default records are
                    // dropped from this list and from mLogQueue, and queued for deletion.
                    if (record.getLogType() == LogType.LOG_CYCLE || record.getLogType() == LogType.LOG_ONLY_ONE) {
                        record.setUploaded(true);
                        getLRDatabase().logRecordDao().update(record);
                    } else {
                        needReMoveList.add(record);
                        it.remove();
                        mLogQueue.remove(record);
                    }
                    log(TAG, logBuilder.append("    ").append("exchange normal logs success").append("\n").toString(), false);
                } else {
                    log(Log.ERROR, TAG, logBuilder.append("    ").append("exchange normal logs api error -> " + tempResult.getMsg()).append("\n").toString(), false);
                    errorCount++;
                }
            } else {
                errorCount++;

                EChatCoreUtils.error(TAG, logBuilder.append("    ").append("exchange normal logs http error -> " + r.getErrorMsg()).append("\n").toString(), false);
                // An unknown-host failure ends the pass at once, because further posts would fail
                // the same way.
                if (r.getErrorMsg().contains("java.net.UnknownHostException")) {
                    log(TAG, "[UPLOAD] exchange normal logs dns error, stop upload", false);
                    return Constants.DNS_ERROR;
                }
            }

            if (++times >= 30) {
                break;
            }
        }

        if (!needReMoveList.isEmpty()) {
            int count = getLRDatabase().logRecordDao().remove(needReMoveList);
            log(TAG, "[UPLOAD] remove success count -> " + count, false);
        }

        // Refills from the database once the default queue drains, so rows beyond the loaded batch
        // come up in the next pass.
        if (mLogQueue.isEmpty()) {
            readDb();
        }

        if (errorCount > 0) {
            return Constants.TRY_AGAIN;
        }
        return Constants.RESULT_SUCCESS;
    }

    /**
     * Returns 1 when disabled or when the profile is already sent; uploadLogs treats 1 like
     * success. Returns 0 when the server accepts the profile, and TRY_AGAIN or RESULT_FAIL on
     * failure, depending on failCount.
     */
    private int exchangePublicLogs() {
        init();
        if (!mLogConfig.isPublicLogEnable()) {
            log(TAG, "[UPLOAD] exchange public log is not enabled", false);
            return 1;
        }

        if (!publicNeedUpload) {
            log(TAG, "[UPLOAD] exchange public log no need to report.", false);
            return 1;
        }

        //上传数据
        String resultUrl = logHostUrl + Constants.URL_PATH_PUBLIC_LOGS;
        log(TAG, "[UPLOAD] exchange public logs url -> " + resultUrl, false);

        HashMap<String, Object> params = new HashMap<>();
        // The whole device profile is sent as JSON under "logInfo".
        params.put("logInfo", GsonUtils.toJson(gson, deviceInfo));

        int errorCode = Constants.RESULT_SUCCESS;

        Result<TempResult> r = mHttpClient.post(resultUrl, params, new ResponseHandler<TempResult>() {
            @Override
            public Result<TempResult> parse(String resultContent) {
                log(TAG, "[UPLOAD] exchange public logs response -> \n    " + resultContent, true);
                Result<TempResult> requestResult = new Result<>();
                requestResult.setResult(GsonUtils.fromJson(gson, resultContent, TempResult.class));
                requestResult.setSuccessful(true);
                return requestResult;
            }
        });

        if (r.isSuccessful()) {
            TempResult tempResult = r.getResult();
            if (tempResult.getCode() == 0) {
                // Clearing and persisting the flag stops resends, across restarts too, until
                // internalCollectPublicLog finds a change.
                publicNeedUpload = false;
                getSP().put(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, publicNeedUpload, true);
                log(TAG, "[UPLOAD] exchange public logs success", false);
            } else {
                errorCode = Constants.RESULT_FAIL;
                log(Log.ERROR, TAG, "[UPLOAD] exchange public logs error -> " + tempResult.getMsg(), true);
            }
        } else {
            errorCode = Constants.RESULT_FAIL;
            log(Log.ERROR, TAG, "[UPLOAD] exchange public logs error -> \n" + r.getErrorMsg(), true);
        }

        if (errorCode != Constants.RESULT_SUCCESS) {
            // The first three failures return TRY_AGAIN, as failCount goes 1, 2, 3. Later failures
            // return RESULT_FAIL, so no 60 s retry is queued. failCount is reset only when the
            // profile changes.
            if (failCount < 3) {
                failCount++;
                log(Log.ERROR, TAG, "[UPLOAD] exchange fail count -> " + failCount, true);
                return Constants.TRY_AGAIN;
            } else {
                log(Log.ERROR, TAG, "[UPLOAD] exchange fail count >= 3, stop fail", true);
                return Constants.RESULT_FAIL;
            }
        }

        return Constants.RESULT_SUCCESS;
    }

    /**
     * Inserts "s" for the config host and "sdklogs" for the log host before the first dot.
     * Example: "a.b.c" gives "as.b.c" and "asdklogs.b.c". A host with no dot makes substring(0,
     * -1) throw, as does a null host. Either is caught, collection is disabled, and both hosts
     * keep their previous values.
     */
    public LogManager setHostUrl(String hostUrl) {
        try {
            configHostUrl = hostUrl.substring(0, hostUrl.indexOf(".")) + "s" +
                    hostUrl.substring(hostUrl.indexOf("."));
            logHostUrl = hostUrl.substring(0, hostUrl.indexOf(".")) + "sdklogs" +
                    hostUrl.substring(hostUrl.indexOf("."));
        } catch (Exception e) {
            mLogConfig = LogConfig.getDisableConfig();
        }

        return this;
    }

    public LogManager setInfoSource(InfoSource source) {
        this.source = source;
        return this;
    }

    /**
     * delay is in seconds and is multiplied by 1000 for the executor.
     */
    public void collectPublicLog(Context context, long delay) {
        mExecutor.executeWithDelay(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                internalCollectPublicLog(context);
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onCancel() {
                log(TAG, "[Thread] collectPublicLog onCancel", false);
            }

            @Override
            public void onFail(Throwable t) {
                EChatCoreUtils.error(TAG, "[Thread] collectPublicLog onFail-> ", t, true);
            }
        }, delay * 1000);
    }

    public void info(String content) {
        collectLog(Log.INFO, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void warn(String content) {
        collectLog(Log.WARN, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void error(String content) {
        collectLog(Log.ERROR, LogAction.UNKNOWN, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void error(LogAction action, LogContent content) {
        collectLog(Log.ERROR, action, content.toJSON(), LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void collectLog(@NonNull LogAction action, @NonNull String content) {
        collectLog(Log.VERBOSE, action, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }


    public void collectLog(@NonNull LogAction action, @NonNull LogContent content) {
        collectLog(Log.VERBOSE, action, content.toJSON(), LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void collectLog(int priority, @NonNull LogAction action, @NonNull String content) {
        collectLog(priority, action, content, LogType.LOG_DEFAULT, IntervalType.NONE, null, null);
    }

    public void collectLog(@NonNull LogAction action, @NonNull String content, @NonNull LogType logType, @NonNull IntervalType intervalType) {
        collectLog(Log.VERBOSE, action, content, logType, intervalType, null, null);
    }

    public void collectLog(int priority, @NonNull LogAction action, @NonNull String content, @NonNull LogType logType, @NonNull IntervalType intervalType) {
        collectLog(priority, action, content, logType, intervalType, null, null);
    }

    /**
     * The null check runs on the caller's thread, so a missing action, logType or intervalType
     * fails there. content is not checked. The rest runs as a task on the executor.
     */
    public void collectLog(final int priority,
                           @NonNull final LogAction action, @NonNull final String content,
                           @NonNull final LogType logType, @NonNull final IntervalType intervalType,
                           final Long interval, final String file) {

        ObjectUtils.requireNonNulls(action, logType, intervalType);

        mExecutor.execute(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                internalCollectLog(priority, action, content, logType, intervalType, interval, file);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onCancel() {
                log(TAG, "[Thread] collect normal Log onCancel", false);
            }

            @Override
            public void onFail(Throwable t) {
                EChatCoreUtils.error(TAG, "[Thread] collect normal Log onFail-> ", t, true);
            }
        });
    }


    //收集日志，写入数据库
    private void internalCollectLog(int priority, LogAction action, String content, LogType logType,
                                    IntervalType intervalType, Long interval, String file) {

        if (debug) {
            log(TAG, "[collect log] debug content ->" + content, true);
        }

        if (!mLogConfig.isDefaultLogEnable()) {
            if (debug) {
                log(TAG, "[collect log] service close log collect, skip", true);
            }
            return;
        }

        // LOG_CYCLE reuses any existing record with the same action. LOG_ONLY_ONE stops as soon as
        // one exists. LOG_DEFAULT always creates a new row.
        LogRecord sourceRecord = null;
        if (logType == LogType.LOG_CYCLE) {
            sourceRecord = filterOneRecord(action, logType);
        } else if (logType == LogType.LOG_ONLY_ONE) {
            sourceRecord = filterOneRecord(action, logType);
            if (sourceRecord != null) {
                log(TAG, "[collect log] logType = LOG_ONLY_ONE, action = " + action + " has been collected, skip", false);
                return;
            }
        }

        String deviceId = DeviceInfoManager.getInstance().getAndroidId();
        String packageName = DeviceInfoManager.getInstance().getPackageName();

        if (sourceRecord == null) {
            LogRecord record = new LogRecord();
            record.setDeviceId(deviceId);
            record.setAppPackage(packageName);
            record.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());
            if (source != null) {
                record.setVisitorId(source.visitorId());
                String staffId = source.staffId();
                if (staffId != null) {
                    try {
                        // The staff id goes to the record. A non-numeric staff id is ignored.
                        record.setStaffId(Long.valueOf(staffId));
                    } catch (NumberFormatException e) {

                    }
                }

            }

            record.setLogLevel(priority);
            record.setAction(action);
            record.setContent(content);
            record.setLogType(logType);
            record.setIntervalType(intervalType);
            record.setInterval(interval);
            record.setFile(file);
            record.setUpdateTime(TimeUtils.getNowMills());
            record.setCreateTime(TimeUtils.getNowMills());

            // The id returned by the DAO is stored on the record, so later update and remove calls
            // match its row.
            long id = getLRDatabase().logRecordDao().insert(record);
            record.setId(id);

            if (debug) {
                log(TAG, "[collect log] log write db -> " + record, false);
            }

            // Puts the record in the queue that matches its type, as readDb does when loading from
            // the database.
            if (record.getLogType() == LogType.LOG_DEFAULT) {
                mLogQueue.add(record);
            } else {
                mStaticLogQueue.add(record);
            }

        } else if (sourceRecord.getLogType() == LogType.LOG_CYCLE) {
            // Refreshes an existing cycle record with the latest identity and content. If it has
            // already been uploaded, its interval type decides whether the event re-arms it for
            // upload or is dropped.
            sourceRecord.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());
            if (source != null) {
                sourceRecord.setVisitorId(source.visitorId());
                String staffId = source.staffId();
                if (staffId != null) {
                    try {
                        sourceRecord.setStaffId(Long.valueOf(staffId));
                    } catch (NumberFormatException e) {

                    }
                }
            }

            sourceRecord.setLogLevel(priority);
            sourceRecord.setContent(content);
            sourceRecord.setFile(file);
            sourceRecord.setIntervalType(intervalType);
            sourceRecord.setInterval(interval);

            // With IntervalType.NONE this branch is skipped, so an uploaded cycle record gets new
            // content but stays flagged as uploaded and is not sent again.
            if (sourceRecord.isUploaded() && sourceRecord.getIntervalType() != IntervalType.NONE) {
                if (sourceRecord.getIntervalType() == IntervalType.DAY) {
                    // DAY suppresses the event when the last stored event fell on the current day.
                    // HOUR below does the same for the current hour.
                    if (TimeUtils.isToday(sourceRecord.getUpdateTime())) {
                        log(TAG, "[collect log] DEBUG 今天已经上传过，不在存储和上传", true);
                        return;
                    }
                    sourceRecord.setUploaded(false);
                } else if (sourceRecord.getIntervalType() == IntervalType.HOUR) {
                    if (TimeUtils.isThisHour(sourceRecord.getUpdateTime())) {
                        log(TAG, "[collect log] DEBUG 当前hour已经上传过，不在存储和上传", true);
                        return;
                    }
                    sourceRecord.setUploaded(false);
                } else if (sourceRecord.getIntervalType() == IntervalType.CUSTOM) {
                    // For CUSTOM intervals, the check is now - updateTime - interval < 0. Example:
                    // updateTime 1000, now 5000, interval 2000 gives 4000 - 2000 = 2000, which is
                    // not below zero, so the record is re-armed; within 2000 of updateTime it stays
                    // suppressed.
                    boolean isIniterval = TimeUtils.getNowMills() - sourceRecord.getUpdateTime() - sourceRecord.getInterval() < 0;
                    if (isIniterval) {
                        log(TAG, "[collect log] DEBUG 处于当前间隔已经上传过，不在存储和上传", true);
                        return;
                    }
                    sourceRecord.setUploaded(false);
                }
            }
            // updateTime moves on every accepted event, so each interval window counts from the
            // latest stored event, not from the upload.
            sourceRecord.setUpdateTime(TimeUtils.getNowMills());
            getLRDatabase().logRecordDao().update(sourceRecord);
        }

        // Triggers fetch-then-upload once the 10 s gap has passed and no upload is pending.
        // Example: lastUploadTime 0 always passes the time test.
        if ((lastUploadTime <= 0 || lastUploadTime + Constants.UPDATE_LOG_TIMEOUT <= System.currentTimeMillis())
                && !mHandler.hasMessages(Constants.HANDLER_UPLOAD_LOGS)) {
            Message.obtain(mHandler, Constants.HANDLER_UPDATE_PERMISSION, Constants.HANDLER_UPLOAD_LOGS).sendToTarget();
        }
    }

    /**
     * Checks the in-memory static queue first and falls back to the DAO query for the same action
     * and type.
     */
    private LogRecord filterOneRecord(LogAction action, LogType logType) {
        for (LogRecord r : mStaticLogQueue) {
            if (r.getAction() == action && r.getLogType() == logType) {
                return r;
            }
        }

        return getLRDatabase().logRecordDao().query(action, logType);
    }


    /**
     * Builds or refreshes the device profile, then persists it and flags it for upload only when a
     * tracked field differs.
     */
    private void internalCollectPublicLog(Context context) throws PackageManager.NameNotFoundException {
        log(TAG, "[collect] public public log begin !", false);
        //确保init
        init();

        SPUtils spUtils = getSP();

        // init has already run, so this reload covers a resetPublicDevice after init. In that case
        // SharedPreferences is empty and the profile is rebuilt.
        if (deviceInfo == null) {
            deviceInfo = GsonUtils.fromJson(gson, spUtils.getString(Constants.SP_KEY_DEVICE_INFO, ""), DeviceInfo.class);
        }

        boolean isDataChange = false;
        String androidId = DeviceInfoManager.getInstance().getAndroidId();
        if (deviceInfo == null) {
            isDataChange = true;
            deviceInfo = new DeviceInfo();
            deviceInfo.setDeviceId(androidId);
            deviceInfo.setAppPackage(DeviceInfoManager.getInstance().getPackageName());
            deviceInfo.setCompanyId(DeviceInfoManager.getInstance().getPlatformId());
            if(!StringUtils.isSpace(deviceInfo.getAppPackage())){
                // NameNotFoundException propagates to the task's onFail, and nothing is persisted
                // in that run.
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(deviceInfo.getAppPackage(), 0);
                String appVersion = packageInfo.versionName + "(" + packageInfo.versionCode + ")";
                deviceInfo.setAppVersion(appVersion);
            }
            deviceInfo.setSdkVersion("1.3.1.6");
            if (source != null) {
                deviceInfo.setVisitorId(source.visitorId());
                deviceInfo.setSdkH5Version(source.h5Version());
                String staffId = source.staffId();
                if (staffId != null) {
                    try {
                        deviceInfo.setStaffId(Long.valueOf(staffId));
                    } catch (NumberFormatException e) {
                    }
                }
            }

            deviceInfo.setManufacturer(Build.MANUFACTURER);
            deviceInfo.setModel(DeviceUtils.getPublicHostName() + "(" + Build.MODEL + ")");
            deviceInfo.setSystem("Android");
            deviceInfo.setSystemVersion(Build.VERSION.RELEASE);
            deviceInfo.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));
            deviceInfo.setResolution(ScreenUtils.getScreenResolution());
            deviceInfo.setDensity(ScreenUtils.getScreenDensity());
            deviceInfo.setTimestamp(String.valueOf(System.currentTimeMillis()));

        } else {
            // Only app package, device id, visitor id, H5 version, SDK version and system version
            // are compared. Other fields keep the values stored when the profile was first built.
            if(StringUtils.isEmpty(deviceInfo.getAppPackage())){
                isDataChange = true;
                deviceInfo.setAppPackage(DeviceInfoManager.getInstance().getPackageName());
            }
            if (!StringUtils.equalsIgnoreCase(androidId, deviceInfo.getDeviceId())) {
                isDataChange = true;
                deviceInfo.setDeviceId(androidId);
            }

            if (source != null) {
                if (!StringUtils.equals(source.visitorId(), deviceInfo.getVisitorId())) {
                    isDataChange = true;
                    deviceInfo.setVisitorId(source.visitorId());
                }

                if (!StringUtils.equals(source.h5Version(), deviceInfo.getSdkH5Version())) {
                    isDataChange = true;
                    deviceInfo.setSdkH5Version(source.h5Version());
                }
            }

            if (!StringUtils.equals("1.3.1.6", deviceInfo.getSdkVersion())) {
                isDataChange = true;
                deviceInfo.setSdkVersion("1.3.1.6");
            }

            if (!StringUtils.equals(Build.VERSION.RELEASE, deviceInfo.getSystemVersion())) {
                isDataChange = true;
                deviceInfo.setSystemVersion(Build.VERSION.RELEASE);
                deviceInfo.setApiLevel(String.valueOf(Build.VERSION.SDK_INT));
            }
        }

        // A changed profile resets failCount, so it gets fresh retries. It is then persisted and
        // flagged for upload.
        if (isDataChange) {
            failCount = 0;
            spUtils.put(Constants.SP_KEY_DEVICE_INFO, GsonUtils.toJson(gson, deviceInfo), true);
            publicNeedUpload = isDataChange;
            spUtils.put(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, publicNeedUpload, true);
        }

        // The flag may still be set from an earlier failed send, so the fetch-then-upload is
        // triggered again, unless a fetch is already queued.
        if (publicNeedUpload) {
            log(TAG, "[collect] public public log data, and need update data -> " + GsonUtils.toJson(gson, deviceInfo), false);
            if (!mHandler.hasMessages(Constants.HANDLER_UPDATE_PERMISSION)) {
                Message.obtain(mHandler, Constants.HANDLER_UPDATE_PERMISSION, Constants.HANDLER_UPLOAD_LOGS).sendToTarget();
            }
        }
    }

    private static SPUtils getSP() {
        return SPUtils.getInstance(Constants.SP_NAME);
    }

    /**
     * 重置公共log
     */
    public void resetPublicDevice() {
        // Clears the profile in memory and in storage, so the next collectPublicLog rebuilds it
        // and marks it for upload.
        SPUtils spUtils = getSP();
        deviceInfo = null;
        spUtils.remove(Constants.SP_KEY_DEVICE_INFO, true);
        spUtils.remove(Constants.SP_KEY_PUBLIC_NEED_UPLOAD, true);
    }

    /**
     * 重置普通log
     */
    public void resetNormalLogs() {
        // Deletes every stored record and empties both queues. This runs on the caller's thread,
        // not the background one.
        getLRDatabase().logRecordDao().removeAll();
        mLogQueue.clear();
        mStaticLogQueue.clear();
    }

    /**
     * Writes only while debug is set. The static overload below adds a priority.
     */
    public void log(String tag, String content, boolean noUtils) {
        if (debug)
            EChatCoreUtils.log(tag, content, noUtils);
    }

    public static void log(int priority, String tag, String content, boolean noUtils) {
        if (LogManager.debug)
            EChatCoreUtils.log(priority, tag, content, noUtils);
    }

    private static class LogHolder {
        private static LogManager instance = new LogManager();
    }

    private static class Constants {
        private static final String SP_NAME = "echat_public_log";
        private static final String SP_KEY_DEVICE_INFO = "echat_device_info";
        private static final String SP_KEY_INIT_SDK = "echat_init_sdk";
        private static final String SP_KEY_PUBLIC_NEED_UPLOAD = "echat_public_need_upload";
        //公共log上传失败上限
        private static final int ALLOW_FAIL_COUNT = 3;

        /**
         * Step results. 1 also serves as "disabled" or "nothing to send" in both exchange methods.
         */
        private static final int RESULT_SUCCESS = 0;
        private static final int RESULT_FAIL = 1;

        //更新配置
        private static final int HANDLER_UPDATE_PERMISSION = 1;
        //上载数据
        private static final int HANDLER_UPLOAD_LOGS = 2;
        /**
         * Result code for retry. It shares the value 2 with HANDLER_UPLOAD_LOGS, but one is
         * compared with step results and the other with message codes.
         */
        private static final int TRY_AGAIN = 2;
        private static final int CANCEL = 3;

        //dns 错误
        private static final int DNS_ERROR = 4;

        //可以获取一次log配置的间隔
        public static final long GET_CONFIG_INTERVAL = 10 * 60 * 1000;
        //更新日志的时间间隔
        public static final long UPDATE_LOG_INTERVAL = 60 * 1000;

        /**
         * 两次上传之间的最短间隔
         */
        public static final long UPDATE_LOG_TIMEOUT = 10 * 1000;

        /**
         * %d is filled with the platform id.
         */
        private static final String URL_PATH_CONFIG_BY_COMPANY = "/config/sdk_config/sdk_logs_%d.json";
        private static final String URL_PATH_CONFIG = "/config/sdk_config/sdk_logs.json";
        private static final String URL_PATH_NORMAL_LOGS = "/logupload/sys/oss/logs/alo";
        private static final String URL_PATH_PUBLIC_LOGS = "/logupload/sys/oss/logs/lcd";
    }

    /**
     * Read each time a record or profile is built. staffId must parse as a long to be recorded.
     */
    public interface InfoSource {
        String visitorId();

        String h5Version();

        String staffId();
    }
}
