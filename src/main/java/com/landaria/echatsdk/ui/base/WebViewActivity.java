/*
 * Base activity for a chat page hosted in a WebView: it creates the WebView on demand, forwards
 * page and chrome events to overridable hooks, and routes bridge callbacks to abstract handlers
 * that the concrete chat page implements. Calls into the page go through exceJSFunction, which
 * builds a javascript call with the argument quoted as a JSON string and runs it on the main
 * thread. The progress dialog and the alert dialog are kept in fields so repeat calls reuse or
 * replace them, and onDestroy dismisses both and destroys the WebView.
 */
package com.landaria.echatsdk.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.model.DialogMessage;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.ToastMessage;
import com.landaria.echatsdk.model.VideoMessage;
import com.landaria.echatsdk.model.VoiceMessage;

import org.json.JSONObject;

/**
 * 承载聊天 H5 页面的 Activity：持有 WebView，把页面与桥接回调转给子类的处理方法，
 * 并提供进度框、提示框和调用页面 JS 的方法。
 */
public abstract class WebViewActivity extends BaseActivity {

    /** 选图请求码 */
    public static final int REQUEST_CODE_GALLERY = 0x2001;

    /**
     * Created lazily by getWebView, then destroyed and cleared in onDestroy.
     */
    private WebView webView;
    private ProgressDialog progressDialog;
    protected AlertDialog.Builder mDialog;
    /**
     * Holds the dialog from the latest showAlertDialog call so the next call or onDestroy can
     * dismiss it.
     */
    protected AlertDialog alertDialog;

    /**
     * Used by showAlertDialog: cancel runs for the first button and confirm for the second.
     */
    public interface AlertDiaglogCallback {
        void cancel();

        void confirm();
    }

