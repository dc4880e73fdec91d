/*
 * Hosts a MyWebView inside an inflated layout and wraps it in internal client subclasses that add
 * a progress bar, a Chinese/English translate toggle, local resource substitution, cookie refresh
 * and app scheme handling, then forward each event to the optional caller-supplied WebViewClient
 * and WebChromeClient. Navigation runs through shouldOverrideUrlLoading: photo-viewer links first,
 * then BaseApplication's scheme handler, and otherwise the URL is recorded and its cookie
 * refreshed. File uploads are split in two steps: the chrome client stores the page's pending
 * callback in mUploadMessage and asks WebViewCallback.requestPhoto, and the host must later hand
 * the chosen path to onPictureResult. Page script reaches the view through the "pridalix" bridge,
 * whose commonH5Click opens a share dialog or saves a base64 image.
 */
package com.telvatia.module.core.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.ImageCompressUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.BitmapUtil;
import com.telvatia.pelsavel.util.android.PhotoUtils;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.ui.webview.CommonWebChromeClient;
import com.telvatia.module.core.ui.webview.CommonWebViewClient;
import com.telvatia.module.core.utils.WebViewConfigManager;
import com.pridalix.widget.touch.TouchMoveView;
import com.pridalix.widget.webview.MyWebView;
import com.pridalix.widget.webview.TranslateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PridalixWebView extends RelativeLayout {
    private MyWebView mWebView;
    /**
     * Caller's client; the internal client reads it at every event, so it can be set or replaced
     * at any time after construction.
     */
    private WebViewClient mWebViewClient;
    private WebChromeClient mWebChromeClient;
    /**
     * Pending upload callback from the page, held between the file-chooser request and
     * onPictureResult; a new chooser request overwrites any earlier one.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Last URL loaded through this view, passed to the scheme handler as context; javascript:
     * loads leave it unchanged and loadHtmlCode sets it to null.
     */
    private String mCurrentUrl;
    private ProgressBar mPrgressBar;
    private TextView mTranslateTV;
    private TouchMoveView mTouchView;
    /**
     * True while the page is shown untranslated; each page start resets it, and the toggle label
     * names the language a tap switches to.
     */
    private boolean isChinese = true;
    private boolean enableTranslate = true;
    private Context mContext;
    private boolean refreshCookie = true;
    private WebViewCallback mWebViewCallback;
    public RelativeLayout mWebViewContainerView;
    private boolean isShowProgressBar = true;
    private WebViewClickCallBack webViewClickCallBack;
    private WebViewLoadFinishedCallBack webViewLoadFinishedCallBack;
    /**
     * Image URLs for the showphoto viewer; it is passed on as an ArrayList, so the list set here
     * must be one.
     */
    private List<String> pictureDataList;

    public PridalixWebView(Context context) {
        this(context, null);
    }

    public PridalixWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PridalixWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setRefreshCookie(boolean refreshCookie) {
        this.refreshCookie = refreshCookie;
    }

    public void setWebViewClient(WebViewClient webViewClient) {
        this.mWebViewClient = webViewClient;
    }

    public void setWebChromeClient(WebChromeClient webChromeClient) {
        this.mWebChromeClient = webChromeClient;
    }

    public String getCurrentUrl() {
        return mCurrentUrl;
    }

    public void setCurrentUrl(String mCurrentUrl) {
        this.mCurrentUrl = mCurrentUrl;
    }

    public void setTranslateEnable(boolean enable) {
        this.enableTranslate = enable;
    }

    public void setWebViewClickCallBack(WebViewClickCallBack webViewClickCallBack) {
        this.webViewClickCallBack = webViewClickCallBack;
    }

    /**
     * Despite sharing a name with the click setter, this overload stores the listener called at
     * the end of onPageFinished.
     */
    public void setWebViewClickCallBack(WebViewLoadFinishedCallBack webViewLoadFinishedCallBack) {
        this.webViewLoadFinishedCallBack = webViewLoadFinishedCallBack;
    }

    private void init(Context context) {
        mContext = context;
        View.inflate(getContext(), R.layout.layout_super_webview, this);
        mWebView = new MyWebView(getContext());
        mWebViewContainerView = (RelativeLayout) findViewById(R.id.rl_webview_container);
        mWebViewContainerView.addView(mWebView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPrgressBar = (ProgressBar) findViewById(R.id.progress_bar);
        mTranslateTV = (TextView) findViewById(R.id.tv_translate);
        mTouchView = (TouchMoveView) findViewById(R.id.rl_translate);
        mTouchView.setType(2, 0);

        // Exposes WebViewInterface to page script under the name pridalix, so a page calls
        // pridalix.commonH5Click with a JSON string.
        mWebView.addJavascriptInterface(new WebViewInterface(), "pridalix");

        initWebView();
        //绑定OnClickListener
        mTouchView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap runs the opposite translation script and flips the flag; while the page
                // is Chinese the label reads "En", after translation it reads "中".
                if (isChinese) {
                    isChinese = false;
                    mWebView.loadUrl(TranslateUtil.getToENJs());
                } else {
                    isChinese = true;
                    mWebView.loadUrl(TranslateUtil.getToCNJs());
                }
                mTranslateTV.setText(isChinese ? "En" : "中");
            }
        });
        mTranslateTV.setText(isChinese ? "En" : "中");
        // Stays hidden until a page finishes loading with translation enabled.
        mTouchView.setVisibility(GONE);
    }

    public void translateToEn() {
        mWebView.loadUrl(TranslateUtil.getToENJs());
    }

    /**
     * Whatever the argument, the bar is hidden now; the flag only decides whether later page
     * starts and progress updates may show it again.
     */
    public void isShowProgressBar(boolean isShowProgressBar) {
        this.isShowProgressBar = isShowProgressBar;
        mPrgressBar.setVisibility(View.GONE);
    }

    public void setPictureList(List<String> list) {
        this.pictureDataList = list;
    }

    /**
     * getContext() is cast to Activity here and in shouldOverrideUrlLoading, so the view must be
     * created with an Activity context.
     */
    private void initWebView() {
        WebViewConfigManager.config(mWebView);
        mWebView.setWebViewClient(new CommonWebViewClient((Activity) getContext()) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (isShowProgressBar) {
                    mPrgressBar.setVisibility(VISIBLE);
                }
                if (mWebViewClient != null) {
                    mWebViewClient.onPageStarted(view, url, favicon);
                }
                // A new page starts untranslated, so the flag goes back to Chinese before the
                // toggle's visibility is decided.
                isChinese = true;
                // isForceShowTranslate returns false, so the toggle is hidden at every page start
                // and reappears only in onPageFinished.
                if (isForceShowTranslate() && enableTranslate) {
                    mTouchView.setVisibility(VISIBLE);
                } else {
                    mTouchView.setVisibility(GONE);
                }
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                boolean shouldLoad = true;
                // A caller client of type CommonWebViewClient can veto a resource through
                // loadResource; when it returns false, neither the super call nor the caller's
                // onLoadResource runs.
                if (mWebViewClient != null
                        && mWebViewClient instanceof CommonWebViewClient) {
                    shouldLoad = ((CommonWebViewClient) mWebViewClient)
                            .loadResource(view, url);
                }
                if (shouldLoad) {
                    // An empty result means there is no local copy, and the original URL goes to
                    // super; otherwise the local URL does, while the caller still receives the
                    // original URL.
                    final String localUrl = LocalWebViewSourceManager.getLocalUrl(url);
                    if (StringUtil.isEmpty(localUrl)) {
                        PridalixLog.e("onLoadResource 1 : " + url);
                        super.onLoadResource(view, url);
                    } else {
                        PridalixLog.e("onLoadResource 2 : " + url);
                        super.onLoadResource(view, localUrl);
                    }
                    if (mWebViewClient != null) {
                        mWebViewClient.onLoadResource(view, url);
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mPrgressBar.setVisibility(GONE);
                if (mWebViewClient != null) {
                    mWebViewClient.onPageFinished(view, url);
                }
                // The translate script is injected after every finished page when translation is
                // enabled, and only then is the toggle shown with a label matching isChinese.
                if (enableTranslate) {
                    mWebView.loadUrl(TranslateUtil.getTranslateJs());
                    mTranslateTV.setText(isChinese ? "En" : "中");
                    mTouchView.setVisibility(VISIBLE);
                }
                if (webViewLoadFinishedCallBack != null) {
                    webViewLoadFinishedCallBack.loadFinished();
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                try {
                    // The request-based variant delegates to the String overload; any exception
                    // there, such as a too-short showphoto URL, ends in false and the WebView
                    // loads the URL itself.
                    return shouldOverrideUrlLoading(view, request.getUrl()
                            .toString());
                } catch (Exception e) {

                }
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                PridalixLog.e("webview url : " + url);

                // The click listener sees every URL before any interception, including ones that
                // are later handled or redirected.
                if (webViewClickCallBack != null) {
                    webViewClickCallBack.requestUrl(url);
                }

                if (url.startsWith("http://showphoto") &&
                        pictureDataList != null && pictureDataList.size() > 0) {
                    String curentUrl = url.substring(19, url.length());
                    int Position = 0;
                    // The last list entry contained in the URL wins, and with no match the viewer
                    // opens at index 0.
                    for (int j = 0; j < pictureDataList.size(); j++) {
                        if (curentUrl.contains(pictureDataList.get(j))) {
                            Position = j;
                        }
                    }
                    BaseApplication.getInstance().goScanImageShowDelete(getContext(), (ArrayList<String>) pictureDataList, pictureDataList.get(Position),false);
                    return true;
                }

                // A non-empty result means the app handled the URL: the literal "true" means
                // nothing more to load, and any other value is a replacement URL loaded into the
                // same view.
                String tempUrl = BaseApplication.getInstance().handleWebviewScheme((Activity) getContext(), url, mCurrentUrl);

                if (!StringUtil.isEmpty(tempUrl)) {
                    if (!tempUrl.equals("true")) {
                        view.loadUrl(tempUrl);
                    }
                    return true;
                } else {
                    // Only URLs the app does not handle are recorded and get their cookie
                    // refreshed before the caller's client decides; without a caller client, false
                    // lets the WebView load normally.
                    mCurrentUrl = url;
                    refreshCookie(url);
                    if (mWebViewClient != null) {
                        return mWebViewClient.shouldOverrideUrlLoading(view,
                                url);
                    } else {
                        return false;
                    }
                }
            }

        });
        mWebView.setWebChromeClient(new CommonWebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // At 100 the bar is hidden even when isShowProgressBar is false; below 100 it is
                // shown and updated only when the flag allows.
                if (progress == 100) {
                    mPrgressBar.setVisibility(GONE);
                } else {
                    if (isShowProgressBar) {
                        mPrgressBar.setVisibility(VISIBLE);
                        mPrgressBar.setProgress(progress);
                    }
                }
                if (mWebChromeClient != null) {
                    mWebChromeClient.onProgressChanged(view, progress);
                }
                PridalixLog.e("webview progress : " + progress);
                super.onProgressChanged(view, progress);
            }

            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mWebChromeClient != null) {
                    mWebChromeClient.onReceivedTitle(view, title);
                }
            }

            public boolean onShowFileChooser(
                    WebView webView, final ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < acceptTypes.length; ++i) {
                    String acceptType = acceptTypes[i];
                    if (acceptType == null || acceptType.length() == 0) {
                        continue;
                    }
                    sb.append(acceptTypes[i] + ";");
                }
                String mType = sb.toString();
                if (StringUtil.isEmpty(mType)) {
                    mType = "*/*";
                }
                final String finalMType = mType;
                // Adapts the single-Uri callback used by onPictureResult to the array form: a null
                // Uri becomes a null array, which reports a cancelled choice to the page.
                openFileChooser(
                        new ValueCallback<Uri>() {

                            @Override
                            public void onReceiveValue(Uri uri) {
                                Uri[] results = null;
                                if (uri != null) {
                                    results = new Uri[]{uri};
                                }
                                filePathCallback.onReceiveValue(results);
                            }

                        }
                        , finalMType
                        , "filesystem");
                // Returning true claims the request, so the page keeps waiting until
                // onPictureResult delivers a file or null.
                return true;
            }

            // Every openFileChooser overload only stores the callback and asks the host for a
            // picture; the accept type and capture arguments are not used, and requestPhoto's
            // result is ignored.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                mUploadMessage = uploadMsg;
                if (mWebViewCallback != null) {
                    mWebViewCallback.requestPhoto();
                }
            }
        });
    }

    /**
     * Must be called by the host after requestPhoto with the chosen path, or with an empty path
     * when nothing was chosen; with no pending callback it returns at once.
     */
    public void onPictureResult(String path) {
        if (mUploadMessage == null) {
            return;
        }
        if (StringUtil.isEmpty(path)) {
            // An empty path is delivered as null and the callback is cleared, so a later result
            // has nothing to deliver to.
            if (mUploadMessage != null) { // 用于变更不选择
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
        if (!StringUtil.isEmpty(path)) {
            // Files up to 200 KB are passed as they are, larger ones are compressed first
            if (FileUtil.getFileSize(path) <= 204800L) {
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(path)));
            } else {
                Bitmap keyImgBitmap = ImageCompressUtil.compressImageTo640P(path);
                String filePath = ImageConfig.getSdCachePath() + System.currentTimeMillis() + ".jpg";
                BitmapUtil.saveBitmapToFile(keyImgBitmap, filePath);
                FileUtil.getFileSize(filePath);
                mUploadMessage.onReceiveValue(Uri.fromFile(new File(filePath)));
            }
        }
    }

    public boolean canGoBack() {
        return mWebView.canGoBack();
    }

    public void goBack() {
        mWebView.goBack();
        // Refreshes the cookie for the original URL that getOriginalUrl reports right after goBack
        // is issued.
        refreshCookie(mWebView.getOriginalUrl());
    }

    /**
     * Uses the argument-free refreshCookie, which runs even when setRefreshCookie(false) was
     * called.
     */
    public void reload() {
        // 刷新Cookie里的地址
        refreshCookie();
        mWebView.reload();
    }

    public void loadUrl(String originalUrl) {
        try {
            // javascript: URLs skip the cookie refresh and leave mCurrentUrl pointing at the page,
            // so script injection does not change the recorded URL.
            if (originalUrl != null && !originalUrl.startsWith("javascript")) {
                refreshCookie(originalUrl);
                mCurrentUrl = originalUrl;
            }
            mWebView.loadUrl(originalUrl, getHeader());
        } catch (Exception e) {
            // Any failure while loading is reported to CrashReport and not rethrown to the caller.
            CrashReport.postCatchedException(e);
        }
    }

    public void loadHtmlCode(final String html) {
        mCurrentUrl = null;
        String cssTag = "";
        String css = "";
        String htmlCode = cssTag + css + html;
        final WebSettings settings = mWebView.getSettings();
        // These settings stay on the shared WebSettings, so later loadUrl calls keep single-column
        // layout and zoom controls.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        mWebView.loadDataWithBaseURL("empty_baseUrl", htmlCode,
                "text/html", "utf-8", null);
    }

    public WebView getWebView() {
        return mWebView;
    }

    /**
     * Builds a new map on each call; subclasses can override it to change the headers sent with
     * loadUrl.
     */
    protected Map<String, String> getHeader() {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Access-Control-Allow-Origin", "*");
        return headers;
    }

    /**
     * Does nothing when cookie refresh is turned off; otherwise the host callback gets the first
     * chance, and only when it is missing or returns false does WebViewConfigManager set the
     * cookie.
     */
    public void refreshCookie(String url) {
        if (refreshCookie) {
            if (mWebViewCallback == null
                    || !mWebViewCallback.initCookie(mWebView, url)) {
                WebViewConfigManager.initCookie(mWebView, url);
            }
        }
    }

    /**
     * Same delegation as refreshCookie(String) for the WebView's current URL, but without checking
     * the refreshCookie flag.
     */
    public void refreshCookie() {
        if (mWebViewCallback == null
                || !mWebViewCallback.initCookie(mWebView, mWebView.getUrl())) {
            WebViewConfigManager.initCookie(mWebView, mWebView.getUrl());
        }
    }

    /**
     * Host hooks: requestPhoto should start picking an image whose result comes back through
     * onPictureResult, and initCookie returns true when it has set cookies itself so the default
     * setup is skipped.
     */
    public interface WebViewCallback {

        public boolean requestPhoto();

        public boolean initCookie(WebView webview, String url);

        public boolean forceShowTranslate();
    }

    public void setWebViewCallback(WebViewCallback webViewCallback) {
        this.mWebViewCallback = webViewCallback;
    }

    /**
     * Returns false, so onPageStarted hides the translate toggle on every page start.
     */
    private boolean isForceShowTranslate() {

        return false;
    }


    public void destroy() {
    }


    public class WebViewInterface {


        /**
         * Expects a JSON object with a string "type": "1" opens a share dialog and "2" saves an
         * image, while other types and empty input do nothing.
         */
        @JavascriptInterface
        public void commonH5Click(String data) {
            LogUtils.e("H5加载返回：" + data);
            if (!StringUtil.isEmpty(data)) {
                try {
                    JSONObject receiveJsData = new JSONObject(data);
                    // getString throws when a key is missing, so a type 1 message needs all seven
                    // fields; any such exception lands in the catch below and shows the save-error
                    // toast.
                    String type = receiveJsData.getString("type");
                    if ("1".equals(type)) {
                        final String cnTitle = receiveJsData.getString("cnTitle");
                        final String enTitle = receiveJsData.getString("enTitle");
                        final String cnDec = receiveJsData.getString("cnDec");
                        final String enDec = receiveJsData.getString("enDec");
                        final String cnUrl = receiveJsData.getString("cnUrl");
                        final String enUrl = receiveJsData.getString("enUrl");
                        final String imageUrl = receiveJsData.getString("imageUrl");
                        // 桥接方法在后台线程调用，弹窗须在主线程创建和显示
                        post(new Runnable() {
                            @Override
                            public void run() {
                                CommonShareDialog dialog = new CommonShareDialog(
                                        mContext,
                                        cnTitle,
                                        enTitle,
                                        cnDec,
                                        enDec,
                                        cnUrl,
                                        enUrl,
                                        imageUrl,
                                        null);
                                dialog.show();
                            }
                        });

                    } else if ("2".equals(type)) {

                        // mContext must be a DdbBaseActivity; on API 33 and later a missing
                        // permission is requested but saving still goes ahead, while on older
                        // versions the request ends the call and the page must send the image
                        // again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            if (!((DdbBaseActivity) mContext).hasStoragePermission()) {
                                ((DdbBaseActivity) mContext).getStoragePermissionNoHandle();
                            }
                        } else {
                            if (!((DdbBaseActivity) mContext).hasStoragePermission()) {
                                ((DdbBaseActivity) mContext).getStoragePermissionNoHandle();
                                return;
                            }
                        }

                        String base64String = receiveJsData.getString("base64String");

                        // Removes the PNG data-URL prefix so only the base64 payload reaches the
                        // decoder; other image prefixes are left in place.
                        base64String = base64String.replaceAll("data:image/png;base64,", "");
                        Bitmap bitmap = PhotoUtils.decodeBase64ToBitmap(base64String);

                        if (PhotoUtils.saveBitmap(mContext, bitmap)) {
                            ToastUtil.show(getResources().getString(R.string.img_save_tip2));
                        } else {
                            ToastUtil.show(getResources().getString(R.string.img_save_error_tip));
                        }
                    }

                } catch (Exception e) {
                    ToastUtil.show(getResources().getString(R.string.img_save_error_tip));
                }
            }
        }
    }


    /**
     * Receives every URL passed to shouldOverrideUrlLoading, before photo, scheme or caller
     * handling.
     */
    public interface WebViewClickCallBack {
        public void requestUrl(String url);
    }

    /**
     * Called at the end of onPageFinished, after the caller's client and the translate script have
     * run.
     */
    public interface WebViewLoadFinishedCallBack {
        public void loadFinished();

    }
}
