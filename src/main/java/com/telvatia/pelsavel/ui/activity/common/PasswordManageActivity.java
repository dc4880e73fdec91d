/*
 * Password settings menu. On open it asks the server whether a payment password exists, then shows
 * either the entry for setting one or the entries for modifying and forgetting it. Setting or
 * modifying the payment password runs for a result, and a RESULT_OK return repeats the check so
 * that the entries switch. The login-password entries open their screens without waiting for a
 * result.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.CheckHasPasswordBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.login.activity.PasswordRetrieveAty;
import com.telvatia.pelsavel.ui.activity.pay.PayVerifyOldPayPwdActivity;
import com.telvatia.pelsavel.ui.activity.pay.PayVerifyUserActivity;
import com.telvatia.pelsavel.ui.activity.pay.SettingPayPasswordActivity;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 密码管理：未设置支付密码时显示设置入口，已设置时显示修改（先验证原密码）和忘记支付密码入口；
 * 忘记登录密码进入找回密码
 */
public class PasswordManageActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Shared request code for setting and modifying the payment password, since both need the same
     * refresh afterwards.
     */
    private static final int REQUEST_SETTING = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_manage);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        findViewById(R.id.rl_setting_pay_pwd).setOnClickListener(this);
        findViewById(R.id.rl_modify_pay_pwd).setOnClickListener(this);
        findViewById(R.id.rl_modify_login_forget).setOnClickListener(this);
        findViewById(R.id.rl_modify_login_pwd).setOnClickListener(this);
        findViewById(R.id.rl_forget_pay_pwd).setOnClickListener(this);
        // The forget-payment-password entry stays hidden until the check confirms that a payment
        // password exists.
        findViewById(R.id.rl_forget_pay_pwd).setVisibility(View.GONE);
        checkHasPassword();
    }

    private void checkHasPassword() {
        PayApi.checkHasPassward(new HttpBaseResponseCallback<CheckHasPasswordBean>() {
            @Override
            public void onSuccess(CheckHasPasswordBean data) {
                // Only hasSetPwd equal to 1 counts as set; a null response is treated as no
                // password.
                boolean hasPassword = data != null && data.hasSetPwd == 1;
                findViewById(R.id.rl_setting_pay_pwd).setVisibility(hasPassword ? View.GONE : View.VISIBLE);
                findViewById(R.id.tv_setting_pay_pwd_tip).setVisibility(hasPassword ? View.GONE : View.VISIBLE);
                findViewById(R.id.rl_modify_pay_pwd).setVisibility(hasPassword ? View.VISIBLE : View.GONE);
                findViewById(R.id.rl_forget_pay_pwd).setVisibility(hasPassword ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // On failure only the message is shown, and the entries keep their current
                // visibility.
                ToastUtil.show(errorMsg);
            }
        }, PasswordManageActivity.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_setting_pay_pwd) {
            startActivityForResult(new Intent(this, SettingPayPasswordActivity.class), REQUEST_SETTING);
        } else if (id == R.id.rl_modify_pay_pwd) {
            startActivityForResult(new Intent(this, PayVerifyOldPayPwdActivity.class), REQUEST_SETTING);
        } else if (id == R.id.rl_forget_pay_pwd) {
            startActivity(new Intent(this, PayVerifyUserActivity.class));
        } else if (id == R.id.rl_modify_login_pwd) {
            startActivity(new Intent(this, PasswordChangeActivity.class));
        } else if (id == R.id.rl_modify_login_forget) {
            startActivity(new Intent(this, PasswordRetrieveAty.class));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results do not start a new check.
        if (requestCode == REQUEST_SETTING && resultCode == RESULT_OK) {
            checkHasPassword();
        }
    }
}
