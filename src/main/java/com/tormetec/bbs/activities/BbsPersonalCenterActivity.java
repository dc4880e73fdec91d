package com.tormetec.bbs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.tormetec.bbs.fragment.PersonCenterMyPosterFragment;

/**
 * 社区个人中心：我的帖子列表（空时可去发帖）
 */
public class BbsPersonalCenterActivity extends BaseBbsActivity {

    private int mContainerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(mContainerId = View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new PersonCenterMyPosterFragment()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 帖子列表在页面显示后加载，只加载一次
        Fragment fragment = getSupportFragmentManager().findFragmentById(mContainerId);
        if (fragment instanceof PersonCenterMyPosterFragment) {
            ((PersonCenterMyPosterFragment) fragment).loadingData();
        }
    }
}
