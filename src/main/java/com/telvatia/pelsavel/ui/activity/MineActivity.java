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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        MineFragmentV2 fragment = new MineFragmentV2();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentlayout_activity_mine, fragment).commitNow();
        fragment.setCallBackInterface(new MineFinishInterface() {
            @Override
            public void callback() {
                finish();
            }
        });
    }
}
