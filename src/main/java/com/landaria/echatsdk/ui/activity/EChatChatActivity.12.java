package com.landaria.echatsdk.ui.activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.core.MessageReceiver;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {

    public final static int DOWNLOAD_SAVE_MODE = 4;

    private UiHandler handler;
    private boolean chatFailed;
    private boolean chatHandled;
    boolean cameraPending;
    private IEChatConnectService connectService;

    private static final int MSG_RELOAD = 1;

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (null != intent) {
                final String action = intent.getAction();
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    // A missing extra yields -1, which is then looked up like any other id.
                    long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    // Only ids recorded in downloadIds get the save toast, and each id is removed
                    // once it is handled. A second completion event for the same id falls through
                    // to the downloadMode check.
                    if (downloadIds.contains(downloadId)) {
                        downloadIds.remove(downloadId);
                        ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                    } else if (EChatChatActivity.downloadMode == 2) {
                        openDownloadedFile(getBaseContext(), downloadId);
                    }
                }
            }
        }
    }

    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String action = intent.getAction();
            final Bundle data = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                // This assumes the broadcast carries extras. A null bundle here throws.
                String url = data.getString("extra_video_url");
                String fileName = data.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, url, fileName);
            }
        }
    }

    private class SdkMessageReceiver extends MessageReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
        }

        @Override
        protected void onMessage2(final String message, final String info) {
            // Callbacks may arrive off the UI thread, so work on the WebView is posted through the
            // handler.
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
                    // When the message does not parse as a map, it is passed to the page as a
                    // plain string under "value". Otherwise its parsed JSON form is embedded.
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
            if ("close_chat".equals(type)) {
                LogUtils.iTag("EChat_UI", "handleSDKNative: global disconnect");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A failure to resume the service must not prevent closing, so it is
                            // caught and the activity finishes regardless.
                            connectService.resume();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        finish();
                    }
                });
            } else if ("close_dialog_handle_chat_success".equals(type)) {
                // Dialogs are dismissed and a reload is queued only after an earlier failure.
                // chatHandled is set on success whether or not a failure occurred.
                if (chatFailed) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                            dismissAlertDialog();
                        }
                    });
                    // The reload message is queued after the dismiss runnable on the same handler,
                    // so the dialogs close before the reload is handled.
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

    private interface JsCallback {
        void onSuccess(String value);

        void onFailure(String value);
    }
}
