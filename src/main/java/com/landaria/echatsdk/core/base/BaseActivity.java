/*
 * Base activity that runs a fixed setup order in onCreate and supplies one shared debounced click
 * listener. Subclasses override the hooks. When bindLayout returns 0 or less, nothing is inflated,
 * setContentView is not called here, and initView receives a null content view. The remaining
 * getters return fixed defaults for subclasses to replace.
 */
package com.landaria.echatsdk.core.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.landaria.echatsdk.core.utils.UiMessageUtils;

/**
 * SDK 页面基类：onCreate 中依次 initData(extras)、setContentView(bindLayout())、
 * initView(savedInstanceState, 根视图)，最后 doBusiness()。
 */
public class BaseActivity extends AppCompatActivity {

    private static final long DEBOUNCE_MILLIS = 500L;
    private long lastClickTime;

    protected View mContentView;

    /**
     * 点击去抖：500ms 内的重复点击只触发一次 onDebouncingClick。
     */
    protected final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            long now = System.currentTimeMillis();
            // lastClickTime starts at 0, so the first click always passes. With clicks at 1000,
            // 1300 and 1600 ms, the first fires, the second is dropped (300 < 500) and the third
            // fires (600 since the last one that fired). Every view using this listener shares the
            // timestamp.
            if (now - lastClickTime >= DEBOUNCE_MILLIS) {
                lastClickTime = now;
                onDebouncingClick(v);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isLifecycleDebug()) {
            Log.d(getTAG(), "onCreate");
        }
        initData(getIntent() == null ? null : getIntent().getExtras());
        int layout = bindLayout();
        if (layout > 0) {
            // Inflated without a parent, so the XML root's layout params are not applied. The view
            // goes to setContentView, which subclasses such as CommonActivity wrap.
            mContentView = LayoutInflater.from(this).inflate(layout, null);
            setContentView(mContentView);
        }
        initView(savedInstanceState, mContentView);
        doBusiness();
    }

    public int bindLayout() {
        return 0;
    }

    public void initData(Bundle bundle) {
    }

    public void initView(Bundle savedInstanceState, View contentView) {
    }

    public void doBusiness() {
    }

    public void onDebouncingClick(View v) {
    }

    public void handleMessage(UiMessageUtils.UiMessage msg) {
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    public boolean isLifecycleDebug() {
        return false;
    }

    /**
     * 页面传给 H5 的能力参数，子类按需返回。
     */
    public int getJsParams() {
        return 0;
    }

    public int getPageType() {
        return 0;
    }

    public long getCompanyId() {
        return 0L;
    }
}
