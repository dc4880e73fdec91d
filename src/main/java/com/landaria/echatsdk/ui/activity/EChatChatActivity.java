/*
 * Hosts the chat web page in a WebView and ties it to a bound chat service, local storage and
 * device features. Page script calls the EchatJsBridge object. UiHandler messages on the main
 * looper then drive connection retries, page-ready polling and the failure dialogs, while
 * SdkMessageReceiver and NetworkChangeReceiver push service and network events back into the page.
 * Picked or captured media comes back through onActivityResult and is checked, compressed or
 * queued, then announced to the page with prepareUpload before upload. The static activeActivityId
 * lets only the newest instance change the shared download mode and the SdkCore activity flag.
 */
package com.landaria.echatsdk.ui.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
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
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.model.VoiceMessage;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatMessageSubscription;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PermissionUtils;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.ToastUtils;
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
import android.Manifest;
import android.animation.ValueAnimator;
import android.app.DownloadManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import com.echat.audio.IAudioRecordListener;
import com.echat.jzvd.JZDataSource;
import com.echat.jzvd.JZVideoPlayer;
import com.echat.jzvd.JZVideoPlayerStandard;
import com.echat.matisse.Matisse;
import com.echat.matisse.MimeType;
import com.echat.matisse.SelectionCreator;
import com.echat.matisse.listener.OnMaxFileSizeListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.ChatCoreService;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.MessageReceiver;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.DialogMessageCallBack;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.FilesData;
import com.landaria.echatsdk.model.MapPoi;
import com.landaria.echatsdk.model.MessageRules;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.SDKGlobeData;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.WebSocketMessage;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.ImageLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.local.VoiceLocalMsg;
import com.landaria.echatsdk.model.msg.send.RequestUploadMsg;
import com.landaria.echatsdk.service.DownloadService;
import com.landaria.echatsdk.service.EChatService;
import com.landaria.echatsdk.service.UploadV2Service;
import com.landaria.echatsdk.utils.pub.media.CustomVideoPlayerStandard;
import com.landaria.echatsdk.ui.base.ListFragmentDialog;
import com.landaria.echatsdk.ui.base.WebViewActivity;
import com.landaria.echatsdk.ui.interfaces.WebViewJavascriptBridge;
import com.landaria.echatsdk.utils.ApiPaths;
import com.landaria.echatsdk.utils.ConvertUtils;
import com.landaria.echatsdk.utils.EChatNotification2Utils;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.EncryptUtils;
import com.landaria.echatsdk.utils.FileIOUtils;
import com.landaria.echatsdk.utils.FileUtils;
import com.landaria.echatsdk.utils.ImageUtils;
import com.landaria.echatsdk.utils.NetworkUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.RomUtils;
import com.landaria.echatsdk.utils.ServiceUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.customMediaPlayer.JZCustomMediaSystem;
import com.landaria.echatsdk.utils.customMediaPlayer.JZMediaIjkplayer;
import com.landaria.echatsdk.utils.imageloader.ImageEngines;
import com.landaria.echatsdk.utils.imageloader.ImageSizeFilter;
import com.landaria.echatsdk.utils.luban.CompressBuilder;
import com.landaria.echatsdk.utils.luban.CompressListener;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds.FileCheckResult;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.ConnectionErrorManagerUtils;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.H5ResourceManager;
import com.landaria.echatsdk.utils.privacy.I18nRulesUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;
import com.landaria.echatsdk.utils.privacy.PrivacyStorage;
import com.landaria.echatsdk.utils.privacy.UrlParamUtils;
import com.landaria.imagebrowser.ImageBrowser;
import com.landaria.imagebrowser.engine.EChatEngine;
import com.landaria.imagebrowser.listeners.OnPageChangeListener;
import com.landaria.imagebrowser.model.ImageBrowserConfig;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import org.json.JSONArray;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 聊天Activity.
 */
