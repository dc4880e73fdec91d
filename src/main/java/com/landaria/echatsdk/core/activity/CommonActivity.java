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

    public boolean isLifecycleDebug() {
        return false;
    }

    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    public void onDisconnected() {
    }

    public CommonActivityTitleView getTitleView() {
        return null;
    }
}
