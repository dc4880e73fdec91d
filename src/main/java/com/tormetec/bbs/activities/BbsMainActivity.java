/*
 * Shows the community home as a standalone screen by placing CommunityFragment in a container view
 * created in code.
 */
package com.tormetec.bbs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tormetec.bbs.fragment.CommunityFragment;

/**
 * 不在首页社区标签时单独打开的社区首页
 */
public class BbsMainActivity extends BaseBbsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction has a target view.
        container.setId(View.generateViewId());
        setContentView(container);
        // The fragment is added only on a fresh start, not when the activity is recreated with
        // saved state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new CommunityFragment()).commit();
        }
    }
}
