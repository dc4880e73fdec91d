package com.landaria.echatsdk.ui.activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import com.landaria.echatsdk.IEChatConnectService;
import com.landaria.echatsdk.SdkConfig;
import com.landaria.echatsdk.core.SdkCore;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.SDKGlobeData;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.VoiceMessage;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.ui.base.EWebviewActivity;
import com.landaria.echatsdk.ui.interfaces.WebViewJavascriptBridge;
import com.landaria.echatsdk.ui.interfaces.WebviewBridgeCallback;
import com.landaria.echatsdk.utils.EChatUtils;
import com.landaria.echatsdk.utils.EncryptUtils;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.FileUtils;
import com.landaria.echatsdk.utils.JsonUtil;
import com.landaria.echatsdk.utils.LogUtils;
import com.landaria.echatsdk.utils.PathUtils;
import com.landaria.echatsdk.utils.ToastUtils;
import com.landaria.echatsdk.utils.privacy.ConnectionErrorManagerUtils;
import com.landaria.echatsdk.utils.privacy.ChatGroupIds;
import com.landaria.echatsdk.utils.privacy.FileDownloader;
import com.landaria.echatsdk.utils.privacy.I18nUtils;
import com.landaria.echatsdk.utils.privacy.JsCallbackUtils;

import java.io.File;
import java.io.IOException;
import org.json.JSONException;
import org.json.JSONObject;

public class EChatChatActivity extends EWebviewActivity implements ServiceConnection, WebviewBridgeCallback {
    public static final int DEFAULT_MODE = 1;
    public static final int DOWNLOAD_SAVE_MODE = 4;

    private static final int MSG_CHECK_CONNECT;

    private SdkMessageReceiver messageReceiver;
    private ExecutorProvider executorProvider;
    private UiHandler handler;
    private IEChatConnectService connectService;
    private String chatStatus;

    boolean cameraPending;

    private class DownloadCompleteReceiver2 extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);

                if (downloadIds.contains(downloadId)) {
                    downloadIds.remove(Long.valueOf(downloadId));
                    ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveSuccess"));
                } else if (downloadMode == 2) {
                    openDownloadedFile(EChatChatActivity.this.getBaseContext(), downloadId);
                }
            }
        }
    }

    class VideoDownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            Bundle bundle = intent.getExtras();
            if ("com.echat.chat.action.DOWNLOAD_VIDEO".equals(action)) {
                String videoUrl = bundle.getString("extra_video_url");
                String videoFileName = bundle.getString("extra_video_file_name");
                showDownloadDialog(EChatChatActivity.this, videoUrl, videoFileName);
            }
        }
    }

    private interface ResultCallback {
        void onSuccess(String result);

        void onFailure(String message);
    }

    /**
     * 设置frontend向native发消息时的action
     */
    class EChatBridge implements WebViewJavascriptBridge {

        private final WebviewBridgeCallback callback;

        @Override
        @JavascriptInterface
        public String callEchatNative(String messageStr) {
            LogUtils.iTag("EChat_UI", " get callEchatNative msg: " + messageStr);
            String valueMsg = "";
            String functionName = "";
            JSONObject msg = JsonUtil.fromJson(messageStr);
            try {
                functionName = msg.getString("functionName");
                if (msg.has("value")) {
                    valueMsg = msg.getString("value");
                }
            } catch (JSONException e) {
                LogUtils.eTag("EChat_UI", e);
            }
            switch (functionName) {
                case "getVisitorId": {
                    String callback = msg.optString("callback");
                    sendVisitorInfoToJs(callback);
                    break;
                }
                case "setVisitorId": {
                    JSONObject setValue = msg.optJSONObject("value");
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
                    JsCallbackUtils.notifyMessageStatus(valueMsg, 1);
                    break;
                case "newMsg":
                    callback.onNewMessage(valueMsg);
                    break;
                case "chatStaffInfo":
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
                    if (cameraPending) break;
                    cameraPending = true;
                    switch (valueMsg) {
                        case "camera":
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
                    JSONObject obj = JsonUtil.fromJson(valueMsg);
                    String type = obj.optString("type");
                    int requestType = obj.optInt("requestType");
                    boolean isSave = obj.optInt("isSave") == 1;
                    int maxNum = obj.optInt("maxNum");
                    String token = obj.optString("token");
                    String nonce = obj.optString("nonce");
                    if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(nonce)) {
                        WorkOrderToken workOrderToken = new WorkOrderToken(token, nonce);
                        SdkCore.getInstance().setWorkOrderToken(workOrderToken);
                    }
                    if (maxNum == 0) {
                        reportUploadError(0);
                        break;
                    }
                    switch (type) {
                        case "camera":
                        case "gallery":
                        case "all":
                            openMediaPicker(type, requestType, isSave, maxNum);
                            break;
                        default:
                            reportUploadError(0);
                    }

                    break;
                }
                case "dialog": {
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
                    callback.showToast(message);
                    break;
                }
                case "getNetworkType":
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
                    String serviceUrl = errorManagerUtils.getServiceUrl();
                    return serviceUrl;
                }
                case "destoryView": {
                    finishOnUiThread();
                    break;
                }
                case "downloadFileInWeb": {
                    JSONObject jsonObject = msg.optJSONObject("value");
                    String path = jsonObject.optString("value");
                    if (path.startsWith("http")) {
                        final String fileName = path.substring(path.lastIndexOf("attname=") + 8);
                        File defaultFile = new File(PathUtils.getExternalDownloadsPath(), fileName);
                        if (!isInsideFolder(PathUtils.getExternalDownloadsPath(), defaultFile)) {
                            ToastUtils.showShort(I18nUtils.getInstance(getBaseContext()).getString("saveFail"));
                            break;
                        }
                        if (defaultFile.exists()) {
                            FileUtils.delete(defaultFile);
                        }

                        final String finalPath = path;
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
                        if (defaultFile.exists() && defaultFile.length() == fileSize) {
                            JSONObject handleDownloadFile2 = new JSONObject();
                            handleDownloadFile2.put("functionName", "handleDownloadFile");
                            JSONObject result2 = new JSONObject();
                            result2.put("fileIdentity", fileIdentity);
                            result2.put("code", 0);
                            result2.put("message", "本地已存在");
                            result2.put("realFilePath", defaultFile.getAbsolutePath());
                            handleDownloadFile2.put("value", result2);
                            loadJSFun(handleDownloadFile2.toString());
                        } else {
                            Runnable task = new Runnable() {
                                @Override
                                public void run() {
                                    FileDownloader.getInstance(EChatChatActivity.this).download(
                                            fileUrl, //url
                                            saveFileName, //saveFileName
                                            PathUtils.getExternalDownloadsPath(), // savePath
                                            new FileDownloader.DownloadCallback<File>() {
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
                                                value.put("total", 2321313);
                                                value.put("current", 11112);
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
                    String title = msg.optString("value");
                    setTitle(title);
                    break;
                case "changeCloseBtnStatus":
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

    private class UiHandler extends Handler {
        private int mConnectRetries = 0;
        private int mPageReadyRetries = 0;
        private int delayMillis = 0;

        public UiHandler(Looper looper) {
            super(looper);
        }
    }
}
