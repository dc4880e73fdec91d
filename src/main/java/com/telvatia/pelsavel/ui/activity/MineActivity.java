/*
 * Hosts MineFragmentV2 in a standalone screen and, once the screen has started, gives the fragment
 * a callback that closes this activity.
 */
package com.telvatia.pelsavel.ui.activity;

import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.MineFragmentV2;
import com.telvatia.pelsavel.ui.activity.user.interfac.MineFinishInterface;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 主页面以外打开的个人中心，内容为 MineFragmentV2，设置按钮变为返回
 */
public class MineActivity extends DdbBaseActivity {

    private MineFragmentV2 mFragment;
    /**
     * Stops the callback from being set again each time the activity restarts.
     */
    private boolean isCallbackSet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        mFragment = new MineFragmentV2();
        // commitNow attaches the fragment synchronously, so mFragment is already added when
        // onStart runs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentlayout_activity_mine, mFragment).commitNow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 个人中心的控件在页面 start 之后才创建，之后再把设置按钮换成返回
        if (!isCallbackSet) {
            isCallbackSet = true;
            mFragment.setCallBackInterface(new MineFinishInterface() {
                @Override
                public void callback() {
                    finish();
                }
            });
        }
    }
}
