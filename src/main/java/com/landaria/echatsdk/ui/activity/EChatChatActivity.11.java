package com.landaria.echatsdk.ui.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.webkit.WebSettings;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.core.ChatCoreService;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.base.WebViewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.ThreadUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

/**
 * Chat screen hosted in a web view; it binds the connection service and drives connect, reload and
 * parameter hand-off through UiHandler messages, all posted to this activity's handler.
 */
public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    private static volatile int activeActivityId;

    private boolean networkConnected;

    private boolean h5UpdateReady;
    private boolean audioPlaying = false;
    private boolean isChooserShowing;
    boolean cameraPending;
    boolean permissionPending;
    private boolean chatFailed = false;
    private boolean cacheUpdated;
    private boolean chatReady = false;

    private float animationValue;

    private UiHandler handler;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraConfig;
    private IEChatConnectService connectService;

    private static final int MSG_RELOAD;
    private static final int MSG_CONNECT;
    private static final int MSG_NETWORK_DISCONNECTED;
    private static final int MSG_ACTIVITY_START_CONNECT;
    private static final int MSG_CHAT_READY;
    private static final int MSG_CHECK_CONNECT;
    private static final int MSG_CACHE_CHECK;
    private static final int MSG_CANCEL_CHECK;
    private static final int MSG_H5_UPDATE_CHECK;

    private boolean chatHandled;

    public static final int DEFAULT_MODE = 1;
    public static final int DOWNLOAD_SAVE_MODE = 4;

    private int cacheMode;

    private boolean pageReady;
    private boolean canSend = false;

    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle extras = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String videoUrl = extras.getString("extra_video_url");
                String fileName = extras.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, videoUrl, fileName);
            }
        }
    }

    private class UiHandler extends Handler {
        private int mConnectRetries = 0;
        private int mPageReadyRetries = 0;
        private int delayMillis = 0;

        @Override
        public void handleMessage(Message msg) {
            // The H5 update check polls every 100 ms until h5UpdateReady is set. The page is
            // reloaded only when cacheUpdated is also true. The cache is bypassed for that one
            // reload and then set back to default.
            if (msg.what == MSG_H5_UPDATE_CHECK) {
                if (h5UpdateReady) {
                    if (cacheUpdated) {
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
                // Each check loop stops as soon as chatReady is true. Pending messages of that
                // kind then do nothing.
                if (chatReady) return;
                LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY Num. " + this.mPageReadyRetries + " check");
                // The message is removed before it is re-posted, so only one MSG_RELOAD is ever
                // pending from this path.
                handler.removeMessages(MSG_RELOAD);
                checkChatStatus();
                LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY isChatSuccessful = " + chatHandled);
                if (chatHandled) {
                    LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY isPageReady = " + pageReady);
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
                        // After about 5 one-second checks without pageReady, the reload dialog is
                        // shown with cacheMode 2. Checking then keeps going every second, and the
                        // counter is not reset on this branch.
                        if (mPageReadyRetries == 5) {
                            LogUtils.iTag("EChat_UI", " WEBVIEW_CHECK_PAGE_READY check time > 5s, show network error");
                            cacheMode = 2;
                            if (isShowProgressDialog()) {
                                dismissProgressDialog();
                            }
                            if (!isShowAlertDialog()) {
                                showReloadDialog();
                            }
                        }
                        handler.sendEmptyMessageDelayed(MSG_RELOAD, 1000);
                        mPageReadyRetries++;
                    }
                } else {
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
                if (chatReady) return;
                handler.removeMessages(MSG_CHECK_CONNECT);
                checkChatStatus();
                if (chatHandled) {
                    delayMillis = 0;
                    dismissProgressDialog();
                    handler.sendEmptyMessage(MSG_CANCEL_CHECK);
                } else {
                    // delayMillis counts tries here, not milliseconds. More than 5 one-second
                    // checks without chatHandled shows the reload dialog.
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
                if (chatReady) return;
                handler.removeMessages(MSG_RELOAD);
                handler.removeMessages(MSG_CONNECT);
                mConnectRetries = 0;
                dismissProgressDialog();
                dismissAlertDialog();
            } else if (msg.what == MSG_CONNECT) {
                if (chatReady) return;
                if (!networkConnected) return;
                LogUtils.iTag("EChat_UI", "HTML5_PAGE_READY ----- start");
                // A pending page-ready check is dropped, along with its alert, so it does not race
                // the connection check that starts here.
                if (handler.hasMessages(MSG_RELOAD)) {
                    handler.removeMessages(MSG_RELOAD);
                    dismissAlertDialog();
                }
                handler.removeMessages(MSG_CONNECT);
                // The service may not be bound yet, so this waits 50 ms and tries again until
                // connectService is set.
                if (connectService == null) {
                    handler.sendEmptyMessageDelayed(MSG_CONNECT, 50);
                    return;
                }
                // Runs the connection check off the UI thread. Each retry is re-posted as
                // MSG_CONNECT 200 ms later, and mConnectRetries caps this at 25 tries, about 5
                // seconds, before the fail dialog shows.
                getChatPool(10).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() {
                        boolean isChatConnect = isChatConnected();
                        boolean isStopRetryConnect = SdkCore.getInstance().isStopRetryConnect();
                        // When the chat reports connected but the socket status is outside the
                        // listed set, the page is still shown as connecting. Unread messages end
                        // the wait early; otherwise polling goes on until the retry cap.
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
                                    // Below 25 the check re-posts itself and returns. On the 25th
                                    // failed check the counter resets and chatFailed is set before
                                    // the fail dialog is shown.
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
                                                    // Cancel closes the screen and asks the core service
                                                    // to disconnect 500 ms later instead of at once.
                                                    ChatCoreService.getInstance().disconnectDelayed(500L);
                                                    EChatChatActivity.this.finish();
                                                }

                                                @Override
                                                public void confirm() {
                                                    // Retry clears chatFailed and restarts polling from
                                                    // the handler. mConnectRetries was already reset to
                                                    // 0, so a fresh set of 25 tries is available.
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
                                // The socket is usable but the page has not reported ready. The
                                // check is re-queued in 100 ms, and only when none is already
                                // pending, so repeated checks do not stack up.
                                if (!pageReady) {
                                    if (!handler.hasMessages(MSG_CONNECT)) {
                                        handler.sendEmptyMessageDelayed(MSG_CONNECT, 100);
                                    }
                                    return null;
                                }
                                disconnectService();
                                dismissProgressDialog();
                                updateTitleBar();
                                mConnectRetries = 0;
                            }
                        } else {
                            LogUtils.iTag("EChat_UI",
                                    "EChat_UI HTML5_PAGE_READY WebSocket not connect/maybe reconnect");
                            LogUtils.iTag("EChat_UI",
                                    "EChat_UI HTML5_PAGE_READY  ----> isStopRetryConnect ：" + isStopRetryConnect);
                            // Status 9 is handled first, before the unread check, so the service
                            // is released and the title bar updated no matter whether unread
                            // messages exist.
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
                                SdkCore.getInstance().setHandshakeMessage((String) null);
                                return null;
                            } else {
                                LogUtils.iTag("EChat_UI",
                                        "EChat_UI HTML5_PAGE_READY ----> had not unread, is need connect? ");
                                // When the core has stopped retrying, the retry dialog shows at
                                // once, with no 200 ms polling.
                                if (!isStopRetryConnect) {
                                    LogUtils.iTag("EChat_UI",
                                            "EChat_UI HTML5_PAGE_READY ----> isStopRetryConnect:" + SdkCore.getInstance().getConnectStatus());
                                    // Statuses 9, 10, 11, 12 and 15 all end polling the same way:
                                    // the service is released and the dialogs are closed without
                                    // showing an error.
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
                // Waits in 50 ms steps while canSend is set or the service is unbound. The stop
                // call below runs only when the chat is not connected.
                if (canSend || connectService == null) {
                    LogUtils.iTag("EChat_UI", "ACTIVITY_START_CONNECT no Param or Service no connect");
                    handler.sendEmptyMessageDelayed(MSG_ACTIVITY_START_CONNECT, 50);
                    return;
                }
                getChatPool(9).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() throws RemoteException {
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
                // Parameters go to the core's config when the socket is disconnected. When it is
                // connected, they are pushed as an update and init is called only if the update
                // reports a change. Either way chatParamConfig is cleared afterwards, so it is
                // used only once.
                handler.removeMessages(MSG_CHAT_READY);
                if (connectService == null) {
                    handler.sendEmptyMessageDelayed(MSG_CHAT_READY, 50);
                    return;
                }
                getChatPool(8).execute(new ThreadUtils.TaskCallback<Object>() {
                    @Override
                    public Object doInBackground() {
                        if (!isChatConnected()) {
                            LogUtils.iTag("EChat_UI", "ChatParamConfig : websocks no connect, setting ");
                            //判断是否连接，如果连接状态下，不设置，改为发送params
                            SdkCore.getInstance().setChatParamConfig(chatParamConfig);
                            SdkCore.getInstance().setExtraParamConfig(extraConfig);
                        } else {
                            LogUtils.iTag("EChat_UI", "ChatParamConfig : send new visevt");
                            SdkCore.getInstance().setVisEvt(chatParamConfig.getVisEvt());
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

    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                return;
            }
            // A download id found in downloadIds was a save request, so only a toast is shown and
            // the id is removed. Any other id opens the file, but only when downloadMode is 2. If
            // the extra is missing, the id is -1.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            if (downloadIds.contains(downloadId)) {
                downloadIds.remove(Long.valueOf(downloadId));
                ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this.getBaseContext()).getString("saveSuccess"));
            } else if (downloadMode == 2) {
                openDownloadedFile(EChatChatActivity.this.getBaseContext(), downloadId);
            }

        }
    }

    private interface JsCallback {
        void onSuccess(String result);

        void onFailure(String message);
    }
}
