/*
 * Static crash utilities. The installHandler family sets a CrashHandler as the default
 * uncaught-exception handler, and saveCrashToDb stores each crash as a LogModel record.
 * uploadCrashLogs, called directly or two seconds later on an IO thread by scheduleCrashCheck,
 * goes through records not yet uploaded. For each one it asks the server for an upload token, zips
 * the crash file with its matching log files, uploads the result, and then marks or deletes the
 * record and its files.
 */
package com.landaria.echatsdk.utils.privacy;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.DeviceUtils;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.SDCardUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.core.utils.UtilsBridge;
import com.landaria.echatsdk.core.utils.ZipUtils;
import com.landaria.echatsdk.datalib.LogDataBase;
import com.landaria.echatsdk.datalib.entity.LogModel;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.LogDao;
import com.landaria.echatsdk.utils.pub.EChatHttpConnection;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Crash 工具类
 */
public final class CrashUtils {

    /**
     * Read when the class initializes, which happens before installHandler replaces the default,
     * so it keeps the previous handler for CrashHandler to chain to.
     */
    public static final Thread.UncaughtExceptionHandler DEFAULT_HANDLER = Thread.getDefaultUncaughtExceptionHandler();
    public static final String TAG = "EChat_Crash";
    public static final String FILE_SEPARATOR = System.getProperty("file.separator");

    /**
     * Public but throws, so the class is used only through its static members.
     */
    public CrashUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 格式化栈信息
     */
    public static String formatFrames(List frames) {
        // Keeps only the first two frames, through joinFrames.
        return joinFrames(frames);
    }

    /**
     * 上传错误日志
     */
    public static void uploadCrashes() {
        uploadCrashLogs();
    }

    public static String getPhoneModel() {
        return getDeviceName();
    }

    /**
     * Uses the public host name, falling back to manufacturer and model, and appends the model in
     * parentheses when it is missing. For example, "My Phone" with model "X1" becomes "My
     * Phone(X1)".
     */
    public static String getDeviceName() {
        String deviceName = DeviceUtils.getPublicHostName();
        if (TextUtils.isEmpty(deviceName)) {
            deviceName = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        }
        if (!TextUtils.isEmpty(deviceName)) {
            String modelInfo = android.os.Build.MODEL;
            if (!deviceName.contains(modelInfo)) {
                deviceName += "(" + modelInfo + ")";
            }
        }
        return deviceName;
    }

