/*
 * Hosts a customer-service chat page in a WebView and keeps it alive in the background rather than
 * destroying it. On create and on each new intent, an optional goods link from the intent extra is
 * copied to the clipboard. loadUrl then picks a language-specific chat address; for logged-in
 * users it first fetches metadata from EchatApi, appends it, and switches to the VIP address when
 * lineType is 1. The page reports back through the EchatJsBridge interface, which sets isEnd when
 * the chat closes. isEnd decides whether back finishes the activity or only hides the task, and
 * whether a new intent reloads the page. File picks requested by the page go out through
 * openFileChooser and return in onActivityResult, where large images are compressed before being
 * handed to the page.
 */
package com.telvatia.pelsavel.mine.other.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.EchatApi;
import com.telvatia.pelsavel.http.bean.echat.EchatBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.model.manager.GiveManager;
import com.telvatia.pelsavel.model.manager.webview.WebViewManager;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.ImageCompressUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.UriUtil;
import com.telvatia.pelsavel.util.UrlUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.view.NetLayout;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.echat.EchatMsgManager;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.ClipBoardUtil;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

/**
 * 在线客服
 */
@Deprecated
public class OnlineServiceActivity extends BaseSwipeBackActivity {
    private String rootUrl;
    private WebView webView;
    public static final String GOODSLINK = "GoodsLink";
    private ProgressBar progressBar;
    /**
     * Static, so it is shared by every instance: set true in onCreate and false in onDestroy, and
     * read through isOn() to ask whether the chat screen currently exists.
     */
    private static boolean isOn;
    private String goodsLink; // 商品链接
    /**
     * Set only by the JavaScript bridge when the chat reports an end status. While false, back
     * hides the task so the chat session survives. Once true, back finishes the activity and the
     * next onNewIntent reloads the page.
     */
    private boolean isEnd = false;

    private final static int FILECHOOSER_RESULTCODE = 1;

    /**
     * Pending callback from the page's file request. It is stored just before the picker starts
     * and cleared at the end of onActivityResult. It receives one Uri, or null for nothing picked.
     */
    private ValueCallback mUploadMessage;