    /**
     * 取页面的 WebView；第一次调用时创建，并放进布局中的 webviewLayout 容器。
     */
    public WebView getWebView() {
        if (webView == null) {
            webView = new WebView(this);
            // Every client callback is forwarded to the same-named method of this activity, so
            // subclasses override those methods instead of installing their own clients.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    WebViewActivity.this.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    WebViewActivity.this.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    WebViewActivity.this.onReceivedError(view, errorCode, description, failingUrl);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return WebViewActivity.this.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return WebViewActivity.this.shouldOverrideUrlLoading(view, request);
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    WebViewActivity.this.onReceivedTitle(view, title);
                }

                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                    return WebViewActivity.this.onShowFileChooser(view, filePathCallback, fileChooserParams);
                }
            });
            // If the layout has no ViewGroup with id webviewLayout, the WebView is still created
            // and returned but is not attached to any view.
            View container = findViewById(R.id.webviewLayout);
            if (container instanceof ViewGroup) {
                ((ViewGroup) container).addView(webView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        return webView;
    }

    public void loadUrl(String url) {
        // Null or empty urls are ignored.
        if (!TextUtils.isEmpty(url)) {
            getWebView().loadUrl(url);
        }
    }

    /**
     * 把 native 消息（JSON 文本）交给页面的 native 消息入口。
     */
    public void loadJSFun(String message) {
        exceJSFunction("callEchatJs", message);
    }

    /**
     * 把连接层消息（JSON 文本）交给页面的连接消息入口。
     */
    public void loadJSConnectionFun(String message) {
        exceJSFunction("callEchatJsConnect", message);
    }

    /**
     * 在主线程调用页面的全局函数，参数按字符串传入。
     */
    public void exceJSFunction(String functionName, String param) {
        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // control characters, so any message arrives as one string argument; for example
        // callEchatJs with hi gives javascript:callEchatJs("hi"), and a null param gives
        // javascript:callEchatJs().
        final String script = "javascript:" + functionName + "(" + (param == null ? "" : JSONObject.quote(param)) + ")";
        // Posted to the UI thread because WebView methods must run there; the script is skipped
        // once the activity is finishing or destroyed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isInvalidContext()) {
                    getWebView().evaluateJavascript(script, null);
                }
            }
        });
    }

    public void callJs(String functionName, Object param) {
        // Non-null params become text through String.valueOf, so numbers and objects reach the
        // page as strings.
        exceJSFunction(functionName, param == null ? null : String.valueOf(param));
    }

    public void updateTitle(String title) {
        setTitle((CharSequence) title);
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * The posted UI work checks this to skip dialogs and scripts once the activity is finishing or
     * destroyed.
     */
    public boolean isInvalidContext() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 连接状态检查的入口，默认不做处理。
     */
    public void checkChatStatus() {
    }

    public void openGallery() {
        // The picked image comes back to onActivityResult under REQUEST_CODE_GALLERY.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_GALLERY);
    }

    public void showProgressDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isInvalidContext()) {
                    return;
                }
                // One dialog is created and then reused; later calls only change its message, and
                // the user cannot cancel it.
                if (progressDialog == null) {
                    progressDialog = new ProgressDialog(WebViewActivity.this);
                    progressDialog.setCancelable(false);
                }
                progressDialog.setMessage(message);
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        });
    }

    public void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    public boolean isShowProgressDialog() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * 两个按钮的提示框：第一个按钮回调 cancel，第二个回调 confirm。
     */
    public void showAlertDialog(final String title, final String content, final String[] buttons, final AlertDiaglogCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isInvalidContext()) {
                    return;
                }
                // Any alert still showing is dismissed first, so only the latest one is visible.
                dismissAlertDialog();
                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(title).setMessage(content).setCancelable(false);
                // buttons[0] becomes the negative button that calls cancel and buttons[1] the
                // positive one that calls confirm; a shorter array leaves the missing buttons out
                // and entries past the second are ignored.
                if (buttons != null && buttons.length > 0) {
                    builder.setNegativeButton(buttons[0], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (callback != null) {
                                callback.cancel();
                            }
                        }
                    });
                }
                if (buttons != null && buttons.length > 1) {
                    builder.setPositiveButton(buttons[1], new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (callback != null) {
                                callback.confirm();
                            }
                        }
                    });
                }
                alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    public void dismissAlertDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    public boolean isShowAlertDialog() {
        return alertDialog != null && alertDialog.isShowing();
    }

    @Override
    protected void onDestroy() {
        // The dialogs are dismissed before the window goes away; the WebView is then destroyed and
        // its field cleared.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        dismissAlertDialog();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    // ---- 页面事件，子类按需处理 ----

    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
    }

    /**
     * Returning false lets the WebView load the url itself.
     */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return false;
    }

    /**
     * Returning false means this class will not call filePathCallback.
     */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }

    // ---- 桥接消息的处理方法，由聊天页实现 ----

    public abstract void onCloseChat();

    public abstract void onVoiceMessage(VoiceMessage voiceMessage);

    public abstract void onDialogAction(String action);

    public abstract void dismissProgress(String state);

    public abstract void openMap2();

    public abstract void showPreviewImages(PreViewImageMesage preViewImageMesage);

    public abstract void playVideoMessage(VideoMessage videoMessage);

    public abstract void showToast(ToastMessage toastMessage);

    public abstract void sendNetworkType();

    public abstract void showDialog(DialogMessage dialogMessage);

    public abstract void handleActionCode(int code);

    public abstract void openMediaPicker(String type, int limit, boolean isQuestion, int answerCount);

    public abstract void reportUploadError(int code);

    public abstract void openUrl(String url, String openModal, int flights, int isThird);

    public abstract void openFile(String cbName, String clientFileId, String localFile);

    public abstract void onMessage(String msg);

    // ---- WebviewBridgeCallback：桥接回调转到上面的处理方法 ----

    public void onChatAction(String action) {
        onDialogAction(action);
    }

    public void onLoadingEvent(String state) {
        dismissProgress(state);
    }

    public void onNewMessage(String message) {
        onMessage(message);
    }

    public void chooseMedia(int code) {
        handleActionCode(code);
    }

    public void playVideo(VideoMessage message) {
        playVideoMessage(message);
    }

    public void previewImage(PreViewImageMesage message) {
        showPreviewImages(message);
    }

    public void sendLocation() {
        openMap2();
    }

    /**
     * Both previewImage and showImagePreview end in showPreviewImages.
     */
    public void showImagePreview(PreViewImageMesage message) {
        showPreviewImages(message);
    }

    /**
     * Same handler as playVideo.
     */
    public void showVideo(VideoMessage message) {
        playVideoMessage(message);
    }

    public void playVoice(VoiceMessage message) {
        onVoiceMessage(message);
    }

    /**
     * Plain text takes the same path as onNewMessage.
     */
    public void showText(String text) {
        onMessage(text);
    }

    public void showOptions(String optionName, int inputType, boolean complete, int count) {
        // Arguments map by position: optionName to type, inputType to limit, complete to
        // isQuestion and count to answerCount.
        openMediaPicker(optionName, inputType, complete, count);
    }

    public void showToastMessage(ToastMessage message) {
        showToast(message);
    }

    public void showCard(String productName, String productImage, int size, int style) {
    }

    public void showLink(String message, String linkUrl, String btnName) {
        // Opens linkUrl with a null modal and 0 for both flights and isThird.
        openUrl(linkUrl, null, 0, 0);
    }

    public void closeWindow() {
        onCloseChat();
    }

    public void hideLoading() {
        // Passes the fixed state "stop" to dismissProgress.
        dismissProgress("stop");
    }

    public void setUrl(String url) {
        // Goes through loadUrl, so an empty url is ignored.
        loadUrl(url);
    }


    public void setStatus(int status) {
        // Status codes share the handler that chooseMedia uses for action codes.
        handleActionCode(status);
    }

    public void reload() {
        // Creates the WebView first if it does not exist yet.
        getWebView().reload();
    }

    public void showDialogMessage(DialogMessage dialogMessage) {
        showDialog(dialogMessage);
    }
}
