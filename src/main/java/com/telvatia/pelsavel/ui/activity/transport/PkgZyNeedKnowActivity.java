/*
 * Shows the self-service transport rules; confirming returns RESULT_OK, and closing with the
 * dismiss icon returns without setting a result.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 自助转运规则与协议：阅读后确认返回 RESULT_OK
 */
public class PkgZyNeedKnowActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_pkg_zy_rule_and_agreement);
        findViewById(R.id.img_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No setResult here, so the caller receives Android's default RESULT_CANCELED.
                finish();
            }
        });
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
