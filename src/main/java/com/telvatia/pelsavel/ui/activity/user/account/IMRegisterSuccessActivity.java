/*
 * Post-registration page with two exits: the activate button opens BindingEmailActivity and closes
 * this page, while the bind-later button only closes it.
 */
package com.telvatia.pelsavel.ui.activity.user.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.personal.activity.BindingEmailActivity;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 手机号（IM）注册成功：提示绑定邮箱，可稍后再绑
 * extra: phone_key 注册用的手机号
 */
public class IMRegisterSuccessActivity extends DdbBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success_im);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        findViewById(R.id.tv_active).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling finish() after starting the binding page removes this page from the back
                // stack, so backing out of email binding does not come back here.
                startActivity(new Intent(IMRegisterSuccessActivity.this, BindingEmailActivity.class));
                finish();
            }
        });
        findViewById(R.id.tv_bind_later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
