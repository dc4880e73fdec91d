package com.landaria.echatsdk.ui.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.ChatCoreService;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.send.RequestUploadMsg;
import com.landaria.echatsdk.service.DownloadService;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebViewJavascriptBridge;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.NetworkUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;
import com.landaria.echatsdk.utils.privacy.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.Queue;
import org.json.JSONException;
import org.json.JSONObject;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    public static final int DEFAULT_MODE = 1;
    public static final int DOWNLOAD_SAVE_MODE = 4;

    public static int downloadMode;

    public static final String LOW_ANDROID_KEY = "TEMP_LOW_ANDROID";

    private static final int MSG_RELOAD;
    private static final int MSG_NETWORK_DISCONNECTED;
    private static final int MSG_POLL_UPLOAD;

    protected LinearLayout bottomLayout;
    private NetworkChangeReceiver connectivityReceiver;
    private SdkMessageReceiver messageReceiver;
    protected TextView titleView;
    private ObjectAnimator animator;
    private UiHandler handler;
    private final ArrayList<Long> downloadIds;
    private boolean chatHandled;
    private boolean canSend;
    private boolean chatReady;
    private boolean menuVisible;

    private IEChatConnectService connectService;

    private boolean networkConnected;
    private boolean audioPlaying;
    private int cacheMode;
    boolean initialized;
    private ExecutorProvider executorProvider;
    private ExtraParamConfig extraConfig;
    private final Queue<UploadMediaObject> uploadQueue;

    /**
     * Stores a local video message, tells the page to prepare it and, if connected, asks the
     * service for an upload slot; runs on the chat pool.
     */
    private void uploadVideo(final VideoLocalMsg videoMsg) {
        getChatPool(5).execute(new ThreadUtils.TaskCallback<Object>() {
            @Override
            public Object doInBackground() throws RemoteException, JSONException {
                JSONObject object;
                WebSocketMessage message = JsCallbackUtils.buildMessage(JsonUtil.toJSON(videoMsg), "video_local",
                        SdkCore.getInstance().getUserId(), videoMsg.getClientFileId());

                final String clientFileId = videoMsg.getClientFileId();
                object = new JSONObject();
                object.put("functionName", "prepareUpload");
                object.put("value", JsonUtil.fromJson(JsonUtil.toJSON(videoMsg)));
                // The page is told about the file before any upload request is sent, so it can
                // show the pending item first.
                loadJSConnectionFun(object.toString());

                RequestUploadMsg requestMsg = new RequestUploadMsg();
                requestMsg.setEt(requestMsg.getEt());
                // File type 4 goes with this video upload request; clientFileId ties the later
                // upload reply back to this message.
                requestMsg.ft = 4;
                requestMsg.clientFileId = clientFileId;
                requestMsg.uploadServiceType = SdkCore.getInstance().getUploadServiceType();
                if (isChatConnected()) {
                    connectService.sendMessage(JsonUtil.toJSON(requestMsg));
                } else {
                    videoMsg.sendStatus = 3;
                    object = new JSONObject();
                    object.put("functionName", "uploadProgress");
                    object.put("value", JsonUtil.fromJson(JsonUtil.toJSON(videoMsg)));
                    loadJSConnectionFun(object.toString());
                    message.setData(JsonUtil.toJSON(videoMsg));
                }
                // Saved in both branches, so the message persists whether or not the request went
                // out.
                SdkCore.getInstance().getMessageStore().saveBySync(message);
                return null;
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFail(Throwable e) {
                LogUtils.eTag("EChat_UI", e);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Prefers a host-supplied media loader; only when it is absent, throws, or returns false does
     * the built-in camera open after permission checks.
     */
    private void openCameraWithPermission() {
        boolean meidaOpened = false;
        if(EChatSDK.getInstance().getMeidaLoader() != null){
            try{
                meidaOpened = EChatSDK.getInstance().getMeidaLoader().openCamera(getActivityContext(), 17005);
            }catch (Exception e){
                LogUtils.eTag("EChat_UI", e);
            }
        }
        if(!meidaOpened){
            PermissionUtils.permission(
                    Manifest.permission_group.STORAGE,
                    Manifest.permission_group.CAMERA,
                    Manifest.permission_group.MICROPHONE
            )
                    .rationale(new PermissionUtils.RationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                            PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                        }
                    })
                    .callback(new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(getActivityContext(), CameraActivity.class);
                            long maxSize = SdkConfig.getConfig().uploadFileSize;
                            // A configured upload size of 0 falls back to 5 * 1024 * 1024 =
                            // 5,242,880 bytes.
                            maxSize = maxSize == 0 ? 5 * 1024 * 1024 : maxSize;
                            intent.putExtra("extra_size", maxSize);
                            startActivityForResult(intent, 17021);
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    })
                    .request();
        }
    }

    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void sendEmail(String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse(email));
            startActivity(intent);
        } catch (Exception e) {
            LogUtils.eTag("EChat_UI", e);
        }
    }

    /**
     * Once permission is granted the method calls itself again, so the isGranted check runs a
     * second time before the download starts; mode is carried through but not used here.
     */
    private void downloadFile(final String fileId, final int msgType, final int mode) {
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            DownloadService.startDownload(this, fileId, msgType);
        } else {
            PermissionUtils.permission(Manifest.permission_group.STORAGE)
                    .rationale(new PermissionUtils.RationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                            PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                        }
                    })
                    .callback(new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            downloadFile(fileId, msgType, mode);
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    })
                    .request();
        }
    }

    /**
     * Marks every stored file message with this clientFileId as loadStatus 3 and starts its
     * download again; runs on the executor.
     */
    private void retryFileDownload(final String fileId) {
        executorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {

                for (WebSocketMessage socketMessage : SdkCore.getInstance().getMessageStore()
                        .getWebSocketMessagesBySyncInClientFileId(fileId)) {
                    // Parsed as FileLocalMsg whatever its type, so the cast below holds; only
                    // msgType 2 is acted on.
                    LocalMsg localMsg = JsonUtil.toBean(socketMessage.getData(), FileLocalMsg.class);
                    // The store lookup is filtered again by exact id, so only messages whose
                    // clientFileId equals fileId are changed.
                    if (!localMsg.getClientFileId().equals(fileId)) {
                        continue;
                    }
                    if (localMsg.msgType == 2) {
                        FileLocalMsg fileLocalMsg = (FileLocalMsg) localMsg;
                        fileLocalMsg.loadStatus = 3;
                        socketMessage.setData(JsonUtil.toJSON(fileLocalMsg));
                        SdkCore.getInstance().getMessageStore().saveBySync(socketMessage);
                        FileDownloader.with(EChatChatActivity.this).download(fileLocalMsg.remoteFileUrl);
                    }
                }
            }
        });
    }

    /**
     * Clears history, form data and cache (disk included) before reload, so the page is fetched
     * fresh.
     */
    private void reloadWebView() {
        getWebView().stopLoading();
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        getWebView().reload();
    }

    @Override
    public void onBackPressed() {
        if (chatReady) {
            callJs("EchatActiveOffline", null);
        }
        try {
            if (JZVideoPlayer.backPress()) {
                return;
            }
        } catch (Exception ignore) {

        }

        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.echat_menu_close, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_close).setVisible(menuVisible);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            EchatMessage message = EchatMessage.of("closeChat");
            loadJSFun(message.toJSONString());
        } else if (item.getItemId() == 2) {
            reloadWebView();
        } else if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == 22) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                JobScheduler scheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                for (JobInfo info : scheduler.getAllPendingJobs()) {
                    LogUtils.wTag("EChat_UI", "Job Info ：" + info.toString());
                }
            }
        }
        // Every item is reported as handled, including unknown ids.
        return true;
    }

    /**
     * Downloads whose id was recorded by downloadToDcim show a save toast and are removed from the
     * list. Other ids are opened only when downloadMode is 2.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                return;
            }
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadIds.contains(downloadId)) {
                // Removes by boxed value; remove(long) would instead be taken as a list index.
                downloadIds.remove(Long.valueOf(downloadId));
                ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
            } else if (downloadMode == 2) {
                openDownloadedFile(getBaseContext(), downloadId);
            }
        }
    }


    /**
     * On each connectivity broadcast it pushes the network type and connected state to the page,
     * and if the chat was not yet handled it also shows the offline view.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadJSConnectionFun(EchatMessage.of("networkChange", networkType.name()).toJSONString());
                }
            });
            // Read on the broadcast thread, while the Runnable below reads it later on the
            // handler, so it may see a newer value.
            networkConnected = NetworkUtils.isConnected();
            if (!networkConnected) {
                if (!chatHandled) {
                    handler.sendEmptyMessage(MSG_NETWORK_DISCONNECTED);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showNoNetworkView();
                        }
                    });

                    ThreadUtils.executeByCustom(getChatPool(5), new ThreadUtils.Task<Object>() {
                        @Override
                        public Object doInBackground() {
                            // Runs on the chat pool so that the 100 ms wait does not block the
                            // receiver or the UI thread.
                            ChatCoreService.getInstance().waitFor(100L);
                            return null;
                        }

                        @Override
                        public void onSuccess(Object o) {

                        }
                    });
                }
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("functionName", "isNetworkConnected");
                        object.put("value", networkConnected ? 1 : 0);
                    } catch (JSONException e) {

                    }

                    loadJSFun(object.toString());

                }
            });
        }
    }

    class EChatBridge implements WebViewJavascriptBridge {

        private final WebviewBridgeCallback callback;

        public EChatBridge(WebviewBridgeCallback callback) {
            LogUtils.iTag("EChat_UI", "create EChatBridge object");
            this.callback = callback;
        }
    }

    private boolean hasStoragePermission() {
        return PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Saves into the public Downloads folder under a name guessed from the URL and headers; the id
     * is not recorded, so completion only opens the file when downloadMode is 2.
     */
    private void downloadToDownloads(String url, String contentDisposition, String mimeType) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            request.setAllowedOverMetered(true);
        }
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        // 3 is NETWORK_MOBILE | NETWORK_WIFI (1 | 2).
        request.setAllowedNetworkTypes(3);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(I18nUtils.getInstance(this).getString("downloading") + ": " + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    /**
     * Like downloadToDownloads, but into DCIM with the given name, and the id is recorded so
     * completion shows the save toast instead of opening the file.
     */
    private void downloadToDcim(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.allowScanningByMediaScanner();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            request.setAllowedOverMetered(true);
        }
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);
        request.setAllowedNetworkTypes(3);
        request.setTitle(I18nUtils.getInstance(this).getString("downloading") + ": " + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, fileName);
        request.allowScanningByMediaScanner();
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        downloadIds.add(dm.enqueue(request));
    }

    /**
     * Opens the file only if the download finished successfully and has a local URI; the cursor is
     * closed on every path that reaches the end.
     */
    private void openDownloadedFile(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);

        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            String mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));

            if (status == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                Uri fileUri = Uri.parse(uriString);
                openFileUri(this, fileUri, mimeType);
            }
        }
        cursor.close();
    }


    private void openFileUri(Context context, Uri uri, String mimeType) {
        if (null == uri) {
            return;
        }
        // file: URIs are rewritten into a content URI through the ".echatprovider" authority, so
        // the viewer can be given read access through FLAG_GRANT_READ_URI_PERMISSION.
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            uri = FileProvider.getUriForFile(this, context.getPackageName() + ".echatprovider", file);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showLong("打开文件错误");
        }
    }

    private void setTitle(final String title) {
        LogUtils.iTag("EChat_UI", String.format("setTitle:%s", title));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
        });
    }


    /**
     * True only when unread records exist and the unread mark is 0 (not initialised) or 1 (last
     * chat closed normally); any other mark gives false.
     */
    private boolean hasUnreadMessages() {
        boolean hasUnreadMessage = false;
        if (SdkCore.hasUnreadRecords()) {
            int unreadMark = SdkCore.getInstance().getUnreadMark();
            if (unreadMark == 0) {
                LogUtils.iTag("EChat_UI", "checkHasUnreadMessage have unread mark isn't init!!!");
                hasUnreadMessage = true;
            } else if (unreadMark == 1) {
                LogUtils.iTag("EChat_UI", "checkHasUnreadMessage have unread msg and last chat nomarl close");
                hasUnreadMessage = true;
            }
        }
        return hasUnreadMessage;
    }

    /**
     * chatHandled is true for chat status 2, 4, 6, 7, 8, 9, 10, 11 or 15; while it is true, a
     * network loss shows no offline view.
     */
    private void updateChatHandled() {
        chatHandled = SdkCore.getInstance().getChatStatus() == 2
                || SdkCore.getInstance().getChatStatus() == 4
                || SdkCore.getInstance().getChatStatus() == 6
                || SdkCore.getInstance().getChatStatus() == 8
                || SdkCore.getInstance().getChatStatus() == 11
                || SdkCore.getInstance().getChatStatus() == 10
                || SdkCore.getInstance().getChatStatus() == 7
                || SdkCore.getInstance().getChatStatus() == 15
                || SdkCore.getInstance().getChatStatus() == 9;
    }

    private boolean isChatConnected() {
        Looper.myLooper();
        Looper.getMainLooper();
        return SdkCore.getInstance().isConnected();
    }

    /**
     * Probes the microphone by actually recording: it needs 8 kHz mono 16-bit to start and a read
     * of up to 640 bytes to return data. The recorder is released on every path.
     */
    private static boolean canRecordAudio() {
        int sampleRate = 8000;
        int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        byte[] data = new byte[640];
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    min);
            audioRecord.startRecording();
        } catch (Exception e) {
            // If the constructor threw, audioRecord is still null here, so it must be checked
            // before release.
            if (audioRecord != null) {
                audioRecord.release();
            }
            return false;
        }
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
            audioRecord.release();
            return false;
        }
        if (audioRecord.read(data, 0, 640) <= 0) {
            audioRecord.stop();
            audioRecord.release();
            return false;
        }
        audioRecord.stop();
        audioRecord.release();
        return true;
    }


    /**
     * For the download-video action only, it offers a save dialog for the URL and name in the
     * extras; other actions are ignored.
     */
    class VideoDownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                // Assumes extras exist for this action; a broadcast without them fails here.
                String videoUrl = bundle.getString("extra_video_url");
                String videoName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, videoUrl, videoName);
            }

        }
    }

    /**
     * Handler that drains uploadQueue one item per tick, rescheduling itself every second for as
     * long as it keeps receiving MSG_POLL_UPLOAD.
     */
    private class UploadQueueHandler extends Handler {

        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL_UPLOAD) {
                // Drops any queued poll first so at most one pending tick exists, even if
                // MSG_POLL_UPLOAD was sent from several places.
                removeMessages(MSG_POLL_UPLOAD);
                UploadMediaObject mediaObject = uploadQueue.poll();
                // Only items whose sendStatus is 0 get a token request; any other polled item is
                // dropped from the queue, not put back.
                if (mediaObject != null && mediaObject.sendStatus == 0) {
                    requestUploadToken(mediaObject);
                }
                // Reschedules unconditionally, so polling continues even when the queue is empty.
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000L);
            }
        }
    }
    
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

    }

    @Override
    public void onReceivedError(WebView webView, int i, String s, String s1) {

    }
    
    @Override
    public void onMessage(String msg) {

    }



    private interface JsCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    private Context getActivityContext() {
        return this;
    }


}
