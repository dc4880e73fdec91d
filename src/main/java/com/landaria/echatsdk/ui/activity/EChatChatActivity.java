package com.landaria.echatsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.echat.audio.AudioPlayManager;
import com.echat.audio.AudioRecordManager;
import com.echat.audio.IAudioPlayListener;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.VisEvt;
import com.landaria.echatsdk.model.VoiceMessage;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatMessageSubscription;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.SPUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.I18PublicUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.imagebrowser.model.ImagesModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天Activity.
 */
public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
                    // A missing extra gives -1, which is never in downloadIds, so it falls into
                    // the open-file branch.
                    long downloadId = intent.getLongExtra("extra_download_id", -1L);
                    // Ids in downloadIds were started by this activity for saving. Any other
                    // completed download opens its file, but only when downloadMode is FLAG_TWO.
                    if (!downloadIds.contains(downloadId)) {
                        if (downloadMode == FLAG_TWO) {
                            openDownloadedFile(getBaseContext(), downloadId);
                        }
                    } else {
                        // The id is removed as a Long object so that the list drops the element
                        // rather than treating the long as an index.
                        downloadIds.remove(Long.valueOf(downloadId));
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    }
                }
            }
        }
    }

    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The intent and its extras are used without null checks, so a DOWNLOAD_VIDEO
            // broadcast without extras throws here.
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();

            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String downloadUrl = bundle.getString("extra_video_url");
                String fileName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, downloadUrl, fileName);
            }
        }
    }

    private class UploadQueueHandler extends Handler {

        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_POLL_UPLOAD) {
                // Any extra pending poll is dropped before handling, so at most one
                // MSG_POLL_UPLOAD stays queued and the queue is read once per second no matter how
                // often the poll was triggered.
                removeMessages(MSG_POLL_UPLOAD);
                // Only one object is taken per tick. One that is null or whose sendStatus is not 0
                // is removed from the queue and never requested again.
                UploadMediaObject attempt = uploadQueue.poll();
                if (null != attempt && attempt.sendStatus == 0) {
                    requestUploadToken(attempt);
                }
                // The handler reposts itself on every poll, so polling keeps running once started,
                // even while the queue is empty. It stops only when the message is removed from
                // this handler.
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000L);
            }
        }
    }

    private interface JsCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    private static final long SHORT_DELAY_MS = 200L;
    private static final long LONG_DELAY_MS = 5000L;
    private static final int MAX_QUEUE_SIZE = 25;
    public static int downloadMode;
    public static final int DEFAULT_MODE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_EIGHT = 8;
    public static final int FLAG_SIXTEEN = 16;
    public static final String LOW_ANDROID_KEY = "TEMP_LOW_ANDROID";
    private static volatile int activeCount;
    private static final int MSG_RELOAD;
    private static int nextMessageId;
    private static final int MSG_CONNECT;
    private static final int MSG_NETWORK_DISCONNECTED;
    private static final int MSG_ACTIVITY_START_CONNECT;
    private static final int MSG_CHAT_READY;
    private static final int MSG_CHECK_CONNECT;
    private static final int MSG_CACHE_CHECK;
    private static final int MSG_CANCEL_CHECK;
    private static final int MSG_H5_UPDATE_CHECK;
    private static final int MSG_POLL_UPLOAD;
    private boolean isChooserShowing;
    private ObjectAnimator animator;
    private float animationValue;
    private int lastActionCode;
    private String chatUrl;
    private SdkMessageReceiver messageReceiver;
    private NetworkChangeReceiver connectivityReceiver;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraConfig;
    private boolean chatStarted;
    private ExecutorProvider executorProvider;
    private String pendingSavePath;
    private DownloadCompleteReceiver2 downloadCompleteReceiver;
    private ImagesModel currentImageModel;
    private int currentImagePosition;
    private ArrayMap<String, String> extraHeaders;
    private Uri cameraUri;
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    private VideoDownloadReceiver downloadVideoReceiver;
    protected Toolbar toolbar;
    protected TextView titleView;
    protected FrameLayout contentLayout;
    protected LinearLayout bottomLayout;
    protected ImageView backImage;
    private UiHandler handler;
    private final String TAG = "EChat_UI";
    /**
     * Below Lollipop the chat counts as ready from the start. updateTitleBar then takes the
     * chatStatus branch instead of the SdkCore chat state branch.
     */
    private boolean chatReady = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    private IEChatConnectService connectService = null;
    /**
     * 录音播放逻辑由Activity管理
     */
    private boolean audioPlaying = false;
    private boolean canSend = true;
    private boolean chatFailed = false;
    private boolean finishing = false;
    private boolean messagesLoaded = false;
    private int cacheMode = -1;
    private boolean networkConnected = true;
    private boolean notifyNoNetwork = true;
    private boolean chatInitStarted = false;
    private boolean chatHandled = false;
    private boolean webLoaded = false;
    private boolean chatRestarted = false;
    private String chatStatus = "unKnown";
    /**
     * 客服名称（座席名称）
     */
    private String staffNickName = null;
    private boolean menuVisible = true;
    private volatile boolean stopped = false;
    private UploadQueueHandler uploadHandler = null;
    private final Queue<UploadMediaObject> uploadQueue = new LinkedList<>();

    private final EChatMessageSubscription.OnSubscribeCallback messageCallback = new EChatMessageSubscription.OnSubscribeCallback() {
        @Override
        public void onMessage(EChatMessageSubscription.Message message) {
            if (EChatMessageSubscription.getInstance().getChatUICallback() != null) {
                EChatMessageSubscription.getInstance().getChatUICallback()
                        .onMessage(EChatChatActivity.this, message);
            }
        }
    };

    boolean pageReady = false;
    private final int defaultRequestCode = 0;
    boolean pendingOpen = false;
    boolean pendingRefresh = false;

    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimeType, long contentLength) {
            // Storage permission is requested only when it is missing. When granted, the same
            // download runs; when denied, the settings dialog is shown and nothing is downloaded.
            if (hasStoragePermission()) {
                downloadToDownloads(url, contentDisposition, mimeType);
            } else {
                PermissionUtils.permission("android.permission-group.STORAGE")
                        .rationale(new PermissionUtils.RationaleListener() {
                            @Override
                            public void onRationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                                PermissionHelper.handleRationale(request, EChatChatActivity.this);
                            }
                        }).callback(new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                downloadToDownloads(url, contentDisposition, mimeType);
                            }

                            @Override
                            public void onDenied() {
                                PermissionHelper.showSettingsDialog(EChatChatActivity.this);
                            }
                        }).request();
            }
        }
    };

    private final ArrayList<Long> downloadIds = new ArrayList<>();

    // Handler message ids, numbered consecutively from 100
    static {
        MSG_RELOAD = 100;
        nextMessageId = MSG_RELOAD + 1;
        MSG_CONNECT = nextMessageId++;
        MSG_NETWORK_DISCONNECTED = nextMessageId++;
        MSG_ACTIVITY_START_CONNECT = nextMessageId++;
        MSG_CHAT_READY = nextMessageId++;
        MSG_CHECK_CONNECT = nextMessageId++;
        MSG_CACHE_CHECK = nextMessageId++;
        MSG_CANCEL_CHECK = nextMessageId++;
        MSG_H5_UPDATE_CHECK = nextMessageId++;
        MSG_POLL_UPLOAD = nextMessageId++;
    }

    public static void start(Context context, ChatParamConfig chatConfig) {
        start(context, chatConfig, false);
    }

    public static void start(Context context, ChatParamConfig chatConfig, ExtraParamConfig extraParamConfig) {
        start(context, chatConfig, extraParamConfig, false);
    }

    public static void start(Context context, ChatParamConfig chatConfig, boolean isChangeRouteMode) {
        start(context, chatConfig, null, isChangeRouteMode);
    }

    /**
     * The chat config is attached as an extra, and its language, when not empty, is initialized
     * before the activity starts, so the localized strings follow that language. The route-mode
     * flag is always put, false by default.
     */
    public static void start(Context context, ChatParamConfig chatConfig, ExtraParamConfig extraParamConfig, boolean isChangeRouteMode) {
        Intent intent = new Intent();
        intent.setClass(context, EChatChatActivity.class);
        if (chatConfig != null) {
            intent.putExtra("activity_extra_chatparam", chatConfig);
            if (!TextUtils.isEmpty(chatConfig.getLan())) {
                I18PublicUtils.getInstance(context).init(chatConfig.getLan());
            }
        }
        if (extraParamConfig != null) {
            intent.putExtra("activity_extra_extraparam", extraParamConfig);
        }

        intent.putExtra("activity_extra_changeroute", isChangeRouteMode);
        context.startActivity(intent);
    }

    private void setMenuVisible(boolean visible) {
        menuVisible = visible;
        invalidateOptionsMenu();
    }

    /**
     * 从JSON中读取客服名称并刷新标题栏.
     *
     * @param json 含staffNickName的JSON
     */
    private void updateStaffNickName(String json) {
        // A missing or non-string staffNickName, or bad JSON, is ignored, and the title keeps its
        // current value.
        try {
            JSONObject data = new JSONObject(json);
            staffNickName = data.getString("staffNickName");
            updateTitleBar();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Network loss takes priority over every chat state and only shows the no-network title. When
     * chatReady is false the title follows the SdkCore chat state; otherwise it follows the
     * chatStatus string.
     */
    private void updateTitleBar() {
        if (!networkConnected){
            setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("noNetWork"));
            return;
        }
        if (!chatReady) {
            if (SdkCore.isEndChatNoView()){
                LogUtils.iTag(TAG,"updateTitleBar isEndChatNoView");
                /* 既然已经是结束状态,  就给座席名字 */
                String staffNickName = SdkConfig.getInstance().staffNickName;
                if (TextUtils.isEmpty(staffNickName)){
                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                } else {
                    setTitle(staffNickName);
                }
                // Menu state 1 hides the menu; any other value shows it.
                setMenuVisible(SdkCore.getInstance().getMenuState() == 1 ? false : true);

            } else if (chatRestarted) {
                LogUtils.iTag(TAG,"updateTitleBar isContinueChat");
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("waitingTitle"));
                setMenuVisible(false);
                // The restart flag is cleared after use, so the waiting title appears only on the
                // first refresh after a restart.
                chatRestarted = false;
            } else if (SdkCore.getInstance().getChatState() == 0
                || SdkCore.getInstance().getChatState() == 1
                || SdkCore.getInstance().getChatState() == 4) {
                setMenuVisible(false);
                if (chatStatus.contains("end")) {
                    LogUtils.iTag(TAG,"updateTitleBar ing end");
                    // A status containing "end" must have at least three parts separated by "-",
                    // or s[2] throws. For "chat-end-0" the end type is "0", which also clears the
                    // staff name and resets the status to "unKnown".
                    String[] s = chatStatus.split("-");
                    final String endType = s[2];
                    if (endType.equals("0")) {
                        staffNickName = null;
                        chatStatus = "unKnown";
                    }
                    setTitle("");
                } else {
                    LogUtils.iTag(TAG,"updateTitleBar ing else");
                    // States 0, 1 and 4 all hide the menu first, and only state 4 shows it again.
                    if (SdkCore.getInstance().getChatState() == 4) {
                        setMenuVisible(true);
                    }
                }

            } else if (SdkCore.getInstance().getChatState() == 2) {
                LogUtils.iTag(TAG,"updateTitleBar Chatting");
                setMenuVisible(true);

                String staffNickName = SdkConfig.getInstance().staffNickName;
                if (TextUtils.isEmpty(staffNickName)){
                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                } else {
                    setTitle(staffNickName);
                }
            } else if (SdkCore.getInstance().getChatState() == 7){
                LogUtils.iTag(TAG,"updateTitleBar robotStatus");
                setMenuVisible(true);
                String nickname = getChatSp().getString("sp_robot_nickname", "");
                if (TextUtils.isEmpty(nickname)){
                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                } else {
                    setTitle(nickname);
                }
            } else if (SdkCore.getInstance().getChatState() == 8){
                LogUtils.iTag(TAG,"updateTitleBar leaveWordWChating");
                setMenuVisible(true);
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("leaveWordTitle"));
            } else if (SdkCore.getInstance().getChatState() == 11){
                LogUtils.iTag(TAG,"updateTitleBar disableLeaveWord");
                setMenuVisible(false);
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffOffline"));
            } else if (SdkCore.getInstance().getChatState() == 12){
                LogUtils.iTag(TAG,"updateTitleBar disconnectByError");
                setMenuVisible(false);
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("joinFailed"));
            } else if (SdkCore.getInstance().getChatState() == 5){
                LogUtils.iTag(TAG,"updateTitleBar Disconnected");
                setMenuVisible(false);
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("chatEnd"));
            } else if (SdkCore.getInstance().getChatState() == 9){
                LogUtils.iTag(TAG,"updateTitleBar hasUnReadMessage show staffNickName");
                setMenuVisible(false);
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
            } else if (SdkCore.getInstance().getChatState() == 6){
                setMenuVisible(false);
            } else {
                LogUtils.iTag(TAG,"updateTitleBar end else");
                setMenuVisible(false);
                setTitle("");
            }
        } else {
            if (chatStatus.equals("unKnown")) {
                // The title is set to blank spaces rather than an empty string while the status is
                // still unknown.
                setTitle("   ");
                setMenuVisible(false);
            } else {
                if ("waiting".equals(chatStatus) || "registerChat".equals(chatStatus)) {
                    setMenuVisible(false);
                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("waitingTitle"));
                } else {
                    if ("chatting".equals(chatStatus)) {
                        setMenuVisible(true);
                        if (!TextUtils.isEmpty(staffNickName)) {
                            setTitle(staffNickName);
                        } else {
                            setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                        }
                    } else {
                        if (chatStatus.equals("leaveDisabled")) {
                            setMenuVisible(false);
                            setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffOffline"));
                        } else {
                            if (chatStatus.equals("leaveToService")) {
                                setMenuVisible(true);
                                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("leaveWordTitle"));
                            } else {
                                if (chatStatus.equals("leaveToUrl")) {
                                    setMenuVisible(false);
                                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("leaveDisabledTitle"));
                                } else if (chatStatus.equals("robot")) {
                                    setMenuVisible(true);
                                    if (TextUtils.isEmpty(staffNickName)) {
                                        setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                                    } else {
                                        setTitle(staffNickName);
                                    }
                                } else if (chatStatus.contains("end")) {
                                    setMenuVisible(false);
                                    String[] s = chatStatus.split("-");
                                    // This has the same three-part requirement as above. For end
                                    // type "0" the chatEnd title is shown once before the status
                                    // resets to "unKnown", so a later refresh shows the blank
                                    // title instead.
                                    final String endType = s[2];
                                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("chatEnd"));
                                    if (endType.equals("0")) {
                                        staffNickName = null;
                                        chatStatus = "unKnown";
                                    }
                                } else if ("exceptionEnd".equals(chatStatus)) {
                                    setMenuVisible(false);
                                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("joinFailed"));
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private SPUtils getChatSp() {
        return SPUtils.getInstance("EChatSP");
    }

    private void disconnectService() {
        try {
            // Any failure from the service, including an unbound null connectService, is only
            // logged.
            connectService.reset();
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    private void registerReceivers() {
        messageReceiver = new SdkMessageReceiver();
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction("com.landaria.echatsdk.action.new_msg_received");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);

        connectivityReceiver = new NetworkChangeReceiver();
        IntentFilter networkChangeFilter = new IntentFilter();
        networkChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The connectivity receiver is registered on the activity context, while the message and
        // video receivers use LocalBroadcastManager. Each must be unregistered with the same
        // manager it was registered with.
        registerReceiver(connectivityReceiver, networkChangeFilter);
        // 注册下载视频广播
        downloadVideoReceiver = new VideoDownloadReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadVideoReceiver,
                new IntentFilter("com.echat.chat.action.DOWNLOAD_VIDEO"));
    }

    private void finishOnUiThread() {
        // finish is posted to the UI handler so that bridge callbacks running on other threads can
        // close the chat.
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    private void sendVisitorInfoToJs(final String functionName) {

        // Nothing is sent without a callback name.
        if (TextUtils.isEmpty(functionName)) {
            return;
        }

        final JSONObject visitorInfo = new JSONObject();

        try {
            visitorInfo.putOpt("companyId", SdkCore.getInstance().getCompanyId());
            visitorInfo.putOpt("encryptVID", SdkCore.getInstance().getEncryptVid());
            visitorInfo.putOpt("visitorId", SdkCore.getInstance().getVisitorId());
            visitorInfo.putOpt("metaData", SdkCore.getInstance().getMetaData());
            visitorInfo.putOpt("myData", SdkCore.getInstance().getMyData());
            visitorInfo.putOpt("echatTag", SdkCore.getInstance().getChatConfig().getEchatTag());
            // visEvt is chosen in order of precedence: this activity's chat config, then the SDK
            // chat config, then the SDK-level value.
            VisEvt visEvt = null;
            if (null != chatParamConfig && chatParamConfig.getVisEvt() != null) {
                visEvt = chatParamConfig.getVisEvt();
            } else if (SdkCore.getInstance().getChatConfig().getVisEvt() != null) {
                visEvt = SdkCore.getInstance().getChatConfig().getVisEvt();
            } else if (SdkCore.getInstance().getVisEvt() != null) {
                visEvt = SdkCore.getInstance().getVisEvt();
            }

            if (visEvt != null) {
                JSONObject visEvtJson = JsonUtil.fromJson(JsonUtil.toJSON(visEvt));
                LogUtils.iTag(TAG, "returnVisitorId:" + (visEvtJson != null ? visEvtJson.toString() : null));
                visitorInfo.putOpt("visEvt", visEvtJson);
            }

            if (extraConfig != null || SdkCore.getInstance().getExtraConfig() != null) {
                // The activity's own extra config takes precedence over the SDK one.
                ExtraParamConfig paramConfig = extraConfig == null ? SdkCore.getInstance().getExtraConfig() : extraConfig;
                visitorInfo.putOpt("acdStaffId", paramConfig.getAcdStaffId());
                visitorInfo.putOpt("acdType", paramConfig.getAcdType());
            }
        } catch (JSONException e) {
            //none
        }

        // The script call runs on the SDK executor with a snapshot of the JSON taken at that time.
        SdkCore.getRuntime().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                exceJSFunction(functionName, visitorInfo.toString());
            }
        });
    }

    @Override
    public void onCloseChat() {
        finishOnUiThread();
    }

    @Override
    public void onVoiceMessage(final VoiceMessage voiceMessage) {
        if (voiceMessage == null) {
            return;
        }
        final int duration = voiceMessage.record_time;
        final String type = voiceMessage.type;
        /* 优先使用本地媒体 */
        final String path = (TextUtils.isEmpty(voiceMessage.localFile)
                || !(new File(voiceMessage.localFile).exists())) ? voiceMessage.url : voiceMessage.localFile;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A null type would make this switch throw, on the UI thread.
                switch (type) {
                    case "init":
                        startVoiceRecord(duration);
                        break;
                    case "startrecord":
                        // Recording starts only if audio and storage permissions are already
                        // granted; nothing asks for them here.
                        if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO"
                                , "android.permission.WRITE_EXTERNAL_STORAGE"
                                , "android.permission.READ_EXTERNAL_STORAGE")) {
                            AudioRecordManager.getInstance(EChatChatActivity.this).startRecord();
                        }
                        break;
                    case "willcancelrecord":
                        AudioRecordManager.getInstance(EChatChatActivity.this).willCancelRecord();
                        break;
                    case "continuerecord":
                        AudioRecordManager.getInstance(EChatChatActivity.this).continueRecord();
                        break;
                    case "stoprecord":
                        AudioRecordManager.getInstance(EChatChatActivity.this).stopRecord();
                        AudioRecordManager.getInstance(EChatChatActivity.this).destroyRecord();
                        break;
                    case "play":
                        if (!TextUtils.isEmpty(path)) {
                            /* 先检查是否在正在播放, 如果有,  则停止 */
                            if (path.equals(pendingSavePath)) {
                                AudioPlayManager.getInstance().stopPlay();
                            } else {
                                Uri audioUri = Uri.parse(path);
                                AudioPlayManager.getInstance().startPlay(EChatChatActivity.this, audioUri, new IAudioPlayListener() {
                                    @Override
                                    public void onStart(Uri playingUri) {
                                        pendingSavePath = path;
                                        audioPlaying = true;
                                    }

                                    @Override
                                    public void onStop(Uri stoppedUri) {
                                        pendingSavePath = "";
                                        audioPlaying = false;
                                    }

                                    @Override
                                    public void onComplete(Uri completedUri) {
                                        pendingSavePath = "";
                                        audioPlaying = false;
                                    }
                                });
                            }
                        }
                        break;
                    case "stopplay":
                        AudioPlayManager.getInstance().stopPlay();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDialogAction(final String action) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("restartChat".equals(action)) {
                    LogUtils.wTag(TAG, "handleDialog restartChat dismissProgressDialog");
                    chatFailed = false;
                    dismissProgressDialog();
                    showProgressDialog(I18nUtils.getInstance(getActivityContext())
                            .getString("ui_chat_process_error_Reconnecting"));
                    // Each dialog action shows a fresh progress dialog and checks the connection
                    // after one second. Only restartChat clears the failed flag.
                    handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, 1000L);
                } else if ("startChat".equals(action)) {
                    LogUtils.wTag(TAG, "handleDialog startChat dismissProgressDialog");
                    dismissProgressDialog();
                    showProgressDialog(I18nUtils.getInstance(getActivityContext()).getString("connecting"));
                    handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, 1000L);
                } else if ("connectGetUnread".equals(action)) {
                    LogUtils.wTag(TAG, "handleDialog connectGetUnread dismissProgressDialog");
                    dismissProgressDialog();
                    showProgressDialog(I18nUtils.getInstance(getActivityContext()).getString("connecting"));
                    handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, 1000L);
                }
            }
        });
    }
}
