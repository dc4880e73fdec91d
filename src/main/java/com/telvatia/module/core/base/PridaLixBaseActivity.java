/*
 * Abstract page base that loads a shared frame, inflates the subclass layout into its content
 * container and then runs the three init hooks in a fixed order. showTitleBar adds a title bar on
 * demand and places the content below it. It relies on the views found in onCreate, so it works
 * only after they are set.
 */
package com.telvatia.module.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telvatia.pelsavel.core.R;
import com.telvatia.module.core.ui.widget.PridaLixTitleBar;

/**
 * 页面模板：base_activity 里放子类 setView() 的布局，依次调用 initView、initEvent、initData；
 * 需要标题栏的页面在 initView 里调用 showTitleBar()，之后可用 mTitleBar。
 */
public abstract class PridaLixBaseActivity extends BaseSwipeBackActivity {

    protected PridaLixTitleBar mTitleBar;
    private RelativeLayout mRootView;
    private FrameLayout mContentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity);
        // The first child of the content frame is the root of base_activity. It must be a
        // RelativeLayout, both for this cast and for the title bar rules.
        mRootView = (RelativeLayout) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mContentContainer = findViewById(R.id.content_container);
        // The layout is attached directly to the container, so subclasses can find their views
        // with findViewById in initView.
        LayoutInflater.from(this).inflate(setView(), mContentContainer, true);
        initView();
        initEvent();
        initData();
    }

    /**
     * 在内容上方显示标题栏，返回键与系统返回一致
     */
    protected void showTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
            return;
        }
        mTitleBar = new PridaLixTitleBar(this);
        // The BELOW rule refers to this generated id; without it the content could not be placed
        // under the bar.
        mTitleBar.setId(View.generateViewId());
        int height = getResources().getDimensionPixelSize(R.dimen.dm96);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mRootView.addView(mTitleBar, titleParams);
        // Reuses the container's existing RelativeLayout params, so rules from base_activity are
        // kept and only BELOW is added.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) mContentContainer.getLayoutParams();
        contentParams.addRule(RelativeLayout.BELOW, mTitleBar.getId());
        mContentContainer.setLayoutParams(contentParams);
        mTitleBar.setBackImageClickListenner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from onBackKeyPress() leaves the page open. Otherwise
                // scrollToFinishActivity() closes it.
                if (!onBackKeyPress()) {
                    scrollToFinishActivity();
                }
            }
        });
    }

    protected abstract int setView();

    protected abstract void initView();

    protected abstract void initEvent();

    protected abstract void initData();
}
