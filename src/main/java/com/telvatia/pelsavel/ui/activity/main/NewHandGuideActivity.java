/*
 * Shows the usage-guide screen and sends each tapped entry to its guide. onCreate binds five views
 * to one onClick, which picks the destination by view id: the shopping-tranship entry opens
 * ShopTranshipActivity, the package entry goes through JumpManager.reviewZyNeedKnowActivity, and
 * the other bound views fall to the final branch.
 */
package com.telvatia.pelsavel.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.guidance.NewGuideActivity;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.activity.transport.ShopTranshipActivity;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 使用指引：代购指引、购物转运指引、自助转运须知
 */
public class NewHandGuideActivity extends DdbBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_hand_guide);
        setFinishView(findViewById(R.id.img_finish));
        findViewById(R.id.lin_daigou_guide).setOnClickListener(this);
        findViewById(R.id.lin_daigou_three).setOnClickListener(this);
        findViewById(R.id.tv_sb_guide_to).setOnClickListener(this);
        findViewById(R.id.lin_zy_shopping_guide).setOnClickListener(this);
        findViewById(R.id.lin_zy_pkg_guide).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lin_zy_shopping_guide) {
            startActivity(new Intent(this, ShopTranshipActivity.class));
        } else if (id == R.id.lin_zy_pkg_guide) {
            JumpManager.reviewZyNeedKnowActivity(this);
        } else {
            // Any id not matched above opens NewGuideActivity, which covers lin_daigou_guide,
            // lin_daigou_three and tv_sb_guide_to; a newly bound view would also land here unless
            // a branch is added for it.
            startActivity(new Intent(this, NewGuideActivity.class));
        }
    }
}
