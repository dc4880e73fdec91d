/*
 * Shows the success screen after a customized logistics request is submitted; its go-back button
 * just closes the screen.
 */
package com.telvatia.pelsavel.ui.activity.warehouse;

import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 定制物流提交成功
 */
public class CustomizedLogisticsSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customized_logistics_submit_success);
        findViewById(R.id.btn_go_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to the one that started it; no result is set.
                finish();
            }
        });
    }
}
