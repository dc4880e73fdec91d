/*
 * Shows a bank transfer success screen whose return button just finishes the activity, without
 * setting any result.
 */
package com.telvatia.pelsavel.pay.activity;

import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 银行转账信息提交成功
 */
public class BankTransferSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_transfer_success);
        findViewById(R.id.btn_return).setOnClickListener(v -> finish());
    }
}
