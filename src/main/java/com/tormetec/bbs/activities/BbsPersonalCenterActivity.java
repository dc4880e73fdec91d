package com.tormetec.bbs.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tormetec.bbs.fragment.PersonCenterMyPosterFragment;

/**
 * 社区个人中心：我的帖子列表（空时可去发帖）
 */
public class BbsPersonalCenterActivity extends BaseBbsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(container.getId(), new PersonCenterMyPosterFragment()).commit();
        }
    }
}
