/*
 * Wraps a page's content view under a Toolbar that hosts a custom title view, so the title sits
 * above the content and the Toolbar acts as the support action bar. BaseActivity.onCreate inflates
 * the layout and passes it to setContentView, which asks bindTitleView for the title view. When
 * that returns null, the content is set unchanged and no Toolbar is made. Subclasses override the
 * bind and page hooks, whose defaults return empty text, zero, false or null.
 */
package com.landaria.echatsdk.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.NetworkUtils;

/**
 * 带标题栏的页面：bindTitleView() 给出的标题栏放在内容布局上方。
 */
public class CommonActivity extends BaseActivity {

    private CommonActivityTitleView titleView;

    public CharSequence bindTitle() {
        return "";
    }

    public int bindTitleRes() {
        return 0;
    }

    public boolean isSupportScroll() {
        return false;
    }

    public CommonActivityTitleView bindTitleView() {
        return null;
    }

    public CommonActivityTitleView getTitleView() {
        return titleView;
    }

    @Override
    public void setContentView(View view) {
        // Runs on each setContentView call, so bindTitleView is asked before initView and
        // doBusiness run; the result is kept for getTitleView.
        titleView = bindTitleView();
        if (titleView == null) {
            super.setContentView(view);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 标题栏放在 Toolbar 里作为页面的 ActionBar，页面的菜单（关闭、业务按钮）显示在它右侧
        Toolbar toolbar = new Toolbar(this);
        toolbar.setContentInsetsAbsolute(0, 0);
        toolbar.addView(titleView, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 gives the content all the height left under the wrap-content
        // Toolbar.
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden so only the text in titleView shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A non-zero resource id from bindTitleRes takes precedence over bindTitle.
        CharSequence title = bindTitleRes() != 0 ? getText(bindTitleRes()) : bindTitle();
        titleView.updateTitle(title);
    }

    @Override
    public void initView(Bundle savedInstanceState, View contentView) {
        super.initView(savedInstanceState, contentView);
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
    }

    public int getPageStyle() {
        return 0;
    }

    public int getPageMode() {
        return 0;
    }

    public void onConnected(NetworkUtils.NetworkType networkType) {
    }

    public void onDisconnected() {
    }
}
