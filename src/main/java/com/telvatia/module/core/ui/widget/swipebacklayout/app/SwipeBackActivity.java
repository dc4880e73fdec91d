/*
 * Hosts a SwipeBackLayout for each screen that extends this activity. The layout is created in
 * onCreate and attached in onPostCreate. Subclasses and other callers reach it through
 * getSwipeBackLayout or scrollToFinishActivity.
 */
package com.telvatia.module.core.ui.widget.swipebacklayout.app;

import android.os.Bundle;

import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.swipebacklayout.SwipeBackLayout;

/**
 * 可侧滑返回的 Activity
 */
public class SwipeBackActivity extends DdbBaseActivity {

    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Attaching runs in onPostCreate, after onCreate and any content view set by a subclass
        // have finished.
        mSwipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    /**
     * 滑出当前页面并结束
     */
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
