/*
 * Shows a web page inside a bottom sheet dialog instead of the activity's own layout, which is why
 * bindLayout returns 0. The URL, JS parameter and company id arrive as extras and are stored in a
 * BrowserViewModel, from which the BrowserHost getters read them. If the URL extra is empty, the
 * value already held in the ViewModel is used. Dismissing the sheet finishes the activity, and
 * both finish and overridePendingTransition force zero animations. Back keys, activity results and
 * pause/resume are passed to the dialog's AgentWeb while hasWebView holds, and a not-exported
 * receiver relays forwarded messages from this app into the page.
 */
package com.landaria.echatsdk.ui.browser.half;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWebConfig;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.sdk.pro.BrowserHost;
import com.landaria.echatsdk.sdk.pro.ChatHelper;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.ui.browser.normal.BrowserViewModel;
import com.landaria.echatsdk.ui.browser.widget.EChatWebviewBottomSheetDialog;

public class WebViewBottomDialogActivity extends BaseActivity implements BrowserHost {

    public static final String BR_LOG_TAG = "EChat_BR";

    /**
     * Holds either the extra or the ViewModel's stored URL. initView loads it into the dialog.
     */
    public String url;

    public BrowserViewModel viewModel;

    public EChatWebviewBottomSheetDialog bottomSheetDialog;

    public ForwardReceiver forwardReceiver;

    public ChatHelper debugHelper = new ChatHelper();

    /**
     * Stores the three values under the keys that initData reads back. A null context returns
     * without starting anything.
     */
    public static void start(Context context, String url, int jsParams, long companyId) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, WebViewBottomDialogActivity.class);
        intent.putExtra("extra_brower_url", url);
        intent.putExtra("extra_brower_js_params", jsParams);
        intent.putExtra("extra_brower_companyid", companyId);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        viewModel = ViewModelProviders.of(this).get(BrowserViewModel.class);
        // bundle is dereferenced without a check, so the activity expects launch extras, such as
        // those start supplies.
        url = bundle.getString("extra_brower_url");
        // An empty or missing URL extra falls back to the URL already kept in the activity-scoped
        // ViewModel.
        if (!TextUtils.isEmpty(url)) {
            viewModel.url.setValue(url);
        } else {
            url = viewModel.url.getValue();
        }
        // Missing JS params and company id both default to 0.
        int jsParams = bundle.getInt("extra_brower_js_params", 0);
        viewModel.jsParams.setValue(jsParams);

        long companyId = bundle.getLong("extra_brower_companyid", 0);
        viewModel.companyId.setValue(companyId);
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        bottomSheetDialog = new EChatWebviewBottomSheetDialog(this, R.style.BottomSheetEdit);
        //关闭
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Finishing on dismiss means closing the sheet never leaves an empty activity
                // behind.
                WebViewBottomDialogActivity.this.finish();
            }
        });
        //加载url
        bottomSheetDialog.loadUrl(url);
        // The URL is queued with loadUrl before the dialog is shown.
        bottomSheetDialog.show();


        if (DebugConfig.isDebug()) {
            AgentWebConfig.debug();
        }

        forwardReceiver = new ForwardReceiver();
        IntentFilter intentFilter = new IntentFilter("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app. The
        // receiver is unregistered in onDestroy.
        registerReceiver(forwardReceiver, intentFilter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on only when the dialog's web view and its JS bridge both exist.
        if (hasWebView() && bottomSheetDialog.getJsBridge() != null) {
            bottomSheetDialog.getJsBridge().onActivityResult(requestCode, resultCode, data);
        }
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a switch to landscape changes the sheet's state. Portrait leaves the state
        // unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 转换成横屏了.
            if (bottomSheetDialog != null) {
                // 展开dialog
                bottomSheetDialog.getBehavior().setState(3);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 26 the orientation is left unspecified. On every other level it follows the
        // orientation configured in EChatCore.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(EChatCore.getInstance().getScreenOrientation());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog's AgentWeb is destroyed and the forward receiver is unregistered after the
        // base teardown.
        bottomSheetDialog.getAgentWeb().destroy();
        unregisterReceiver(forwardReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                // The video player gets the back key first. Catching NoClassDefFoundError keeps
                // back handling working when the video library is absent at runtime.
                if (JZVideoPlayer.backPress()) {
                    return true;
                }
            } catch (Exception | NoClassDefFoundError e) {
                //ignore
            }
        }
        // Next, the web view may consume the key, for example to go back in its history. Otherwise
        // the activity's default handling runs.
        if (hasWebView() && bottomSheetDialog.getAgentWeb().handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Playing videos are released whenever the activity pauses. A missing player class is
            // ignored.
            JZVideoPlayer.releaseAllVideos();
        } catch (NoClassDefFoundError e) {
            //ignore
        }

        if (hasWebView()) {
            // The page's web lifecycle is paused together with the activity, and onResume resumes
            // it.
            bottomSheetDialog.getAgentWeb().getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasWebView()) {
            bottomSheetDialog.getAgentWeb().getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!EChatCore.getInstance().isInitialized() && AppUtils.isAppDebug()) {
            debugHelper.showInitWarning(this);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing happens without an exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The arguments are ignored and 0, 0 is always passed, so every transition for this
        // activity is unanimated.
        super.overridePendingTransition(0, 0);
    }

    public final boolean hasWebView() {
        // Is true only once the dialog and its AgentWeb both exist. The key, result and lifecycle
        // forwarding depend on this guard.
        return bottomSheetDialog != null && bottomSheetDialog.getAgentWeb() != null;
    }

    public void callJs(String json) {
        if (bottomSheetDialog != null && bottomSheetDialog.getAgentWeb() != null) {
            // Passes the raw JSON string to the page's callEchatJsConnect function. Before the web
            // view exists this does nothing.
            bottomSheetDialog.getAgentWeb().getJsAccessEntrace()
                    .quickCallJs("callEchatJsConnect", json);
        }
    }

    @Override
    public int getJsParams() {
        // Unboxes the LiveData Integer, which initData always sets, so this must not run before
        // initData.
        return viewModel.jsParams.getValue();
    }

    @Override
    public int getPageType() {
        // Returns 2 for this bottom sheet page, where BrowserActivity returns 1.
        return 2;
    }

    @Override
    public void onDebouncingClick(View v) {
        // do nothing
    }

    @Override
    public int bindLayout() {
        return 0;
    }

    @Override
    public long getCompanyId() {
        // Returns 0 while no ViewModel exists.
        return viewModel != null ? viewModel.companyId.getValue() : 0;
    }

    @Override
    public void doBusiness() {
        // do nothing
    }

    public class ForwardReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String packageName = intent.getStringExtra("extra_sdk_package_name");
            // The sender must put this app's own package name in extra_sdk_package_name. A missing
            // extra is null, fails the comparison, and is logged and dropped.
            if (!context.getPackageName().equals(packageName)) {
                Log.w(BR_LOG_TAG, "PackageName different, not work");

                return;
            }

            // Only the forward action is handled, and an empty message is ignored.
            if ("com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT".equals(intent.getAction())) {
                String msg = intent.getStringExtra("extra_subscription_message");
                if (!TextUtils.isEmpty(msg)) {
                    callJs(msg);
                }
            }
        }
    }
}