    NetLayout<WebView> mNetLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOn = true;
        setContentView(R.layout.activity_online_service);
        initView();
        // rootUrl is only assigned at the end of initView, so initView must run before this call
        // or loadUrl would receive null.
        loadUrl(rootUrl);
    }

    public static boolean isOn() {
        return isOn;
    }

    @Override
    protected void onResume() {
        //客服界面是独立存在的一个页面，在该界面不能显示消息角标
        EchatMsgManager.clear();
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The existing instance is reused here, and the goods link is re-read from the new intent.
        // It can become null, which then stops the back handlers from clearing the clipboard.
        goodsLink = intent.getStringExtra(GOODSLINK);
        if (goodsLink != null && !"".equals(goodsLink)) {
            // 复制商品链接到系统粘贴板
            ClipBoardUtil.setClipBoardContent(goodsLink);
            ToastUtil.show(R.string.link_copied);
        }
        // Recomputed so a language change since the last load is picked up. It is only loaded when
        // the previous chat has ended; otherwise the live session is kept as it is.
        rootUrl = getUrl();
        //原来客服是关闭了的，后面又重新进去，就要重新获取地址了
        if (isEnd) {
            isEnd = false;
            loadUrl(rootUrl);
        }
    }

    @Override
    protected void onDestroy() {
        isOn = false;
        super.onDestroy();
        EchatMsgManager.clear();
    }

    /**
     * 初始化view
     */
    private void initView() {
        findViewById(R.id.img_reload).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the field at click time, so it picks up any rootUrl replaced in
                // onNewIntent.
                loadUrl(rootUrl);
            }
        });

        mNetLayout = findViewById(R.id.layout_net);
        mNetLayout.setNetOperation(new NetLayout.INet() {
            @Override
            public void reLoad() {
                loadUrl(rootUrl);
            }
        });

        progressBar = (ProgressBar) findViewById(R.id.online_service_progressbar);
        // The WebView is the content view inside NetLayout, which switches between loading, result
        // and network-error states around it.
        webView = mNetLayout.getContent();
        goodsLink = getIntent().getStringExtra(GOODSLINK);
        if (goodsLink != null && !"".equals(goodsLink)) {
            // 复制商品链接到系统粘贴板
            ClipBoardUtil.setClipBoardContent(goodsLink);
            ToastUtil.show(R.string.link_copied);
        }

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (goodsLink != null && !"".equals(goodsLink)) {
                    // 清空系统粘贴板
                    ClipBoardUtil.clearClipBoardContent();
                }
                if (isEnd) {
                    finish();
                } else {
                    // moveTaskToBack(true) sends the whole task to the background without
                    // destroying this activity, so an unfinished chat keeps its page and session.
                    moveTaskToBack(true);
                }
            }
        });

        initWebView();
        // Assigned after initWebView; onCreate depends on this running before its loadUrl call.
        rootUrl = getUrl();
    }

    /**
     * Returns the mobile chat page. The Chinese and non-Chinese variants differ only in their
     * echatTag and lan query values.
     */
    private String getUrl() {
        if (LanguageManager.isChinese()) {
            return "https://es.landaria.com/visitor/mobile/chat.html?companyId=84&echatTag=cn&lan=zh";
        } else {
            return "https://es.landaria.com/visitor/mobile/chat.html?companyId=84&echatTag=en&lan=en";
        }
    }

    /**
     * Returns the pc chat page with VIP tags, chosen by loadUrl only when the server reports
     * lineType 1.
     */
    private String getVipUrl() {
        if (LanguageManager.isChinese()) {
            return "https://es.landaria.com/visitor/pc/chat.html?companyId=84&echatTag=vip&lan=zh";
        } else {
            return "https://es.landaria.com/visitor/pc/chat.html?companyId=84&echatTag=vipen&lan=en";
        }
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        WebViewManager.config(webView);

        webView.setWebViewClient(new CommonWebViewClient(this) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded inside this same WebView before deferring to the base
                // client's return value.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                PridalixLog.e("onLoadResource : " + url);
                // Each resource URL the page requests is inspected. Any URL containing "spuCode"
                // anywhere is parsed as query parameters. For example, ...?spuCode=A1&staffName=Bo
                // yields spuCode "A1" and staffName "Bo", which are passed to GiveManager.getSku
                // with an empty string and TYPE_CUSTOMER.
                if (url != null && url.contains("spuCode")) {
                    Map<String, String> params = UrlUtil.getParams(url);
                    final String starf = params.get("staffName");
                    final String spuCode = params.get("spuCode");
                    if (!StringUtil.isEmpty(spuCode)) {
                        // The call is posted to the UI thread and skipped once the activity is
                        // finishing, so no product prompt is started for a closing screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                GiveManager.getSku(OnlineServiceActivity.this, spuCode, starf, "", GiveManager.TipType.TYPE_CUSTOMER);
                            }
                        });
                    }
                }
                super.onLoadResource(view, url);
            }
        });

        webView.setWebChromeClient(new CommonWebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback uploadMsg, String acceptType, String capture) {
                // Without storage permission it asks for it and returns without storing uploadMsg,
                // so the user has to start the pick again after granting.
                if (!hasStoragePermission()) {
                    getStoragePermission();
                    return;
                }
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // The picker always filters to images; the acceptType and capture arguments are
                // not used here.
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> finalFilePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                if (!hasStoragePermission()) {
                    getStoragePermission();
                    // Returning false without touching finalFilePathCallback means nothing is
                    // pending for this request.
                    return false;
                }
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < acceptTypes.length; i++) {
                    if (acceptTypes[i] != null && acceptTypes[i].length() != 0) {
                        sb.append(acceptTypes[i] + ";");
                    }
                }
                String acceptType = sb.toString();
                if (StringUtil.isEmpty(acceptType)) {
                    acceptType = "*/*";
                }
                // Adapts the single-Uri callback to the Uri[] one the WebView expects: null stays
                // null (nothing picked), otherwise a one-element array is passed.
                openFileChooser(new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri uri) {
                        Uri[] uris = null;
                        if (uri != null) {
                            uris = new Uri[]{uri};
                        }
                        finalFilePathCallback.onReceiveValue(uris);
                    }
                }, acceptType, "filesystem");
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; below that it is shown with the current value. This
                // overlaps the visibility set in onPageStarted and onPageFinished.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        // Exposes callEchatNative to the page's JavaScript under the name EchatJsBridge. Methods
        // marked @JavascriptInterface are invoked on a WebView background thread, not the UI
        // thread.
        webView.addJavascriptInterface(new EchatJavaScriptInterface(), "EchatJsBridge");
    }

    /**
     * The parameter shadows the field; every caller passes the field. With data.metaData "m1",
     * lineType 1 loads getVipUrl() + "&metaData=m1" and any other lineType loads rootUrl +
     * "&metaData=m1". A user who is not logged in gets rootUrl with no metaData. metaData is
     * appended exactly as received.
     */
    private void loadUrl(final String rootUrl) {
        mNetLayout.showLoading();
        if (LoginManager.isLogin()) {
            //先获取id信息，先这样处理
            EchatApi.getUrlData(new HttpBaseResponseCallback<EchatBean>() {
                @Override
                public void onSuccess(EchatBean data) {
                    String url;
                    //1代表是vip用户，1以外的都认为是普通用户
                    if (data.lineType == 1) {
                        url = getVipUrl() + "&metaData=" + data.metaData;
                    } else {
                        url = rootUrl + "&metaData=" + data.metaData;
                    }
                    mNetLayout.showResult();
                    webView.loadUrl(url);
                }

                @Override
                public void onError(String errorMsg, int errorCode) {
                    ToastUtil.show(errorMsg);
                    // The error state lets the user retry through NetLayout's reLoad, which calls
                    // loadUrl again with the current rootUrl.
                    mNetLayout.showNetError();
                }
            }, OnlineServiceActivity.class);
        } else {
            mNetLayout.showResult();
            webView.loadUrl(rootUrl);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the chat is not ended, the back key behaves like the back button: it clears the
        // clipboard if a goods link was copied, hides the task and consumes the event. After the
        // end, default back handling applies.
        if (!isEnd && keyCode == KeyEvent.KEYCODE_BACK) {
            if (goodsLink != null && !"".equals(goodsLink)) {
                // 清空系统粘贴板
                ClipBoardUtil.clearClipBoardContent();
            }
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            try {
                // Without a pending callback, the result is ignored.
                if (null == mUploadMessage) return;
                Uri mUrl = null;
                // A cancelled pick or missing data leaves mUrl null.
                if (intent != null && resultCode == RESULT_OK) {
                    mUrl = intent.getData();
                }

                String imgPath = UriUtil.getPath(this, mUrl);

                if (!StringUtil.isEmpty(imgPath)) {
                    long imgSize = FileUtil.getFileSize(imgPath);
                    // The threshold is 200 * 1024 = 204,800 bytes. Larger images are compressed to
                    // 720P, saved as a JPEG named by the current millisecond in the SD cache path,
                    // and that file's Uri is sent instead. Smaller files send the original Uri. An
                    // empty path sends null.
                    if (imgSize > 200 * 1024) {
                        Bitmap bitmap = ImageCompressUtil.compressImageTo720P(imgPath);
                        String photoPath = ImageConfig.getSdCachePath() + System.currentTimeMillis() + ".jpg";
                        BitmapUtil.saveBitmapToFile(bitmap, photoPath);
                        FileUtil.getFileSize(photoPath);
                        mUrl = Uri.fromFile(new File(photoPath));
                        mUploadMessage.onReceiveValue(mUrl);
                    } else {
                        mUploadMessage.onReceiveValue(mUrl);
                    }
                } else {
                    mUploadMessage.onReceiveValue(null);
                }
            } catch (Exception e) {
                // Exceptions are reported and not rethrown; mUploadMessage is still cleared below.
                CrashReport.postCatchedException(e);
            }
            // Cleared so the next chooser request starts with no stale callback.
            mUploadMessage = null;
        }
    }

    @Override
    public String getTCEventString() {
        return "在线客服";
    }

    @Override
    public boolean isEnabledAppMsg() {
        return false;
    }

    @Override
    public boolean isEnabledPridaLixCommand() {
        return false;
    }

    /**
     * An inner (non-static) class, so it can read goodsLink, set isEnd and call finish() on this
     * activity.
     */
    public class EchatJavaScriptInterface {

        @JavascriptInterface
        public void callEchatNative(String msg) {
            try {
                // msg must be a JSON object with "functionName". If it is missing, getString
                // throws and the error is reported below. "chatStatus", "newMsg" and
                // "visitorEvaluate" are handled; any other name is ignored.
                JSONObject jsonObject = new JSONObject(msg);
                //功能函数
                String funcName = jsonObject.getString("functionName");
                if (StringUtil.isEmpty(funcName)) {
                    return;
                }
                if (funcName.equals("chatStatus")) {
                    //客服咨询状态
                    String status = jsonObject.optString("value");
                    // optString returns "" for an absent key, so only the two exact end statuses
                    // mark the chat as ended.
                    if (status != null && (status.equals("end-1-1") || status.equals("end-0-0"))) {
                        //结束客服了
                        if (goodsLink != null && !"".equals(goodsLink)) {
                            // 清空系统粘贴板
                            ClipBoardUtil.clearClipBoardContent();
                        }
                        isEnd = true;
                    }

                } else if (funcName.equals("newMsg")) {
                    //新消息
                    String msgId = jsonObject.optString("value");
                    //在最上层的页面上给出新消息提示
                    DdbBaseActivity baseActivity = GlobalApplication.getInstance().getLastActivity();
                    if (baseActivity != null) {
                        // An empty value shows the new_msg_tip string; otherwise the value itself
                        // is shown on the topmost activity, stamped with the current time.
                        baseActivity.showAppMsg(TextUtils.isEmpty(msgId) ? ResourceUtil.getString(R.string.new_msg_tip) : msgId, System.currentTimeMillis());
                    }
                } else if (funcName.equals("visitorEvaluate")) {
                    //关闭页面
                    finish();
                }
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }
    }
}
