/*
 * Static page showing the reward explanation layout; rl_back closes it and nothing is requested.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 推广者联盟：我的奖励说明
 */
public class UnionMyRewardIntroductionActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_my_reward_introduction);
        setFinishView(findViewById(R.id.rl_back));
    }
}
