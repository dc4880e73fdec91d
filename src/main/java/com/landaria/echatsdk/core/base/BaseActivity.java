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
import androidx.appcompat.app.AppCompatActivity;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;

public class BaseActivity extends AppCompatActivity {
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

    public int getJsParams() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public long getCompanyId() {
        return 0L;
    }

    public boolean isLifecycleDebug() {
        return false;
    }
}
