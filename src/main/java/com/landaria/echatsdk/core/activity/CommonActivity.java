package com.landaria.echatsdk.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.NetworkUtils;

public class CommonActivity extends BaseActivity {
    public CharSequence bindTitle() {
        return null;
    }

    public void invalidateOptionsMenu() {
    }

    public boolean isSupportScroll() {
        return false;
    }

    public int bindLayout() {
        return 0;
    }

    public int bindTitleRes() {
        return 0;
    }

    public CommonActivityTitleView bindTitleView() {
        return null;
    }

    public int getJsParams() {
        return 0;
    }

    public String getTAG() {
        return null;
    }

    public void doBusiness() {
    }

    public void initData(Bundle bundle) {
    }

    public void initView(Bundle savedInstanceState, View view) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public void onStart() {
    }

    public int getPageType() {
        return 0;
    }

    public long getCompanyId() {
        return 0L;
    }

    public int getPageStyle() {
        return 0;
    }

    public int getPageMode() {
        return 0;
    }

    public void onStop() {
    }

    public boolean isLifecycleDebug() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public boolean onPrepareOptionsMenu(Menu menu) {
        return false;
    }

    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    public void onDisconnected() {
    }
}
