/*
 * Starts file downloads for chat messages queued in DownloadTaskStore and reports their progress
 * and outcome. A start command that is newer than the last one, arriving when no pass is running,
 * calls startPendingDownloads. That method builds one request per pending entry and enqueues it
 * with a listener. The listener writes progress and loadStatus into the message's extra map and
 * posts the message to the UI as JSON. On a result it also clears the task from the store, saves a
 * FileData record and updates the stored message.
 */
package com.landaria.echatsdk.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.util.Pair;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.download.DownloadException;
import com.landaria.echatsdk.download.DownloadImpl;
import com.landaria.echatsdk.download.DownloadListenerAdapter;
import com.landaria.echatsdk.download.Extra;
import com.landaria.echatsdk.download.ResourceRequest;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.sdk.pro.ChatMessageRepository;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.DownloadFileHandler;
import com.landaria.echatsdk.sdk.pro.DownloadTaskStore;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EChatDownloadService extends Service {

    public static final String TAG = "EChat_DLS";

    /**
     * Highest startId handled so far; only a larger id, or 0, triggers a new pass.
     */
    public int lastStartId;
    /**
     * Read without a lock in onStartCommand; writes go through the synchronized setDownloading.
     */
    public volatile boolean downloading = false;


    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (DebugConfig.isDebugEnabled()) LogUtils.wTag(TAG, "onStartCommand ", intent, flags, startId);

        if (startId == 0 || startId > lastStartId) {
            lastStartId = startId;
            if (!downloading) startPendingDownloads();
        }
        // START_STICKY asks the system to recreate the service after its process is killed.
        return START_STICKY;
    }

    public final void startPendingDownloads() {
        setDownloading(true);
        // Each entry maps an identity key, used as the download tag, to a pair of url and target
        // file path.
        Map<String, Pair<String, String>> downloadFileCache = DownloadTaskStore.Holder.get().getPendingDownloads();
        for (Map.Entry<String, Pair<String, String>> entry : downloadFileCache.entrySet()) {
            final String identityKey = entry.getKey();
            final String url = entry.getValue().first;
            String file = entry.getValue().second;
            ChatMessage chatMessage = DownloadTaskStore.Holder.get().getMessage(identityKey);
            Map<String, Object> nativeExtra = chatMessage.getNativeExtra();
            if (nativeExtra == null) nativeExtra = new HashMap<>();
            // Both flags come from the message's extra map and read as 0 when absent or not
            // numeric, as toInt shows.
            final int downloadType = toInt(getMapValue(nativeExtra, "downloadType"));
            final int isNeedOpen = toInt(getMapValue(nativeExtra, "isNeedOpen"));
            ResourceRequest request = DownloadImpl.getInstance(getApplicationContext())
                    .url(url)
                    .setTag(identityKey);

            // For downloadType 1, DownloadFileHandler rebuilds the target path from its parent
            // folder and file name.
            if (downloadType == 1) {
                File file1 = new File(file);
                file = DownloadFileHandler.resolveFilePath(file1.getParent(), file1.getName());
            }
            // The target goes through an authority formed from the package name plus
            // .EChatProvider. A download timeout of Long.MAX_VALUE sets no overall time limit,
            // while up to 4 retries, a 10000 ms connect timeout and break-point and parallel
            // download apply.
            request.target(new File(file), getPackageName() + ".EChatProvider")
                    .setUseLocalFile(true)
                    .setUniquePath(false)
                    .setForceDownload(true)
                    .setRetry(4)
                    .setBlockMaxTime(30000)
                    .setConnectTimeOut(10000)
                    .setDownloadTimeOut(Long.MAX_VALUE)
                    .setOpenBreakPointDownload(true)
                    .setQuickProgress(true)
                    .setParallelDownload(true);
            // Only isNeedOpen equal to 1 turns on autoOpenIgnoreMD5; any other value, including a
            // missing flag, leaves it off.
            if (isNeedOpen == 1)
                request.autoOpenIgnoreMD5();

            request.enqueue(new DownloadListenerAdapter() {
                @Override
                public void onProgress(String tag, String url, long downloadLength, long contentLength, long usedTime) {
                    super.onProgress(tag, url, downloadLength, contentLength, usedTime);
                    Log.i(TAG, "tag: " + tag + " progress:" + downloadLength + " url:" + url);


                    // The tag is the identity key, so the store returns the message this request
                    // was built for; a null result skips the update.
                    ChatMessage chatMessage = DownloadTaskStore.Holder.get().getMessage(tag);
                    if (chatMessage != null) {
                        byte status = LocalMsg.LoadStatus.DOWNLOADING;
                        // Float division, e.g. 512 of 2048 bytes gives 25. An unknown
                        // contentLength (0 or less) reports 0.
                        int value = contentLength > 0 ? (int) ((float) downloadLength / contentLength * 100) : 0;

                        Map<String, Object> nativeExtra = chatMessage.getNativeExtra();
                        if (nativeExtra == null)
                            nativeExtra = new HashMap<>();
                        // Progress and status go into the message's extra map before it is sent,
                        // so the UI receives the message with the new values.
                        nativeExtra.put("progress", value);
                        nativeExtra.put("loadStatus", status);
                        chatMessage.setNativeExtra(nativeExtra);
                        sendProgressToUi(chatMessage);

                    }
                }

                @Override
                public boolean onResult(Throwable throwable, String tag, Uri path, String url, Extra extra) {
                    Log.i(TAG, "tag: " + tag + " path:" + path + " url:" + url + " length:" + new File(path.getPath()).length() + " extra.getFileMD5:" + extra.getFileMD5());


                    ChatMessage chatMessage = DownloadTaskStore.Holder.get().getMessage(tag);
                    if (chatMessage != null) {
                        // Starts as DOWNLOADING, but every branch below overwrites it.
                        byte status = LocalMsg.LoadStatus.DOWNLOADING;
                        Map<String, Object> nativeExtra = chatMessage.getNativeExtra();
                        if (nativeExtra == null) nativeExtra = new HashMap<>();
                        // On failure the throwable is cast to DownloadException. Code 16388 maps
                        // to CANCEL_DOWNLOAD and any other code to DOWNLOAD_ERROR, while progress
                        // and localFile keep their earlier values.
                        if (throwable == null) {
                            status = LocalMsg.LoadStatus.DOWNLOAD_OK;
                            nativeExtra.put("progress", 100);
                            nativeExtra.put("loadStatus", status);
                            nativeExtra.put("localFile", path.getPath());
                        } else {

                            // 16388: download cancelled by the user
                            if (((DownloadException) throwable).getCode() == 16388) {
                                status = LocalMsg.LoadStatus.CANCEL_DOWNLOAD;
                                nativeExtra.put("loadStatus", status);
                            } else {
                                status = LocalMsg.LoadStatus.DOWNLOAD_ERROR;
                                nativeExtra.put("loadStatus", status);
                            }
                        }

                        chatMessage.setNativeExtra(nativeExtra);
                        // Store entries are cleared for success, cancel and error alike. Then the
                        // file record, the stored message and the UI are updated in that order.
                        DownloadTaskStore.Holder.get().removePending(tag);
                        DownloadTaskStore.Holder.get().removeMessage(tag);
                        saveFileData(path, url, chatMessage);
                        saveMessageExtra(chatMessage);
                        sendProgressToUi(chatMessage);

                    }


                    return super.onResult(throwable, tag, path, url, extra);
                }
            });
        }
        // Reached once every pending entry has been handed to enqueue, so the flag only guards the
        // enqueuing loop.
        setDownloading(false);
    }

    /**
     * Finds the stored message by its echat id parsed as an Integer, then copies this message's
     * extra map onto it before updating.
     */
    public final void saveMessageExtra(final ChatMessage chatMessage) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ChatMessageRepository chatMessageRepository = EChatCore.getInstance().getChatMessageRepository();
                ChatMessage unique = chatMessageRepository.findByEchatId(Integer.valueOf(chatMessage.getEchatId()));
                unique.setNativeExtra(chatMessage.getNativeExtra());
                chatMessageRepository.update(unique);
            }
        };
        // On the main thread the work goes to the ThreadUtils IO pool, and failures are logged in
        // onFail. On any other thread it runs inline, and exceptions reach the caller.
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    runnable.run();
                    return null;
                }

                @Override
                public void onFail(Throwable t) {
                    LogUtils.eTag(TAG, t);
                }


                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runnable.run();
        }
    }

    /**
     * Records the downloaded path against the message's identity key and url as a new FileData
     * with type 4, using the same threading rule as saveMessageExtra.
     */
    public final void saveFileData(final Uri uri, final String url, final ChatMessage chatMessage) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                FileData fileData = new FileData();
                fileData.setIdentityKey(chatMessage.getIdentityKey());
                fileData.setUrl(url);
                fileData.setFilePath(uri.getPath());
                fileData.setType(4);
                EChatCore.getInstance().getFileRepository().save(fileData);
            }
        };
        if (ThreadUtils.isMainThread()) {
            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
                @Override
                public String doInBackground() throws Throwable {
                    runnable.run();
                    return null;
                }

                @Override
                public void onFail(Throwable t) {
                    LogUtils.eTag(TAG, t);
                }


                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            runnable.run();
        }

    }


    /**
     * Wraps the message as value under functionName downloadProgress, serializes it with Gson and
     * posts the string on the HANDLE_DOWNLOAD_SERVICE_MESSAGE channel.
     */
    public final void sendProgressToUi( ChatMessage chatMessage) {
        String jsObjectString;
        Map<String, Object> param = new HashMap();
        param.put("functionName", "downloadProgress");
        param.put("value", chatMessage);

        jsObjectString = GsonUtils.toJson(param);
        Log.i(TAG, "forwardProgress: " + jsObjectString);
        UiMessageUtils.getInstance().send(EChatConstants.HANDLE_DOWNLOAD_SERVICE_MESSAGE, jsObjectString);

    }


    public synchronized void setDownloading(boolean handling) {
        downloading = handling;
    }

    public String toSafeString(Object value) {
        String string = null;
        try {
            string = value instanceof String ? (String) value : String.valueOf(value);
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
        return string;
    }

    /**
     * Returns null when the key is absent; the map itself is first passed to
     * ObjectUtils.requireNonNull.
     */
    public Object getMapValue(Map map, String key) {
        ObjectUtils.requireNonNull(map);

        boolean b = map.containsKey(key);
        return b ? map.get(key) : null;
    }

    /**
     * Integers pass through; anything else is parsed from its string form. So a String "1" gives
     * 1, while null becomes "null", is logged, and gives 0.
     */
    public int toInt(Object object) {
        int result = 0;
        try {
            result = object instanceof Integer ?
                    (int) object
                    :
                    Integer.parseInt(String.valueOf(object));
        } catch (NumberFormatException e) {
            LogUtils.eTag("EChat_DLS", e);
        }

        return result;
    }

}
