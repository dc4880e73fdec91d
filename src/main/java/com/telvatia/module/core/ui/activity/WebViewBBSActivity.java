/*
 * Hosts a web page in a PridalixWebView. initViews reads the "title" and "url" extras, normalises
 * the url through ExceptionUrlUtil and loads it, or shows an error toast and finishes when nothing
 * usable is left. The back control and the hardware back key step through the page history before
 * leaving, the close control leaves at once, and share offers the page currently shown. A local
 * "user_change" broadcast, registered in onCreate and removed in onDestroy, reloads the page.
 * Photo requests from the page go to the base activity's picker, whose results come back through
 * onSDPictureResult and onTakeCameraResult.
 */
package com.telvatia.module.core.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.util.ExceptionUrlUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.share.CommonShareDialog;
import com.telvatia.module.core.views.PridalixWebView;

/**
 * Screen that shows one page from the "url" extra in a PridalixWebView, with back, close and share
 * controls, and reloads when the user changes.
 */
public class WebViewBBSActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private String url;
    private PridalixWebView mWebView;
    private TextView textTitle;
    private String titleFrom;
    /**
     * Acts only on the "user_change" action, which the filter built in registerUserBroad also
     * limits it to.
     */
    private BroadcastReceiver receiverUserInfoChange = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("user_change".equals(intent.getAction())) {
                mWebView.reload();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // ll_back goes back one history entry while there is one; with no history it closes the
        // screen, as img_close always does.
        int i = v.getId();
        if (i == R.id.ll_back) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }

        } else if (i == R.id.img_close) {
            finish();

        } else if (i == R.id.activity_webView_img_share) {
            // The share text falls back in order: the "shareText" extra, then the "title" extra
            // kept in titleFrom, then default_title. For example, with neither extra set both
            // checks hit and default_title is used.
            String shareTitle = getIntent().getStringExtra("shareText");
            if (StringUtil.isEmpty(shareTitle)) {
                shareTitle = titleFrom;
            }
            if (StringUtil.isEmpty(shareTitle)) {
                shareTitle = getString(R.string.default_title);
            }
            CommonShareDialog shareDialog = new CommonShareDialog(this, getString(R.string.share_title), shareTitle,
                    mWebView.getCurrentUrl(), null);
            shareDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_bbs);
        // The receiver is registered before initViews, which may call finish on a missing url, so
        // onDestroy always has a registration to remove.
        registerUserBroad();
        initViews();
    }

    @Override
    protected void onSDPictureResult(String sdPicturePath) {
        // Both picker results go to the web view, completing the request started by requestPhoto
        // in initViews.
        mWebView.onPictureResult(sdPicturePath);
    }

    @Override
    protected void onTakeCameraResult(String cameraPicturePath) {
        mWebView.onPictureResult(cameraPicturePath);
    }

    private void registerUserBroad() {
        IntentFilter filter = new IntentFilter("user_change");
        BroadcastUtil.registerLocal(receiverUserInfoChange, filter);
    }

    private void unRegisterUserBroad() {
        BroadcastUtil.unregisterLocal(receiverUserInfoChange);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destroying the web view keeps a late "user_change" broadcast from
        // calling reload on a destroyed view.
        unRegisterUserBroad();
        mWebView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the down event with history behind it is consumed; every other back event falls
            // through to the base class handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN && mWebView.canGoBack()) {
                mWebView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Has to run after setContentView, since it looks up every view in the inflated layout and the
     * callbacks below rely on mWebView being set.
     */
    public void initViews() {
        mWebView = findViewById(R.id.super_webview);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        findViewById(R.id.activity_webView_img_share).setOnClickListener(this);
        textTitle = findViewById(R.id.text_title);
        mWebView.setWebViewCallback(new PridalixWebView.WebViewCallback() {
            @Override
            public boolean forceShowTranslate() {
                return false;
            }

            @Override
            public boolean initCookie(WebView webView, String url) {
                return false;
            }

            // Starts the base activity's image picker and returns true; the chosen path arrives
            // later in onSDPictureResult or onTakeCameraResult.
            @Override
            public boolean requestPhoto() {
                getSDOrCameraPicture();
                return true;
            }
        });
        Intent intent = getIntent();
        titleFrom = intent.getStringExtra("title");
        textTitle.setText(titleFrom);
        url = intent.getStringExtra("url");
        url = ExceptionUrlUtil.toNormalUrl(url);
        // A url that is null or empty after normalisation shows net_data_error and closes the
        // screen before anything loads.
        if (url != null && !"".equals(url)) {
            LogUtils.i(url);
            mWebView.loadUrl(url);
        } else {
            ToastUtil.show(R.string.net_data_error);
            finish();
        }
    }

    @Override
    protected void onPause() {
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyBoardUtil.closeKeybord(this);
        super.onPause();
    }
}
