/*
 * Second step of resetting a forgotten payment password. On open, it requests a verification code
 * by email and shows the address the server reports. The user then types the code. The code is not
 * checked here: it goes to SettingPayPasswordActivity as the VERIFY_CODE extra, which sends it
 * with the new password, and this screen finishes.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityResetPayPwdBinding;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.PaySendCodeToEmailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 忘记支付密码第二步：向邮箱发送验证码，输入验证码后设置新的支付密码
 */
public class ResetPayPwdActivity extends DdbBaseActivity {

    private ActivityResetPayPwdBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityResetPayPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setFinishView(mBinding.commonActionBar.getBackView());
        mBinding.tvCurrentUser.setText(LoginManager.getLoginInfo() == null ? "" : LoginManager.getLoginInfo().userName);
        // Hidden until a send succeeds, so the sent-to tip stays hidden when the request fails.
        mBinding.llTip.setVisibility(View.GONE);
        mBinding.ivClear.setOnClickListener(v -> mBinding.et.setText(""));
        // Tapping the text resends the code; this code has no cooldown, so each tap issues another
        // request.
        mBinding.tv.setOnClickListener(v -> sendCode());
        mBinding.btnNext.setOnClickListener(v -> {
            // Trimming makes a code of only spaces count as empty, so it is rejected.
            String code = mBinding.et.getText().toString().trim();
            if (StringUtil.isEmpty(code)) {
                ToastUtil.show(R.string.please_input_verify_code);
                return;
            }
            startActivity(new Intent(this, SettingPayPasswordActivity.class).putExtra(SettingPayPasswordActivity.VERIFY_CODE, code));
            finish();
        });
        // The first send happens as soon as the screen opens, with no user action.
        sendCode();
    }

    private void sendCode() {
        PayApi.sendCodeToEmail(new HttpBaseResponseCallback<PaySendCodeToEmailBean>() {
            @Override
            public void onSuccess(PaySendCodeToEmailBean response) {
                mBinding.llTip.setVisibility(View.VISIBLE);
                // A null response or null email still shows the tip, with an empty string filled
                // in as the address.
                mBinding.tvTip.setText(getString(R.string.pay_pwd_code_sent, response == null || response.email == null ? "" : response.email));
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, ResetPayPwdActivity.class);
    }
}
