/*
 * Shows the promotion strategy page, from which the user can share the union rules link or leave.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.share.CommonShareDialog;

/**
 * 推广攻略：可分享联盟规则页，或返回继续逛逛
 */
public class UnionStrategyActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_strategy);
        findViewById(R.id.iv_union_strategy_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same string is used as both the share title and the share text. The link is
                // read from UrlConfig.getUnionRule each time the share button is tapped.
                String title = getString(R.string.union_strategy_title);
                new CommonShareDialog(UnionStrategyActivity.this, title, title, UrlConfig.getUnionRule(), null).show();
            }
        });
        setFinishView(findViewById(R.id.tv_union_stroll_around));
        setFinishView(findViewById(R.id.rl_back));
    }
}
