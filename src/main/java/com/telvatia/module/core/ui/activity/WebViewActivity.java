/*
 * Shows one web page in a PridalixWebView with back, close and share buttons and a title that can
 * follow the page. onCreate builds the views and lets subclasses configure the web view through
 * initWebView. It then loads the normalized URL, or finishes if none is left. Picture requests
 * from the page go to the inherited picker, whose results are handed back to the web view. A local
 * "user_change" broadcast reloads the page while the activity lives.
 */
package com.telvatia.module.core.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.views.PridalixWebView;

/**
 * 通用 H5 页面：加载 extra "url"，标题取 extra "title"（没有时用网页标题），
 * "key_boolea_nedd_translate" 为 true 时可翻译。子类可重写 initWebView 定制 WebView。
 */
public class WebViewActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private PridalixWebView mWebView;
    private TextView textTitle;
    private String titleFrom;

    /**
     * Registered after initViews in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver receiverUserInfoChange = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("user_change".equals(intent.getAction()) && mWebView != null) {
                mWebView.reload();
            }
        }
    };

    /**
     * Only "url" is set, so the title comes from the page. The NEW_TASK flag lets a non-Activity
     * context start it; a null context or an empty URL starts nothing.
     */
    public static void goWebViewActivity(Context context, String url) {
        if (context == null || StringUtil.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_bbs);
        initViews();
        BroadcastUtil.registerLocal(receiverUserInfoChange, new IntentFilter("user_change"));
    }

    private void initViews() {
        mWebView = findViewById(R.id.super_webview);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.activity_webView_img_share).setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);

        Intent intent = getIntent();
        // titleFrom is read before the chrome client is installed, so onReceivedTitle knows
        // whether a passed title must be kept.
        titleFrom = intent.getStringExtra("title");
        textTitle.setText(titleFrom);
        mWebView.setTranslateEnable(intent.getBooleanExtra("key_boolea_nedd_translate", false));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // 没有传标题时显示网页标题
                if (StringUtil.isEmpty(titleFrom)) {
                    textTitle.setText(title);
                }
            }
        });
        // Subclasses run after the default chrome client is in place and before the first load, so
        // their setup applies to that load.
        initWebView(mWebView);

        // An extra that normalizes to empty shows the error toast and closes the page instead of
        // loading.
        String url = ExceptionUrlUtil.toNormalUrl(intent.getStringExtra("url"));
        if (StringUtil.isEmpty(url)) {
            ToastUtil.show(R.string.net_data_error);
            finish();
        } else {
            mWebView.loadUrl(url);
        }
    }

    /**
     * 默认：选图片时弹出相册 / 拍照选择
     */
    protected void initWebView(PridalixWebView v_webView) {
        // requestPhoto starts the album or camera choice and returns true. The chosen path later
        // returns through onSDPictureResult or onTakeCameraResult.
        v_webView.setWebViewCallback(new PridalixWebView.WebViewCallback() {
            @Override
            public boolean requestPhoto() {
                getSDOrCameraPicture();
                return true;
            }

            @Override
            public boolean initCookie(WebView webView, String url) {
                return false;
            }

            @Override
            public boolean forceShowTranslate() {
                return false;
            }
        });
    }

    /**
     * 取消选图：告诉网页没有选择文件
     */
    public void setEmptyFilePath() {
        mWebView.onPictureResult(null);
    }

    @Override
    protected void onSDPictureResult(String sdPicturePath) {
        mWebView.onPictureResult(sdPicturePath);
    }

    @Override
    protected void onTakeCameraResult(String cameraPicturePath) {
        mWebView.onPictureResult(cameraPicturePath);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_back) {
            // Back steps through the page history first and closes only on the first page, while
            // close always finishes.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        } else if (i == R.id.img_close) {
            finish();
        } else if (i == R.id.activity_webView_img_share) {
            // The share text falls back in order: the "shareText" extra, then the shown title,
            // then default_title. With no extra and a page titled "News", "News" is shared. The
            // link is the page's current URL, not the one it started with.
            String shareTitle = getIntent().getStringExtra("shareText");
            if (StringUtil.isEmpty(shareTitle)) {
                shareTitle = textTitle.getText().toString();
            }
            if (StringUtil.isEmpty(shareTitle)) {
                shareTitle = getString(R.string.default_title);
            }
            new CommonShareDialog(this, getString(R.string.share_title), shareTitle,
                    mWebView.getCurrentUrl(), null).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only while history remains; otherwise the base class handles
        // it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard each time the page leaves the foreground.
        KeyBoardUtil.closeKeybord(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed before the web view is destroyed, so no late broadcast reloads a
        // destroyed view.
        BroadcastUtil.unregisterLocal(receiverUserInfoChange);
        mWebView.destroy();
        super.onDestroy();
    }
}
