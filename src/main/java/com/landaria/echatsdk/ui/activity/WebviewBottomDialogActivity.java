/*
 * Hosts a web page inside a bottom sheet dialog whose dismissal finishes the activity, and tracks
 * the downloads and script bridge mode the page uses. onCreate reads the url and bridge mode from
 * the intent, loads and shows the dialog, and registers a local receiver for video downloads.
 * onStart adds a receiver that forwards new message broadcasts to the dialog's web view. onResume
 * and onPause pass lifecycle calls to that web view and register and unregister the download
 * complete receiver in pairs, while onDestroy removes the remaining receivers.
 */
package com.landaria.echatsdk.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.echat.jzvd.JZVideoPlayer;
import com.landaria.echatsdk.R;
import com.landaria.echatsdk.receiver.DownloadCompleteReceiver;
import com.landaria.echatsdk.receiver.DownloadVideoReceiver;
import com.landaria.echatsdk.ui.base.BaseActivity;
import com.landaria.echatsdk.ui.common.DownloadManagerCallback;
import com.landaria.echatsdk.ui.common.EChatNoChatForwardMessageReceiver;
import com.landaria.echatsdk.ui.common.JavaScriptModeCallback;
import com.landaria.echatsdk.ui.browser.widget.EChatWebviewBottomSheetDialog;

import java.util.ArrayList;

public class WebviewBottomDialogActivity extends BaseActivity implements DownloadManagerCallback, JavaScriptModeCallback {

    private EChatWebviewBottomSheetDialog dialog;
    private DownloadCompleteReceiver downloadCompleteReceiver;
    private DownloadVideoReceiver downloadVideoReceiver;
    private EChatNoChatForwardMessageReceiver noChatForwardReceiver;
    /**
     * This is the bridge mode returned by getBridgeMode; it comes from the intent and is kept
     * across state save and restore.
     */
    private int jsParams = 0;

    /**
     * Holds the ids of downloads started through onDownloadStart and not yet finished; a repeated
     * id is kept as a separate entry.
     */
    private ArrayList<Long> downloadIds = new ArrayList<>();

    public static void start(Context context, String url, int jsParam) {
        if (context != null) {
            Intent starter = new Intent(context, WebviewBottomDialogActivity.class);
            starter.putExtra("extra_brower_url", url);
            starter.putExtra("extra_brower_js_params", jsParam);
            context.startActivity(starter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The orientation is left unspecified only on API level 26; every other level is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        final String url = getIntent().getStringExtra("extra_brower_url");
        // Without a url the activity finishes before the dialog or any receiver is created, so
        // dialog stays null and isReady returns false.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        jsParams = getIntent().getIntExtra("extra_brower_js_params", 0);
        dialog = new EChatWebviewBottomSheetDialog(this, R.style.BottomSheetEdit);
        // Closing the sheet by any path also finishes the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                WebviewBottomDialogActivity.this.finish();
            }
        });
        dialog.loadUrl(url);
        dialog.show();
        downloadVideoReceiver = new DownloadVideoReceiver(this);
        // This receiver is registered through LocalBroadcastManager, so it must also be
        // unregistered through it, as onDestroy does.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadVideoReceiver,
                new IntentFilter("com.echat.chat.action.DOWNLOAD_VIDEO"));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The forward receiver is registered once, on the first ready onStart, and unregistered only in onDestroy;
        // isReady guards against a dialog with no web view yet.
        if (isReady() && noChatForwardReceiver == null) {
            noChatForwardReceiver = new EChatNoChatForwardMessageReceiver(
                    dialog.getAgentWeb());
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("com.landaria.echatsdk.action.new_msg_received");
            registerReceiver(noChatForwardReceiver, mFilter);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key always returns the player's backPress result, so it never reaches the web
        // view or the superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return JZVideoPlayer.backPress();
        } else {
            if (isReady()) {
                // Other keys go to the web view first, and only the ones it leaves unhandled fall
                // through to the superclass.
                if (dialog.getAgentWeb().handleKeyEvent(keyCode, event)) {
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isReady()) {
            dialog.getAgentWeb().getWebLifeCycle().onResume();
        }
        //注册下载完成广播
        if (downloadCompleteReceiver == null) {
            downloadCompleteReceiver = new DownloadCompleteReceiver(this);
        }
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadCompleteReceiver, mFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isReady()) {
            dialog.getAgentWeb().getWebLifeCycle().onPause();
        }
        if (downloadCompleteReceiver != null) {
            unregisterReceiver(downloadCompleteReceiver);
        }
    }

    /**
     * Returns false until the dialog exists and has built its web view; this check guards every
     * lifecycle call on that view.
     */
    private boolean isReady() {
        return dialog != null && dialog.getAgentWeb() != null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("extra_brower_js_params", jsParams);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        // This runs after onCreate, so the saved value replaces the one read from the intent.
        jsParams = bundle.getInt("extra_brower_js_params");
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // The given animations are ignored and zeros are always passed, so every transition,
        // including the one finish requests, has no animation.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isReady()) {
            dialog.getAgentWeb().getWebLifeCycle().onDestroy();
        }
        // An exception from either unregister call is caught and skips the steps after it in this
        // block.
        try {
            if (downloadVideoReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadVideoReceiver);
                downloadVideoReceiver = null;
            }
            if (noChatForwardReceiver != null) {
                unregisterReceiver(noChatForwardReceiver);
                noChatForwardReceiver = null;
            }
            // Only the reference is cleared here, because onPause has already unregistered this
            // receiver.
            downloadCompleteReceiver = null;
        } catch (Exception error) {

        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public int getBridgeMode() {
        return jsParams;
    }

    @Override
    public void onDownloadStart(long downloadId) {
        downloadIds.add(downloadId);
    }

    @Override
    public boolean isDownloadCancelled(long downloadId) {
        // Returns true for any id added by onDownloadStart and not yet removed by
        // onDownloadFinish.
        return downloadIds.contains(downloadId);
    }

    @Override
    public void onDownloadFinish(long downloadId) {
        // The primitive long is boxed, so this calls remove(Object), which drops the first
        // matching id rather than removing by index.
        downloadIds.remove(downloadId);
    }

    @Override
    public int getHandleType() {
        return 2;
    }
}
