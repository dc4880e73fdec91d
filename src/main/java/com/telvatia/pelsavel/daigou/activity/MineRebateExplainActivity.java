/*
 * Shows a static rebate explanation whose only control, the close image, finishes the screen.
 */
package com.telvatia.pelsavel.daigou.activity;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 返利说明：无动画打开的说明页，点关闭按钮同样无动画退出。
 */
public class MineRebateExplainActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_rebate_explain);
        findViewById(R.id.iv_rebate_explain_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Clearing the transition after super.finish makes every finish, not just the close
        // button's, exit without animation.
        overridePendingTransition(0, 0);
    }
}
