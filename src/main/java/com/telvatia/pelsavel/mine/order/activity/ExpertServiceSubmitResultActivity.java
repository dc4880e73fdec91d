/*
 * Shows the payment-success screen with a single button. The button opens OrderActivity with
 * "which" set to "transport" and then finishes this page, so pressing back does not return here.
 */
package com.telvatia.pelsavel.mine.order.activity;

import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 发货达人服务支付成功：返回仓库查看包裹
 */
public class ExpertServiceSubmitResultActivity extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_expert_service_submit_success);
        findViewById(R.id.btn_go_back_warehouse).setOnClickListener(v -> {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("which", "transport");
            startActivity(intent);
            finish();
        });
    }
}