    public static void scheduleCrashCheck() {
        // Runs the upload on an IO thread two seconds after the call; failures are only logged,
        // and only in debug mode.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.Task<Object>() {
            @Override
            public void onSuccess(Object result) {
                logInfo("[Crash] over ");
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFail(Throwable t) {
                if (EChatSDK.isDebug()) {
                    Log.w(TAG, "[Crash] upload error", t);
                }
            }

            @Override
            public Object doInBackground() throws Throwable {
                logInfo("[Crash] check ");
                uploadCrashLogs();
                return null;
            }
        }, 2, TimeUnit.SECONDS);
    }

    /**
     * 上传错误日志
     */
    public static void uploadCrashLogs() {
        // Handles the records one at a time with blocking network requests, which is why
        // scheduleCrashCheck runs it off the main thread. A record that fails the upload stays
        // unuploaded and is tried again on the next run.
        LogDao logDao = LogDataBase.getInstance(Utils.getApp()).getLogDao();
        List<LogModel> localLogs = logDao.queryByUpload(false);
        for (final LogModel model : localLogs) {
            String androidId = DeviceInfoManager.getInstance().getAndroidId();
            EChatHttpConnection connection = new EChatHttpConnection();
            connection.url(EChatCore.getInstance().getServerUrl() + "/upload/token/sdkLog");
            // Token request for one record. The second put of "tag" replaces "Crash", so the
            // server receives "debug" or "release".
            String upTokenResult = connection.doPostRequest(new HashMap<String, String>() {
                {
                    put("appId", EChatCore.getInstance().getAppId());
                    put("secret", EChatCore.getInstance().getAppSecret());
                    put("echatLog", model.isHasEChat() ? "1" : "0");
                    put("visitorId", EChatCore.getInstance().getVisitorId());
                    put("osName", "3");
                    put("phoneModel", getPhoneModel());
                    put("sdkVersion", model.getSdkVersion());
                    put("version", model.getAppVersion());
                    put("tag", "Crash");
                    put("deviceNumber", androidId);
                    put("reason", model.getErrorMessage());
                    put("h5Version", model.getH5Version());
                    if (DebugConfig.isDebug()) {
                        put("tag", "debug");
                    } else {
                        put("tag", "release");
                    }
                    put("useHttps", "1");
                }
            });
            logInfo("[Crash] token post result -> " + upTokenResult);
            // The server may report success as a number or a boolean. It counts as refused only
            // when the value is not a nonzero int and not true.
            JSONObject upToken = JsonUtils.fromJson(upTokenResult);
            int successful = upToken.optInt("successful", 0);
            boolean successful2 = upToken.optBoolean("successful", false);
            // A refused token ends the record's upload for good: it is marked uploaded if crash
            // files are kept, and otherwise the crash file and the record are deleted.
            if (successful == 0 && !successful2) {
                if (DebugConfig.isKeepCrashFiles()) {
                    model.setUpload(true);
                    logDao.update(model);
                } else {
                    FileUtils.delete(model.getCrashPath());
                    logDao.delete(model);
                }
            } else {
                // The https upload URL is preferred, with the other URL as the fallback when it is
                // empty.
                JSONObject result = upToken.optJSONObject("result");
                String url = result.optString("qiniuUploadHttpsUrl");
                if (TextUtils.isEmpty(url)) {
                    url = result.optString("qiniuUploadUrl");
                }
                String key = result.optString("key");
                String token = result.optString("token");
                // the upload token is not written to the log
                logInfo(String.format("[Crash] post url: %s, key: %s,token: %s ", url, key, "***"));
                EChatHttpConnection httpConnection = new EChatHttpConnection();
                httpConnection.url(url);
                long currentTimeMillis = System.currentTimeMillis();
                // The zip goes beside the crash file and is named EChatCrash-<androidId>-<device
                // name>-Android<release>-<millis>.zip.
                final String zipName = new File(model.getCrashPath()).getParent() + FILE_SEPARATOR + "EChatCrash-" +
                        androidId + "-" +
                        getDeviceName() + "-" +
                        "Android" + Build.VERSION.RELEASE + "-" +
                        currentTimeMillis + ".zip";
                List<File> fileList = new ArrayList<>();
                FileFilter filter = new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        // Picks the log files whose names start with the record's logPath, which
                        // CrashHandler stores as the log file name prefix.
                        if (pathname != null && pathname.getName().startsWith(model.getLogPath())) {
                            Log.i(TAG, "[Crash] add log to zip -> " + pathname.getAbsolutePath());
                            return true;
                        }
                        return false;
                    }
                };
                fileList.addAll(FileUtils.listFilesInDirWithFilter(LogUtils.getFileDirPath(), filter));
                File crashFile = new File(model.getCrashPath());
                fileList.add(crashFile);
                // If zipping fails or throws, the bare crash file is uploaded instead.
                File file = null;
                try {
                    file = new File(zipName);
                    boolean isSuccess = ZipUtils.zipFiles(fileList, file);
                    if (!isSuccess) {
                        file = new File(model.getCrashPath());
                    }
                } catch (IOException e) {
                    file = new File(model.getCrashPath());
                }
                String postResult = httpConnection.doUploadRequest(file, new HashMap<String, String>() {
                    {
                        put("key", key);
                        put("token", token);
                    }
                });
                // Success here means successful is 1 or true. On failure only a .zip is deleted,
                // since deleteZipFile skips the bare crash file, and the record stays unuploaded.
                if (postResult != null) {
                    logInfo("[Crash] upload log result -> " + postResult);
                    JSONObject result2 = JsonUtils.fromJson(postResult);
                    int successful3 = result2.optInt("successful", 0);
                    boolean successful4 = result2.optBoolean("successful", false);
                    if (successful3 != 1 && !successful4) {
                        logInfo("[Crash] upload failed");
                        deleteZipFile(file);
                    } else {
                        // The upload response's "result" string is stored as the record's URL.
                        model.setUpload(true);
                        model.setUrl(result2.optString("result"));
                        logDao.update(model);
                        // The zip and the crash file are removed only when DebugConfig does not
                        // ask to keep crash files.
                        if (!DebugConfig.isKeepCrashFiles()) {
                            FileUtils.delete(file);
                            FileUtils.delete(model.getCrashPath());
                        }
                        logInfo("[Crash] upload successful");
                    }
                } else {
                    logInfo("[Crash] upload failed");
                    deleteZipFile(file);
                }
            }
        }
    }

    /**
     * Initialization
     *
     * @param onCrashListener The crash listener.
     */
    public static void init(final OnCrashListener onCrashListener) {
        // An empty path makes installHandler choose the default crash directory.
        installHandler("", onCrashListener);
    }

    /**
     * Parameters pass straight through; the record is stored synchronously, as saveCrashToDb waits
     * for the insert.
     */
    public static void saveCrash(final String crashFileName, final String logPath, final String errorMessage, boolean uploaded, boolean isEChat, long createTime) {
        // save to db
        saveCrashToDb(crashFileName, logPath, errorMessage, uploaded, isEChat, createTime);

    }

    /**
     * Initialization
     *
     * @param dirPath        The directory's path for saving crash information.
     * @param onCrashListener The crash listener.
     */
    public static void installHandler(String dirPath, final OnCrashListener onCrashListener) {
        // The default directory is <external files dir>/crash/ when external storage is usable,
        // otherwise <internal files dir>/crash/. A given path only gets a trailing separator
        // added.
        if (StringUtils.isSpace(dirPath)) {
            if (SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp().getExternalFilesDir(null) != null) {
                dirPath = String.valueOf(Utils.getApp().getExternalFilesDir(null)) + FILE_SEPARATOR +
                        "crash" + FILE_SEPARATOR;
            } else {
                dirPath = String.valueOf(Utils.getApp().getFilesDir()) + FILE_SEPARATOR +
                        "crash" + FILE_SEPARATOR;
            }
        } else {
            if (!dirPath.endsWith(FILE_SEPARATOR)) {
                dirPath += FILE_SEPARATOR;
            }
        }
        // Each call replaces the current default handler. Every CrashHandler chains to
        // DEFAULT_HANDLER, not to a handler installed by an earlier call, so installing twice does
        // not run two CrashHandlers.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(onCrashListener, dirPath));
    }

    /**
     * Install the default handler.
     */
    public static void installDefaultHandler() {
        installHandler("", null);
    }

    /**
     * Return the default handler.
     *
     * @return the default handler
     */
    public static Thread.UncaughtExceptionHandler getDefaultHandler() {
        return DEFAULT_HANDLER;
    }

    /**
     * Install the specified directory to save the crash information handler.
     *
     * @param dir The directory to save the crash information.
     */
    public static void installInDir(final File dir) {
        installHandler(dir.getAbsolutePath(), null);
    }

    /**
     * Install the specified directory path to save the crash information handler.
     *
     * @param dirPath The directory's path for saving crash information.
     */
    public static void installInDirPath(final String dirPath) {
        installHandler(dirPath, null);
    }

    /**
     * Install the specified directory to save the crash information
     * and the crash listener handler.
     *
     * @param dir             The directory to save the crash information.
     * @param onCrashListener The crash listener.
     */
    public static void installInDirWithListener(final File dir, final OnCrashListener onCrashListener) {
        installHandler(dir.getAbsolutePath(), onCrashListener);
    }

    /**
     * Return the created install handler.
     *
     * @param dirPath         The directory's path for saving crash information.
     * @param onCrashListener The crash listener.
     * @return the created install handler
     */
    public static Thread.UncaughtExceptionHandler createHandler(final String dirPath,
                                                                final OnCrashListener onCrashListener) {
        // Creates the handler without installing it and without adding a trailing separator, so
        // dirPath must already end with one.
        return new CrashHandler(onCrashListener, dirPath);
    }

    /**
     * Returns at most the first two entries joined by a newline: ["a","b","c"] gives "a\nb", ["a"]
     * gives "a", and an empty list gives "".
     */
    public static String joinFrames(List<String> frames) {
        StringBuilder stacks = new StringBuilder();
        if (frames.size() >= 1) {
            stacks.append(frames.get(0));
            if (frames.size() >= 2) {
                stacks.append("\n");
                stacks.append(frames.get(1));
            }
        }
        return stacks.toString();
    }

    /**
     * Logs only when DebugConfig reports debug mode.
     */
    public static void logInfo(String logContent) {
        if (DebugConfig.isDebug()) {
            Log.i(TAG, logContent);
        }
    }

    /**
     * Deletes only paths ending in ".zip", so the crash file passed as an upload fallback is never
     * removed here.
     */
    public static void deleteZipFile(File file) {
        if (file != null) {
            if (file.getAbsolutePath().endsWith(".zip")) {
                FileUtils.delete(file);
            }
        }
    }

    /**
     * The insert runs on a fresh single-thread executor, and get() blocks the caller until it
     * finishes. A failed H5 version lookup stores "". Shutting the executor down right after
     * submit lets its thread end once the task is done. An interrupt or a failed insert falls
     * through to the error log.
     */
    public static void saveCrashToDb(final String crashPath, final String logPath,
                                     final String errorMessage, boolean isUploaded,
                                     boolean isEChat, long createTime) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future submit = executor.submit(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        String h5Version = "";
                        try {
                            h5Version = H5ResAutoUpdateUtils.getInstance(Utils.getApp()).getCurrentVersion();
                        } catch (Exception e) {
                            // Do Nothing!
                        }
                        // LogModel takes isEChat before isUploaded, the reverse of this method's
                        // parameter order. The fixed string is stored as the SDK version, and the
                        // app's version name as the app version.
                        LogModel logModel = new LogModel(crashPath, logPath, errorMessage,
                                isEChat, isUploaded, "1.3.1.6",
                                h5Version,
                                AppUtils.getAppVersionName(),
                                createTime);
                        LogDao logDao = LogDataBase.getInstance(Utils.getApp()).getLogDao();
                        logDao.insert(logModel);
                        return true;
                    }
                }
        );
        executor.shutdown();
        try {
            final Boolean aBoolean = (Boolean) submit.get();
            if (aBoolean) {
                return;
            }
        } catch (InterruptedException e1) {
            e1.printStackTrace();
        } catch (ExecutionException e1) {
            e1.printStackTrace();
        }
        Log.e(TAG, "write crash info to db failed!", null);
    }

    /**
     * The crash report.
     */
    public static final class CrashReport {

        /**
         * Starts with a "Crash" section whose first entry is "Time Of Crash"; CrashHandler adds
         * the H5 version after it.
         */
        public UtilsBridge.FileHead head;
        public Throwable           throwable;

        public final void appendHead(final String editItem, final String content) {
            head.append(editItem, content);
        }

        public final void appendExtraHead(final Map<String, String> params) {
            head.append(params);
        }

        public final Throwable getThrowable() {
            return throwable;
        }

        public CrashReport(String time, Throwable throwable) {
            this.throwable = throwable;
            head = new UtilsBridge.FileHead("Crash");
            head.addFirst("Time Of Crash", time);
        }

        @Override
        public String toString() {
            // The report text is the header followed by the throwable's full stack trace; this is
            // the text written to the crash file.
            return head.toString() + UtilsBridge.getFullStackTrace(this.throwable);
        }
    }

    /**
     * The crash listener.
     */
    public interface OnCrashListener {

        /**
         * Called on the crashing thread before the crash file is written.
         */
        void onCrash(CrashReport crashReport);
    }
}
