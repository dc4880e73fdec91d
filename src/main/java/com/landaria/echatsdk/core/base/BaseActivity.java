package com.landaria.echatsdk.core.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;

public class BaseActivity {
    public void setRequestedOrientation(int i) {
    }

    public void unregisterReceiver(WebViewBottomDialogActivity.ForwardReceiver forwardReceiver) {
    }
    public Object JZVideoPlayer;

    public void finish() {
    }

    public Object getBaseContext() {
        return null;
    }
    public Object JZVideoPlayerStandard;

    public boolean isFinishing() {
        return false;
    }

    public boolean isDestroyed() {
        return false;
    }

    public Context getString(int echat_map) {
        return null;
    }

    public int bindLayout() {
        return 0;
    }

    public void onDebouncingClick(View v) {
    }

    public String getTAG() {
        return null;
    }

    public void doBusiness() {
    }

    public void handleMessage(UiMessageUtils.UiMessage msg) {
    }

    public void initData(Bundle bundle) {
    }

    public void initView(Bundle savedInstanceState, View view) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public void onDestroy() {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStart() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void overridePendingTransition(int enterAnim, int exitAnim) {
    }

    public int getJsParams() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public long getCompanyId() {
        return 0L;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    public void onLowMemory() {
    }

    public boolean isLifecycleDebug() {
        return false;
    }

    public void onBackPressed() {
    }
}
