/*
 * Base for community screens: after normal creation it requests dark status-bar icons and reports
 * white as the status-bar colour.
 */
package com.tormetec.bbs.activities;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.bbs.R;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 社区页面的基类：白色状态栏、深色状态栏文字
 */
public class BaseBbsActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces every system UI flag already set on the decor view rather than adding to
        // them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int statusBarColor() {
        return R.color.white;
    }
}
