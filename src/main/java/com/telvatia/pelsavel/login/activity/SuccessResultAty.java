/*
 * Shows a confirmation page. Its action-bar title and heading both come from the "from" extra, and
 * its body text comes from the "email" extra; a missing extra leaves that text empty. The back
 * arrow closes the page through scrollToFinishActivity, and the button closes it through finish.
 */
package com.telvatia.pelsavel.login.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.module.core.base.BaseSwipeBackActivity;

/**
 * 绑定（或注册）成功的结果页：extra "from" 是操作名称，作为标题；"email" 是绑定的邮箱
 */
public class SuccessResultAty extends BaseSwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        String from = getIntent().getStringExtra("from");
        String email = getIntent().getStringExtra("email");
        ((TextView) findViewById(R.id.text_title)).setText(from);
        ((TextView) findViewById(R.id.tv_success_title)).setText(from);
        ((TextView) findViewById(R.id.register_success_text)).setText(email);
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        findViewById(R.id.register_success_btn).setOnClickListener(v -> finish());
    }
}
