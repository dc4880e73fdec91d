/*
 * Hosts DaigouCartFragmentV2 on a screen of its own. onCreate gives the layout root a view id and
 * uses it as the fragment container. onSaveInstanceState keeps that id so a restored fragment can
 * be found again. onPostCreate then wires the fragment's back button to finish.
 * getStickyRestUserView prefers the fragment's view over the base activity's.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.shoppingcart.fragment.DaigouCartFragmentV2;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.StickyRestUserView;

/**
 * 独立的代购购物车页面（不在首页购物车标签内时打开），内容是 DaigouCartFragmentV2
 */
public class ShoppingCartActivity extends DdbBaseActivity {

    /**
     * Bundle key for the generated container id.
     */
    private static final String KEY_CONTAINER_ID = "cart_container_id";

    private DaigouCartFragmentV2 mCartFragment;
    private int mContainerId = View.NO_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart_v2);
        // 布局根节点没有 id，这里生成一个作为 Fragment 容器
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        if (savedInstanceState != null) {
            // The saved id must be reused because the fragment manager restores the fragment under
            // its old container id; with a new id, findFragmentById would return null and a second
            // cart fragment would be added.
            mContainerId = savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID);
        }
        if (mContainerId == View.NO_ID) {
            mContainerId = View.generateViewId();
        }
        root.setId(mContainerId);
        // The manager can already hold a fragment only after a restore; on a fresh start this is
        // null, so a new fragment is created.
        Object restored = savedInstanceState != null
                ? getSupportFragmentManager().findFragmentById(mContainerId) : null;
        if (restored instanceof DaigouCartFragmentV2) {
            mCartFragment = (DaigouCartFragmentV2) restored;
            mCartFragment.setSetStausPadding(true);
        } else {
            mCartFragment = new DaigouCartFragmentV2().setSetStausPadding(true);
            // commitNow attaches the fragment synchronously, so it is in the manager before
            // onCreate returns.
            getSupportFragmentManager().beginTransaction().replace(root.getId(), mCartFragment).commitNow();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, mContainerId);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Fragment 的视图在 onStart 中才创建，返回键在此之后设置
        mCartFragment.setBackClickListener(v -> finish());
    }

    @Override
    public StickyRestUserView getStickyRestUserView() {
        if (mCartFragment != null && mCartFragment.getStickyRestUserView() != null) {
            return mCartFragment.getStickyRestUserView();
        }
        // Falls back to the base activity's view when the fragment is null or has no view of its
        // own.
        return super.getStickyRestUserView();
    }
}
