package com.landaria.echatsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.ImageLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VoiceLocalMsg;
import com.landaria.echatsdk.model.msg.send.RequestUploadMsg;
import com.landaria.echatsdk.service.UploadV2Service;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.base.ListFragmentDialog;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.ApiPaths;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.NetworkUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.helper.PermissionHelper;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.H5ResourceManager;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天会话窗口
 */
public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private static final int MSG_CHAT_READY;
    private static final int MSG_CONNECT;
    private static final int MSG_CHECK_CONNECT;
    private static final int MSG_CACHE_CHECK;
    private static final int MSG_CANCEL_CHECK;
    private static final int MSG_NETWORK_DISCONNECTED;
    private static final int MSG_H5_UPDATE_CHECK;
    private static final int MSG_ACTIVITY_START_CONNECT;
    private static final int MSG_RELOAD;
    public static final String LOW_ANDROID_KEY = "TEMP_LOW_ANDROID";
    public static final int DOWNLOAD_SAVE_MODE = 4;
    public static int downloadMode;
    private final String TAG;
    private IEChatConnectService connectService;
    protected Toolbar toolbar;
    protected TextView titleView;
    protected FrameLayout contentLayout;
    protected LinearLayout bottomLayout;
    protected ImageView backImage;
    private UiHandler handler;
    private boolean webViewShown;
    private ObjectAnimator animator;
    private float animationValue;
    private boolean chatReady;
    private boolean h5CheckDone;
    private boolean h5Updated;
    private boolean chatInitStarted;
    private ExecutorProvider executorProvider;
    private ExtraParamConfig extraConfig;
    private UploadQueueHandler uploadHandler;
    boolean cameraPending;
    private boolean networkConnected;
    private int cacheMode;
    private boolean chatRestarted;
    private volatile static int activeActivityId;
    private static int nextMessageId;
    /**
     * Writes the shared static download mode only when this instance is the active one, so a stale
     * activity cannot overwrite the mode set by the current one.
     */
    private void setDownloadMode(int mode) {
        if(activeActivityId != this.hashCode()) {
            return;
        }
        downloadMode = mode;
    }

    /**
     * Same guard as setDownloadMode. Only the active instance may change the SDK-wide
     * chat-activity flag.
     */
    private void setCoreFlag(boolean flag) {
        if(activeActivityId != this.hashCode()) {
            return;
        }
        SdkCore.getInstance().setChatActivityFlag(flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Records this instance as the active chat screen before anything else. setDownloadMode
        // and setCoreFlag compare against it, so a second EChatChatActivity that starts later
        // takes over and calls from the older instance become no-ops.
        activeActivityId = this.hashCode();
        setDownloadMode(1);
        setCoreFlag(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.echat_activity_chat);
        // A connect status of 5 left over from a previous session is reset to 0 before this screen
        // starts connecting.
        if(SdkCore.getInstance().getConnectStatus() == 5) {
            SdkCore.getInstance().setConnectStatus(0, false);
        }
        executorProvider = SdkCore.getExecutorProvider();
        handler = new UiHandler(Looper.getMainLooper());
        // The upload queue runs on its own looper thread, so token requests and the one-second
        // polling never block the UI thread.
        HandlerThread handlerThread = new HandlerThread("MediaHandler");
        handlerThread.start();
        uploadHandler = new UploadQueueHandler(handlerThread.getLooper());
        if (getIntent() != null) {
            // getExtras() is dereferenced without a check, so an intent launched with no extras
            // throws here. When the flag is absent, chatReady keeps its current value.
            chatReady = getIntent().getExtras().getBoolean(LOW_ANDROID_KEY, chatReady);
        }
        networkConnected = NetworkUtils.isConnected();
        registerReceivers();
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        contentLayout = findViewById(R.id.webviewLayout);
        bottomLayout = findViewById(R.id.layout_notnetwork);
        backImage = findViewById(R.id.not_network_refresh);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The button is disabled until the attempt resolves so repeated taps cannot start
                // overlapping init or animation runs. The offline branch re-enables it after 500
                // ms.
                startRefreshAnimation();
                networkConnected = NetworkUtils.isConnected();
                view.setEnabled(false);
                if (networkConnected) {
                    initChat();
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopRefreshAnimation();
                            view.setEnabled(true);
                            ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("noNetWork"));
                        }
                    }, 500);
                }
            }
        });

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去掉标题
        // Without a network, the offline view is shown and initChat is deferred until the refresh
        // button finds a connection.
        if (networkConnected) {
            initChat();
        } else {
            showNoNetworkView();
            updateTitleBar();
        }
    }

    private void showDownloadDialog(FragmentActivity context, String url, String fileName) {
        new ListFragmentDialog(new ListFragmentDialog.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
                // Only the second item, index 1, starts the save. It needs the storage permission
                // group first; denial shows the denied dialog.
                if (pos == 1) {
                    PermissionUtils.permission("android.permission-group.STORAGE")
                            .rationale(new PermissionUtils.RationaleListener() {
                                @Override
                                public void onRationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                                    PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                                }
                            })
                            .callback(new PermissionUtils.PermissionCallback() {
                                @Override
                                public void onGranted() {
                                    ToastUtils.showShort("正在下载");
                                    downloadToDcim(url, fileName);
                                }

                                @Override
                                public void onDenied() {
                                    PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                                }
                            }).request();
                }
            }
        }).show(context.getSupportFragmentManager(), "");
    }

    /**
     * 显示不网络的提示页面
     */
    private void showNoNetworkView() {
        // Guarded by webViewShown so repeated calls do not toggle visibility again. Because
        // webViewShown starts false, the first call does nothing until the web view has been shown
        // once.
        if (!webViewShown) {
            return;
        }
        webViewShown = false;
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示聊天窗口
     */
    private void showWebView() {
        if (webViewShown) {
            return;
        }
        webViewShown = true;
        contentLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
    }

    private void startRefreshAnimation() {
        LinearInterpolator lin = new LinearInterpolator();
        animator = ObjectAnimator.ofFloat(backImage, "rotation", 0.0f, 359.0f).setDuration(800);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Resumes the spin from the last recorded angle, for example animationValue 180 gives
            // fraction 0.5. setCurrentFraction needs API 22, so older devices restart from 0.
            animator.setCurrentFraction(animationValue / 360);
        }
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(lin);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Saves the current angle so the next start continues where the last spin was
                // cancelled.
                animationValue = (float) animation.getAnimatedValue();
            }
        });
        animator.start();
    }

    private void stopRefreshAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    private void initChat() {
        LogUtils.iTag("EChat_UI", "start initChat");
        chatInitStarted = true;
        updateTitleBar();
        // When chatReady came in through the intent, the low-version path is taken and the H5
        // resource check is treated as already done.
        if (chatReady) {
            initLowVersionChat();
            h5CheckDone = true;
        } else {
            showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
            initChatSession();
            if (H5ResourceManager.getInstance(EChatChatActivity.this).isLocalResEnabled() &&
                    !H5ResourceManager.getInstance(EChatChatActivity.this).isUpdateChecked()) {
                LogUtils.iTag("EChat_UI", "initChat ,need update h5 res ");
                // Schedules a follow-up check after 100 ms while checkUpdate runs. Each callback,
                // including "already running", sets h5CheckDone so nothing waits forever;
                // h5Updated is true only on a real update.
                handler.sendEmptyMessageDelayed(MSG_H5_UPDATE_CHECK, 100);
                H5ResourceManager.getInstance(EChatChatActivity.this).checkUpdate(new H5ResourceManager.H5UpdateCallback() {
                    @Override
                    public void onUpdateSuccess() {
                        LogUtils.iTag("EChat_UI", "h5 update successful");
                        h5CheckDone = true;
                        h5Updated = true;
                    }

                    @Override
                    public void onUpdateFail() {
                        LogUtils.iTag("EChat_UI", "h5 update fail");
                        h5CheckDone = true;
                        h5Updated = false;
                    }

                    @Override
                    public void onNoUpdate() {
                        LogUtils.iTag("EChat_UI", "no update");
                        h5CheckDone = true;
                        h5Updated = false;
                    }

                    @Override
                    public void onUpdateRunning() {
                        LogUtils.iTag("EChat_UI", "h5 update is running");
                        h5CheckDone = true;
                        h5Updated = false;
                    }
                });
            }
        }
    }

    /**
     * Runs on the MediaHandler thread. Each MSG_POLL_UPLOAD takes at most one queued object and
     * then reschedules itself one second later, so uploads are spaced at least one second apart.
     */
    private class UploadQueueHandler extends Handler {
        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_POLL_UPLOAD) {
                // Clears duplicate poll messages so only one polling chain stays alive however
                // often MSG_POLL_UPLOAD is sent.
                removeMessages(MSG_POLL_UPLOAD);
                UploadMediaObject o = uploadQueue.poll();
                // Only objects with sendStatus 0 request a token. An object with any other status
                // is taken off the queue and dropped.
                if (o != null && o.sendStatus == 0) {
                    requestUploadToken(o);
                }
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000);
            }
        }
    }

    /**
     * Asks the API host for one upload token for the object's file type, then hands it to
     * UploadV2Service. Every failure marks the object sendStatus 3 and reports it through
     * notifyUploadSuccess.
     */
    private void requestUploadToken(UploadMediaObject o) {
        final UploadMediaObject object = o;
        int serviceType = SdkCore.getInstance().getUploadServiceType();
        // Only service types 1 and 2 are valid. Anything else falls back to 1 so the index
        // serviceType - 1 into uploadTokenPaths stays 0 or 1.
        if(serviceType > 2 || serviceType < 1) {
            serviceType = 1;
        }
        final int finalServiceType = serviceType;
        FileDownloader f = FileDownloader.getInstance(EChatChatActivity.this);
        f.request("https://" + SdkCore.getInstance().getApiHost() + ApiPaths.uploadTokenPaths[serviceType - 1], 0, new HashMap<String, String>() {
            {
                put("token", SdkCore.getInstance().getTokenInfo().token);
                put("nonce", SdkCore.getInstance().getTokenInfo().nonce);
                put("companyId", SdkCore.getInstance().getCompanyId() + "");
                put("requesterVisitorId", SdkCore.getInstance().getVisitorId());
                put("fileType", object.fileType + "");
                put("tokenNum", "1");
            }
        }, new FileDownloader.HttpCallback<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject j = JsonUtil.fromJson(response);
                JSONObject result = j.optJSONObject("result");

                // A response counts as usable only when successful is 1 and dataType is 4. If
                // "result" is missing, result is null and this line throws.
                if (j.optInt("successful") != 1 || result.optInt("dataType") != 4) {
                    // fail
                    rotateUploadServiceType();
                    object.sendStatus = 3;
                    notifyUploadSuccess(object);
                } else {
                    JSONArray dataArray = result.optJSONArray("data");
                    JSONObject data = dataArray.optJSONObject(0);
                    if(data == null) {
                        rotateUploadServiceType();
                        object.sendStatus = 3;
                        notifyUploadSuccess(object);
                    }else{
                        try{
                            // Stores the service type the token was requested for inside the token
                            // JSON, so the uploader uses the matching provider even if the SDK
                            // setting rotates in the meantime.
                            data.putOpt("uploadServiceType", finalServiceType);
                        }catch (JSONException ignore) {

                        }
                        object.tokenString = data.toString();
                        LogUtils.iTag("[feat]", JsonUtil.toJSON(object));
                        UploadV2Service.startUpload(EChatChatActivity.this, object);
                    }

                }
            }

            @Override
            public void onFailure(String cause) {
                LogUtils.eTag("EChat_UI", cause);
                object.sendStatus = 3;
                notifyUploadSuccess(object);
            }
        });
    }

    /**
     * Counts failures, and once the count is already above 2 (the fourth failure) switches between
     * service types 1 and 2 and resets the count. Any type of 2 or more goes back to 1.
     */
    private void rotateUploadServiceType() {
        if(SdkCore.getInstance().getUploadFailCount() > 2) {
            if(SdkCore.getInstance().getUploadServiceType() >= 2) {
                SdkCore.getInstance().setUploadServiceType(1);
            }else if(SdkCore.getInstance().getUploadServiceType() == 1){
                SdkCore.getInstance().setUploadServiceType(2);
            }
            SdkCore.getInstance().setUploadFailCount(0);
        }else {
            SdkCore.getInstance().setUploadFailCount(SdkCore.getInstance().getUploadFailCount() + 1);
        }
    }

    /**
     * Voice send: notify H5 to show a pending bubble, request an upload token over the socket, and
     * persist the local message. If the socket is down, the message is stored already marked
     * failed (sendStatus 3).
     */
    private void sendVoiceMessage(final Uri uri, final int duration) {
        ExecutorService executorService =  getChatPool(5);
        executorService.execute(new ThreadUtils.TaskCallback() {

            public JSONObject buildVoiceResult() throws RemoteException, JSONException {
                File f = new File(uri.getPath());
                JSONObject result = new JSONObject();
                JSONObject value = new JSONObject();
                result.put("functionName", "voice");
                String clientId;
                // A missing recording file produces a "fail" result for H5 and a toast. No message
                // is saved in that case.
                if (f.exists()) {
                    value.put("type", "success");
                    value.put("duration", duration);

                    VoiceLocalMsg msg = new VoiceLocalMsg();
                    msg.localFile = uri.getPath();
                    msg.duration = duration;
                    msg.msgType = 1;
                    msg.sendStatus = 1;

                    clientId = msg.getClientFileId();
                    WebSocketMessage wsMessage = JsCallbackUtils.createLocalMessage(JsonUtil.toJSON(msg), "voice_local",
                            SdkCore.getInstance().getCurrentChatId(), msg.getClientFileId());

                    JSONObject prepareCall = new JSONObject();
                    prepareCall.put("functionName", "prepareUpload");
                    prepareCall.put("value", JsonUtil.fromJson(JsonUtil.toJSON(msg)));
                    // prepareUpload is sent before the token request so H5 already holds the
                    // clientFileId when upload progress or failure arrives for it.
                    loadJSConnectionFun(prepareCall.toString());

                    RequestUploadMsg upload = new RequestUploadMsg();
                    upload.setEt(upload.getEt());
                    // Upload file type 3 is voice here, and 2 is image in sendImageMessage.
                    upload.ft = 3;
                    upload.clientFileId = clientId;
                    upload.voiceDuration = duration;
                    upload.uploadServiceType = SdkCore.getInstance().getUploadServiceType();
                    if (isChatConnected()) {
                        connectService.sendMessage(JsonUtil.toJSON(upload));
                    } else {
                        LogUtils.iTag("EChat_UI", "send Request token and network down, mark fail");
                        msg.sendStatus = 3;
                        JSONObject progressCall = new JSONObject();
                        progressCall.put("functionName", "uploadProgress");
                        progressCall.put("value", JsonUtil.fromJson(JsonUtil.toJSON(msg)));
                        loadJSConnectionFun(progressCall.toString());
                        // The stored copy gets the failed status as well, so a reload shows the
                        // same state H5 was just told.
                        wsMessage.setData(JsonUtil.toJSON(msg));
                    }
                    SdkCore.getInstance().getMessageDataSource().save(wsMessage, new WebSocketMessageDataSource.GetMessageIdCallback() {
                        @Override
                        public void onLoaded(Long val) {

                        }
                    });

                } else {
                    ToastUtils.showShortSafe(I18nUtils.getInstance(EChatChatActivity.this.getBaseContext())

                            .getString("voiceRecordFail"));
                    value.put("type", "fail");
                }
                result.put("value", value);
                return result;
            }

            @Override
            public Object doInBackground() throws RemoteException, JSONException {
                return buildVoiceResult();
            }

            @Override
            public void onSuccess(Object object) {
                notifyJs((JSONObject) object);
            }

            public void notifyJs(JSONObject jsonObject) {
                loadJSFun(jsonObject.toString());
            }

            @Override
            public void onCancel() {
                LogUtils.eTag("EChat_UI", "cancel send voice msg");
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_UI", t);
            }
        });

    }

    private void sendImageMessage(final String localPath) {
        getChatPool(5).execute(new ThreadUtils.TaskCallback<Object>() {
            @Override
            public Object doInBackground() throws RemoteException, JSONException {
                ImageLocalMsg msg = new ImageLocalMsg();
                msg.localFile = localPath;
                msg.msgType = 1;
                msg.sendStatus = 1;

                WebSocketMessage wsMessage = JsCallbackUtils.createLocalMessage(JsonUtil.toJSON(msg), "image_local",
                        SdkCore.getInstance().getCurrentChatId(), msg.getClientFileId());

                String clientId = msg.getClientFileId();

                JSONObject prepareCall = new JSONObject();
                prepareCall.put("functionName", "prepareUpload");
                prepareCall.put("value", JsonUtil.fromJson(JsonUtil.toJSON(msg)));
                loadJSConnectionFun(prepareCall.toString());

                RequestUploadMsg upload = new RequestUploadMsg();
                upload.setEt(upload.getEt());
                upload.ft = 2;
                upload.clientFileId = clientId;
                upload.uploadServiceType = SdkCore.getInstance().getUploadServiceType();
                if (isChatConnected()) {
                    connectService.sendMessage(JsonUtil.toJSON(upload));
                } else {
                    LogUtils.iTag("EChat_UI", "send Request token and network down, mark fail");
                    msg.sendStatus = 3;
                    JSONObject progressCall = new JSONObject();
                    progressCall.put("functionName", "uploadProgress");
                    progressCall.put("value", JsonUtil.fromJson(JsonUtil.toJSON(msg)));
                    loadJSConnectionFun(progressCall.toString());
                    wsMessage.setData(JsonUtil.toJSON(msg));
                }
                // Unlike the voice path, the image message is saved synchronously on the pool
                // thread.
                SdkCore.getInstance().getMessageDataSource().saveBySync(wsMessage);
                return null;
            }

            @Override
            public void onSuccess(Object ignore) {

            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag("EChat_UI", t);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void openUrl(final String url, String openModal, final int flights, int isThird) {
        if (url.startsWith("tel:")) {
            // tel: falls through and mailto: returns, but both branches end the method with the
            // same effect.
            dialPhone(url.replaceAll("tel:", ""));
        } else if (url.startsWith("mailto:")) {
            sendEmail(url);
            return;
        } else {
            boolean useInnerBrowser = true;
            // An app-supplied loader is consulted only for third-party links. A true return means
            // it handled the URL; an exception from it is logged and the inner browser is used
            // instead.
            if (isThird == 1) {
                if (EChatSDK.getInstance().getOpenUrlLoader() != null) {
                    try {
                        useInnerBrowser = !EChatSDK.getInstance().getOpenUrlLoader().openUrl(EChatChatActivity.this, url);
                    }catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }

                }
            }
            // openModal values other than coverChat, default or half open nothing.
            if (useInnerBrowser) {
                if ("coverChat".equals(openModal)) {
                    BrowserActivity.start(EChatChatActivity.this, url, flights);
                } else if ("default".equals(openModal)) {
                    ChatGroupIds.openUrl(EChatChatActivity.this, url, ContextCompat.getColor(this, R.color.echatColorPrimary), ContextCompat.getColor(this, R.color.echatColorPrimaryDark));
                } else if ("half".equals(openModal)) {
                    WebviewBottomDialogActivity.start(this, url, flights);
                }
            }
        }
    }

    @Override
    public void openFile(final String cbName, final String clientFileId, final String localFile) {
        File f = new File(localFile);
        if (f.exists()) {
            // An empty file is reported to H5 as a failed open rather than handed to a viewer.
            if(f.length() > 0) {
                EChatUtils.openFile(EChatChatActivity.this, localFile);
                sendOpenFileCallback(cbName, true);
            }else{
                sendOpenFileCallback(cbName, false);
            }
        } else {
            // When the given path is missing, stored messages with this clientFileId are searched
            // off the UI thread for one with msgType 2, and that message's local file is tried. No
            // callback is sent if none match.
            executorProvider.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<WebSocketMessage> msgs = SdkCore
                            .getInstance()
                            .getMessageDataSource()
                            .getWebSocketMessagesBySyncInClientFileId(clientFileId);
                    for (WebSocketMessage message : msgs) {
                        LocalMsg m = JsonUtil.toBean(message.getData(), FileLocalMsg.class);
                        // Several records can share the clientFileId. Each matching msgType 2
                        // record sends its own callback.
                        if (m.getClientFileId().equals(clientFileId) && m.msgType == 2) {
                            File localFile = new File(m.localFile);
                            if (localFile.exists()) {
                                if(localFile.length() <= 0) {
                                    sendOpenFileCallback(cbName, false);
                                } else {
                                    try {
                                        EChatUtils.openFile(EChatChatActivity.this, m.localFile);
                                        sendOpenFileCallback(cbName, true);
                                    } catch (ActivityNotFoundException e) {
                                        sendOpenFileCallback(cbName, false);
                                        LogUtils.eTag("EChat_UI", e, "file cannot open");
                                    } catch (RuntimeException e) {
                                        sendOpenFileCallback(cbName, false);
                                        LogUtils.eTag("EChat_UI", e, "Runtime error");
                                    }
                                }
                            } else {
                                sendOpenFileCallback(cbName, false);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports the open result to H5 as status 1 or 0, keyed by the caller's identityKey.
     */
    private void sendOpenFileCallback(String identityKey, boolean success){
        try {
            JSONObject jo = new JSONObject();
            jo.put("functionName", "callbackOpenFile");
            JSONObject joValue = new JSONObject();
            if(success){
                joValue.put("status", 1);
            }else{
                joValue.put("status", 0);
            }
            joValue.put("identityKey", identityKey);
            jo.put("value", joValue);
            loadJSFun(jo.toString());
        } catch (JSONException ignore) {

        }
    }

    private interface JsCallback {
        void onSuccess(String localPath);

        void onFailure(String cause);
    }

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent != null && DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                long downloadApkId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                // IDs in downloadIds are explicit saves and only get a toast. Any other completed
                // download is opened only when downloadMode is 2; since this receives every
                // DownloadManager completion, that may include downloads from other code.
                if(downloadIds.contains(downloadApkId)) {
                    downloadIds.remove(Long.valueOf(downloadApkId));
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext())
                            .getString("saveSuccess"));
                }else {
                    if (downloadMode == 2) {
                        openDownloadedFile(getBaseContext(), downloadApkId);
                    }
                }
            }
        }
    }
    /**
     * Handles the DOWNLOAD_VIDEO broadcast by offering the save dialog. Its extras are read
     * without a null check.
     */
    class VideoDownloadReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {

                String url = bundle.getString("extra_video_url");
                String fileName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, url, fileName);
            }
        }
    }

}
