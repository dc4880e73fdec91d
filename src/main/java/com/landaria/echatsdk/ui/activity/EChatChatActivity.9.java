package com.landaria.echatsdk.ui.activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.EchatMessage;
import com.landaria.echatsdk.model.MessageRules;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebViewJavascriptBridge;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.privacy.I18nUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {
    public static final int DEFAULT_MODE = 1;

    public static final int DOWNLOAD_SAVE_MODE = 4;
    private static final int MSG_CONNECT = 1;
    private final static String TAG = "EChat_UI";

    private int lastActionCode;
    private UiHandler handler;
    private IEChatConnectService connectService;
    private boolean pageReady;
    private boolean chatRestarted;
    boolean cameraPending;
    private ExecutorProvider executorProvider;
    protected LinearLayout bottomLayout;

    class EChatBridge implements WebViewJavascriptBridge {

        private final WebviewBridgeCallback callback;

        @Override
        @JavascriptInterface
        public boolean callEchatNativeConnect(String arg) {
            LogUtils.iTag(TAG, "get callEchatNativeConnect msg：" + arg);
            JSONObject argJson = JsonUtil.fromJson(arg);
            String functionName = "";
            try {
                functionName = argJson.getString("functionName");
            } catch (JSONException e) {
                LogUtils.eTag(TAG, e);
            }

            // A missing or unreadable "functionName" leaves the empty string, which matches no
            // case and falls to default, so the call still returns true.
            switch (functionName) {
                // 页面加载就绪，等待下一步数据参数
                case "pageReady":
                    pageReady = true;
                    // Sends MSG_CONNECT only when none is queued, so repeated pageReady calls
                    // collapse into one pending connect.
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
                    try {
                        // Any missing level (value, history or data) makes optJSONObject return
                        // null and the next call throws, which the catch below only logs, leaving
                        // the stored rules unchanged.
                        JSONArray history = argJson.optJSONObject("value").optJSONObject("history").optJSONArray("data");
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("history", history);
                        if (!TextUtils.isEmpty(jsonObject.toString())) {
                            MessageRules messageRules = JsonUtil.toBean(jsonObject.toString(), MessageRules.class);
                            // Only the history part of the active rules is replaced; every other
                            // field of the stored MessageRules is kept.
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
                    callback.onChatAction("restartChat");
                    // The chat flag is cleared and the core state reset before chatRestarted is
                    // set and the title bar is redrawn, so updateTitleBar sees the restarted
                    // state.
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
                    String content = "";
                    try {
                        content = argJson.getString("value");
                    } catch (JSONException e) {
                        LogUtils.eTag(TAG, e);
                    }
                    // An empty or missing "value" sends nothing.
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
                    try {
                        String loginArg = argJson.getString("value");
                        // This is the only case whose return value comes from the service; if it
                        // throws, the page receives false.
                        return connectService.login(loginArg);
                    } catch (Exception e) {
                        LogUtils.iTag(TAG, " regist 109 fail:", e);
                        return false;
                    }

                // 断开连接
                case "disconnect":
                    try {
                        connectService.resume();
                    } catch (Exception e) {
                        LogUtils.e(TAG, "disconnect WebSocket fail: ", e);
                    }
                    break;
                //加载更多历史记录，缺少的参数按 null 传递
                case "loadPreHistory":
                    // Both stay null unless read; if "baseTalkId" is read but "talkType" throws,
                    // bindUser gets a real talkId and a null talkType.
                    String talkId = null;
                    String talkType = null;
                    try {
                        JSONObject value = argJson.getJSONObject("value");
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
                        connectService.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //移除loading
                case "removeLoading":
                    callback.onLoadingEvent("stop");
                    break;
                //获取未读消息
                case "getUnReadMessage":
                    try {
                        connectService.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "resendFile":
                    try {
                        String talkIdEx = argJson.getString("value");
                        connectService.subscribe(talkIdEx);
                    } catch (Exception e) {
                        // 忽略
                    }
                    break;
                case "downloadFile":
                    // A missing "value" or "identityKey" skips the download call; the exception is
                    // swallowed.
                    JSONObject value = null;
                    try {
                        value = argJson.getJSONObject("value");
                        String identity = value.getString("identityKey");
                        // optInt yields 0 when the key is missing or not numeric, so absent
                        // "downloadType" or "isNeedOpen" pass 0.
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
                        retryFileDownload(identityKey);
                    } catch (JSONException e) {
                        // 忽略
                    }
                    break;
                default:
                    break;
            }
            // Every case except registChatAction ends here, so the page receives true even when
            // the service call failed.
            return true;
        }
    }

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and any action other than a finished DownloadManager download.
            if (intent != null && android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                // -1 is the fallback when the intent carries no download id.
                long downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
                if (downloadIds.contains(downloadId)) { // 只处理本页面发起的下载
                    // Removing the id ensures a repeated broadcast for the same download does not
                    // show the toast twice; Long.valueOf forces remove(Object) rather than
                    // remove(int index).
                    downloadIds.remove(Long.valueOf(downloadId));
                    ToastUtils.showShort(I18nUtils.getInstance(EChatChatActivity.this.getBaseContext()).getString("saveSuccess"));
                } else {
                    // Downloads not started by this page are handed to onSystemDownloadComplete
                    // only when downloadMode is 2.
                    if (downloadMode == 2) {
                        onSystemDownloadComplete(getBaseContext(), downloadId);
                    }
                }
            }
        }
    }

    private interface JsCallback {
        void onSuccess(String data);

        void onFailure(String msg);
    }
}
