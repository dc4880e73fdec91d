package com.landaria.echatsdk.ui.activity;
import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.echat.audio.AudioPlayManager;
import com.echat.audio.AudioRecordManager;
import com.echat.audio.IAudioRecordListener;
import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.service.EChatService;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatMessageSubscription;
import com.landaria.echatsdk.utils.EChatNotification2Utils;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.NetworkUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.ServiceUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.echatsdk.utils.privacy.H5ResourceManager;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;
import com.landaria.echatsdk.utils.privacy.PrivacyStorage;
import com.landaria.echatsdk.utils.privacy.UrlParamUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import org.json.JSONException;
import org.json.JSONObject;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private int cacheMode;

    private IEChatConnectService connectService;
    private ValueCallback<Uri> filePathCallback;
    private UiHandler handler;
    boolean flagM;
    boolean stateFlag;
    private boolean chatStarted;
    private boolean chatReady;
    private boolean canSend;
    private boolean audioPlaying;
    private boolean chatInitStarted;
    private boolean isChooserShowing;
    private String chatUrl;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraConfig;
    private float animationValue;
    private ExecutorProvider executorProvider;
    protected LinearLayout contentLayout;
    public DownloadListener downloadListener;

    private static volatile int activeActivityId;

    private static final int MSG_RELOAD;
    private static final int MSG_CONNECT;
    private static final int MSG_ACTIVITY_START_CONNECT;
    private static final int MSG_CHAT_READY;
    private static final int MSG_CHECK_CONNECT;
    private static final int MSG_CACHE_CHECK;
    private static final int MSG_CANCEL_CHECK;
    private static final int MSG_H5_UPDATE_CHECK;
    private static final int MSG_POLL_UPLOAD;
    private static final long SHORT_DELAY_MS = 200;
    private static final long LONG_DELAY_MS = 5000;
    private static final int MAX_QUEUE_SIZE = 25;
    public static final int DOWNLOAD_SAVE_MODE = 4;
    public static final String TEMP_LOW_ANDROID = "TEMP_LOW_ANDROID";
    private final EChatMessageSubscription.OnSubscribeCallback messageCallback;
    private SdkMessageReceiver messageReceiver;
    private NetworkChangeReceiver connectivityReceiver;
    private DownloadCompleteReceiver2 downloadCompleteReceiver;
    private VideoDownloadReceiver downloadVideoReceiver;

    private void initChatSession() {
        EChatMessageSubscription.getInstance().registerListener(this, messageCallback);
        bindChatService();

        chatUrl = H5ResourceManager.getInstance(this).getLocalChatUrl();
        if (!TextUtils.isEmpty(SdkCore.getInstance().customChatUrl)) {
            chatUrl = SdkCore.getInstance().customChatUrl;
        }
        Intent intent = getIntent();

        if (!intent.getBooleanExtra("extra_h5_console", false)) {
            chatUrl = UrlParamUtils.appendParam(chatUrl, "noConsole", "1");
        }

        chatParamConfig = intent.getParcelableExtra("activity_extra_chatparam");
        extraConfig = intent.getParcelableExtra("activity_extra_extraparam");
        if (chatParamConfig == null && extraConfig == null) {
            canSend = false;
        } else {
            I18nUtils.getInstance(this).init(chatParamConfig.getLan());
            I18nRulesUtils.getInstance(this).init(chatParamConfig.getLan());
            canSend = true;
            handler.sendEmptyMessage(MSG_CHAT_READY);
        }
        SdkCore.getInstance().setChangeRoute(intent.getBooleanExtra("activity_extra_changeroute", false));
        handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000L);

        configureWebView();

        if (!hasUnreadMessages() && (SdkCore.getInstance().getChatStatus() != 9
                || SdkCore.getInstance().getChatStatus() != 10)) {
            handler.sendEmptyMessage(MSG_ACTIVITY_START_CONNECT);
        }
        LogUtils.iTag("EChat_UI", "[time] loaded url ");

    }

    private void initLowVersionChat() {
        LogUtils.iTag("EChat_UI", "low version Android don't run Service");
        chatUrl = SdkCore.getInstance().getChatUrl();
        Intent intent = getIntent();
        chatParamConfig = intent.getParcelableExtra("activity_extra_chatparam");

        if (chatParamConfig != null) {
            I18nUtils.getInstance(this).init(chatParamConfig.getLan());
            I18nRulesUtils.getInstance(this).init(chatParamConfig.getLan());
            canSend = true;
        }

        Map<String, String> map = new HashMap<>();
        map.put("appId", SdkCore.getInstance().getAppId());
        map.put("appSecret", SdkCore.getInstance().getAppSecret());
        map.put("pushInfo", SdkCore.getInstance().getPushInfo());
        map.put("screenResolution", SdkCore.getInstance().getAppId());
        map.put("osName", "Android");
        map.put("osVersion", Build.VERSION.RELEASE);

        if (chatParamConfig != null) {
            map.put("metaData", chatParamConfig.getMetaData());
            map.put("myData", chatParamConfig.getMyData());
            map.put("echatTag", chatParamConfig.getEchatTag());
            map.put("pushInfo", chatParamConfig.getPushInfo());
            if (chatParamConfig.getRouteEntranceId() != 0) {
                map.put("routeEntranceId", String.valueOf(chatParamConfig.getRouteEntranceId()));
            }
            if (chatParamConfig.getVisEvt() != null) {
                try {
                    String jsonStr = URLEncoder.encode(JsonUtil.toJSON(chatParamConfig.getVisEvt()), "UTF-8");
                    map.put("visEvt", jsonStr);
                } catch (UnsupportedEncodingException ignored) {
                }
            }
            map.put("lan", chatParamConfig.getLan());
        }
        map.put("encryptVID", SdkCore.getInstance().getEncryptVid());
        chatUrl = UrlParamUtils.appendParams(chatUrl, map);
        if (!intent.getBooleanExtra("extra_h5_console", false)) {
            chatUrl = UrlParamUtils.appendParam(chatUrl, "noConsole", "1");
        }
        getWebView().setDownloadListener(downloadListener);
        configureWebView();
    }

    private void bindChatService() {
        Intent intent = new Intent(this, EChatService.class);
        intent.putExtra("extra_sdk_service_mode", 1);
        if (ServiceUtils.isServiceRunning(EChatService.class.getName())) {
            if (Integer.parseInt(PrivacyStorage.getString("extra_sdk_service_mode", "0")) == 2) {
                LogUtils.iTag("EChat_UI", "Chat Activity start service, the startup method before discovery is NOT_UI");
                startService(intent);
            }
        } else {
            startService(intent);
        }
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    private void reconnectChatService() {
        LogUtils.wTag("EChat_UI", "EChatService reConnect");
        Intent intent = new Intent(this, EChatService.class);
        intent.putExtra("extra_sdk_service_mode", 1);
        if (!ServiceUtils.isServiceRunning(EChatService.class.getName())) {
            LogUtils.wTag("EChat_UI", "EChatService reStart");
            startService(intent);
        }
        bindService(intent, this, BIND_AUTO_CREATE);
    }

    private void unbindChatService() {
        unbindService(this);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.iTag("EChat_UI", "[time] onServiceConnected service" + service);
        connectService = IEChatConnectService.ServiceStub.asInterface(service);
        if (!flagM) {
            handler.sendEmptyMessage(MSG_CONNECT);
            if (handler.hasMessages(MSG_ACTIVITY_START_CONNECT)) {
                handler.removeMessages(MSG_ACTIVITY_START_CONNECT);
            }
            handler.sendEmptyMessage(MSG_ACTIVITY_START_CONNECT);
            flagM = true;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.wTag("EChat_UI", "EChatService Died");
        connectService = null;
        unbindService(this);
        reconnectChatService();
    }

    @Override
    protected void onStart() {
        setDownloadMode(2);
        super.onStart();
        if (!EChatSDK.getInstance().isDisableDefaultNotification()) {
            JsCallbackUtils.setUnreadCount(0);
            EChatNotification2Utils.getInstance(this).cancel();
        } else {
            JsCallbackUtils.setUnreadCount(0);
        }
        if (chatStarted) {
            chatStarted = false;
            if (!chatReady) {
                setCoreFlag(false);
                try {
                    connectService.refresh();
                } catch (Exception e) {
                    LogUtils.eTag("EChat_UI", e);
                }
            }
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setDownloadMode(2);
        if (chatReady) {
            callJs("EchatReConnect", null);
        }

        if (downloadCompleteReceiver == null) {
            downloadCompleteReceiver = new DownloadCompleteReceiver2();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadCompleteReceiver, intentFilter);
    }


    @Override
    protected void onPause() {
        setDownloadMode(4);
        super.onPause();
        try {
            JZVideoPlayer.releaseAllVideos();
        } catch (NoClassDefFoundError ignore) {
        }

        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver);
        }
    }

    @Override
    protected void onStop() {
        setDownloadMode(8);
        super.onStop();

        AudioRecordManager.getInstance(this).cancelRecord();
        AudioRecordManager.getInstance(this).stopRecord();
        if (!audioPlaying) {
            AudioPlayManager.getInstance().stopPlay();
        }
        if (chatReady) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            if (!isChooserShowing && powerManager.isScreenOn()) {
                callJs("EchatActiveOffline", null);
            }
        }
        setCoreFlag(false);
        chatStarted = true;
    }

    private ExecutorService getExecutor() {
        return getChatPool(10);
    }

    private ExecutorService getChatPool(int debugType) {
        return ThreadUtils.getChatPool(debugType);
    }

    @Override
    protected void onDestroy() {
        if (activeActivityId == hashCode()) {
            ThreadUtils.cancel(getChatPool(10));
            ThreadUtils.cancel(getChatPool(9));
            ThreadUtils.cancel(getChatPool(8));
            ThreadUtils.cancel(getChatPool(7));
            ThreadUtils.cancel(getChatPool(5));
        }

        setDownloadMode(16);
        chatStarted = false;
        if (!chatReady) {
            stopRefreshAnimation();
            if (SdkCore.isInitialized()) {
                SdkCore.getInstance().release();
            }
            LogUtils.wTag("EChat_UI", "when destory, current Chat status：" + SdkCore.getInstance().getChatStatus());
            if (SdkCore.getInstance().getChatStatus() == 9
                    || SdkCore.getInstance().getChatStatus() == 10
                    || SdkCore.getInstance().getChatStatus() == 11
                    || SdkCore.getInstance().getChatStatus() == 15) {

                try {
                    if (connectService.isReady()) {
                        connectService.resume();
                    }
                    SdkCore.getInstance().setChatStatus(5);
                    SdkCore.getInstance().requestStatus();
                } catch (Exception ignored) {
                }
            }
            if (SdkCore.getInstance().getChatStatus() == 6) {
                try {
                    if (connectService.isReady()) {
                        connectService.resume();
                    }
                    SdkCore.getInstance().setChatStatus(5);
                    SdkCore.getInstance().requestStatus();
                } catch (Exception ignored) {
                }
            }
            if (SdkCore.getInstance().getChatStatus() == 13) {
                SdkCore.getInstance().setChatStatus(5);
            }
            setCoreFlag(false);

            if (chatInitStarted && !chatReady) {
                EChatMessageSubscription.getInstance().unregisterListener(this, messageCallback);
                unbindChatService();
            }

            AudioRecordManager.getInstance(this).stopRecord();
            AudioPlayManager.getInstance().stopPlay();
        }
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadVideoReceiver);
        } catch (Exception ignored) {
        }
        super.onDestroy();
        finish();
    }

    private void restoreUploadQueue() {

        final ArrayList<String> keys = (ArrayList<String>) SdkCore.getInstance().getMemoryCache().get("clientFileIds");
        final List<String> dirtyData = new ArrayList<>();
        if (keys != null) {
            LogUtils.dTag("EChat_UI", "handle ram cache (cache upload media) ");
            for (int i = 0; i < keys.size(); i++) {
                String clientFileId = keys.get(i);
                Object cacheStatus = SdkCore.getInstance().getMemoryCache().get(clientFileId);
                if (cacheStatus != null && ((int) cacheStatus) == 2) {
                    LogUtils.dTag("EChat_UI", "find uploaded，but can't get865/866 msg");
                    dirtyData.add(clientFileId);
                    executorProvider.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            List<WebSocketMessage> list = SdkCore.getInstance().getMessageStore().getWebSocketMessagesBySyncInClientFileId(clientFileId);
                            if (!list.isEmpty()) {
                                WebSocketMessage webSocketMessage = list.get(0);
                                LocalMsg localMsg = JsCallbackUtils.toLocalMsg(webSocketMessage);
                                if (localMsg != null) {
                                    if (localMsg.sendStatus != 4) {
                                        LogUtils.dTag("EChat_UI", "handleMaybeNo86xToSetFail find one no get 86x mdeia info");
                                        localMsg.sendStatus = 3;
                                        localMsg.isUploading = false;
                                        localMsg.progress = 0;
                                        webSocketMessage.setData(JsonUtil.toJSON(localMsg));

                                        SdkCore.getInstance().getMessageStore().updateBySync(webSocketMessage);
                                    }
                                }
                            }
                        }
                    });
                }
            }
            keys.removeAll(dirtyData);
            SdkCore.getInstance().getMemoryCache().put("clientFileIds", keys);
        }
    }

    private void configureWebView() {

        WebSettings webSettings = getWebView().getSettings();

        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(true);

        webSettings.setSupportZoom(false);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        if (chatReady) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            if (NetworkUtils.isConnected()) {
                cacheMode = WebSettings.LOAD_NO_CACHE;
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            } else {
                dismissProgressDialog();
                handler.sendEmptyMessage(MSG_CANCEL_CHECK);
                showReloadDialog();
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                return;
            }
        }
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String appCachePath = PathUtils.getInternalAppCachePath();
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (SdkCore.isDebug()) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(getWebView(), true);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        }
        getWebView().removeJavascriptInterface("accessibility");
        getWebView().removeJavascriptInterface("accessibilityTraversal");

        try {
            getWebView().addJavascriptInterface(new EChatBridge(this), "EchatJsBridge");
            LogUtils.iTag("EChat_UI", "EChatBridge obj add successful");
        } catch (Exception e) {
            LogUtils.eTag("EChat_UI", e);
        }
        loadUrl(chatUrl);
    }

    private void sendVoiceStateToJs(int voiceState) {
        JSONObject jsonObject = new JSONObject();
        JSONObject value = new JSONObject();
        try {
            jsonObject.put("functionName", "voice");
            value.put("init", voiceState);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            LogUtils.eTag("EChat_UI", e);
        }
        loadJSFun(jsonObject.toString());
    }

    private void startVoiceRecord(final int duration) {

        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
                && canRecordAudio()) {

            AudioRecordManager.getInstance(this).setMaxVoiceDuration(duration == 0 ? 60 : duration);
            File dir = new File(EChatUtils.getDir("voice"));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            AudioRecordManager.getInstance(this).setAudioSavePath(dir.getAbsolutePath());
            AudioRecordManager.getInstance(this).setAudioRecordListener(new IAudioRecordListener() {
                @Override
                public void onInitRecord() {
                }

                @Override
                public void onRecording() {
                }

                @Override
                public void onAudioDbChanged(int db) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject value = new JSONObject();
                    try {
                        jsonObject.put("functionName", "voice");
                        value.put("db", db);
                        jsonObject.put("value", value);
                    } catch (JSONException e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    loadJSFun(jsonObject.toString());
                }

                @Override
                public void onAudioTooShort() {
                    LogUtils.iTag("EChat_UI", "record audio is too short");
                }

                @Override
                public void onCancelRecord() {

                }

                @Override
                public void onTimeout(int timeout) {
                    JSONObject jsonObject = new JSONObject();
                    JSONObject value = new JSONObject();
                    try {
                        jsonObject.put("functionName", "voice");
                        value.put("timeout", timeout);
                        jsonObject.put("value", value);
                    } catch (JSONException e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    loadJSFun(jsonObject.toString());
                }

                @Override
                public void onDestroyRecord() {
                }

                @Override
                public void onStartRecord() {

                }

                @Override
                public void onFinish(Uri uri, int second) {
                    if (uri == null) {
                        return;
                    }
                    sendVoiceMessage(uri, second);
                }
            });
            sendVoiceStateToJs(1);
        } else {
            sendVoiceStateToJs(0);
            final int retryDuration = duration; // Effectively final copy
            PermissionUtils.permission("android.permission-group.MICROPHONE", "android.permission-group.STORAGE")
                    .rationale(new PermissionUtils.RationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                            PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                        }
                    })
                    .callback(new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startVoiceRecord(retryDuration);
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showOpenAppSettingDialog(EChatChatActivity.this);
                        }
                    })
                    .request();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        stopRefreshAnimation();
        showWebView();
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (SdkCore.getInstance().getChatStatus() == 10) {
            updateTitle(title);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        filePathCallback = uploadFile;
        showFileChooser();
    }

    private interface JsCallback {
        void onSuccess(String status);

        void onFailure(String status);
    }

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (downloadIds.contains(downloadId)) {
                    downloadIds.remove(Long.valueOf(downloadId));
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                } else if (EChatChatActivity.downloadMode == 2) {
                    // Not one of the saved files: hand it on while the activity is in the foreground
                    handleDownloadComplete(getBaseContext(), downloadId);
                }
            }
        }
    }

    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String videoUrl = extras.getString("extra_video_url");
                String fileName = extras.getString("extra_video_file_name");
                downloadVideo(EChatChatActivity.this, videoUrl, fileName);
            }
        }
    }

    private class UploadQueueHandler extends Handler {
        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL_UPLOAD) {
                removeMessages(MSG_POLL_UPLOAD);
                UploadMediaObject item = uploadQueue.poll();
                if (item != null && item.sendStatus == 0) {
                    requestUploadToken(item);
                }
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000L);
            }
        }
    }
}
