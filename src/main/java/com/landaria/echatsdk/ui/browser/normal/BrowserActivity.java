/*
 * Shows a web page full screen inside a CommonActivity, whose layout provides the container that
 * BrowserView fills with an AgentWeb. Launch extras for the URL, JS parameter and company id go
 * into a BrowserViewModel and are read back through the BrowserHost getters. initView builds the
 * view and its BrowserPresenter, and doBusiness then loads the URL. The options menu, back key and
 * activity results are passed to the view or presenter before any default handling.
 */
package com.landaria.echatsdk.ui.browser.normal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.activity.CommonActivity;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.sdk.pro.ActivityTitleView;
import com.landaria.echatsdk.sdk.pro.BrowserHost;
import com.landaria.echatsdk.sdk.pro.ChatHelper;

public class BrowserActivity extends CommonActivity implements BrowserHost {
    /**
     * Used in onStart to warn when the SDK is not initialized in a debuggable app.
     */
    public ChatHelper debugHelper = new ChatHelper();
    public static final String BR_LOG_TAG = "EChat_BR";

    public String url;
    /**
     * 数据源
     */
    public BrowserViewModel viewModel;

    /**
     * View
     */
    public BrowserView browserView;

    /**
     * Stores the three values under the keys initData reads. A null context starts nothing.
     */
    public static void start(Context context, String url, int jsParams, long companyId) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("extra_brower_url", url);
        intent.putExtra("extra_brower_js_params", jsParams);
        intent.putExtra("extra_brower_companyid", companyId);
        context.startActivity(intent);
    }

    @Override
    public boolean isSupportScroll() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.echat_content;
    }

    @Override
    public int bindTitleRes() {
        return R.string.title_default;
    }

    @Override
    public CommonActivityTitleView bindTitleView() {
        // A title resource takes precedence. Only when bindTitleRes returns -1 is bindTitle's text
        // used, and empty text yields a null title view. Here bindTitleRes returns title_default,
        // so the first branch is taken.
        CommonActivityTitleView titleView = null;
        int titleRes = bindTitleRes();
        if (titleRes != -1) {
            titleView = new ActivityTitleView(this, titleRes, isSupportScroll());
        } else {
            CharSequence text = bindTitle();
            if (!TextUtils.isEmpty(text)) {
                titleView = new ActivityTitleView(this, text, isSupportScroll());
            }
        }
        return titleView;
    }

    @Override
    public int getJsParams() {
        return viewModel.jsParams.getValue();
    }

    @Override
    public String getTAG() {
        return BR_LOG_TAG;
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // The URL comes from initData, so initData must run before this call.
        browserView.loadUrl(url);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        viewModel = ViewModelProviders.of(this).get(BrowserViewModel.class);
        // Reads bundle without a null check, so launch extras are expected. An empty URL falls
        // back to the ViewModel's value.
        url = bundle.getString("extra_brower_url");
        if (!TextUtils.isEmpty(url)) {
            viewModel.url.setValue(url);
        } else {
            url = viewModel.url.getValue();
        }
        // Missing JS params and company id default to 0.
        int jsParams = bundle.getInt("extra_brower_js_params", 0);
        viewModel.jsParams.setValue(jsParams);

        long companyId = bundle.getLong("extra_brower_companyid", 0);
        viewModel.companyId.setValue(companyId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        super.initView(savedInstanceState, view);
        // The presenter is attached here, and later lookups find it by its class.
        browserView = new BrowserView(this).addPresenter(new BrowserPresenter());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter passes the result on to its JS bridge.
        BrowserPresenter presenter = browserView.getPresenter(BrowserPresenter.class);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation always follows EChatCore's configured value. There is no API-level
        // exception here.
        setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // BrowserView.inflateMenu always returns true, so the close menu replaces the default
        // menu.
        if (browserView.inflateMenu(menu)) {
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Video playback and then web history may consume the back key before the activity handles
        // it.
        if (browserView.handleBackKey(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false from the view, for example for home with no web history, leaves the item
        // to the base activity.
        if (browserView != null && browserView.handleMenuItem(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EChatCore.getInstance().isInitialized() && AppUtils.isAppDebug()) {
            debugHelper.showInitWarning(this);
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public long getCompanyId() {
        // Returns 0 while no ViewModel exists.
        return viewModel != null ? viewModel.companyId.getValue() : 0;
    }
}