public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    /**
     * Registered in onResume and removed in onPause, so it only hears completions while the
     * activity is in the foreground. An id listed in downloadIds came from downloadToDcim and only
     * earns a save-success toast. Any other id is opened only when downloadMode equals FLAG_TWO,
     * the value onStart and onResume set for the active instance. A finished download is therefore
     * never opened while the activity is paused or stopped.
     */
    private class DownloadCompleteReceiver2 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                if ("android.intent.action.DOWNLOAD_COMPLETE".equals(action)) {
                    // -1 is the fallback when the extra is missing. It never matches an enqueued
                    // id, so such an intent goes to the open branch, where the query for that id
                    // finds no row and nothing is opened.
                    long downloadId = intent.getLongExtra("extra_download_id", -1L);
                    if (!downloadIds.contains(downloadId)) {
                        if (downloadMode == FLAG_TWO) {
                            openDownloadedFile(getBaseContext(), downloadId);
                        }
                    } else {
                        // Boxing to Long makes the call resolve to remove(Object), so the matching
                        // id value is removed from the list rather than an element at some index.
                        // Each id is removed once, on its first completion broadcast.
                        downloadIds.remove(Long.valueOf(downloadId));
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    }
                }
            }
        }
    }

    /**
     * Listens on LocalBroadcastManager, registered in registerReceivers, for the DOWNLOAD_VIDEO
     * action. It turns a video download request sent from elsewhere in the app into the save
     * dialog built by showDownloadDialog, which runs against this activity.
     */
    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            // Senders of this action are expected to attach extra_video_url and
            // extra_video_file_name. The extras are read only after the action matches.
            Bundle bundle = intent.getExtras();

            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String downloadUrl = bundle.getString("extra_video_url");
                String fileName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, downloadUrl, fileName);
            }
        }
    }

    /**
     * Runs on the MediaHandler thread created in onCreate, so upload token requests start off the
     * main thread. It is a self-rescheduling poller. Each MSG_POLL_UPLOAD takes at most one item
     * from uploadQueue and queues the next poll one second later, so three queued uploads start
     * roughly at 0, 1 and 2 seconds. The loop stops only when onDestroy removes the message and
     * quits the looper.
     */
    private class UploadQueueHandler extends Handler {

        public UploadQueueHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == MSG_POLL_UPLOAD) {
                // Clears any other pending poll first, so a single poll chain runs even if
                // scheduleUpload posted one in the meantime.
                removeMessages(MSG_POLL_UPLOAD);
                UploadMediaObject attempt = uploadQueue.poll();
                // Only items with sendStatus 0 are requested. poll has already removed the item,
                // so one in any other state leaves the queue without being retried.
                if (null != attempt && attempt.sendStatus == 0) {
                    requestUploadToken(attempt);
                }
                // Rescheduled on every pass, so the poller keeps ticking once a second even after
                // the queue is empty.
                sendEmptyMessageDelayed(MSG_POLL_UPLOAD, 1000L);
            }
        }
    }

    /**
     * Success and failure hooks that downloadImage calls when an image is saved from the browser
     * overlay. onSuccess receives the saved file path and onFailure the downloader's error text.
     */
    private interface JsCallback {
        void onSuccess(String msg);

        void onFailure(String msg);
    }

    /**
     * Makes the same decision as DownloadCompleteReceiver2, written with the DownloadManager
     * constants. Ids enqueued by downloadToDcim get a save toast and are forgotten. Any other id
     * is opened only when downloadMode is 2.
     */
    private class DownloadCompleteReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Returns early on a null intent or on any other action.
            if (intent == null || !DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                return;
            }
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadIds.contains(downloadId)) {
                downloadIds.remove(Long.valueOf(downloadId));
                ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
            } else if (downloadMode == 2) {
                openDownloadedFile(getBaseContext(), downloadId);
            }
        }
    }

    private interface ResultCallback {
        void onSuccess(String value);

        void onFailure(String message);
    }

    /**
     * Registered in registerReceivers for the system connectivity-change broadcast. On each change
     * it forwards the network type to the page and refreshes networkConnected. When the link
     * dropped before any chat status was handled, it cancels pending connect work and shows the
     * offline view. It then reports a connected flag of 1 or 0 to the page.
     */
    private class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                return;
            }
            // Read when the broadcast arrives and captured as final, so the posted runnable sends
            // the type seen at that moment even if the network changes again before the runnable
            // runs.
            final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadJSConnectionFun(EchatMessage.of("networkChange", networkType.name()).toJSONString());
                }
            });
            // MSG_CONNECT and updateTitleBar read this flag. While it is false the connect chain
            // returns at once and the title shows noNetWork.
            networkConnected = NetworkUtils.isConnected();
            if (!networkConnected) {
                // Once chatHandled is true the chat has already reached a handled status, so
                // losing the network no longer tears down the connecting UI or swaps in the
                // offline layout.
                if (!chatHandled) {
                    // MSG_NETWORK_DISCONNECTED drops queued MSG_RELOAD and MSG_CONNECT, resets the
                    // connect retry count and closes both dialogs.
                    handler.sendEmptyMessage(MSG_NETWORK_DISCONNECTED);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showNoNetworkView();
                        }
                    });

                    // Calls ChatCoreService.waitFor(100L) on chat pool 5 so the wait does not
                    // block the receiver. The task's result is discarded and its success hook does
                    // nothing.
                    ThreadUtils.executeByCustom(getChatPool(5), new ThreadUtils.Task<Object>() {
                        @Override
                        public Object doInBackground() {
                            ChatCoreService.getInstance().waitFor(100L);
                            return null;
                        }

                        @Override
                        public void onSuccess(Object o) {

                        }
                    });
                }
            }

            // Posted after the networkChange runnable, so the page sees the network type first and
            // then isNetworkConnected. The value is read from networkConnected when the runnable
            // runs, not when the broadcast arrived: 1 when connected, 0 otherwise.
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

    /**
     * 设置frontend向native发消息时的action
     */
    class EChatBridge implements WebViewJavascriptBridge {

        /**
         * Receives the chat actions and media requests that the bridge hands on instead of
         * finishing itself. configureWebView passes the activity, so these calls land in the
         * activity's WebviewBridgeCallback methods.
         */
        private final WebviewBridgeCallback callback;

        public EChatBridge(WebviewBridgeCallback callback) {
            LogUtils.iTag("EChat_UI", "create EChatBridge object");
            this.callback = callback;
        }

        /**
         * Exposed to page script as EchatJsBridge.callEchatNativeConnect. WebView invokes it on
         * its own background thread, not the main thread, so anything that touches views is posted
         * elsewhere. The argument is a JSON string whose functionName picks a connection action.
         * Every branch returns true except registChatAction, which returns the service's login
         * result, or false when the call throws.
         */
        @Override
        @JavascriptInterface
        public boolean callEchatNativeConnect(String arg) {
            LogUtils.iTag(TAG, "get callEchatNativeConnect msg：" + arg);
            JSONObject argJson = JsonUtil.fromJson(arg);
            // If functionName cannot be read, the empty string reaches the switch and matches only
            // the default case.
            String functionName = "";
            try {
                functionName = argJson.getString("functionName");
            } catch (JSONException e) {
                LogUtils.eTag(TAG, e);
            }

            switch (functionName) {
                // 页面加载就绪，等待下一步数据参数
                case "pageReady":
                    // pageReady feeds the MSG_RELOAD and MSG_CONNECT checks in UiHandler. Once
                    // true it is never cleared in this class.
                    pageReady = true;
                    // Guarding with hasMessages keeps at most one MSG_CONNECT queued, so repeated
                    // pageReady calls do not multiply connect attempts.
                    if (!handler.hasMessages(MSG_CONNECT)) {
                        handler.sendEmptyMessage(MSG_CONNECT);
                    }
                    // 通知页面是否存在高德地图
                    executorProvider.getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            loadJSFun(EchatMessage.of("isGaodeMapExist", String.valueOf(SdkCore.getInstance().isGaodeMapExist())).toJSONString());
                        }
                    });
                    // Copies value.history.data from the page into the global MessageRules. If any
                    // level of that path is missing, optJSONObject yields null and the resulting
                    // exception is only logged, leaving the stored rules unchanged.
                    try {
                        JSONArray history = argJson.optJSONObject("value").optJSONObject("history").optJSONArray("data");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("history", history);
                        if (!TextUtils.isEmpty(jsonObject.toString())) {
                            MessageRules messageRules = JsonUtil.toBean(jsonObject.toString(), MessageRules.class);
                            // Only the history field is replaced. The other rule fields already
                            // stored in SdkConfig are written back unchanged.
                            if (messageRules.history != null) {
                                MessageRules activeRules = SdkConfig.getMessageRules();
                                activeRules.history = messageRules.history;
                                SdkConfig.setMessageRules(activeRules);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.eTag(TAG, e, argJson);
                    }
                    break;
                // 开始会话
                case "startChat":
                    // startChat sets the SdkCore activity flag (only for the active instance, see
                    // setCoreFlag) and then calls connectService.stop(). A null service or a
                    // remote failure is logged and the bridge still returns true.
                    LogUtils.iTag(TAG, " startChat");
                    callback.onChatAction("startChat");
                    setCoreFlag(true);
                    try {
                        connectService.stop();
                    } catch (Exception ex) {
                        LogUtils.eTag(TAG, ex.getMessage());
                    }

                    break;
                // 重新开始会话
                case "restartChat":
                    // restartChat clears the SdkCore chat flag, sets state 0 through updateState
                    // and sets chatRestarted. When chatReady is false, the next updateTitleBar
                    // then shows the waiting title once and hides the close item.
                    // connectService.flush() follows.
                    callback.onChatAction("restartChat");
                    SdkCore.setChatFlag(Boolean.FALSE);
                    setCoreFlag(true);
                    SdkCore.getInstance().updateState(0, false);
                    chatRestarted = true;
                    updateTitleBar();
                    try {
                        connectService.flush();
                    } catch (Exception ex) {
                        LogUtils.eTag(TAG, ex.getMessage());
                    }

                    break;
                // 连接以获取未读消息
                case "connectToGetUnread":
                    // The name passed on to the callback is connectGetUnread, which differs from
                    // the incoming connectToGetUnread. The service call matches startChat: the
                    // activity flag is set, then stop() is called.
                    callback.onChatAction("connectGetUnread");
                    setCoreFlag(true);
                    try {
                        connectService.stop();
                    } catch (Exception ex) {
                        LogUtils.eTag(TAG, ex.getMessage());
                    }
                    break;
                //发送消息
                case "sendMessage":
                    // value is the raw message text. An empty or missing value is not sent, and
                    // service failures are only logged.
                    String content = "";
                    try {
                        content = argJson.getString("value");
                    } catch (JSONException e) {
                        LogUtils.eTag(TAG, e);
                    }
                    if(TextUtils.isEmpty(content)){
                        break;
                    }
                    try {
                        connectService.sendMessage(content);
                    } catch (Exception e) {
                        LogUtils.eTag(TAG, e);
                    }
                    break;
                //登录
                case "registChatAction":
                    // The page's registration string goes to connectService.login. Its boolean
                    // result is returned to the script instead of the usual true.
                    try {
                        String loginArg = argJson.getString("value");
                        return connectService.login(loginArg);
                    } catch (Exception e) {
                        LogUtils.iTag(TAG, " regist 109 fail:", e);
                        return false;
                    }

                // 断开连接
                case "disconnect":
                    // The bridge names and the service method names differ throughout this switch:
                    // disconnect calls resume(), loadPreHistory calls bindUser(), queryTalkIDs
                    // calls close() and getUnReadMessage calls release(). Changes must keep this
                    // mapping.
                    try {
                        connectService.resume();
                    } catch (Exception e) {
                        LogUtils.e(TAG, "disconnect WebSocket fail: ", e);
                    }
                    break;
                //加载更多历史记录，缺少的参数按 null 传递
                case "loadPreHistory":
                    String talkId = null;
                    String talkType = null;
                    try {
                        JSONObject value = argJson.getJSONObject("value");
                        // If baseTalkId is present but talkType is missing, talkId keeps its value
                        // and only talkType stays null when bindUser is called.
                        talkId = value.getString("baseTalkId");
                        talkType = value.getString("talkType");
                    } catch (Exception e) {
                    }
                    try {
                        connectService.bindUser(talkId, talkType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //查询会话ID
                case "queryTalkIDs":
                    try {
                        // queryTalkIDs calls connectService.close(). Failures are printed and are
                        // not reported to the page.
                        connectService.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //移除loading
                case "removeLoading":
                    // removeLoading is forwarded to the callback as onLoadingEvent("stop").
                    callback.onLoadingEvent("stop");
                    break;
                //获取未读消息
                case "getUnReadMessage":
                    try {
                        // getUnReadMessage calls connectService.release(). Failures are printed
                        // only.
                        connectService.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "resendFile":
                    try {
                        String talkIdEx = argJson.getString("value");
                        // resendFile passes the value string to connectService.subscribe. Any
                        // failure, including a missing value, is ignored.
                        connectService.subscribe(talkIdEx);
                    } catch (Exception e) {
                        // 忽略
                    }
                    break;
                case "downloadFile":
                    JSONObject value = null;
                    try {
                        value = argJson.getJSONObject("value");
                        // identityKey is required; without it getString throws and no download
                        // starts. downloadType and isNeedOpen default to 0 when absent, and
                        // isNeedOpen reaches downloadFile as its mode argument.
                        String identity = value.getString("identityKey");
                        int downloadType = value.optInt("downloadType");
                        int isNeedOpen = value.optInt("isNeedOpen");
                        downloadFile(identity, downloadType, isNeedOpen);
                    } catch (JSONException e) {
                        // 忽略
                    }
                    break;
                case "cancelDownloadFile":
                    try {
                        JSONObject json = argJson.getJSONObject("value");
                        String identityKey = json.getString("identityKey");
                        // cancelFileDownload marks the stored file messages with this id as
                        // cancelled and cancels their transfers on the executor.
                        cancelFileDownload(identityKey);
                    } catch (JSONException e) {
                        // 忽略
                    }
                    break;
                default:
                    break;
            }
            // Every case that breaks, including unknown names, reports true to the page.
            return true;
        }

        @Override
        @JavascriptInterface
        public String callEchatNative(String messageStr) {
            LogUtils.iTag("EChat_UI", " get callEchatNative msg: " + messageStr);
            String valueMsg = "";
            String functionName = "";
            JSONObject msg = JsonUtil.fromJson(messageStr);
            try {
                functionName = msg.getString("functionName");
                // valueMsg is the value coerced to a string, so an object value arrives as its
                // JSON text. Cases that need an object read msg directly instead.
                if (msg.has("value")) {
                    valueMsg = msg.getString("value");
                }
            } catch (JSONException e) {
                LogUtils.eTag("EChat_UI", e);
            }
            switch (functionName) {
                case "getVisitorId": {
                    // The page supplies the name of one of its own functions. sendVisitorInfoToJs
                    // calls it back with the visitor fields, and does nothing when the name is
                    // empty.
                    String callback = msg.optString("callback");
                    sendVisitorInfoToJs(callback);
                    break;
                }
                case "setVisitorId": {
                    JSONObject setValue = msg.optJSONObject("value");
                    // Each field updates SdkCore only when present. A companyId of 0 or an empty
                    // string counts as absent, and the stored value is kept.
                    long companyId = setValue.optLong("companyId", 0L);
                    String encryptVID = setValue.optString("encryptVID");
                    String visitorId = setValue.optString("visitorId");
                    String metaData = setValue.optString("metaData");
                    String myData = setValue.optString("myData");
                    SDKGlobeData data = SdkConfig.getGlobeData();
                    if(companyId != 0 ){
                        SdkCore.getInstance().setCompanyId(companyId);
                    }
                    if(!TextUtils.isEmpty(encryptVID)){
                        SdkCore.getInstance().setEncryptVID(encryptVID);
                    }
                    if(!TextUtils.isEmpty(visitorId)){
                        SdkCore.getInstance().setVisitorId(visitorId);
                    }
                    if(!TextUtils.isEmpty(metaData)){
                        // metaData and myData go both to the live ChatParamConfig and to the
                        // persisted globe data. The globe data is written back once, after all
                        // fields are applied.
                        SdkCore.getInstance().getChatParamConfig().setMetaData(metaData);
                        data.metaData = metaData;
                    }
                    if(!TextUtils.isEmpty(myData)){
                        SdkCore.getInstance().getChatParamConfig().setMyData(myData);
                        data.myData = myData;
                    }
                    SdkConfig.setGlobeData(data);
                    break;
                }
                // 排队队列
                case "queuePostion":
                    break;
                case "visitorStartSendMsg":
                    // Reports status 1 through JsCallbackUtils.notifyMessageStatus for the message
                    // identified by the value string.
                    JsCallbackUtils.notifyMessageStatus(valueMsg, 1);
                    break;
                case "newMsg":
                    callback.onNewMessage(valueMsg);
                    break;
                case "chatStaffInfo":
                    // The value is JSON holding staffNickName. updateStaffNickName refreshes the
                    // title and ignores input it cannot parse.
                    updateStaffNickName(valueMsg);
                    break;
                case "updateLocalMsg": {
                    try {
                        connectService.updateLocalMsg(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    break;
                }
                case "chatStatus":
                    LogUtils.iTag("EChat_UI", " ChatStatus:" + valueMsg);
                    // chatStatus is stored before updateTitleBar is called, because the chatReady
                    // branch of the title logic reads it.
                    chatStatus = valueMsg;
                    updateTitleBar();
                    switch (valueMsg) {
                        case "chatting": {
                            break;
                        }
                        case "leaveToUrl": {
                            break;
                        }
                        case "leaveToService": {
                            break;
                        }
                        case "leaveDisabled": {
                            break;
                        }
                        case "waiting": {
                            break;
                        }
                        default:
                            break;
                    }
                    if (valueMsg.startsWith("end")) {
                        String[] split = valueMsg.split("-");
                        switch (split[1]) {
                            case "0":
                                break;
                            case "1":
                                break;
                            case "2":
                                break;
                            case "5":
                                break;
                            case "6":
                                break;
                            case "8":
                                break;
                        }

                        switch (split[2]) {
                            case "0":
                                break;
                            case "1":
                                break;
                        }
                    }
                    break;
                case "visitorEvaluate":
                    if (TextUtils.isEmpty(valueMsg)) {
                        break;
                    }
                    String[] processRateStatus = valueMsg.split("-");
                    switch (processRateStatus[0]) {
                        case "1":
                            break;
                        case "0":
                            break;
                    }

                    switch (processRateStatus[1]) {
                        case "1":
                            break;
                        case "2":
                            break;
                    }
                    break;
                case "uploadMedia": {
                    // cameraPending blocks a second picker request while one is open.
                    // onActivityResult and the compression callbacks clear it again.
                    if (cameraPending) break;
                    cameraPending = true;
                    switch (valueMsg) {
                        case "camera":
                            // 20001, 20002 and 20003 are the codes that handleActionCode maps to
                            // camera, gallery and camera again.
                            callback.chooseMedia(20001);
                            break;
                        case "gallery":
                            callback.chooseMedia(20002);
                            break;
                        case "record":
                            callback.chooseMedia(20003);
                            break;
                    }
                    break;
                }
                case "uploadMediaV2": {
                    if (cameraPending) break;
                    cameraPending = true;
                    // The value is a JSON string holding type, requestType, isSave, maxNum and an
                    // optional token and nonce for work orders.
                    JSONObject obj = JsonUtil.fromJson(valueMsg);
                    String type = obj.optString("type");
                    int requestType = obj.optInt("requestType");
                    boolean isSave = obj.optInt("isSave") == 1;
                    int maxNum = obj.optInt("maxNum");
                    String token = obj.optString("token");
                    String nonce = obj.optString("nonce");
                    // A work-order token is stored only when both token and nonce are non-empty. A
                    // partial pair leaves the previous token untouched.
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(nonce)) {
                        WorkOrderToken workOrderToken = new WorkOrderToken(token, nonce);
                        SdkCore.getInstance().setWorkOrderToken(workOrderToken);
                    }
                    // A maxNum of 0, which includes a missing maxNum, is answered with
                    // errorCallback type 0 and no picker opens.
                    if (maxNum == 0) {
                        reportUploadError(0);
                        break;
                    }
                    switch (type) {
                        case "camera":
                        case "gallery":
                        case "all":
                            // The arguments map by position onto openMediaPicker(type, limit,
                            // isQuestion, answerCount): requestType becomes limit, isSave becomes
                            // isQuestion, and maxNum becomes answerCount. answerCount caps the
                            // number of gallery images only when isQuestion is false.
                            openMediaPicker(type, requestType, isSave, maxNum);
                            break;
                        default:
                            // Any other type, including an empty one, reports error type 0.
                            reportUploadError(0);
                    }

                    break;
                }
                case "dialog": {
                    // A parse failure leaves the message null. showDialog returns at once on null,
                    // so bad input shows nothing.
                    DialogMessage message = null;
                    try {
                        message = DialogMessage.parseObject(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    callback.showDialog(message);

                    break;
                }
                case "toast": {
                    ToastMessage message = null;
                    try {
                        message = ToastMessage.parseObject(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    // showToast ignores a null message and any type other than short or long.
                    callback.showToast(message);
                    break;
                }
                case "getNetworkType":
                    // sendNetworkType answers the page with getNetworkType and the current type
                    // name, posted to the main looper.
                    callback.sendNetworkType();
                    break;
                case "video": {
                    VideoMessage message = null;
                    try {
                        message = VideoMessage.parseObject(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    callback.playVideo(message);

                    break;
                }
                case "previewImage": {
                    PreViewImageMesage message = null;
                    try {
                        message = PreViewImageMesage.parseObject(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    callback.previewImage(message);
                    break;
                }
                case "map":
                    callback.sendLocation();
                    break;
                case "voice": {
                    VoiceMessage message = null;
                    try {
                        message = VoiceMessage.parseObject(valueMsg);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    callback.playVoice(message);
                    break;
                }
                case "openUrl": {
                    try {
                        // url and openType are required; without them JSONException is logged and
                        // nothing opens. registerBridge and isCanOtherHandle default to 0. openUrl
                        // treats isCanOtherHandle 1 as permission to offer the URL to the host's
                        // URL loader first.
                        JSONObject jsonObject = msg.getJSONObject("value");
                        String url = jsonObject.getString("url");
                        String openType = jsonObject.getString("openType");
                        int registerBridge = jsonObject.optInt("registerBridge", 0);
                        int isCanOtherHandle = jsonObject.optInt("isCanOtherHandle", 0);
                        callback.openUrl(url, openType, registerBridge, isCanOtherHandle);
                    } catch (JSONException e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    break;
                }
                case "jumpToUrl": {
                    // Loaded through the main-thread executor, because WebView methods must be
                    // called on the UI thread and this bridge method runs on the WebView's script
                    // thread.
                    final String url = msg.optString("value");
                    executorProvider.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {
                            getWebView().loadUrl(url);
                        }
                    });
                    break;
                }
                case "openFile": {
                    try {
                        JSONObject jsonObject = msg.getJSONObject("value");
                        LogUtils.wTag("EChat_UI", "openFile value:" + jsonObject.toString());
                        // All three keys default to empty strings. openFile receives identityKey
                        // as the name it echoes back in callbackOpenFile.
                        String identityKey = jsonObject.optString("identityKey", "");
                        String clientFileId = jsonObject.optString("clientFileId", "");
                        String localFile = jsonObject.optString("localFile", "");
                        callback.openFile(identityKey, clientFileId, localFile);
                    } catch (JSONException e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    break;
                }
                case "getLan": {
                    try {
                        // The device language is the fallback, and a non-empty lan from
                        // ChatParamConfig wins. On any exception the case falls through to break
                        // and returns null.
                        String lan = ChatGroupIds.getLanguage(EChatChatActivity.this);
                        ChatParamConfig config = SdkCore.getInstance().getChatParamConfig();
                        String sdkLan = config.getLan();
                        if (!TextUtils.isEmpty(sdkLan)) {
                            lan = sdkLan;
                        }
                        return lan;
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                }
                break;
                case "getDataHost": {
                    ConnectionErrorManagerUtils errorManagerUtils = ConnectionErrorManagerUtils.getInstance();
                    // Returns the current service URL held by ConnectionErrorManagerUtils as the
                    // page's data host.
                    String serviceUrl = errorManagerUtils.getServiceUrl();
                    return serviceUrl;
                }
                case "destoryView": {
                    // finish is posted to the handler because this method is not running on the UI
                    // thread.
                    finishOnUiThread();
                    break;
                }
                case "downloadFileInWeb": {
                    JSONObject jsonObject = msg.optJSONObject("value");
                    // The URL comes from value.value. A path that does not start with http only
                    // shows saveFail.
                    String path = jsonObject.optString("value");
                    if (path.startsWith("http")) {
                        // The file name is the text after the last attname=. For example, a URL
                        // ending in ?attname=a.pdf is saved as a.pdf in the downloads folder.
                        final String fileName = path.substring(path.lastIndexOf("attname=") + 8);
                        File defaultFile = new File(PathUtils.getExternalDownloadsPath(), fileName);
                        // isInsideFolder compares canonical paths, so a name containing ../ that
                        // would resolve outside the downloads folder is refused with saveFail.
                        if (!isInsideFolder(PathUtils.getExternalDownloadsPath(), defaultFile)) {
                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                            break;
                        }
                        // An existing file with the same name is deleted first, so the download
                        // writes a fresh copy under that name.
                        if (defaultFile.exists()) {
                            FileUtils.delete(defaultFile);
                        }

                        final String finalPath = path;
                        // The whole download runs on the background executor. Only showing and
                        // dismissing the progress dialog hop back to the main thread.
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                executorProvider.mainThread().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("downloading"));
                                    }
                                });
                                FileDownloader.getInstance(EChatChatActivity.this).download(
                                        finalPath, //url
                                        fileName, //saveFileName
                                        PathUtils.getExternalDownloadsPath(), // savePath
                                        new FileDownloader.DownloadCallback<File>() {
                                    @Override
                                    public void onSuccess(File response) {
                                        executorProvider.mainThread().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissProgressDialog();
                                            }
                                        });
                                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                                        // A successful save is opened right away with
                                        // EChatUtils.openFile, after the success toast.
                                        EChatUtils.openFile(EChatChatActivity.this, response.getAbsolutePath());
                                    }

                                    @Override
                                    public void onFailure(String reason) {
                                        executorProvider.mainThread().execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissProgressDialog();
                                            }
                                        });
                                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                                    }

                                    @Override
                                    public void onProgress(long current, long total) {

                                    }
                                });

                            }
                        };
                        executorProvider.background().execute(task);
                    } else {
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                    }

                    break;

                }
                case "downloadFile": {
                    try {
                        JSONObject jsonObject = msg.getJSONObject("value");
                        // All four keys are required. A missing key throws JSONException, which is
                        // caught below, so the call ends without any handleDownloadFile reply.
                        final String fileName = jsonObject.getString("fileName");
                        final String fileUrl = jsonObject.getString("fileUrl");
                        final String fileIdentity = jsonObject.getString("fileIdentity");
                        final long fileSize = jsonObject.getLong("fileSize");
                        if (TextUtils.isEmpty(fileUrl)) {
                            // 文件下载地址为空的时候，不进行下载
                            return null ;
                        }
                        if (TextUtils.isEmpty(fileIdentity)) {
                            // 标识符为空的时候，不处理
                            return null ;
                        }
                        if (TextUtils.isEmpty(fileName)) {
                            // 文件名称为空的时候，不处理
                            return null ;
                        }
                        // md5 文件名字
                        final String saveFileName = EncryptUtils.encryptMD5ToString(fileIdentity)
                                + fileName.substring(fileName.lastIndexOf("."));
                        // 文件在本地
                        File defaultFile = new File(PathUtils.getExternalDownloadsPath(), saveFileName);
                        // The save name is the MD5 of fileIdentity plus the original extension, so
                        // one identity always maps to one path. For example, identity abc with
                        // report.pdf becomes md5(abc) followed by .pdf. A file already there with
                        // exactly fileSize bytes is reported with code 0 and is not downloaded
                        // again. A size mismatch triggers a fresh download.
                        if (defaultFile.exists() && defaultFile.length() == fileSize) {
                            JSONObject handleDownloadFile = new JSONObject();
                            handleDownloadFile.put("functionName", "handleDownloadFile");
                            JSONObject result = new JSONObject();
                            result.put("fileIdentity", fileIdentity);
                            result.put("code", 0);
                            result.put("message", "本地已存在");
                            result.put("realFilePath", defaultFile.getAbsolutePath());
                            handleDownloadFile.put("value", result);
                            loadJSFun(handleDownloadFile.toString());
                        } else {
                            // Otherwise the download runs in the background and reports through
                            // handleDownloadFileProgress and handleDownloadFile. Every reply is
                            // keyed by fileIdentity, so the page can match replies to concurrent
                            // requests.
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    FileDownloader.getInstance(EChatChatActivity.this).download(
                                            fileUrl, //url
                                            saveFileName, //saveFileName
                                            PathUtils.getExternalDownloadsPath(), // savePath
                                            new FileDownloader.DownloadCallback<File>() {
                                        // Copied into the callback object so every reply carries
                                        // the identity of this request.
                                        final String identity = fileIdentity;

                                        @Override
                                        public void onSuccess(File response) {
                                            try {
                                                JSONObject handleFileProgress = new JSONObject();
                                                handleFileProgress.put("functionName", "handleDownloadFile");
                                                JSONObject result = new JSONObject();
                                                result.put("fileIdentity", identity);
                                                result.put("code", 0);
                                                result.put("message", "下载成功");
                                                result.put("realFilePath", response.getAbsolutePath());
                                                handleFileProgress.put("value", result);
                                                loadJSFun(handleFileProgress.toString());
                                            } catch (JSONException e) {
                                            }
                                        }

                                        @Override
                                        public void onFailure(String reason) {
                                            try {
                                                JSONObject handleDownloadFile = new JSONObject();
                                                handleDownloadFile.put("functionName", "handleDownloadFile");
                                                JSONObject value = new JSONObject();
                                                // Failure replies use code 1 and pass the
                                                // downloader's reason as message. Success uses code
                                                // 0 and adds realFilePath.
                                                value.put("code", 1);
                                                value.put("fileIdentity", identity);
                                                value.put("message", reason);
                                                handleDownloadFile.put("value", value);
                                                loadJSFun(handleDownloadFile.toString());
                                            } catch (JSONException e) {
                                            }
                                        }

                                        @Override
                                        public void onProgress(long current, long total) {
                                            try {
                                                JSONObject handleDownloadFileProgress = new JSONObject();
                                                handleDownloadFileProgress.put("functionName", "handleDownloadFileProgress");
                                                JSONObject value = new JSONObject();
                                                value.put("fileIdentity", identity);
                                                value.put("total", total);
                                                value.put("current", current);
                                                handleDownloadFileProgress.put("value", value);
                                                loadJSFun(handleDownloadFileProgress.toString());
                                            } catch (JSONException e) {
                                            }
                                        }
                                    });

                                }
                            };
                            executorProvider.background().execute(task);
                        }
                    } catch (JSONException e) {
                    }
                    break;
                }
                case "cancelDownloadFile": {
                    try {
                        JSONObject jsonObject = msg.getJSONObject("value");
                        // Cancellation is keyed by fileUrl, the same key the download was started
                        // with. An empty URL returns null without cancelling anything.
                        final String fileUrl = jsonObject.getString("fileUrl");
                        if (TextUtils.isEmpty(fileUrl)) {
                            return null ;
                        }
                        Runnable task = new Runnable() {
                            @Override
                            public void run() {
                                FileDownloader.getInstance(EChatChatActivity.this).cancel(fileUrl);
                            }
                        };
                        executorProvider.background().execute(task);
                    } catch (JSONException e) {
                    }
                    break;
                }
                case "dismissDialog":
                    dismissAlertDialog();
                    break;
                case "setTitle":
                    // Reads value directly, so a missing value sets an empty title.
                    String title = msg.optString("value");
                    setTitle(title);
                    break;
                case "changeCloseBtnStatus":
                    // A value of 1 shows the close menu item, any other integer hides it, and
                    // non-numeric text is ignored. setMenuVisible is posted because
                    // invalidateOptionsMenu belongs on the UI thread.
                    if (!TextUtils.isEmpty(valueMsg)) {
                        try {
                            final boolean visible = Integer.parseInt(valueMsg) == 1;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    setMenuVisible(visible);
                                }
                            });
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    break;
                case "callBack":
                    break;
                default:
                    break;
            }
            return null;
        }
    }

    /**
     * Main-looper state machine behind the loading screen. Each message type re-posts itself with
     * a delay until a condition holds or a retry budget runs out, and then shows a reload or retry
     * dialog. The counters below carry those budgets between messages.
     */
    private class UiHandler extends Handler {
        /**
         * Counts 200 ms MSG_CONNECT retries. 25 retries is about five seconds before the failure
         * dialog appears.
         */
        private int mConnectRetries = 0;
        /**
         * Counts the one-second MSG_RELOAD checks made while waiting for pageReady.
         */
        private int mPageReadyRetries = 0;
        /**
         * Counts one-second MSG_CHECK_CONNECT rounds. When it passes 5, that is on the sixth
         * failed check, the reload dialog is shown and the count restarts.
         */
        private int delayMillis = 0;

        public UiHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The H5 update check polls every 100 ms until h5CheckDone is set. The page is
            // reloaded only when h5Updated is also true. The cache is bypassed for that one
            // reload and then set back to default.
            if (msg.what == MSG_H5_UPDATE_CHECK) {
                if (h5CheckDone) {
                    if (h5Updated) {
                        handler.removeMessages(MSG_H5_UPDATE_CHECK);
                        getWebView().getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                        getWebView().clearCache(true);
                        getWebView().reload();
                        getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
                    }
                } else {
                    handler.sendEmptyMessageDelayed(MSG_H5_UPDATE_CHECK, 100);
                }
            } else if (msg.what == MSG_RELOAD) {
                // chatReady marks the page-only path (below Lollipop, or the TEMP_LOW_ANDROID
                // extra). The polling checks return at once there.
                if (chatReady) return;
                LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY Num. " + this.mPageReadyRetries + " check");
                // Pending copies are removed before deciding, so a single MSG_RELOAD chain is
                // running.
                handler.removeMessages(MSG_RELOAD);
                // checkChatStatus refreshes chatHandled from SdkCore's current chat status.
                checkChatStatus();
                LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY isChatSuccessful = " + chatHandled);
                if (chatHandled) {
                    LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY isPageReady = " + pageReady);
                    // With both a handled chat and pageReady: close the dialogs, reset the
                    // counter, call disconnectService (connectService.reset) and update the title.
                    // The chain ends here because nothing is re-posted.
                    if (pageReady) {
                        LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY close all dialog");
                        dismissProgressDialog();
                        dismissAlertDialog();
                        mPageReadyRetries = 0;
                        try {
                            disconnectService();
                            updateTitleBar();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY not check webview send pageReady");
                        // Handled but still no pageReady: on the sixth check (counter 5, about
                        // five seconds after the first) the reload dialog appears. The one-second
                        // chain keeps running and the counter keeps rising past 5, so this branch
                        // never shows the dialog again. cacheMode 2 is the value of
                        // WebSettings.LOAD_NO_CACHE.
                        if (mPageReadyRetries == 5) {
                            LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY check time > 5s, show network error");
                            cacheMode = 2;
                            if (isShowProgressDialog()) {
                                dismissProgressDialog();
                            }
                            // The reload dialog is skipped when another alert is already on
                            // screen.
                            if (!isShowAlertDialog()) {
                                showReloadDialog();
                            }
                        }
                        handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000);
                        mPageReadyRetries++;
                    }
                } else {
                    // Not handled yet: pageReady alone only clears the progress dialog and resets
                    // the counter, which ends this chain. MSG_CONNECT decides the rest.
                    LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY isPageReady = " + pageReady);
                    if (pageReady) {
                        if (isShowProgressDialog()) {
                            LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY close progress dialog");
                            dismissProgressDialog();
                        }
                        mPageReadyRetries = 0;
                    } else if (mPageReadyRetries > 4) {
                        cacheMode = 2;
                        LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY check time > 5s, show network error");
                        mPageReadyRetries = 0;
                        showReloadDialog();
                    } else {
                        mPageReadyRetries++;
                        handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000);
                    }
                }
            } else if (msg.what == MSG_CANCEL_CHECK) {
                handler.removeMessages(MSG_RELOAD);
                handler.removeMessages(MSG_CHECK_CONNECT);
            } else if (msg.what == MSG_CACHE_CHECK) {
                handler.removeMessages(MSG_RELOAD);
                handler.removeMessages(MSG_CHECK_CONNECT);
                handler.removeMessages(MSG_CHAT_READY);
                handler.removeMessages(MSG_ACTIVITY_START_CONNECT);
                handler.removeMessages(MSG_CONNECT);
            } else if (msg.what == MSG_CHECK_CONNECT) {
                // MSG_CHECK_CONNECT is started by onDialogAction one second after a start, restart
                // or unread action. It polls once a second for a handled status.
                if (chatReady) return;
                handler.removeMessages(MSG_CHECK_CONNECT);
                checkChatStatus();
                // On success it cancels the chain through MSG_CANCEL_CHECK, which also drops any
                // pending MSG_RELOAD.
                if (chatHandled) {
                    delayMillis = 0;
                    dismissProgressDialog();
                    handler.sendEmptyMessage(MSG_CANCEL_CHECK);
                } else {
                    delayMillis += 1;
                    if (delayMillis > 5) {
                        delayMillis = 0;
                        dismissProgressDialog();
                        showReloadDialog();
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_CHECK_CONNECT, 1000);
                    }
                }
            } else if (msg.what == MSG_NETWORK_DISCONNECTED) {
                // On network loss the reload and connect chains stop and the dialogs close,
                // leaving the offline view that the receiver showed.
                if (chatReady) return;
                handler.removeMessages(MSG_RELOAD);
                handler.removeMessages(MSG_CONNECT);
                mConnectRetries = 0;
                dismissProgressDialog();
                dismissAlertDialog();
            } else if (msg.what == MSG_CONNECT) {
                if (chatReady) return;
                // With no network the handler returns without re-posting, so the connect chain
                // stops until something sends MSG_CONNECT again, such as pageReady or a retry
                // button.
                if (!networkConnected) return;
                LogUtils.iTag("EChat_UI", "HTML5_PAGE_READY ----- start");
                // A pending MSG_RELOAD is cancelled and its alert closed, because the connect
                // chain now drives the loading screen.
                if (handler.hasMessages(MSG_RELOAD)) {
                    handler.removeMessages(MSG_RELOAD);
                    dismissAlertDialog();
                }
                handler.removeMessages(MSG_CONNECT);
                // The service is not bound yet, so this polls every 50 ms until onServiceConnected
                // fills connectService.
                if (connectService == null) {
                    handler.sendEmptyMessageDelayed(MSG_CONNECT, 50);
                    return;
                }
                // The decision runs on chat pool 10, which keeps the SdkCore and binder calls off
                // the main looper. onSuccess, onFail and onCancel only log or do nothing.
                getChatPool(10).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() {
                        boolean isChatConnect = isChatConnected();
                        boolean isStopRetryConnect = SdkCore.getInstance().isStopRetryConnect();
                        // Connected: any connect status outside the ten listed values keeps the
                        // connecting dialog up and enters the retry path below. A listed status
                        // counts as settled and goes to the else branch.
                        if (isChatConnect) {
                            //websoket是否连接判断
                            if (SdkCore.getInstance().getConnectStatus() != 2
                                    && SdkCore.getInstance().getConnectStatus() != 4
                                    && SdkCore.getInstance().getConnectStatus() != 6
                                    && SdkCore.getInstance().getConnectStatus() != 8
                                    && SdkCore.getInstance().getConnectStatus() != 11
                                    && SdkCore.getInstance().getConnectStatus() != 12
                                    && SdkCore.getInstance().getConnectStatus() != 15
                                    && SdkCore.getInstance().getConnectStatus() != 10
                                    && SdkCore.getInstance().getConnectStatus() != 9
                                    && SdkCore.getInstance().getConnectStatus() != 7) {
                                showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
                                LogUtils.iTag("EChat_UI",
                                        " HTML5_PAGE_READY WebSocket no normal status");
                                // With unread messages waiting, this branch stops without retrying
                                // and clears both dialogs.
                                if (hasUnreadMessages()) {
                                    LogUtils.iTag("EChat_UI",
                                            " HTML5_PAGE_READY ----> had unread message, don't to connnect");
                                    dismissProgressDialog();
                                    dismissAlertDialog();
                                    return null;
                                } else {
                                    LogUtils.iTag("EChat_UI",
                                            "EChat_UI HTML5_PAGE_READY ---->  had not unread message, don't to connnect");
                                    showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
                                    // Otherwise it retries every 200 ms. After 25 retries, about
                                    // five seconds, it sets chatFailed and shows the fail dialog;
                                    // that dialog's retry button restarts the chain with a fresh
                                    // count.
                                    if (mConnectRetries < 25) {
                                        handler.sendEmptyMessageDelayed(MSG_CONNECT, 200);
                                        mConnectRetries++;
                                        LogUtils.iTag("EChat_UI",
                                                "EChat_UI HTML5_PAGE_READY ---->  no normal status，check num "
                                                        + mConnectRetries);
                                        return null;
                                    }
                                    LogUtils.iTag("EChat_UI",
                                            "EChat_UI HTML5_PAGE_READY ---->  no normal status -> close ws -> show restart dialog");
                                    mConnectRetries = 0;
                                    chatFailed = true;
                                    dismissProgressDialog();
                                    dismissAlertDialog();
                                    showAlertDialog(I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailTitle"),
                                            I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailContent"),
                                            new String[]{
                                                    I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailCancel"),
                                                    I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailRetry")
                                            }, new WebViewActivity.AlertDiaglogCallback() {
                                                @Override
                                                public void cancel() {
                                                    // Cancel asks ChatCoreService to disconnect after
                                                    // 500 ms and closes the activity.
                                                    ChatCoreService.getInstance().disconnectDelayed(500L);
                                                    EChatChatActivity.this.finish();
                                                }

                                                @Override
                                                public void confirm() {
                                                    // Retry clears chatFailed and posts MSG_CONNECT 200
                                                    // ms later on the main looper. mConnectRetries was
                                                    // already reset before the dialog appeared.
                                                    chatFailed = false;
                                                    handler.post(() -> {
                                                        showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
                                                        handler.sendEmptyMessageDelayed(MSG_CONNECT, 200);
                                                    });
                                                }
                                            });
                                    return null;
                                }
                            } else {
                                // Settled status, but the page has not sent pageReady: check again
                                // in 100 ms unless a MSG_CONNECT is already queued.
                                if (!pageReady) {
                                    if (!handler.hasMessages(MSG_CONNECT)) {
                                        handler.sendEmptyMessageDelayed(MSG_CONNECT, 100);
                                    }
                                    return null;
                                }
                                // Settled and the page is ready: reset the service through
                                // disconnectService, close the progress dialog, refresh the title
                                // and zero the retry count. No further MSG_CONNECT is posted.
                                disconnectService();
                                dismissProgressDialog();
                                updateTitleBar();
                                mConnectRetries = 0;
                            }
                        } else {
                            // Not connected: the checks run in order: status 9, then unread
                            // messages, then status 13, then the retry rules below.
                            LogUtils.iTag("EChat_UI",
                                    "EChat_UI HTML5_PAGE_READY WebSocket not connect/maybe reconnect");
                            LogUtils.iTag("EChat_UI",
                                    "EChat_UI HTML5_PAGE_READY  ----> isStopRetryConnect ：" + isStopRetryConnect);
                            // Status 9 ends the chain the same way a settled connection does, and
                            // also closes the alert dialog.
                            if (SdkCore.getInstance().getConnectStatus() == 9) {
                                LogUtils.iTag("EChat_UI",
                                        "EChat_UI HTML5_PAGE_READY ---->  hasUnReadMessage ");
                                disconnectService();
                                dismissProgressDialog();
                                dismissAlertDialog();
                                updateTitleBar();
                                return null;
                            } else if (hasUnreadMessages()) {
                                LogUtils.iTag("EChat_UI",
                                        "EChat_UI HTML5_PAGE_READY ---->  had unread message,don't to connect ws ");
                                dismissProgressDialog();
                                dismissAlertDialog();
                                if (SdkCore.getInstance().getConnectStatus() == 9) {
                                    disconnectService();
                                    updateTitleBar();
                                }
                                return null;
                            } else if (SdkCore.getInstance().getConnectStatus() == 13) {
                                LogUtils.iTag("EChat_UI",
                                        "HTML5_PAGE_READY ---> handshake and get 10009, msg:"
                                                + SdkCore.getInstance().getHandshakeMessage());
                                dismissProgressDialog();
                                showErrorDialog(SdkCore.getInstance().getHandshakeMessage());
                                // Cleared after use, so the next status-13 pass reads null unless
                                // SdkCore stores a new message.
                                SdkCore.getInstance().setHandshakeMessage(null);
                                return null;
                            } else {
                                LogUtils.iTag("EChat_UI",
                                        "EChat_UI HTML5_PAGE_READY ----> had not unread, is need connect? ");
                                // While SdkCore still allows retrying, statuses 9, 10, 11, 12 and
                                // 15 end the chain quietly; any other status retries every 200 ms,
                                // up to 25 times, before the retry dialog appears. When retrying
                                // has been stopped, the retry dialog appears at once.
                                if (!isStopRetryConnect) {
                                    LogUtils.iTag("EChat_UI",
                                            "EChat_UI HTML5_PAGE_READY ----> isStopRetryConnect:" + SdkCore.getInstance().getConnectStatus());
                                    if (SdkCore.getInstance().getConnectStatus() == 9) {
                                        LogUtils.wTag("EChat_UI", "hasUnReadMessage had unread, continueConnectUI");
                                        disconnectService();
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                    } else if (SdkCore.getInstance().getConnectStatus() == 10) {
                                        LogUtils.wTag("EChat_UI", "gotoOtherWeb goto ohter web, continueConnectUI");
                                        disconnectService();
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                    } else if (SdkCore.getInstance().getConnectStatus() == 11) {
                                        LogUtils.wTag("EChat_UI", "disableLeaveWord disable leave word, continueConnectUI ");
                                        disconnectService();
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                    } else if (SdkCore.getInstance().getConnectStatus() == 12) {
                                        LogUtils.wTag("EChat_UI",
                                                "disconnectByError disconnect by error, continueConnectUI");
                                        disconnectService();
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                    } else if (SdkCore.getInstance().getConnectStatus() == 15) {
                                        LogUtils.wTag("EChat_UI",
                                                "disconnectByWorkOrder disconnect by error, continueConnectUI");
                                        disconnectService();
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                    } else if (mConnectRetries >= 25) {
                                        mConnectRetries = 0;
                                        dismissProgressDialog();
                                        dismissAlertDialog();
                                        showRetryDialog();
                                        LogUtils.iTag("EChat_UI",
                                                " HTML5_PAGE_READY ----> exceed 25 count， every 200ms WS connect fail");
                                    } else {
                                        handler.sendEmptyMessageDelayed(MSG_CONNECT, 200);
                                        mConnectRetries++;
                                    }
                                } else {
                                    dismissProgressDialog();
                                    dismissAlertDialog();
                                    showRetryDialog();
                                    LogUtils.iTag("EChat_UI", "EChat_UI HTML5_PAGE_READY ----> show dialog");
                                }
                            }
                        }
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
            } else if (msg.what == MSG_ACTIVITY_START_CONNECT) {
                if (chatReady) return;
                LogUtils.iTag("EChat_UI",
                        "ACTIVITY_START_CONNECT - Activity started, to open ws connect, wait pageReady");
                handler.removeMessages(MSG_ACTIVITY_START_CONNECT);
                // canSend stays true until MSG_CHAT_READY has pushed the start parameters. This
                // message therefore waits in 50 ms steps for that, and for the service binding,
                // before asking the service to connect.
                if (canSend || connectService == null) {
                    LogUtils.iTag("EChat_UI", "ACTIVITY_START_CONNECT no Param or Service no connect");
                    handler.sendEmptyMessageDelayed(MSG_ACTIVITY_START_CONNECT, 50);
                    return;
                }
                getChatPool(9).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() throws RemoteException {
                        // connectService.stop() is called only when SdkCore is not already
                        // connected. With a connection in place the message does nothing further.
                        if (!isChatConnected()) {
                            connectService.stop();
                        }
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
            } else if (msg.what == MSG_CHAT_READY) {//传参
                // MSG_CHAT_READY delivers the ChatParamConfig and ExtraParamConfig from the
                // launching intent. initChatSession queues it when either one is present, and it
                // waits in 50 ms steps for the binding.
                handler.removeMessages(MSG_CHAT_READY);
                if (connectService == null) {
                    handler.sendEmptyMessageDelayed(MSG_CHAT_READY, 50);
                    return;
                }
                getChatPool(8).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() {
                        // Not connected yet: both configs are stored in SdkCore for the coming
                        // connection. Connected: visEvt is replaced and the service is told
                        // through open(); the boolean returned by updateChatParamConfig decides
                        // whether init() follows.
                        if (!isChatConnected()) {
                            LogUtils.iTag("EChat_UI", "ChatParamConfig : websocks no connect, setting ");
                            //判断是否连接，如果连接状态下，不设置，改为发送params
                            SdkCore.getInstance().setChatParamConfig(chatParamConfig);
                            SdkCore.getInstance().setExtraParamConfig(extraConfig);
                        } else {
                            LogUtils.iTag("EChat_UI", "ChatParamConfig : send new visevt");
                            if (chatParamConfig != null) {
                                SdkCore.getInstance().setVisEvt(chatParamConfig.getVisEvt());
                            }
                            boolean isSend = SdkCore.getInstance().updateChatParamConfig(chatParamConfig);
                            try {
                                connectService.open();
                                if (isSend) {
                                    LogUtils.iTag("EChat_UI", "ChatParamConfig : send new metaData and myData");
                                    connectService.init();
                                }
                            } catch (Exception e) {
                                LogUtils.eTag("EChat_UI", e);
                            }
                        }
                        // Clearing canSend releases MSG_ACTIVITY_START_CONNECT. chatParamConfig is
                        // nulled so that sendVisitorInfoToJs falls back to the visEvt held by
                        // SdkCore.
                        canSend = false;
                        chatParamConfig = null;
                        return null;
                    }

                    @Override
                    public void onFail(Throwable e) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }
    }

    /**
     * Registered on LocalBroadcastManager for new_msg_received. Its hooks forward service messages
     * to the page on the main looper and react to a few native commands that close the chat, close
     * dialogs or refresh the title.
     */
    private class SdkMessageReceiver extends MessageReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
        }

        @Override
        protected void onMessage2(final String message, final String info) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loadJSConnectionFun(message);
                }
            });
        }

        @Override
        protected void onSdkMessage(final String functionName, final String message) {
            // Long payloads go only to the log file; connection-state pings are not logged
            if (message != null && message.length() > 1024) {
                LogUtils.iTag("EChat_UI", String.format("handleSDKMsg:%s - more, leave", functionName));
                LogUtils.file("EChat_UI", String.format("handleSDKMsg:%s - %s", functionName, message));
            } else if (message == null || !"isCometdConnect".equals(functionName)) {
                LogUtils.iTag("EChat_UI", String.format("handleSDKMsg:%s - %s", functionName, message));
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // A message that parses as a JSON map is embedded as an object under value;
                    // anything else, including plain text or null, is embedded as-is. For example
                    // {"a":1} becomes value:{"a":1}, while hello stays the string "hello".
                    Map map = JsonUtil.toBean(message, Map.class, false);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("functionName", functionName);
                        if(map == null) {
                            jsonObject.put("value", message);
                        }else{
                            jsonObject.put("value", JsonUtil.fromJson(message));
                        }
                    } catch (JSONException e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                    loadJSConnectionFun(jsonObject.toString());
                }
            });
        }

        @Override
        protected void onNativeMessage(final String type, final String value) {
            // close_chat resumes the service connection and finishes the activity on the main
            // looper.
            if ("close_chat".equals(type)) {
                LogUtils.iTag("EChat_UI", "handleSDKNative: global disconnect");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connectService.resume();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
            } else if ("close_dialog_handle_chat_success".equals(type)) {
                // Only a failed state (chatFailed) needs its dialogs closed and the reload check
                // restarted. Either way chatHandled becomes true, so later MSG_RELOAD checks and
                // the network receiver treat the chat as handled.
                if (chatFailed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            dismissAlertDialog();
                        }
                    });
                    handler.sendEmptyMessage(MSG_RELOAD);
                }
                chatHandled = true;
            } else if ("close_dialog_handle_chat_visitor_operation".equals(type)) {
                if (chatFailed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            dismissAlertDialog();
                        }
                    });
                    handler.sendEmptyMessage(MSG_RELOAD);
                }
            } else if ("update_title".equals(type)) {
                LogUtils.iTag("EChat_UI", "handleSDKNative : updateTitle :  ");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateTitleBar();
                    }
                });
            }
        }
    }

    private static final long SHORT_DELAY_MS = 200L;
    private static final long LONG_DELAY_MS = 5000L;
    private static final int MAX_QUEUE_SIZE = 25;
    /**
     * Static, so every instance shares it. Lifecycle callbacks set it to 1, 2, 4, 8 or 16 through
     * setDownloadMode, which ignores every instance but the active one. The download receivers
     * open a finished file only while it equals 2, the value set in onStart and onResume.
     */
    public static int downloadMode;
    public static final int DEFAULT_MODE = 1;
    /**
     * FLAG_TWO is the value DownloadCompleteReceiver2 compares downloadMode with.
     */
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_EIGHT = 8;
    public static final int FLAG_SIXTEEN = 16;
    /**
     * Intent extra read in onCreate. When present it replaces the SDK-version default of
     * chatReady.
     */
    public static final String LOW_ANDROID_KEY = "TEMP_LOW_ANDROID";
    private static volatile int activeCount;
    /**
     * The handler message ids are assigned in the static block below. UiHandler and
     * UploadQueueHandler share the numbering but run on different loopers.
     */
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
    /**
     * Set while the bottom-sheet chooser, or a screen it launched, is open; cleared in
     * onActivityResult. onStop skips the offline notice to the page while it is set.
     */
    private boolean isChooserShowing;
    private ObjectAnimator animator;
    /**
     * Last rotation angle of the refresh icon. startRefreshAnimation resumes from it as a fraction
     * of 360, so 180 degrees resumes half way round.
     */
    private float animationValue;
    private int lastActionCode;
    private String chatUrl;
    private SdkMessageReceiver messageReceiver;
    private NetworkChangeReceiver connectivityReceiver;
    /**
     * Start parameters from the launching intent. MSG_CHAT_READY consumes them and sets the field
     * to null.
     */
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraConfig;
    private boolean chatStarted;
    private ExecutorProvider executorProvider;
    /**
     * Path of the voice clip now playing, or empty. A second play of the same path stops playback
     * instead of restarting it.
     */
    private String pendingSavePath;
    private DownloadCompleteReceiver2 downloadCompleteReceiver;
    // The content video last handed to the player; open until the next one or onDestroy.
    private ParcelFileDescriptor videoPfd;
    /**
     * Image list shown in the browser. The download button falls back to it, together with
     * currentImagePosition, when no ImageView is current.
     */
    private ImagesModel currentImageModel;
    /**
     * 0-based page of the image browser, kept up to date by onPageSelected.
     */
    private int currentImagePosition;
    /**
     * Used as the Uri-to-cached-path map behind getUriPathCache, created on first use with room
     * for 100 entries.
     */
    private ArrayMap<String, String> extraHeaders;
    /**
     * Result handed to the pending WebView file-chooser callback by deliverChooserResult. Null
     * means the chooser was cancelled.
     */
    private Uri cameraUri;
    /**
     * openFileChooser fills the single-Uri callback, and onShowFileChooser fills the array form
     * below.
     */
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
     * True below Lollipop, where initChat takes initLowVersionChat and the page-only path instead
     * of binding the service. onCreate may replace it from the TEMP_LOW_ANDROID extra.
     */
    private boolean chatReady = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    /**
     * Binder proxy set in onServiceConnected and nulled on disconnect. It is used from the bridge
     * threads, the chat pools and the main looper, and every caller catches its failures.
     */
    private IEChatConnectService connectService = null;
    /**
     * 录音播放逻辑由Activity管理
     */
    private boolean audioPlaying = false;
    /**
     * Stays true until the start parameters have been pushed; MSG_ACTIVITY_START_CONNECT waits
     * while it is set. initChatSession sets it false at once when there are no start configs.
     */
    private boolean canSend = true;
    /**
     * True while a fail, retry or error dialog is on screen. Service notices about a handled chat
     * then close the dialogs and restart MSG_RELOAD.
     */
    private boolean chatFailed = false;
    /**
     * Guards showPreviewImages. It is set while the image list is being built and cleared once the
     * browser is shown, so a second preview request arriving in between is dropped.
     */
    private boolean finishing = false;
    private boolean messagesLoaded = false;
    /**
     * Last cache-mode value noted: -1 matches WebSettings.LOAD_DEFAULT, and configureWebView and
     * the reload checks store LOAD_NO_CACHE, whose value is 2.
     */
    private int cacheMode = -1;
    private boolean networkConnected = true;
    private boolean notifyNoNetwork = true;
    /**
     * Set by initChat. onDestroy unbinds the service and the subscription listener only when it is
     * set.
     */
    private boolean chatInitStarted = false;
    /**
     * Computed by checkChatStatus from SdkCore's status, and also set by the success notice. Once
     * true, the network receiver no longer shows the offline view.
     */
    private boolean chatHandled = false;
    private boolean webLoaded = false;
    /**
     * One-shot flag from restartChat, consumed by updateTitleBar to show the waiting title once.
     */
    private boolean chatRestarted = false;
    /**
     * Last status string from the page, such as waiting, chatting or end-x-y. The chatReady title
     * logic splits end statuses on '-' and reads the third part.
     */
    private String chatStatus = "unKnown";
    /**
     * 客服名称（座席名称）
     */
    private String staffNickName = null;
    /**
     * Applied to the close item in onPrepareOptionsMenu after setMenuVisible invalidates the menu.
     */
    private boolean menuVisible = true;
    private volatile boolean stopped = false;
    private UploadQueueHandler uploadHandler = null;
    /**
     * A concurrent queue, because scheduleUpload offers items from whatever thread finished
     * compression while UploadQueueHandler polls on its own thread.
     */
    private final Queue<UploadMediaObject> uploadQueue = new ConcurrentLinkedQueue<>();

    /**
     * Registered in initChatSession and removed in onDestroy. It relays subscription messages to
     * the host's chat UI callback, and only when one is set.
     */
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

    /**
     * Set on the WebView only in initLowVersionChat. A download starts at once when storage
     * permission is held. Otherwise permission is requested: the download starts on grant, and the
     * settings dialog appears on denial.
     */
    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(final String url, String userAgent, final String contentDisposition, final String mimeType, long contentLength) {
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

    /**
     * Ids returned by downloadToDcim. A completion with one of these ids is toasted as saved and
     * removed; other completed ids may be opened instead.
     */
    private final ArrayList<Long> downloadIds = new ArrayList<>();

    public static final int DOWNLOAD_SAVE_MODE = 4;
    /**
     * Tracks which of the web content and offline layouts is visible, so showWebView and
     * showNoNetworkView only switch on a real change.
     */
    private boolean webViewShown;
    /**
     * Written by the update-check callbacks set up in initChat and read by the MSG_H5_UPDATE_CHECK
     * polling.
     */
    private boolean h5CheckDone;
    private boolean h5Updated;
    boolean cameraPending;
    /**
     * hashCode of the most recently created instance. If a new chat activity is created while an
     * old one is still being destroyed, only the new one may change downloadMode or the core flag,
     * or cancel the chat pools.
     */
    private volatile static int activeActivityId;
    /**
     * Makes onServiceConnected start MSG_CONNECT and MSG_ACTIVITY_START_CONNECT only on the first
     * binding, not again after reconnectChatService binds anew.
     */
    boolean flagM;
    boolean stateFlag;
    public static final String TEMP_LOW_ANDROID = "TEMP_LOW_ANDROID";
    public static final int DEFAULT_VALUE = 4;
    /**
     * Set when the chooser's camera or photo button is tapped, so dismissing the sheet does not
     * return an empty result early. deliverChooserResult clears it.
     */
    boolean fromFileChooser;
    // When set, picked media is returned through cameraUri instead of being sent.
    boolean forFileChooser;
    boolean initialized;
    boolean permissionPending;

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
        // MSG_RELOAD is 100 and the rest follow in order, so MSG_CONNECT is 101 and
        // MSG_POLL_UPLOAD is 109.
        MSG_POLL_UPLOAD = nextMessageId++;
    }

    /**
     * Convenience overloads; each one ends in the four-argument start with the missing values as
     * null or false.
     */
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
     * Builds the launch intent. The configs travel as parcelable extras, and a non-empty language
     * initialises the public i18n strings before the activity exists. The route flag is always
     * written, false when a shorter overload was used, so the intent always carries extras.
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
        // The context is used as given; no FLAG_ACTIVITY_NEW_TASK is added.
        context.startActivity(intent);
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu reapply menuVisible to the close item.
     */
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
        try {
            JSONObject data = new JSONObject(json);
            // A parse failure or a missing key leaves the previous name and title unchanged.
            staffNickName = data.getString("staffNickName");
            updateTitleBar();
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Chooses the toolbar title and close-item visibility. No network overrides everything.
     * Without chatReady the choice follows SdkCore's chat-state numbers; with chatReady it follows
     * the chatStatus string from the page. setTitle posts to the handler, so the text changes on
     * the next main-loop turn.
     */
    private void updateTitleBar() {
        if (!networkConnected){
            setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("noNetWork"));
            return;
        }
        if (!chatReady) {
            // isEndChatNoView is tested first: show the saved staff name, or the generic staff
            // label when none is saved, and hide the close item when the menu state is 1.
            if (SdkCore.isEndChatNoView()){
                LogUtils.iTag(TAG,"updateTitleBar isEndChatNoView");
                /* 既然已经是结束状态,  就给座席名字 */
                String staffNickName = SdkConfig.getInstance().staffNickName;
                if (TextUtils.isEmpty(staffNickName)){
                    setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("staffNickName"));
                } else {
                    setTitle(staffNickName);
                }
                setMenuVisible(SdkCore.getInstance().getMenuState() == 1 ? false : true);

            } else if (chatRestarted) {
                LogUtils.iTag(TAG,"updateTitleBar isContinueChat");
                setTitle(I18nUtils.getInstance(EChatChatActivity.this).getString("waitingTitle"));
                setMenuVisible(false);
                chatRestarted = false;
            } else if (SdkCore.getInstance().getChatState() == 0
                || SdkCore.getInstance().getChatState() == 1
                || SdkCore.getInstance().getChatState() == 4) {
                setMenuVisible(false);
                // For an end status of the form end-a-b, a b of 0 forgets the staff name and
                // resets chatStatus to unKnown. For example end-1-0 resets, while end-1-1 keeps
                // the name; either way the title is cleared.
                if (chatStatus.contains("end")) {
                    LogUtils.iTag(TAG,"updateTitleBar ing end");
                    String[] s = chatStatus.split("-");
                    final String endType = s[2];
                    if (endType.equals("0")) {
                        staffNickName = null;
                        chatStatus = "unKnown";
                    }
                    setTitle("");
                } else {
                    LogUtils.iTag(TAG,"updateTitleBar ing else");
                    // State 4 shows the close item again, although it was hidden at the start of
                    // this group.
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
                // State 7 reads a robot nickname from the EChatSP preferences and falls back to
                // the generic staff label when it is empty.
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
            // With chatReady, unKnown sets a title of three spaces and hides the close item.
            if (chatStatus.equals("unKnown")) {
                setTitle("   ");
                setMenuVisible(false);
            } else {
                // registerChat is handled the same as waiting.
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

    /**
     * Calls connectService.reset(). A null service or a remote error is logged and ignored, so
     * callers on any thread can use it without their own try block.
     */
    private void disconnectService() {
        try {
            connectService.reset();
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
    }

    /**
     * Registers three receivers: service messages and video-download requests on the local
     * broadcast manager, and connectivity changes with the system. onDestroy unregisters all three
     * in one try block.
     */
    private void registerReceivers() {
        messageReceiver = new SdkMessageReceiver();
        IntentFilter messageFilter = new IntentFilter();
        messageFilter.addAction("com.landaria.echatsdk.action.new_msg_received");
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, messageFilter);

        connectivityReceiver = new NetworkChangeReceiver();
        IntentFilter networkChangeFilter = new IntentFilter();
        networkChangeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(connectivityReceiver, networkChangeFilter);
        // 注册下载视频广播
        downloadVideoReceiver = new VideoDownloadReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadVideoReceiver,
                new IntentFilter("com.echat.chat.action.DOWNLOAD_VIDEO"));
    }

    private void finishOnUiThread() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Builds the visitor JSON for the page's getVisitorId request and calls the page function the
     * page named. visEvt comes from the first non-null of the pending start config, SdkCore's chat
     * config and SdkCore itself. The acd fields prefer the local extraConfig over SdkCore's.
     */
    private void sendVisitorInfoToJs(final String functionName) {

        if (TextUtils.isEmpty(functionName)) {
            return;
        }

        final JSONObject visitorInfo = new JSONObject();

        try {
            // putOpt skips null values, so missing fields are left out of the object instead of
            // being sent as null.
            visitorInfo.putOpt("companyId", SdkCore.getInstance().getCompanyId());
            visitorInfo.putOpt("encryptVID", SdkCore.getInstance().getEncryptVid());
            visitorInfo.putOpt("visitorId", SdkCore.getInstance().getVisitorId());
            visitorInfo.putOpt("metaData", SdkCore.getInstance().getMetaData());
            visitorInfo.putOpt("myData", SdkCore.getInstance().getMyData());
            visitorInfo.putOpt("echatTag", SdkCore.getInstance().getChatConfig().getEchatTag());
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
                ExtraParamConfig paramConfig = extraConfig == null ? SdkCore.getInstance().getExtraConfig() : extraConfig;
                visitorInfo.putOpt("acdStaffId", paramConfig.getAcdStaffId());
                visitorInfo.putOpt("acdType", paramConfig.getAcdType());
            }
        } catch (JSONException e) {
            //none
        }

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

    /**
     * Dispatches voice commands from the page on the main looper. init checks permissions and sets
     * up recording. startrecord begins only if all three permissions are granted. stoprecord stops
     * and destroys the recorder. play toggles playback of a clip, and stopplay stops it.
     */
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
                switch (type) {
                    case "init":
                        // duration is the page's maximum length in seconds; startVoiceRecord uses
                        // 60 when it is 0.
                        startVoiceRecord(duration);
                        break;
                    case "startrecord":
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

    /**
     * Each action replaces the progress dialog text and starts MSG_CHECK_CONNECT one second later,
     * which then polls once a second for a handled status. restartChat also clears chatFailed and
     * uses the reconnecting text.
     */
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

    /**
     * Only the state stop closes the progress dialog and cancels the reload and connect checks.
     * Any other state is ignored.
     */
    @Override
    public void dismissProgress(String state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("stop".equals(state)) {
                    LogUtils.wTag("EChat_UI", "handleProgressDialog dismissProgressDialog");
                    dismissProgressDialog();
                    handler.sendEmptyMessage(MSG_CANCEL_CHECK);
                }
            }
        });
    }

    /**
     * Three routes, in order: a host-supplied map loader, the built-in map activity when its
     * library is present and permissions are granted, otherwise only a log line. Both routes use
     * request code 17003, which onActivityResult turns into a location message for the page.
     */
    @Override
    public void openMap2() {
        if (EChatSDK.getInstance().getMapLoader() != null) {
            executorProvider.getUiExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        EChatSDK.getInstance().getMapLoader().openMap(EChatChatActivity.this, 17003);
                    } catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }
                }
            });
        } else if (SdkCore.getInstance().isGaodeMapAvailable()) {
            PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.PHONE", "android.permission-group.LOCATION").rationale(new PermissionUtils.RationaleListener() {
                @Override
                public void onRationale(PermissionUtils.RationaleListener.RationaleRequest rationaleRequest) {

                    PermissionHelper.requestRationale(rationaleRequest, EChatChatActivity.this);
                }
            }).callback(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    startActivityForResult(new Intent(EChatChatActivity.this, GaodeMapActivity.class), 17003);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            }).request();
        } else {
            LogUtils.wTag("EChat_UI", "No Gaode Map library");
        }
    }

    /**
     * Builds the browser's image list on the IO executor, then shows the browser on the main
     * looper. finishing drops overlapping requests until the browser is shown. current is 1-based:
     * 3 opens the third image, and 0 or a negative value opens the first.
     */
    @Override
    public void showPreviewImages(PreViewImageMesage preViewImageMesage) {
        if (preViewImageMesage == null || preViewImageMesage.urls == null || preViewImageMesage.urls.size() == 0) {
            return;
        }
        LogUtils.wTag("EChat_UI", "handlePreviewImgMsg:" + JsonUtil.toJSON(preViewImageMesage));
        if (finishing) {
            return;
        }
        final int current = preViewImageMesage.current;
        executorProvider.getIoExecutor().execute(new Runnable() {
            @Override
            public void run() {
                EChatChatActivity.this.finishing = true;
                EChatChatActivity.this.currentImageModel = null;
                final ImagesModel model = new ImagesModel();
                ArrayList<ImagesModel.ImageBean> list = new ArrayList<>();
                for (int i = 0; i < preViewImageMesage.urls.size(); i++) {
                    PreViewImageMesage.ImageUrls imageUrls = preViewImageMesage.urls.get(i);
                    ImagesModel.ImageBean imageBean = new ImagesModel.ImageBean();
                    imageBean.setClienFileId(imageUrls.clientFileId);
                    imageBean.setIdentityKey(imageUrls.identityKey);
                    imageBean.setSmallUrl(imageUrls.smallImg);
                    imageBean.setBigUrl(imageUrls.sourceImg);
                    imageBean.setFileName(imageUrls.fileName);
                    // Source order: an original flagged by isOrignal, then an existing local file,
                    // then resolveImageSource, which uses the repository file or the small image.
                    if (imageUrls.isOrignal == 1) {
                        imageBean.setOriginImage(true);
                        imageBean.setCurrentUrl(imageUrls.sourceImg);
                    } else if (!TextUtils.isEmpty(imageUrls.localFile)) {
                        if (new File(imageUrls.localFile).exists()) {
                            imageBean.setOriginImage(true);
                            imageBean.setCurrentUrl(imageUrls.localFile);
                        } else {
                            // 本地文件缺失，强制走远程或缓存
                            resolveImageSource(imageUrls, imageBean);
                        }
                    } else {
                        resolveImageSource(imageUrls, imageBean);
                    }
                    list.add(imageBean);
                }
                model.setImageList(list);
                currentImageModel = model;
                // Stored 0-based for the download button, so current 1 becomes 0.
                currentImagePosition = (current - 1) >= 0 ? (current - 1) : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showImageBrowser(current, model);
                        finishing = false;
                    }
                });
            }
        });
    }

    /**
     * 解析图片源
     */
    private void resolveImageSource(PreViewImageMesage.ImageUrls imageUrls, ImagesModel.ImageBean imageBean) {
        // Looks up the repository record by clientFileId and identityKey. Its file counts as the
        // original only if it still exists on disk; otherwise the small image URL is shown and the
        // full-image button stays visible.
        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, imageUrls.clientFileId, imageUrls.identityKey, null, null);
        if (!filesDataList.isEmpty()) {
            if (new File(filesDataList.get(0).getFilePath()).exists()) {
                imageBean.setCurrentUrl(filesDataList.get(0).getFilePath());
                imageBean.setOriginImage(true);
            } else {
                imageBean.setCurrentUrl(imageUrls.smallImg);
            }
        } else {
            imageBean.setCurrentUrl(imageUrls.smallImg);
        }
    }

    /**
     * Inflates an overlay with close, full-image and download controls, wires them and opens
     * ImageBrowser over the WebView. The full-image button hides itself whenever the current page
     * already shows an original.
     */
    private void showImageBrowser(int current, ImagesModel model) {
        View customView = LayoutInflater.from(this).inflate(R.layout.echat_layout_image_custom_view, null);
        ImageView ivClose = customView.findViewById(R.id.iv_close);
        final LinearLayout btnLookPic = customView.findViewById(R.id.btn_look_pic);
        final TextView tvLookPic = customView.findViewById(R.id.tv_look_pic);
        ImageView ivDownload = customView.findViewById(R.id.iv_download);
        tvLookPic.setText(I18nUtils.getInstance(this).getString("full_image"));
        // Same 1-based to 0-based mapping as in showPreviewImages.
        int imagePosition = current - 1 >= 0 ? current - 1 : 0;
        ImagesModel.ImageBean currentImageBean = model.getImageList().get(imagePosition);
        if (currentImageBean.isOriginImage()) {
            executorProvider.getUiExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    btnLookPic.setVisibility(View.GONE);
                    tvLookPic.setVisibility(View.GONE);
                }
            });
        }
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageBrowser.finishImageBrowser();
            }
        });
        // Full image: reads the position and list from ImageBrowser, then on the IO executor uses
        // the repository file when it exists or downloads the big image, swapping it in on
        // success. An entry without a big URL only logs.
        btnLookPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int currentPosition = ImageBrowser.getCurrentPosition();
                final ImagesModel activityImageList = ImageBrowser.getActivityImageList();
                executorProvider.getIoExecutor().execute(new Runnable() {
                    @Override
                    public void run() {

                        ImagesModel.ImageBean imageBean = activityImageList.getImageList().get(currentPosition);
                        if (TextUtils.isEmpty(imageBean.getBigUrl())) {
                            executorProvider.getUiExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.eTag("EChat_UI", "no sourceImage BUG");
                                }
                            });
                            return;
                        }
                        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, imageBean.getClienFileId(), imageBean.getIdentityKey(), null, null);
                        if (filesDataList == null || filesDataList.size() <= 0) {
                            downloadImage(imageBean, currentPosition, tvLookPic, btnLookPic, null);
                        } else {
                            final String path = filesDataList.get(0).getFilePath();
                            File tempFile = new File(path);
                            if (tempFile.exists()) {
                                executorProvider.getUiExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        ImageBrowser.updateShowImageUrl(currentPosition, path);
                                        btnLookPic.setVisibility(View.GONE);
                                        tvLookPic.setVisibility(View.GONE);
                                    }
                                });
                            } else {
                                downloadImage(imageBean, currentPosition, tvLookPic, btnLookPic, null);
                            }

                        }
                    }
                });


            }
        });

        // Download: saves the bitmap of the visible view when there is one. Otherwise it saves the
        // original file, or looks the file up in the repository and downloads it when absent,
        // toasting the outcome.
        ivDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ImageView currentImageView = ImageBrowser.getCurrentImageView();
                    if (currentImageView != null) {
                        saveImageView(currentImageView);
                    } else {
                        ImagesModel.ImageBean bean = currentImageModel.getImageList().get(currentImagePosition);
                        if (bean != null && bean.isOriginImage()) {
                            saveImageFile(bean.getCurrentUrl());
                        } else {
                            executorProvider.getIoExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        List<FilesData> filesDataList = SdkCore.getInstance().getFileRepository().getFilesDataBySync(null, bean.getClienFileId(), bean.getIdentityKey(), null, null);
                                        if (filesDataList == null || filesDataList.size() <= 0) {
                                            downloadImage(bean, currentImagePosition, tvLookPic, btnLookPic, new JsCallback() {
                                                @Override
                                                public void onSuccess(String path) {
                                                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                                                }

                                                @Override
                                                public void onFailure(String message) {
                                                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                                                }
                                            });
                                        } else {
                                            String tempPath = filesDataList.get(0).getFilePath();
                                            saveImageFile(tempPath);
                                        }
                                    } catch (Exception e) {
                                        LogUtils.eTag("EChat_UI", e);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_UI", e);
                }
            }
        });


        ImageBrowser.with(EChatChatActivity.this)
                .setIndicatorHide(true)
                .setCustomShadeView(customView)
                .setCurrentPosition(imagePosition < 0 ? 0 : imagePosition)
                .setImageEngine(new EChatEngine())
                .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        currentImagePosition = position;
                        ImagesModel.ImageBean currentImageBean = ImageBrowser.getActivityImageList().getImageList().get(position);
                        if (currentImageBean.isOriginImage()) {
                            btnLookPic.setVisibility(View.GONE);
                            tvLookPic.setVisibility(View.GONE);
                        } else {
                            btnLookPic.setVisibility(View.VISIBLE);
                            tvLookPic.setVisibility(View.VISIBLE);
                            tvLookPic.setText(I18nUtils.getInstance(EChatChatActivity.this).getString("full_image"));
                        }
                    }
                })
                .setImagesModel(model)
                .show(getWebView());
    }

    /**
     * Shared storage permission request. The callback decides what runs on grant or denial.
     */
    private void requestStoragePermission(PermissionUtils.PermissionCallback callback) {
        PermissionUtils.permission("android.permission-group.STORAGE")
                .rationale(new PermissionUtils.RationaleListener() {
                    @Override
                    public void onRationale(PermissionUtils.RationaleListener.RationaleRequest request) {
                        PermissionHelper.requestRationale(request, EChatChatActivity.this);
                    }
                })
                .callback(callback)
                .request();
    }

    /**
     * 保存图片
     */
    private void saveImageView(final ImageView imageView) {
        // With permission, takes the BitmapDrawable's bitmap and writes a JPEG named Picture_ plus
        // the current milliseconds. Below Lollipop it writes to an app folder and then copies into
        // the public pictures folder; from Lollipop on it writes through a MediaStore Uri made by
        // EChatUtils. Without permission it asks and, on grant, calls itself again.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Bitmap bitmap = null;
            imageView.buildDrawingCache(true);
            imageView.buildDrawingCache();

            Drawable drawable = imageView.getDrawable();
            try {
                // A drawable that is not a BitmapDrawable leaves bitmap null. The save is still
                // attempted, and its boolean result decides the toast.
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
            boolean bSave = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                String path = null;
                if (TextUtils.isEmpty(PathUtils.getExternalAppPicturesPath())) {
                    path = PathUtils.getExternalAppPicturesPath();
                } else {
                    path = PathUtils.getInternalAppFilesPath() + File.separator + "Images";
                }

                if (TextUtils.isEmpty(path)) {
                    path = PathUtils.getExternalPicturesPath() + File.separator + "EChat";
                }
                path += File.separator + "Picture_" + System.currentTimeMillis() + ".jpg";
                bSave = ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG);
                if (bSave) {
                    bSave = FileUtils.copyFile(path, PathUtils.getExternalPicturesPath() + File.separator + "Picture_" + System.currentTimeMillis() + ".jpg");
                }

            } else {
                Uri fileUri = EChatUtils.makeImageFileUri(getBaseContext(), "EChat", "Picture_" + System.currentTimeMillis() + ".jpg");
                bSave = EChatUtils.savetBitmapToUri(getBaseContext(), bitmap, fileUri);
            }
            imageView.buildDrawingCache(false);
            if (bSave) {
                ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("saveSuccess"));
            } else {
                ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("saveFail"));
            }
        } else {
            requestStoragePermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    saveImageView(imageView);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            });
        }
    }

    /**
     * 保存图片文件
     */
    private void saveImageFile(final String path) {
        // Copies an existing image file into shared storage on the IO executor: by file copy below
        // Lollipop, or through a new MediaStore Uri otherwise. Without permission it requests it
        // and, on grant, calls itself again.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            executorProvider.getIoExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    boolean bSave = false;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        String dstPath = PathUtils.getExternalPicturesPath() + File.separator + System.currentTimeMillis() + ".jpg";
                        bSave = FileUtils.copyFile(path, dstPath);
                    } else {
                        Uri fileUri = EChatUtils.makeImageFileUri(getBaseContext(), "EChat", "Picture_" + System.currentTimeMillis() + ".jpg");
                        bSave = EChatUtils.saveFileToUri(EChatChatActivity.this, path, fileUri);
                    }
                    if (bSave) {
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    } else {
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                    }
                }
            });
        } else {
            requestStoragePermission(new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    saveImageFile(path);
                }

                @Override
                public void onDenied() {
                    PermissionHelper.openAppSettings(EChatChatActivity.this);
                }
            });
        }
    }

    /**
     * Downloads the big image into an app pictures folder and records it in the file repository,
     * so later lookups by clientFileId and identityKey find it, then swaps it into the browser
     * page. The file is named with the formatted file name, or with the MD5 of the URL when there
     * is no name.
     */
    private void downloadImage(final ImagesModel.ImageBean imagesBean, final int position, final TextView tvLookPic, final LinearLayout btnLookPic, final JsCallback callback) {
        String path;
        if (TextUtils.isEmpty(PathUtils.getExternalAppPicturesPath())) {
            path = PathUtils.getExternalAppPicturesPath();
        } else {
            path = PathUtils.getInternalAppFilesPath() + File.separator + "Images";
        }

        if (TextUtils.isEmpty(path)) {
            path = PathUtils.getExternalPicturesPath() + File.separator + "EChat";
        }

        final String finalPath = path;
        String imgFileName = TextUtils.isEmpty(imagesBean.getFileName()) ? EncryptUtils.encryptMD5ToString(imagesBean.getBigUrl()) : ChatGroupIds.formatFileName(imagesBean.getFileName());
        FileDownloader.getInstance(EChatChatActivity.this).download(imagesBean.getBigUrl(), imgFileName, finalPath, new FileDownloader.DownloadCallback<File>() {

            // The progress text changes at most once per second. A total of 0 or less means the
            // size is unknown, and the loading text is shown instead. For example, 512 of 2048
            // bytes shows 25%.
            long lastUpdateTime = System.currentTimeMillis();

            @Override
            public void onProgress(long finished, long total) {
                if (total <= 0) {
                    executorProvider.getUiExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            tvLookPic.setText(I18nUtils.getInstance(EChatChatActivity.this).getString("loading"));
                        }
                    });
                } else {
                    long currentTime = System.currentTimeMillis();
                    if ((currentTime - lastUpdateTime) > 1000) {
                        final float progress = finished / (float) total * 100;
                        LogUtils.wTag("download image progress: " + progress);

                        executorProvider.getUiExecutor().execute(new Runnable() {
                            @Override
                            public void run() {
                                tvLookPic.setText((int) progress + "%");
                            }
                        });
                        lastUpdateTime = currentTime;
                    }
                }
            }

            @Override
            public void onSuccess(final File file) {
                FilesData filesData = new FilesData();
                filesData.setClientFileId(imagesBean.getClienFileId());
                filesData.setIdentityKey(imagesBean.getIdentityKey());
                filesData.setFilePath(file.getAbsolutePath());
                filesData.setUrlPath(imagesBean.getBigUrl());
                SdkCore.getInstance().getFileRepository().save(filesData, null);
                // The caller's callback runs on the download thread before the UI swap is posted.
                if (callback != null) {
                    callback.onSuccess(file.getAbsolutePath());
                }
                executorProvider.getUiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        ImageBrowser.updateShowImageUrl(position, file.getAbsolutePath());
                        btnLookPic.setVisibility(View.GONE);
                        tvLookPic.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
                executorProvider.getUiExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        tvLookPic.setText(I18nUtils.getInstance(EChatChatActivity.this).getString("full_image"));
                    }
                });
            }
        });

    }

    /**
     * Chooses the video source: a local path or content Uri that still exists, then a remote url
     * with its download info, then the stored message for clientFileId. A missing local file shows
     * playVideoError and stops without trying the remote url.
     */
    @Override
    public void playVideoMessage(VideoMessage videoMessage) {
        if (videoMessage == null) {
            return;
        }

        if (TextUtils.isEmpty(videoMessage.title)) {
            videoMessage.title = "";
        }

        if (!TextUtils.isEmpty(videoMessage.localVideoPath)) {
            if (EChatUtils.isContent(videoMessage.localVideoPath)) {
                Uri uri = Uri.parse(videoMessage.localVideoPath);
                if (!EChatUtils.queryUriFilexists(getBaseContext(), uri)) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                    return;
                }
            } else {
                if (!new File(videoMessage.localVideoPath).exists()) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                    return;
                }
            }
            playVideo(videoMessage.localVideoPath, videoMessage.title, null, null);
        } else if (!TextUtils.isEmpty(videoMessage.url)) {
            playVideo(videoMessage.url, videoMessage.title, videoMessage.fileName, videoMessage.downloadUrl);
        } else {
            //从 localVideoList 和 remoteVideoList 中获取
            executorProvider.diskIO().execute(new Runnable() {
                @Override
                public void run() {
                    // The fallback lookup runs on the disk IO executor. Each stored message with
                    // the same clientFileId is tried, local path first, then remote path.
                    List<WebSocketMessage> list = SdkCore.getInstance().getMessageDao().getWebSocketMessagesBySyncInClientFileId(videoMessage.clientFileId);
                    for (WebSocketMessage message : list) {
                        VideoLocalMsg localMsg = JsonUtil.toBean(message.getData(), VideoLocalMsg.class);
                        if (localMsg.getClientFileId().equals(videoMessage.clientFileId)) {
                            if (!TextUtils.isEmpty(localMsg.localVideoPath)) {
                                if (!new File(localMsg.localVideoPath).exists()) {
                                    if (!EChatUtils.isContent(localMsg.localVideoPath)) {
                                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                        return;
                                    } else {
                                        Uri uri = Uri.parse(localMsg.localVideoPath);
                                        if (!EChatUtils.queryUriFilexists(getBaseContext(), uri)) {
                                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                            return;
                                        }
                                    }
                                }
                                playVideo(localMsg.localVideoPath, videoMessage.title, null, null);
                            } else if (!TextUtils.isEmpty(localMsg.remoteVideoPath)) {
                                playVideo(localMsg.remoteVideoPath, videoMessage.title, null, null);
                            } else {
                                LogUtils.eTag("EChat_UI", I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                                ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoError"));
                            }
                        }
                    }
                }
            });

        }
    }

    /**
     * Runs on the main thread. A host player loader takes precedence. Otherwise the default media
     * interface is set and then replaced by the ijkplayer one if its classes load; creating and
     * releasing a probe IjkMediaPlayer is the load test, and NoClassDefFoundError means the
     * library is absent.
     */
    private void playVideo(final String url, final String title, final String fileName, final String downloadUrl) {
        executorProvider.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoFail"));
                } else {
                    if (EChatSDK.getInstance().getPlayerLoader() != null) {
                        try {
                            EChatSDK.getInstance().getPlayerLoader().playerVideo(EChatChatActivity.this, title, url, fileName, downloadUrl);
                        } catch (Exception e) {
                            LogUtils.eTag("EChat_UI", e);
                        }
                    } else {
                        LogUtils.iTag("EChat_UI", "playVideo: url:" + url + ",title:" + title);
                        JZVideoPlayer.setMediaInterface(new JZCustomMediaSystem());
                        boolean ijkPlayerLoaded = false;
                        try {
                            IjkMediaPlayer ijkMediaPlayer = new IjkMediaPlayer();
                            ijkMediaPlayer.release();
                            JZVideoPlayer.setMediaInterface(new JZMediaIjkplayer());
                            ijkPlayerLoaded = true;
                        } catch (NoClassDefFoundError e) {
                            // ijkplayer not found
                        }
                        try {
                            JZDataSource jzDataSource;
                            if (EChatUtils.isContent(url)) {
                                // ijkplayer reads content URIs through a file descriptor
                                if (ijkPlayerLoaded == true) {
                                    // The descriptor kept for the previous video is closed before
                                    // a new one is opened, so only one is ever held.
                                    closeVideoPfd();
                                    videoPfd = EChatUtils.getUri2Fd(getBaseContext(), Uri.parse(url));
                                    jzDataSource = new JZDataSource(videoPfd == null ? null : videoPfd.getFileDescriptor());
                                } else {
                                    jzDataSource = new JZDataSource(url);

                                }

                            } else {
                                jzDataSource = new JZDataSource(url);
                                // When a file name is given, the player receives objects
                                // {fileName, downloadUrl}, with the playing url used when no
                                // download URL is given. CustomVideoPlayerStandard gets them
                                // through jzDataSource.objects.
                                if (!TextUtils.isEmpty(fileName)) {
                                    Object[] objects;
                                    if (downloadUrl == null) {
                                        objects = new Object[]{fileName, url};
                                    } else {
                                        objects = new Object[]{fileName, downloadUrl};
                                    }
                                    jzDataSource.objects = objects;
                                }
                            }
                            JZVideoPlayerStandard.startFullscreen(EChatChatActivity.this, CustomVideoPlayerStandard.class, jzDataSource);
                        } catch (Throwable e) {
                            LogUtils.eTag("EChat_UI", e);
                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("playVideoFail"));
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showToast(ToastMessage toastMessage) {
        if (toastMessage == null) {
            return;
        }
        switch (toastMessage.type) {
            case "short":
                ToastUtils.showShortSafe(toastMessage.message);
                break;
            case "long":
                ToastUtils.showLongSafe(toastMessage.message);
                break;
        }
    }

    @Override
    public void sendNetworkType() {
        final NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        handler.post(new Runnable() {
            @Override
            public void run() {
                loadJSFun(EchatMessage.of("getNetworkType", type.name()).toJSONString());
            }
        });
    }

    /**
     * Builds an AlertDialog from the page's message. alert, confirm and prompt cannot be cancelled
     * from outside, and the answer returns to the page as a dialog message with code 0 or 1, plus
     * the text for prompt. Missing labels, or fewer than two for confirm and prompt, are replaced
     * with localised ok and cancel. An unknown type still shows a dialog without buttons.
     */
    @Override
    public void showDialog(final DialogMessage dialogMessage) {
        if (dialogMessage == null) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(dialogMessage.title).setMessage("" + dialogMessage.message);

        switch (dialogMessage.type) {
            case "alert":
                builder.setCancelable(false);
                if (dialogMessage.buttonLabels == null) {
                    dialogMessage.buttonLabels = new String[1];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                }
                builder.setPositiveButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        LogUtils.iTag("EChat_UI", which);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());
                            }
                        });
                    }
                });
                break;
            case "confirm":
                builder.setCancelable(false);
                if (dialogMessage.buttonLabels == null || dialogMessage.buttonLabels.length < 2) {
                    dialogMessage.buttonLabels = new String[2];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                    dialogMessage.buttonLabels[1] = I18nUtils.getInstance(this).getString("cancel");
                }
                // In confirm, the first label sits on the negative button and reports 1, and the
                // second sits on the positive button and reports 0.
                builder.setNegativeButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        dialog.dismiss();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(1, null).toJSONString()).toJSONString());
                            }
                        });
                    }
                }).setPositiveButton(dialogMessage.buttonLabels[1], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());

                            }
                        });
                    }
                });
                break;
            case "prompt":
                builder.setCancelable(false);
                if (dialogMessage.buttonLabels == null || dialogMessage.buttonLabels.length < 2) {
                    dialogMessage.buttonLabels = new String[2];
                    dialogMessage.buttonLabels[0] = I18nUtils.getInstance(this).getString("ok");
                    dialogMessage.buttonLabels[1] = I18nUtils.getInstance(this).getString("cancel");
                }
                final EditText input = new EditText(this);
                // In prompt, the first label's button reports 1 with the typed text, and the
                // second reports 0 with null.
                builder.setView(input).setNegativeButton(dialogMessage.buttonLabels[0], new DialogInterface.OnClickListener() { //设置确定按钮
                    @Override
                    public void onClick(DialogInterface dialog, int which) { //按下确定键后的事件
                        dialog.dismiss();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(1, input.getText().toString()).toJSONString()).toJSONString());

                            }
                        });
                    }
                }).setPositiveButton(dialogMessage.buttonLabels[1], new DialogInterface.OnClickListener() { //设置取消按钮
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.cancel();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                loadJSFun(EchatMessage.of("dialog", new DialogMessageCallBack(0, null).toJSONString()).toJSONString());

                            }
                        });
                    }
                });

                break;
        }
        builder.show();
    }

    /**
     * 20001 and 20003 both open the camera and 20002 opens the gallery, each posted to the main
     * looper. The code is kept in lastActionCode.
     */
    @Override
    public void handleActionCode(int code) {
        lastActionCode = code;
        if (code == 20001) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openCameraWithPermission();
                }
            });
        } else if (code == 20002) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openGallery();
                }
            });
        } else if (code == 20003) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    openCameraWithPermission();
                }
            });
        }
    }

    /**
     * camera opens the camera screen with the upload size cap, returning on 17021 when isQuestion
     * is set and on 17022 otherwise. gallery needs storage permission first and calls itself again
     * on grant. It then uses the com.android.gallery3d app on qualifying version-10 ROMs and the
     * Matisse picker everywhere else.
     */
    @Override
    public void openMediaPicker(final String type, final int limit, final boolean isQuestion, final int answerCount) {
        if ("camera".equals(type)) {
            PermissionUtils.permission("android.permission-group.STORAGE", "android.permission-group.CAMERA", "android.permission-group.MICROPHONE")
                    .rationale(new PermissionUtils.RationaleListener() {
                        @Override
                        public void rationale(PermissionUtils.RationaleListener.RationaleRequest shouldRequest) {
                            com.landaria.echatsdk.utils.helper.PermissionHelper.showRationaleDialog(shouldRequest, EChatChatActivity.this);
                        }
                    }).callback(new PermissionUtils.PermissionCallback() {

                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(EChatChatActivity.this, CameraActivity.class);
                            long uploadFileSize = SdkConfig.getInstance().uploadFileSize;
                            // An unset size of 0 falls back to 5242880 bytes, that is 5 MiB.
                            if (uploadFileSize == 0) {
                                uploadFileSize = 5242880L;
                            }
                            intent.putExtra("extra_size", uploadFileSize);
                            if (isQuestion) {
                                startActivityForResult(intent, 17021);
                            } else {
                                startActivityForResult(intent, 17022);
                            }
                        }

                        @Override
                        public void onDenied() {
                            com.landaria.echatsdk.utils.helper.PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    }).request();
        } else if ("gallery".equals(type)) {
            if (!PermissionUtils.isGranted("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionUtils.permission("android.permission-group.STORAGE")
                        .rationale(new PermissionUtils.RationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.RationaleListener.RationaleRequest shouldRequest) {
                                com.landaria.echatsdk.utils.helper.PermissionHelper.showRationaleDialog(shouldRequest, EChatChatActivity.this);
                            }
                        }).callback(new PermissionUtils.PermissionCallback() {

                            @Override
                            public void onGranted() {
                                openMediaPicker(type, limit, isQuestion, answerCount);
                            }

                            @Override
                            public void onDenied() {
                                com.landaria.echatsdk.utils.helper.PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                            }
                        }).request();
            } else {
                PackageManager packageManager = getPackageManager();
                boolean isHuaweiGallery10 = false;
                // Applies only when RomUtils reports this ROM family with major version 10 and
                // com.android.gallery3d is installed. A version such as 10.1.0 matches on its
                // first part, 10.
                if (RomUtils.isHuawei()) {
                    RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                    String version = romInfo.getVersion();
                    String[] split = version.split("\\.");
                    if (split.length > 0) {
                        if ("10".equals(split[0])) {
                            //华为EMUI10
                            try {
                                PackageInfo huaweiInfo = packageManager.getPackageInfo("com.android.gallery3d", 0);
                                if (huaweiInfo != null) {
                                    isHuaweiGallery10 = true;
                                } else {
                                    isHuaweiGallery10 = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                isHuaweiGallery10 = false;
                            }
                        }
                    }
                }
                if (isHuaweiGallery10) {//华为EMUI10
                    Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);

                    List<ResolveInfo> resolves = packageManager.queryIntentActivities(pickIntent, 0);
                    String className = null;
                    for (ResolveInfo res : resolves) {
                        String packageName = res.activityInfo.packageName;
                        if ("com.android.gallery3d".equals(packageName)) {//默认图库
                            className = res.activityInfo.name;
                            break;
                        }
                    }
                    pickIntent.setComponent(new ComponentName("com.android.gallery3d", className));
                    pickIntent.setPackage("com.android.gallery3d");
                    pickIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);


                    pickIntent.setType("video/*;image/*");
                    if (isQuestion) {
                        startActivityForResult(pickIntent, 17006);
                    } else {
                        startActivityForResult(pickIntent, 17007);

                    }
                } else {//使用内置
                    SelectionCreator selectionCreator = Matisse.from(this)
                            .choose(MimeType.ofAll(), true)
                            .theme(R.style.Matisse_EChat)
                            .capture(false)
                            .countable(false)
                            .addFilter(new ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .originalEnable(false)
                            .autoHideToolbarOnSingleTap(true)
                            .imageEngine(ImageEngines.get());
                    // The size cap, 5 MiB when unset, limits which files the picker accepts.
                    // triggerLimit formats ExceedSizeLimit with the cap in units of 1048576 bytes,
                    // so a cap of 10485760 bytes shows 10.
                    long uploadFileSize = SdkConfig.getInstance().uploadFileSize;
                    if (uploadFileSize == 0) {
                        uploadFileSize = 5242880L;
                    }
                    selectionCreator.maxFileSize(uploadFileSize);
                    final long finalUploadFileSize = uploadFileSize;
                    selectionCreator.setOnMaxFileSizeListener(new OnMaxFileSizeListener() {
                        @Override
                        public void triggerLimit() {
                            try {
                                String tipsStr = I18nUtils.getInstance(getBaseContext()).getString("ExceedSizeLimit");
                                tipsStr = String.format(tipsStr, (int) ConvertUtils.byte2MemorySize(finalUploadFileSize, 1048576));
                                if (!TextUtils.isEmpty(tipsStr)) {
                                    ToastUtils.showShort(tipsStr);

                                }
                            } catch (Exception e) {
                                LogUtils.eTag("EChat_UI", e);
                            }
                        }
                    });
                    // In question mode up to 9 images and 1 video may be picked (1 item below API
                    // 21), returning on 17001. Otherwise answerCount images and 1 video are
                    // allowed, returning on 17002.
                    if (isQuestion) {
                        if (Build.VERSION.SDK_INT < 21) {
                            selectionCreator.maxSelectable(1);
                        } else {
                            selectionCreator.maxSelectablePerMediaType(9, 1);
                        }
                        selectionCreator.forResult(17001);

                    } else {
                        selectionCreator.maxSelectablePerMediaType(answerCount, 1);
                        selectionCreator.forResult(17002);

                    }
                }
            }
        }
    }

    /**
     * Sends errorCallback to the page with uploadMediaV2 as the failed function. The callers shown
     * use type 0 for bad picker requests and 1 for compression failures.
     */
    @Override
    public void reportUploadError(int code) {
        try {
            JSONObject value = new JSONObject();
            value.putOpt("errorFunctionName", "uploadMediaV2");
            value.putOpt("type", code);
            JSONObject jsonMsg = new JSONObject();
            jsonMsg.putOpt("functionName", "errorCallback");
            jsonMsg.putOpt("value", value);
            loadJSFun(jsonMsg.toString());
        } catch (JSONException e) {
            LogUtils.eTag("EChat_UI", e);
        }
    }

    /**
     * 开始上传
     */
    public void prepareUpload(UploadMediaObject media) {
        // Announces a queued upload to the page as prepareUpload, with the media object serialised
        // to JSON, before any token is requested.
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("functionName", "prepareUpload");
            jsonObject.put("value", JsonUtil.fromJson(JsonUtil.toJSON(media)));
            loadJSConnectionFun(jsonObject.toString());
        } catch (JSONException e) {
            LogUtils.eTag("EChat_UI", e);
        }
    }

    /**
     * 上传成功
     */
    public void notifyUploadSuccess(final UploadMediaObject media) {
        // Sends uploadSuccess to the page on the main thread with the object's current fields.
        // requestUploadToken also calls it after a failure, with sendStatus set to 3.
        LogUtils.iTag("[feat]", "error - " + JsonUtil.toJSON(media));
        executorProvider.mainThread().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("functionName", "uploadSuccess");
                    jsonObject.put("value", JsonUtil.fromJson(JsonUtil.toJSON(media)));
                    loadJSConnectionFun(jsonObject.toString());
                } catch (JSONException e) {
                    LogUtils.eTag("EChat_UI", e);
                }
            }
        });

    }

    /**
     * Creates the upload object, queues it and announces it. The queue order is the upload order.
     */
    private void enqueueUpload(String absolutePath, int type) {
        UploadMediaObject media = new UploadMediaObject(absolutePath, type);
        uploadQueue.offer(media);
        prepareUpload(media);
    }

    /**
     * Starts the poller only when no poll is pending; otherwise the running one-second chain picks
     * the item up. The callers shown pass type 1 for compressed images and 4 for videos.
     */
    private void scheduleUpload(String absolutePath, int type) {
        enqueueUpload(absolutePath, type);
        if (!uploadHandler.hasMessages(MSG_POLL_UPLOAD)) {
            uploadHandler.sendEmptyMessage(MSG_POLL_UPLOAD);
        }
    }

    /**
     * Ignores calls from any instance but the newest, so an older activity that is still finishing
     * cannot overwrite the shared mode.
     */
    private void setDownloadMode(int mode) {
        if(activeActivityId != this.hashCode()) {
            return;
        }
        downloadMode = mode;
    }

    /**
     * Same guard as setDownloadMode, applied to SdkCore's chat-activity flag.
     */
    private void setCoreFlag(boolean flag) {
        if(activeActivityId != this.hashCode()) {
            return;
        }
        SdkCore.getInstance().setChatActivityFlag(flag);
    }

    /**
     * Records itself as the active instance before anything else, so the guarded setters that
     * follow take effect. It then prepares the main and upload handlers, registers receivers,
     * wires the offline view and calls initChat when online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        activeActivityId = this.hashCode();
        setDownloadMode(1);
        setCoreFlag(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.echat_activity_chat);
        // A connect status of 5 left over from an earlier session is reset to 0 before a new chat
        // begins.
        if(SdkCore.getInstance().getConnectStatus() == 5) {
            SdkCore.getInstance().setConnectStatus(0, false);
        }
        executorProvider = SdkCore.getExecutorProvider();
        handler = new UiHandler(Looper.getMainLooper());
        // The upload poller gets a thread of its own, and onDestroy quits its looper.
        HandlerThread handlerThread = new HandlerThread("MediaHandler");
        handlerThread.start();
        uploadHandler = new UploadQueueHandler(handlerThread.getLooper());
        if (getIntent() != null) {
            // getExtras is read directly; an intent built by start always carries extras.
            chatReady = getIntent().getExtras().getBoolean(LOW_ANDROID_KEY, chatReady);
        }
        networkConnected = NetworkUtils.isConnected();
        registerReceivers();
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.toolbar_title);
        contentLayout = findViewById(R.id.webviewLayout);
        bottomLayout = findViewById(R.id.layout_notnetwork);
        backImage = findViewById(R.id.not_network_refresh);
        // Retry button: spins the icon, disables itself until the attempt ends, and calls initChat
        // when online. Offline, it re-enables after 500 ms with a noNetWork toast.
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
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
        // The row's words retry as the picture does (a disabled picture is mid-attempt).
        bottomLayout.setOnClickListener(v -> { if (backImage.isEnabled()) backImage.performClick(); });

        setSupportActionBar(toolbar);
        // The title text goes to the custom titleView, while the action bar's own title is
        // switched off below.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); //去掉标题
        if (networkConnected) {
            initChat();
        } else {
            showNoNetworkView();
            updateTitleBar();
        }
    }

    /**
     * Shows a list dialog. Item 1 saves the video into DCIM through the download manager after
     * storage permission is granted; other items do nothing here.
     */
    private void showDownloadDialog(FragmentActivity context, String url, String fileName) {
        new ListFragmentDialog(new ListFragmentDialog.OnItemClickListener() {
            @Override
            public void onClick(int pos) {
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
                                    ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this).getString("downloading"));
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

    /**
     * Spins the icon linearly, 800 ms per turn, without end, starting from the saved angle.
     * setCurrentFraction needs API 22, so earlier versions restart from 0.
     */
    private void startRefreshAnimation() {
        LinearInterpolator lin = new LinearInterpolator();
        animator = ObjectAnimator.ofFloat(backImage, "rotation", 0.0f, 359.0f).setDuration(800);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            animator.setCurrentFraction(animationValue / 360);
        }
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(lin);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animationValue = (float) animation.getAnimatedValue();
            }
        });
        animator.start();
    }

    /**
     * cancel leaves animationValue at the last angle, so the next spin continues from there.
     */
    private void stopRefreshAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * On the chatReady path it loads the page-only version and marks the H5 check done. Otherwise
     * it shows connecting, starts the service session and, if local H5 resources are enabled and
     * not yet checked, starts the update check and its 100 ms poll. Every callback outcome sets
     * h5CheckDone, and only success also sets h5Updated.
     */
    private void initChat() {
        LogUtils.iTag("EChat_UI", "start initChat");
        chatInitStarted = true;
        updateTitleBar();
        if (chatReady) {
            initLowVersionChat();
            h5CheckDone = true;
        } else {
            showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
            initChatSession();
            if (H5ResourceManager.getInstance(EChatChatActivity.this).isLocalResEnabled() &&
                    !H5ResourceManager.getInstance(EChatChatActivity.this).isUpdateChecked()) {
                LogUtils.iTag("EChat_UI", "initChat ,need update h5 res ");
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
     * Runs on the upload thread. A service type outside 1..2 becomes 1 and picks the token path at
     * index type-1 in ApiPaths.uploadTokenPaths, so type 2 uses the second path. A reply needs
     * successful 1, dataType 4 and a first data item. The token JSON, tagged with
     * uploadServiceType, goes to UploadV2Service. Any failure sets sendStatus 3 and tells the
     * page.
     */
    private void requestUploadToken(UploadMediaObject o) {
        final UploadMediaObject object = o;
        int serviceType = SdkCore.getInstance().getUploadServiceType();
        if(serviceType > 2 || serviceType < 1) {
            serviceType = 1;
        }
        final int finalServiceType = serviceType;
        FileDownloader f = FileDownloader.getInstance(EChatChatActivity.this);
        f.request(SdkCore.getInstance().getBaseUrl() + ApiPaths.uploadTokenPaths[serviceType - 1], 0, new HashMap<String, String>() {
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

                // A well-formed failure reply counts towards rotateUploadServiceType, while a
                // transport failure in onFailure does not.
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
     * Counts failed token replies in SdkCore, and on the fourth counted failure swaps service
     * types 1 and 2. Trace from 0: failures one to three raise the count to 1, 2 and 3; the fourth
     * sees 3, which is above 2, so it swaps the type and resets the count to 0.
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
     * On chat pool 5: if the recorded file exists, it creates a local voice message, announces
     * prepareUpload to the page and requests an upload token over the socket with ft 3 and the
     * duration. When offline the message is marked sendStatus 3 and reported as uploadProgress.
     * The result object tells the page success with the duration, or fail.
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
                    loadJSConnectionFun(prepareCall.toString());

                    RequestUploadMsg upload = new RequestUploadMsg();
                    upload.setEt(upload.getEt());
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
                        wsMessage.setData(JsonUtil.toJSON(msg));
                    }
                    // Saved after the send decision, so when offline the stored data already
                    // carries sendStatus 3.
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

    /**
     * Same flow as sendVoiceMessage for a compressed image: ft 2, no duration, and a synchronous
     * save. The file's existence is not checked here.
     */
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
                // Saved after the send decision, so when offline the stored data already carries
                // sendStatus 3.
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

    /**
     * tel links go to the dialer and mailto links to an email app. Other URLs may first be offered
     * to the host's URL loader when isThird is 1; if it returns true, the inner browser is
     * skipped. Otherwise openModal picks a full-screen browser, the default opener with theme
     * colours, or a half-height sheet, and an unknown mode opens nothing.
     */
    @Override
    public void openUrl(final String url, String openModal, final int flights, int isThird) {
        if (url.startsWith("tel:")) {
            // replaceAll removes every tel: in the string, so tel:555 dials 555.
            dialPhone(url.replaceAll("tel:", ""));
        } else if (url.startsWith("mailto:")) {
            sendEmail(url);
            return;
        } else {
            boolean useInnerBrowser = true;
            if (isThird == 1) {
                if (EChatSDK.getInstance().getOpenUrlLoader() != null) {
                    try {
                        useInnerBrowser = !EChatSDK.getInstance().getOpenUrlLoader().openUrl(EChatChatActivity.this, url);
                    }catch (Exception e) {
                        LogUtils.eTag("EChat_UI", e);
                    }

                }
            }
            if (useInnerBrowser) {
                if ("coverChat".equals(openModal)) {
                    BrowserActivity.start(EChatChatActivity.this, url, flights, SdkCore.getInstance().getCompanyId());
                } else if ("default".equals(openModal)) {
                    ChatGroupIds.openUrl(EChatChatActivity.this, url, ContextCompat.getColor(this, R.color.echatColorPrimary), ContextCompat.getColor(this, R.color.echatColorPrimaryDark));
                } else if ("half".equals(openModal)) {
                    WebViewBottomDialogActivity.start(this, url, flights, SdkCore.getInstance().getCompanyId());
                }
            }
        }
    }

    /**
     * A local file that exists and is non-empty opens directly and replies status 1; an empty one
     * replies 0. Otherwise the stored messages for clientFileId are searched on the executor for a
     * file message (msgType 2), whose local file is opened. cbName is echoed back as identityKey.
     */
    @Override
    public void openFile(final String cbName, final String clientFileId, final String localFile) {
        File f = new File(localFile);
        if (f.exists()) {
            if(f.length() > 0) {
                EChatUtils.openFile(EChatChatActivity.this, localFile);
                sendOpenFileCallback(cbName, true);
            }else{
                sendOpenFileCallback(cbName, false);
            }
        } else {
            executorProvider.getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    List<WebSocketMessage> msgs = SdkCore
                            .getInstance()
                            .getMessageDataSource()
                            .getWebSocketMessagesBySyncInClientFileId(clientFileId);
                    for (WebSocketMessage message : msgs) {
                        LocalMsg m = JsonUtil.toBean(message.getData(), FileLocalMsg.class);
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
     * Answers the page with callbackOpenFile, status 1 or 0, keyed by the given identityKey.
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

    /**
     * Registers the subscription listener and binds the service. It then picks the chat URL: local
     * H5 unless a custom URL is set, with noConsole=1 unless the console is requested. It queues
     * MSG_CHAT_READY when start configs exist, starts the one-second MSG_RELOAD check, configures
     * and loads the WebView, and asks to connect unless unread messages or status 9 or 10 say
     * otherwise.
     */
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
            if (chatParamConfig != null) {
                I18nUtils.getInstance(this).init(chatParamConfig.getLan());
                I18nRulesUtils.getInstance(this).init(chatParamConfig.getLan());
            }
            canSend = true;
            handler.sendEmptyMessage(MSG_CHAT_READY);
        }
        SdkCore.getInstance().setChangeRoute(intent.getBooleanExtra("activity_extra_changeroute", false));
        handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000L);

        configureWebView();

        if (!hasUnreadMessages() && (SdkCore.getInstance().getChatStatus() != 9
                && SdkCore.getInstance().getChatStatus() != 10)) {
            handler.sendEmptyMessage(MSG_ACTIVITY_START_CONNECT);
        }
        LogUtils.iTag("EChat_UI", "[time] loaded url ");

    }

    /**
     * Page-only start: builds the chat URL from app, OS and start-config parameters instead of
     * binding the service, then sets the download listener and loads the page. visEvt is sent as
     * URL-encoded JSON.
     */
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
            // The config's pushInfo replaces the SdkCore value put earlier.
            map.put("pushInfo", chatParamConfig.getPushInfo());
            // A routeEntranceId of 0 means none and is left out of the URL.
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

    /**
     * Starts the service when it is not running, or when PrivacyStorage records that it was
     * started in mode 2, so it runs in mode 1 from the extra. It then binds with BIND_AUTO_CREATE.
     */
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

    /**
     * Starts the service again if it is no longer running, then binds anew with this activity as
     * the connection.
     */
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

    /**
     * Wraps the binder as IEChatConnectService. On the first binding only, it queues MSG_CONNECT
     * and a single fresh MSG_ACTIVITY_START_CONNECT, replacing any that were already queued.
     */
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

    /**
     * Called when the service process goes away. The old binding is dropped and a new one
     * requested, and flagM stays true, so the connect messages are not queued again.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        LogUtils.wTag("EChat_UI", "EChatService Died");
        connectService = null;
        unbindService(this);
        reconnectChatService();
    }

    /**
     * Clears the unread count and, unless disabled, the SDK notification. When returning from
     * onStop (chatStarted set) on the service path, it clears the core flag and calls
     * connectService.refresh().
     */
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

    /**
     * Sets mode 2 so finished downloads open, asks the page to reconnect on the chatReady path,
     * and registers the download-complete receiver that onPause removes.
     */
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

    /**
     * Mode 4 stops finished downloads from opening. Any playing video is released, and a missing
     * player library is tolerated.
     */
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

    /**
     * Cancels and stops recording. stopPlay is called only when audioPlaying is false. On the
     * chatReady path the page is told EchatActiveOffline unless the chooser is open or the screen
     * is off. chatStarted tells onStart that it is returning from a stop.
     */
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

    /**
     * Returns ThreadUtils' chat pool for the given number. The numbers used in this class, 5, 7,
     * 8, 9 and 10, are the ones onDestroy cancels.
     */
    private ExecutorService getChatPool(int debugType) {
        return ThreadUtils.getChatPool(debugType);
    }

    /**
     * The newest instance cancels the chat pools, and every instance stops its upload thread. On
     * the service path SdkCore is released, several end statuses resume the service and set status
     * 5, and the service and listener are unbound. The receivers and the video descriptor are
     * released last.
     */
    @Override
    protected void onDestroy() {
        if (activeActivityId == hashCode()) {
            ThreadUtils.cancel(getChatPool(10));
            ThreadUtils.cancel(getChatPool(9));
            ThreadUtils.cancel(getChatPool(8));
            ThreadUtils.cancel(getChatPool(7));
            ThreadUtils.cancel(getChatPool(5));
        }

        if (uploadHandler != null) {
            uploadHandler.removeMessages(MSG_POLL_UPLOAD);
            uploadHandler.getLooper().quit();
        }
        setDownloadMode(16);
        chatStarted = false;
        if (!chatReady) {
            stopRefreshAnimation();
            if (SdkCore.isInitialized()) {
                SdkCore.getInstance().release();
            }
            LogUtils.wTag("EChat_UI", "when destory, current Chat status：" + SdkCore.getInstance().getChatStatus());
            // Statuses 9, 10, 11 and 15, and status 6 below, get the same handling: resume the
            // service when it is ready, set status 5 and request the status again. Status 13 only
            // becomes 5.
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
        closeVideoPfd();
        super.onDestroy();
        finish();
    }

    /**
     * Close errors are ignored, and the field is cleared whenever a descriptor was held.
     */
    private void closeVideoPfd() {
        if (videoPfd != null) {
            try {
                videoPfd.close();
            } catch (IOException ignored) {
            }
            videoPfd = null;
        }
    }

    /**
     * Walks the clientFileIds kept in SdkCore's memory cache. An id whose cached status is 2 is
     * marked failed in the store (sendStatus 3, not uploading, progress 0), unless its message
     * already has status 4. Such ids are then removed from the list, which is written back to the
     * cache.
     */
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

    /**
     * Enables JavaScript, file access and storage, chooses the cache mode, installs the
     * EchatJsBridge object and loads chatUrl. On the service path while offline it instead shows
     * the reload dialog, sets LOAD_CACHE_ELSE_NETWORK and returns without the bridge or a load;
     * the dialog's retry then calls loadUrl.
     */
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
        // 10 MiB application cache, 1024 * 1024 * 10 bytes.
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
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
            // Removes interfaces that some system WebViews add by default, so page script sees
            // only EchatJsBridge among these names.
            getWebView().removeJavascriptInterface("searchBoxJavaBridge_");
        }
        getWebView().removeJavascriptInterface("accessibility");
        getWebView().removeJavascriptInterface("accessibilityTraversal");

        try {
            // Exposed to page script as EchatJsBridge. Both bridge methods carry
            // @JavascriptInterface, which WebView requires from API 17.
            getWebView().addJavascriptInterface(new EChatBridge(this), "EchatJsBridge");
            LogUtils.iTag("EChat_UI", "EChatBridge obj add successful");
        } catch (Exception e) {
            LogUtils.eTag("EChat_UI", e);
        }
        loadUrl(chatUrl);
    }

    /**
     * Tells the page voice.init: 1 when recording is ready, 0 while permissions are being
     * requested.
     */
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

    /**
     * Needs storage and record permissions plus a live microphone check. It then sets the maximum
     * length (60 seconds when 0), the voice folder, and a listener that forwards loudness and
     * timeout to the page and sends finished clips. Otherwise it reports 0 and asks again,
     * retrying with the same duration on grant.
     */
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
                    // The length the recorder reports, in seconds, becomes the message duration.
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

    /**
     * Any finished page load stops the spinner and swaps the offline view for the web content.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        stopRefreshAnimation();
        showWebView();
    }

    /**
     * Page titles are applied only while SdkCore's chat status is 10.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (SdkCore.getInstance().getChatStatus() == 10) {
            updateTitle(title);
        }
    }

    /**
     * Older WebView hook. The result goes back through filePathCallback.
     */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        filePathCallback = uploadFile;
        showFileChooser();
    }

    /**
     * Returning true takes ownership of the callback. deliverChooserResult must call it exactly
     * once, even with null, or the WebView will not open a chooser again.
     */
    @Override
    public boolean onShowFileChooser(final WebView webView,
                                     final ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        filePathsCallback = filePathCallback;
        showFileChooser();
        return true;
    }

    private BottomSheetDialog showBottomSheet(View view,
                                              DialogInterface.OnDismissListener listener) {

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.setOnDismissListener(listener);
        bottomSheetDialog.show();
        return bottomSheetDialog;

    }

    /**
     * Bottom sheet with camera and photos. Closing it any other way delivers the current
     * cameraUri, normally null, as a cancel. The buttons set fromFileChooser first, so dismissing
     * the sheet does not deliver yet.
     */
    public void showFileChooser() {
        isChooserShowing = true;
        View view = View.inflate(this, R.layout.echat_layout_choose, null);
        final BottomSheetDialog bottomSheetDialog = showBottomSheet(view, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!fromFileChooser) {
                    deliverChooserResult();
                }
            }
        });

        LinearLayout ll_camera = view.findViewById(R.id.ll_camera);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        LinearLayout ll_photo = view.findViewById(R.id.ll_photo);
        TextView tv_photo = view.findViewById(R.id.tv_photo);

        if (tv_camera != null) {
            tv_camera.setText(I18nUtils.getInstance(this).getString("camera"));
        }
        if (tv_photo != null) {
            tv_photo.setText(I18nUtils.getInstance(this).getString("photos"));
        }

        ll_camera.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromFileChooser = true;
                bottomSheetDialog.dismiss();
                openCameraWithPermission();
            }
        });
        ll_photo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fromFileChooser = true;

                bottomSheetDialog.dismiss();
                openGallery2();
            }
        });


    }

    /**
     * Feeds cameraUri to whichever callback is pending, then clears it, so a second call finds no
     * callback and does nothing.
     */
    private void deliverChooserResult() {
        fromFileChooser = false;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(cameraUri);
            filePathCallback = null;
            cameraUri = null;
        }

        if (filePathsCallback != null) {
            // In the array form a null cameraUri is sent as null, not as an empty array.
            Uri[] results = null;
            if (cameraUri != null) {
                results = new Uri[]{cameraUri};
            }
            filePathsCallback.onReceiveValue(results);
            filePathsCallback = null;
            cameraUri = null;
        }
    }

    /**
     * Returns a content Uri for a file path. If MediaStore has no row for the path, a new row is
     * inserted and its Uri returned. An empty path gives null. The cursor is closed before
     * returning.
     */
    public static Uri getImageUri(Context context, String path) {
        Uri uri;
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{path}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            //如果图片不在手机的共享图片数据库，就先把它插入。
            if (!path.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, path);
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = null;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    /**
     * Video counterpart of getImageUri: finds the MediaStore video row for the path or inserts
     * one. An empty path gives null, and the cursor is closed before returning.
     */
    public static Uri getVideoUri(Context context, String path) {
        Uri uri;
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=? ",
                new String[]{path}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            uri = Uri.withAppendedPath(baseUri, "" + id);
        } else {
            //如果视频不在手机的共享视频数据库，就先把它插入。
            if (!path.isEmpty()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, path);
                uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                uri = null;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return uri;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL is consumed by returning true. "tel:" links go to the dialer, "http" and
        // "https" links on the chat page's host reload inside this WebView while other ones open
        // outside it, and any other scheme, including mailto, is silently dropped.
        if (url.startsWith("tel:")) {
            String phone = url.replaceAll("tel:", "");
            dialPhone(phone);
        }
        if (url.startsWith("mailto:")) {
        }
        if (url.startsWith("http")) {
            // Only the hosts are compared, so a URL whose host equals the chat page's host loads
            // in place under either scheme.
            String chatHost = chatUrl == null ? null : Uri.parse(chatUrl).getHost();
            if (chatHost != null && chatHost.equals(Uri.parse(url).getHost())) {
                view.loadUrl(url);
            } else {
                openUrl(url, "default", 0, 0);
            }
        }
        return true;
    }

    /**
     * The request variant, called from API 24, delegates to the string version. A null URL is left
     * for the WebView to load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (url != null) {
            return shouldOverrideUrlLoading(view, url.toString());
        }
        return false;
    }

    /**
     * Fail dialog for connect failures. Cancel runs on chat pool 10, releases ChatCoreService
     * after 500 ms when the service is not running, and finishes either way. Retry shows
     * connecting and posts MSG_CONNECT after 500 ms.
     */
    private void showRetryDialog() {
        chatFailed = true;
        showAlertDialog(I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailTitle"),
                I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailContent"),
                new String[]{I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailCancel"),
                        I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailRetry")},
                new WebViewActivity.AlertDiaglogCallback() {
                    @Override
                    public void cancel() {
                        ThreadUtils.executeByCustom(getChatPool(10), new ThreadUtils.Task<Object>() {
                            @Override
                            public Object doInBackground() throws RemoteException {
                                if (!connectService.isRunning()) {
                                    ChatCoreService.getInstance().release(500L);
                                }
                                return null;
                            }

                            @Override
                            public void onSuccess(Object result) {
                                finish();
                            }

                            @Override
                            public void onFail(Throwable t) {
                                finish();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });

                    }

                    @Override
                    public void confirm() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                                showProgressDialog(I18nUtils.getInstance(getBaseContext()).getString("connecting"));
                                handler.sendEmptyMessageDelayed(MSG_CONNECT, 500);
                            }
                        });
                    }
                });
    }

    /**
     * Builds a dialog with a single OK button that finishes the activity. It runs directly on the
     * main thread or is posted there. It is shown, and chatFailed set, only while the context is
     * still valid.
     */
    private void showErrorDialog(final String msg) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                // mDialog, the builder from the base class, is reused across calls.
                if (mDialog == null) {
                    mDialog = new AlertDialog.Builder(getActivityContext());
                }

                alertDialog = mDialog.setTitle(I18nUtils.getInstance(getActivityContext()).getString("chatFailTitle")).setMessage(msg)
                        .setPositiveButton(I18nUtils.getInstance(getBaseContext()).getString("ok"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create();
                alertDialog.setCancelable(false);
                if (!isInvalidContext()) {
                    chatFailed = true;
                    alertDialog.show();
                }
            }
        };

        if (isMainThread()) {
            runnable.run();
        } else {
            runOnUiThread(runnable);
        }
    }

    /**
     * Retry reloads chatUrl with the reloading text and restarts the one-second MSG_RELOAD check;
     * cancel finishes.
     */
    private void showReloadDialog() {
        chatFailed = true;
        showAlertDialog(I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailTitle"),
                I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailContent"),
                new String[]{I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailCancel"),
                        I18nUtils.getInstance(EChatChatActivity.this).getString("chatFailRetry")},
                new WebViewActivity.AlertDiaglogCallback() {
                    @Override
                    public void cancel() {
                        finish();
                    }

                    @Override
                    public void confirm() {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showProgressDialog(I18nUtils.getInstance(getActivityContext()).getString("ui_chat_process_error_reloading"));
                                loadUrl(chatUrl);
                                handler.removeMessages(MSG_RELOAD);
                                handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000);
                            }
                        });
                    }
                });
    }

    /**
     * The chooser's photo path. The host media loader is tried first with 17004, yet storage
     * permission is still checked and requested before anything else happens. Then the
     * com.android.gallery3d app is used on the same ROM check as openMediaPicker, with 17006;
     * otherwise Matisse allows up to 9 images and 1 video and returns on 17001.
     */
    private void openGallery2() {
        boolean gallery = false;
        if (EChatSDK.getInstance().getMeidaLoader() != null) {
            try {
                gallery = EChatSDK.getInstance().getMeidaLoader().openGallery(this, 17004);
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
        }
        boolean hasStoragePermission = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!hasStoragePermission) {
            PermissionUtils.permission("android.permission-group.STORAGE")
                    .rationale(new PermissionUtils.OnRationaleListener() {
                        @Override
                        public void rationale(final PermissionUtils.OnRationaleListener.ShouldRequest request) {
                            PermissionHelper.showRationaleDialog(request, EChatChatActivity.this);
                        }
                    }).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            openGallery2();
                        }

                        @Override
                        public void onDenied() {
                            PermissionHelper.showDeniedDialog(EChatChatActivity.this);
                        }
                    }).request();
            return;
        }
        boolean isEmui = false;
        if (!gallery) {
            PackageManager packageManager = getPackageManager();
            if (RomUtils.isHuawei()) {
                boolean emui10 = false;
                RomUtils.RomInfo romInfo = RomUtils.getRomInfo();
                String versionName = romInfo.getVersion();
                String[] versions = versionName.split("\\.");
                if (versions.length > 0) {
                    String ver = versions[0];
                    emui10 = "10".equals(ver);
                }

                if (emui10) {
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo("com.android.gallery3d", 0);
                        if (packageInfo != null) {
                            isEmui = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            }
            if (isEmui) {
                Intent sendIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                String name = null;
                List<ResolveInfo> resInfo = packageManager.queryIntentActivities(sendIntent, 0);
                for (ResolveInfo resolveInfo : resInfo) {
                    if (("com.android.gallery3d").equals(resolveInfo.activityInfo.packageName)) {
                        name = resolveInfo.activityInfo.name;
                        break;
                    }
                }
                sendIntent.setComponent(new ComponentName("com.android.gallery3d", name));
                sendIntent.setPackage("com.android.gallery3d");
                sendIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setType("video/*;image/*");
                startActivityForResult(sendIntent, 17006);
                gallery = true;
            }
        }

        if (!gallery) {
            SelectionCreator creator = Matisse.from(this)
                    .choose(MimeType.ofAll(), true)
                    .theme(R.style.Matisse_EChat)
                    .capture(false)
                    .countable(false)
                    .addFilter(new com.landaria.echatsdk.utils.imageloader.ImageSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))

                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .originalEnable(false)
                    .autoHideToolbarOnSingleTap(true)
                    .imageEngine(com.landaria.echatsdk.utils.imageloader.ImageEngines.getEngine());


            long maxSize = SdkConfig.getInstance().uploadFileSize;
            if (maxSize == 0) {
                maxSize = 5 * 1024 * 1024;
            }
            creator.maxFileSize(maxSize);

            final long finalMaxSize = maxSize;
            creator.setOnMaxFileSizeListener(new OnMaxFileSizeListener() {
                @Override
                public void triggerLimit() {
                    int sizeM = (int) ConvertUtils.byte2MemorySize(finalMaxSize, 1024 * 1024);
                    String tip = String.format(I18nUtils.getInstance(getBaseContext()).getString("ExceedSizeLimit"), sizeM);
                    ToastUtils.showShort(tip);
                }
            });
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                creator.maxSelectable(1);
            } else {
                creator.maxSelectablePerMediaType(9, 1);
            }
            creator.forResult(17001);

        }
    }

    /**
     * Defaults to image true, so results are sent as image messages.
     */
    private void compressPaths(String... paths) {
        compressPaths(true, paths);
    }

    /**
     * Makes sure the cache folder exists; compressList repeats the check.
     */
    private void compressPaths(boolean image, String... paths) {

        if (paths == null || paths.length == 0) {
            return;
        }
        String path = PathUtils.getInternalAppCachePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        compressList(Arrays.asList(paths), image);
    }

    private void compressUris(Uri... uris) {
        compressUris(true, uris);
    }

    private void compressUris(boolean image, Uri... uris) {

        if (uris == null || uris.length == 0) {
            return;
        }
        List<Uri> uriList = Arrays.asList(uris);
        compressList(uriList, image);
    }

    private <T> void compressList(List<T> data) {
        compressList(data, true);
    }

    /**
     * Compresses paths or Uris into the cache folder with ignoreBy(2048). Each result either
     * answers the WebView chooser as cameraUri or is sent: image true makes an image message, and
     * false queues a type 1 upload. Errors report errorCallback type 1 and release the picker
     * guard.
     */
    private <T> void compressList(List<T> data, final boolean image) {

        String path = PathUtils.getInternalAppCachePath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        CompressBuilder.with(this)
                .load(data)
                .ignoreBy(2048)
                .setTargetDir(path)
                .setCompressListener(new CompressListener() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        dismissProgressDialog();
                        String filePath = file.getAbsolutePath();
                        if (fromFileChooser) {
                            cameraUri = getImageUri(getApplicationContext(), filePath);
                            deliverChooserResult();
                        } else {
                            cameraPending = false;
                            if (image) {
                                sendImageMessage(filePath);
                            } else {
                                scheduleUpload(filePath, 1);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Uri uri) {
                        dismissProgressDialog();
                        if (fromFileChooser) {
                            cameraUri = uri;
                            deliverChooserResult();
                        } else {
                            cameraPending = false;
                            executorProvider.getExecutor().execute(new Runnable() {
                                @Override
                                public void run() {

                                    // 性能优化: 缓存路径

                                    String cachePath = getCachedPath(uri);
                                    // A content Uri is copied once into the cache and its path
                                    // remembered, so picking the same Uri again reuses the copy.
                                    if (TextUtils.isEmpty(cachePath)) {
                                        cachePath = copyUriToCache(uri);
                                        cacheUriPath(uri, cachePath);
                                    }
                                    if (image) {
                                        sendImageMessage(cachePath);
                                    } else {
                                        scheduleUpload(cachePath, 1);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.eTag("EChat_UI", e);
                        dismissProgressDialog();
                        if (fromFileChooser) {
                            deliverChooserResult();
                        }
                        reportUploadError(1);
                        cameraPending = false;
                    }
                }).launch();
    }

    /**
     * Creates the Uri-to-path map on first use with room for 100 entries. It lives as long as the
     * activity.
     */
    private ArrayMap<String, String> getUriPathCache() {
        if (extraHeaders == null) {
            extraHeaders = new ArrayMap<>(100);
        }
        return extraHeaders;
    }

    private String getCachedPath(Uri uri) {
        return getUriPathCache().get(uri.toString());
    }

    private void cacheUriPath(Uri uri, String path) {
        getUriPathCache().put(uri.toString(), path);
    }

    /**
     * Reads the DATA column only to take the file name, then copies the Uri's bytes through a read
     * descriptor into the cache Upload folder under that name. Two files with the same name share
     * one target path.
     */
    private String copyUriToCache(Uri uri) {
        long start = System.currentTimeMillis();
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();

        String fileName = cursor.getString(cursor
                .getColumnIndex(MediaStore.Images.Media.DATA));
        cursor.close();

        File realFile = new File(fileName);
        fileName = realFile.getName();
        String path = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + fileName;
        File output = new File(path);
        if (!output.getParentFile().exists()) {
            output.getParentFile().mkdirs();
        }
        FileInputStream is = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            is = new FileInputStream(fileDescriptor);
        } catch (FileNotFoundException e) {
        }
        FileIOUtils.writeFileFromIS(output, is);
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException ignored) {
            }
        }
        return path;
    }

    /**
     * Routes results by request code: 17003 map, 17004 and 17005 host media loader, 17001 and
     * 17002 Matisse, 17021 and 17022 camera, 17006 and 17007 system gallery. 17001, 17006 and
     * 17021 send messages, while 17002, 17007 and 17022 queue uploads or compress with image
     * false. deliverChooserResult runs last to answer any pending WebView chooser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result ends the chooser state and releases the picker guard.
        isChooserShowing = false;
        cameraPending = false;
        if (requestCode == 17003 && resultCode == RESULT_OK) {
            // location picked on the map
            MapPoi mapPoi;
            if (EChatSDK.getInstance().getMapLoader() != null) {
                mapPoi = EChatSDK.getInstance().getMapLoader().handleMapResult(requestCode, resultCode, data);
            } else {
                // Without a host loader, the built-in map screen returns a MapPoi in
                // extra_map_poi.
                mapPoi = (MapPoi) data.getSerializableExtra("extra_map_poi");
            }
            EchatMessage<MapPoi> echatMessage = new EchatMessage<>();
            echatMessage.functionName = "location";
            echatMessage.value = mapPoi;
            String mapJsonMessage = echatMessage.toJSONString();
            loadJSFun(mapJsonMessage);
        } else if (requestCode == 17004 || requestCode == 17005) {
            // results of a custom media loader
            if (EChatSDK.getInstance().getMeidaLoader() != null) {
                List<Map<String, String>> list = EChatSDK.getInstance().getMeidaLoader().handleMediaResult(this, requestCode, resultCode, data);
                LogUtils.iTag("EChat_UI", "custom media loader:", list);
                if (list != null && !list.isEmpty()) {
                    boolean doNext = true;
                    boolean isVideo = false;
                    // Loops while items carry a video or a picture path. The first video is sent
                    // and ends the loop, and an item with neither also ends it. Below Q paths are
                    // checked directly; from Q, videos are resolved to MediaStore Uris and
                    // pictures are copied into the upload cache first.
                    for (Iterator<Map<String, String>> iterator = list.iterator(); iterator.hasNext() && doNext; ) {
                        Map<String, String> mediaInfo = iterator.next();
                        String picturePath = mediaInfo.get("picture");
                        String videoPath = mediaInfo.get("video");
                        if (!TextUtils.isEmpty(videoPath)) {
                            doNext = true;
                            isVideo = true;
                        } else if (!TextUtils.isEmpty(picturePath)) {
                            doNext = true;
                            isVideo = false;
                        } else {
                            doNext = false;
                            isVideo = false;
                        }
                        if (doNext) {
                            if (isVideo) {
                                if (forFileChooser) {
                                    cameraUri = getImageUri(this, videoPath);
                                    deliverChooserResult();
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        int checkCode = ChatGroupIds.checkPath(videoPath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            if (TextUtils.isEmpty(picturePath)) {
                                                picturePath = EChatUtils.createThumbnailFromVideo(videoPath);
                                            }
                                            sendVideoMessage(picturePath, videoPath);
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    } else {
                                        Uri videoUri = getVideoUri(this, videoPath);
                                        int checkCode = ChatGroupIds.checkUri(this, videoUri);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            String thumbnailPath = EChatUtils.createThumbnailFromVideo(this, videoUri);
                                            sendVideoMessageFromUri(Uri.fromFile(new File(thumbnailPath)), videoUri);
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    }
                                }

                                doNext = false;
                            } else {
                                if (forFileChooser) {
                                    cameraUri = getImageUri(this, picturePath);
                                    deliverChooserResult();
                                } else {
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        int checkCode = ChatGroupIds.checkPath(picturePath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            if (EChatUtils.isContent(picturePath)) {
                                                compressUris(new Uri[]{Uri.parse(picturePath)});
                                            } else {
                                                compressPaths(new String[]{picturePath});
                                            }
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    } else {
                                        if (EChatUtils.isContent(picturePath)) {
                                            Uri contentUri = Uri.parse(picturePath);
                                            String cachePath = getCachedPath(contentUri);
                                            if (TextUtils.isEmpty(cachePath)) {
                                                cachePath = copyUriToCache(contentUri);
                                                cacheUriPath(contentUri, cachePath);
                                            }
                                            picturePath = cachePath;
                                        } else if (EChatUtils.isFile(picturePath)) {
                                            File srcFile = new File(Uri.parse(picturePath).getPath());
                                            picturePath = PathUtils.getInternalAppCachePath() + File.separator + "Upload" + File.separator + srcFile.getName();

                                            FileUtils.copyFile(srcFile, new File(picturePath));
                                        }
                                        int checkCode = ChatGroupIds.checkPath(picturePath);
                                        if (FileCheckResult.isValid(checkCode)) {
                                            compressPaths(new String[]{picturePath});
                                        } else {
                                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                        }
                                    }
                                }
                            }
                        } else {
                            if (forFileChooser) {
                                deliverChooserResult();
                                return;
                            }
                        }


                    }
                }
            }
        } else if (requestCode == 17001 && resultCode == RESULT_OK && data != null) {
            // Below Lollipop the Matisse result only answers the WebView chooser with the first
            // path, and only when filePathCallback is waiting.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                if (filePathsCallback == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                if (filePathCallback == null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                List<String> paths = Matisse.obtainPathResult(data);
                if (!paths.isEmpty()) {
                    LogUtils.iTag("EChat_UI", "Gallery path: " + paths.get(0));
                    cameraUri = Uri.fromFile(new File(paths.get(0)));
                }
                deliverChooserResult();
            } else {
                // From Lollipop the first selected Uri decides video or image for the whole
                // selection. A video sends only the first item; images are checked and compressed
                // one by one.
                boolean isVideo = false;
                List<Uri> uris = Matisse.obtainResult(data);
                Set<MimeType> mSet = MimeType.ofVideo();
                try {
                    if (uris != null && !uris.isEmpty()) {

                        for (MimeType type : mSet) {
                            if (type.checkType(getContentResolver(), uris.get(0))) {
                                isVideo = true;
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtils.eTag("EChat_UI", e);
                }
                if (isVideo) {
                    List<String> mSelected = new ArrayList<>();
                    if (Matisse.obtainPathResult(data) != null) {
                        mSelected.addAll(Matisse.obtainPathResult(data));
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        String path = mSelected.get(0);
                        int checkCode = ChatGroupIds.checkPath(path);
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessage(EChatUtils.createThumbnailFromVideo(path), path);
                        } else {
                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                        }
                    } else {
                        Uri videoUri = uris.get(0);
                        int checkCode = ChatGroupIds.checkUri(this, videoUri);
                        if (FileCheckResult.isValid(checkCode)) {
                            String path = EChatUtils.createThumbnailFromVideo(this, videoUri);
                            sendVideoMessageFromUri(Uri.fromFile(new File(path)), videoUri);
                        } else {
                            ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                        }
                    }
                } else {
                    //压缩图片
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        List<String> mSelected = new ArrayList<>();
                        if (Matisse.obtainPathResult(data) != null) {
                            mSelected.addAll(Matisse.obtainPathResult(data));
                        }
                        if (mSelected.size() > 0) {
                            for (String path : mSelected) {
                                int checkCode = ChatGroupIds.checkPath(path);
                                if (FileCheckResult.isValid(checkCode)) {
                                    compressPaths(new String[]{path});
                                } else {
                                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                }
                            }
                        }
                    } else {
                        List<Uri> mSelected2 = Matisse.obtainResult(data);
                        if (mSelected2 != null && mSelected2.size() > 0) {
                            for (Uri uri : mSelected2) {
                                int checkCode = ChatGroupIds.checkUri(this, uri);
                                if (FileCheckResult.isValid(checkCode)) {
                                    compressUris(new Uri[]{uri});
                                } else {
                                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                                }
                            }
                        }
                    }
                }

            }
        } else if (requestCode == 17021) {
            // 17021 below Lollipop: result code 101 gives a photo and 102 a video, either of which
            // becomes cameraUri for the chooser; 103 reports a camera permission problem.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                String path = null;
                if (resultCode == 101) {
                    path = CameraActivity.getPhoto(data);
                }
                if (resultCode == 102) {
                    path = CameraActivity.getVideo(data);
                }

                if (resultCode == 103) {
                    ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
                }

                if (!TextUtils.isEmpty(path)) {
                    cameraUri = Uri.fromFile(new File(path));
                }
                deliverChooserResult();
            } else {
                //压缩图片
                if (resultCode == 101) {
                    String path = CameraActivity.getPhoto(data);
                    if (!TextUtils.isEmpty(path)) {
                        if (EChatUtils.isContent(path)) {
                            compressUris(new Uri[]{Uri.parse(path)});
                        } else {
                            compressPaths(new String[]{path});
                        }
                    }
                    return;
                }
                if (resultCode == 102) {
                    // For a video, the photo extra carries the thumbnail. Content Uris take the
                    // Uri route and plain paths the path route.
                    String path = CameraActivity.getPhoto(data);
                    String videoPath = CameraActivity.getVideo(data);
                    if (EChatUtils.isContent(path) || EChatUtils.isContent(videoPath)) {
                        Uri videoUri = Uri.parse(videoPath);
                        int checkCode = ChatGroupIds.checkUri(this, Uri.parse(videoPath));
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessageFromUri(Uri.parse(path), videoUri);
                        } else {
                            ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                        }
                    } else {
                        int checkCode = ChatGroupIds.checkPath(videoPath);
                        if (FileCheckResult.isValid(checkCode)) {
                            sendVideoMessage(path, videoPath);
                        } else {
                            ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                        }
                    }
                }
                if (resultCode == 103) {
                    ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
                }
            }

        } else if (requestCode == 17022) {
            if (resultCode == 101) {
                String path = CameraActivity.getPhoto(data);
                if (!TextUtils.isEmpty(path)) {
                    if (EChatUtils.isContent(path)) {
                        compressUris(false, new Uri[]{Uri.parse(path)});
                    } else {
                        compressPaths(false, new String[]{path});
                    }
                }
                return;
            }
            if (resultCode == 102) {
                String path = CameraActivity.getPhoto(data);
                String videoPath = CameraActivity.getVideo(data);
                if (EChatUtils.isContent(path) || EChatUtils.isContent(videoPath)) {
                    Uri videoUri = Uri.parse(videoPath);
                    int checkCode = ChatGroupIds.checkUri(this, Uri.parse(videoPath));
                    if (FileCheckResult.isValid(checkCode)) {
                        // 17022 queues the video as a type 4 upload instead of sending a message.
                        scheduleUpload(videoUri.toString(), 4);
                    } else {
                        ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                    }
                } else {
                    int checkCode = ChatGroupIds.checkPath(videoPath);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(videoPath, 4);
                    } else {
                        ToastUtils.showLongSafe(FileCheckResult.getMessage(checkCode));
                    }
                }
            }
            if (resultCode == 103) {
                ToastUtils.showShortSafe(I18nUtils.getInstance(this).getString("checkCameraPermission"));
            }
        } else if (requestCode == 17002 && resultCode == RESULT_OK && data != null) {
            List<Uri> uris = Matisse.obtainResult(data);
            boolean isVideo = false;
            Set<MimeType> mSet = MimeType.ofVideo();
            try {
                if (uris != null && !uris.isEmpty()) {
                    for (MimeType type : mSet) {
                        if (type.checkType(getContentResolver(), uris.get(0))) {
                            isVideo = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.eTag("EChat_UI", e);
            }
            if (isVideo) {
                List<String> mSelected = new ArrayList<>();
                if (Matisse.obtainPathResult(data) != null) {
                    mSelected.addAll(Matisse.obtainPathResult(data));
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String path = mSelected.get(0);
                    int checkCode = ChatGroupIds.checkPath(path);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(path, 4);
                    } else {
                        ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                    }
                } else {
                    Uri videoUri = uris.get(0);
                    int checkCode = ChatGroupIds.checkUri(this, videoUri);
                    if (FileCheckResult.isValid(checkCode)) {
                        scheduleUpload(videoUri.toString(), 4);
                    } else {
                        ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                    }
                }
            } else {
                //压缩图片
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    List<String> mSelected2 = new ArrayList<>();
                    if (Matisse.obtainPathResult(data) != null) {
                        mSelected2.addAll(Matisse.obtainPathResult(data));
                    }
                    if (mSelected2.size() > 0) {
                        for (String path : mSelected2) {
                            int checkCode = ChatGroupIds.checkPath(path);
                            if (FileCheckResult.isValid(checkCode)) {
                                compressPaths(false, new String[]{path});
                            } else {
                                ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                            }
                        }
                    }
                } else {
                    List<Uri> mSelected2 = Matisse.obtainResult(data);
                    if (mSelected2 != null && mSelected2.size() > 0) {
                        for (Uri uri : mSelected2) {
                            int checkCode = ChatGroupIds.checkUri(this, uri);
                            if (FileCheckResult.isValid(checkCode)) {
                                compressUris(false, new Uri[]{uri});
                            } else {
                                ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                            }
                        }
                    }
                }
            }

        } else if (requestCode == 17007 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            // Video or image is decided by the text video appearing anywhere in the Uri string.
            if (uri.toString().contains("video")) {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    scheduleUpload(uri.toString(), 4);
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            } else {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    compressUris(false, new Uri[]{uri});
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            }
        } else if (requestCode == 17006 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri.toString().contains("video")) {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    String thumbnailPath = EChatUtils.createThumbnailFromVideo(this, uri);
                    sendVideoMessageFromUri(Uri.fromFile(new File(thumbnailPath)), uri);
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            } else {
                int checkCode = ChatGroupIds.checkUri(this, uri);
                if (FileCheckResult.isValid(checkCode)) {
                    compressUris(new Uri[]{uri});
                } else {
                    ToastUtils.showShortSafe(FileCheckResult.getMessage(checkCode));
                }
            }
        }
        // Runs for every request code. With no callback pending it does nothing.
        deliverChooserResult();
    }

    /**
     * @param thumPath  缩略图路径
     * @param videoPath 视频路径
     */
    private void sendVideoMessage(String thumPath, String videoPath) {
        // Builds a pending local video message (msgType 1, sendStatus 1) from file paths. The
        // names come from the last path segment.
        VideoLocalMsg mVideoMessage = new VideoLocalMsg();
        mVideoMessage.localThumbnailName = new File(thumPath).getName();
        mVideoMessage.localThumbnailPath = thumPath;

        mVideoMessage.localVideoName = new File(videoPath).getName();
        mVideoMessage.localVideoPath = videoPath;

        mVideoMessage.msgType = 1;
        mVideoMessage.sendStatus = 1;
        uploadVideo(mVideoMessage);
    }

    /**
     * Uri version: the names are queried from the content provider instead of taken from a path.
     */
    private void sendVideoMessageFromUri(Uri thumUri, Uri videoUri) {
        VideoLocalMsg mVideoMessage = new VideoLocalMsg();
        mVideoMessage.localThumbnailPath = thumUri.toString();
        mVideoMessage.localVideoPath = videoUri.toString();

        mVideoMessage.localVideoName = EChatUtils.queryUriFileName(this, videoUri);
        mVideoMessage.localThumbnailName = EChatUtils.queryUriFileName(this, thumUri);

        mVideoMessage.msgType = 1;
        mVideoMessage.sendStatus = 1;
        uploadVideo(mVideoMessage);
    }

    /**
     * Same flow as sendImageMessage with ft 4. The result is reported as uploadProgress with
     * sendStatus 3 when offline and saved through getMessageStore.
     */
    private void uploadVideo(final VideoLocalMsg videoMsg) {
        getChatPool(5).execute(new ThreadUtils.TaskCallback<Object>() {
            @Override
            public Object doInBackground() throws RemoteException, JSONException {
                JSONObject object;
                // Unlike the image and voice senders, the stored message is built with
                // buildMessage and SdkCore's user id rather than the current chat id.
                WebSocketMessage message = JsCallbackUtils.buildMessage(JsonUtil.toJSON(videoMsg), "video_local",
                        SdkCore.getInstance().getUserId(), videoMsg.getClientFileId());

                final String clientFileId = videoMsg.getClientFileId();
                object = new JSONObject();
                object.put("functionName", "prepareUpload");
                object.put("value", JsonUtil.fromJson(JsonUtil.toJSON(videoMsg)));
                loadJSConnectionFun(object.toString());

                RequestUploadMsg requestMsg = new RequestUploadMsg();
                requestMsg.setEt(requestMsg.getEt());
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
     * Tries the host media loader first with 17005. If it does not open, storage, camera and
     * microphone are requested and the built-in camera opens for 17021 with the upload size cap, 5
     * MiB when unset.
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

    /**
     * ACTION_VIEW on a tel Uri shows the dialer with the number filled in. Nothing is dialled
     * automatically, and no call permission is needed.
     */
    private void dialPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * The mailto Uri is passed as it is. A missing email app is caught and logged.
     */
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
     * With storage permission, DownloadService starts for the file id and message type. Otherwise
     * permission is requested and the call repeated on grant.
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
     * Marks every stored file message with this clientFileId as loadStatus 3 (cancelled) and
     * cancels its download; runs on the executor.
     */
    private void cancelFileDownload(final String fileId) {
        executorProvider.getExecutor().execute(new Runnable() {
            @Override
            public void run() {

                for (WebSocketMessage socketMessage : SdkCore.getInstance().getMessageStore()
                        .getWebSocketMessagesBySyncInClientFileId(fileId)) {
                    // Parsed as FileLocalMsg so that loadStatus and remoteFileUrl can be reached.
                    // Messages whose id differs from the lookup key are skipped.
                    LocalMsg localMsg = JsonUtil.toBean(socketMessage.getData(), FileLocalMsg.class);
                    if (!localMsg.getClientFileId().equals(fileId)) {
                        continue;
                    }
                    if (localMsg.msgType == 2) {
                        FileLocalMsg fileLocalMsg = (FileLocalMsg) localMsg;
                        fileLocalMsg.loadStatus = 3;
                        socketMessage.setData(JsonUtil.toJSON(fileLocalMsg));
                        SdkCore.getInstance().getMessageStore().saveBySync(socketMessage);
                        FileDownloader.with(EChatChatActivity.this).cancel(fileLocalMsg.remoteFileUrl);
                    }
                }
            }
        });
    }

    /**
     * Used for menu item id 2: stops loading, clears history, form data and cache, then reloads.
     */
    private void reloadWebView() {
        getWebView().stopLoading();
        getWebView().clearHistory();
        getWebView().clearFormData();
        getWebView().clearCache(true);
        getWebView().reload();
    }

    /**
     * On the chatReady path the page is told EchatActiveOffline first. A full-screen video may
     * then consume the press; otherwise the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if (chatReady) {
            callJs("EchatActiveOffline", null);
        }
        try {
            if (JZVideoPlayer.backPress()) {
                return;
            }
        } catch (Exception | NoClassDefFoundError ignore) {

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

    /**
     * The close item does not finish the activity; it sends closeChat to the page. Item 22 logs
     * the pending JobScheduler jobs from Lollipop on.
     */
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
        return true;
    }

    private boolean hasStoragePermission() {
        return PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Queues a system download into the public Downloads folder, named by URLUtil.guessFileName
     * from the URL, Content-Disposition and MIME type. Its id is not kept, so its completion may
     * open the file.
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
        // 3 is NETWORK_MOBILE | NETWORK_WIFI, allowing either network.
        request.setAllowedNetworkTypes(3);
        String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(I18nUtils.getInstance(this).getString("downloading") + ": " + fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    /**
     * Same kind of request, saved into DCIM under the given name. Its id goes into downloadIds, so
     * completion shows saveSuccess instead of opening the file.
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
     * Looks up the finished download by id and opens its local Uri with the recorded MIME type,
     * only when the status is successful.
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

    /**
     * A file Uri is converted to a FileProvider content Uri under the package name plus
     * .echatprovider, because from API 24 file Uris cannot be passed to other apps. A missing
     * viewer shows openFail.
     */
    private void openFileUri(Context context, Uri uri, String mimeType) {
        if (null == uri) {
            return;
        }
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
            ToastUtils.showLong(I18nUtils.getInstance(context).getString("openFail"));
        }
    }

    /**
     * Can be called from the bridge and worker threads because the update is posted to the
     * handler. The text goes to the custom titleView.
     */
    public void setTitle(final String title) {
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
     * True only when SdkCore has unread records and the unread mark is 0 or 1; any other mark
     * counts as no unread messages.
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
     * chatHandled is true for SdkCore chat statuses 2, 4, 6, 7, 8, 9, 10, 11 and 15, and false for
     * all others, such as 5 or 13.
     */
    @Override
    public void checkChatStatus() {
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

    /**
     * The result comes from SdkCore.isConnected() alone.
     */
    private boolean isChatConnected() {
        Looper.myLooper();
        Looper.getMainLooper();
        return SdkCore.getInstance().isConnected();
    }

    /**
     * Probes the microphone: opens an 8 kHz mono 16-bit recorder, starts it and reads 640 bytes.
     * At 8000 samples a second and 2 bytes each, that is 16000 bytes a second, so 640 bytes is 40
     * ms of audio. Failing to start, a non-recording state or an empty read means no. The recorder
     * is released on every path.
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

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {

    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onMessage(String msg) {

    }

    private Activity getActivityContext() {
        return this;
    }

    /**
     * Canonical paths resolve .. and symbolic links. The base gets a trailing separator, so a base
     * ending in /Download does not accept a file under a sibling folder such as /DownloadX. Any IO
     * error counts as outside.
     */
    private static boolean isInsideFolder(String baseDir, File file) {
        try {
            String base = new File(baseDir, ".").getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}
