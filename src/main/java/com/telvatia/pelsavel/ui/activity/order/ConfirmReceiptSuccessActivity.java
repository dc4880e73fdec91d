/*
 * Shows the receipt-confirmed screen with a button that opens the post screen through
 * OrderJumpManager.goPostOrder. The button passes on the package id and data extras from the
 * launching intent, then finishes so this success page does not stay underneath.
 */
package com.telvatia.pelsavel.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.manager.order.OrderJumpManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 确认收货成功：可去晒单
 * extra: ConfirmReceiptActivity.KEY_PACKAGE_ID, ConfirmReceiptActivity.KEY_DATA
 */
public class ConfirmReceiptSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_receipt_success);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        findViewById(R.id.tv_go_post).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are read at click time from the launching intent. If the caller did not
                // supply them, getStringExtra yields null and null is passed on.
                OrderJumpManager.goPostOrder(ConfirmReceiptSuccessActivity.this, getIntent().getStringExtra(ConfirmReceiptActivity.KEY_PACKAGE_ID),
                        getIntent().getStringExtra(ConfirmReceiptActivity.KEY_DATA));
                finish();
            }
        });
    }
}
