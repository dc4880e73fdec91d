/*
 * First step of the forgot-payment-password flow. The user enters the login password, and the
 * server checks it. On success, ResetPayPwdActivity opens and this screen finishes. The eye icon
 * flips mShowPassword, which drives both the icon and whether the text field masks its contents.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityPayVerifyUserBinding;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 忘记支付密码第一步：输入登录密码验证身份，通过后向邮箱发送验证码重置支付密码
 */
public class PayVerifyUserActivity extends DdbBaseActivity {

    private ActivityPayVerifyUserBinding mBinding;
    /**
     * Starts false, matching the masked field. Each tap flips it, and the listener re-applies both
     * the icon and the transformation from the new value.
     */
    private boolean mShowPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayVerifyUserBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setFinishView(mBinding.commonActionBar.getBackView());
        mBinding.ivShow.setOnClickListener(v -> {
            mShowPassword = !mShowPassword;
            mBinding.ivShow.setImageResource(mShowPassword ? R.drawable.icon_show : R.drawable.icon_hide);
            // HideReturnsTransformationMethod shows the text as typed, while
            // PasswordTransformationMethod masks each character.
            mBinding.etPwd.setTransformationMethod(mShowPassword ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
        mBinding.btnNext.setOnClickListener(v -> verify());
    }

    private void verify() {
        String password = mBinding.etPwd.getText().toString();
        // Empty input is rejected locally with a toast, so no request is made and no loading
        // dialog appears.
        if (StringUtil.isEmpty(password)) {
            ToastUtil.show(R.string.pay_pwd_login_password_empty);
            return;
        }
        // Both callbacks dismiss this dialog, so every way out of the request closes it again.
        showLoadingDialog();
        PayApi.checkUserValidate(password, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                // The reset screen is opened without extras; it starts its own email code request
                // when created.
                startActivity(new Intent(PayVerifyUserActivity.this, ResetPayPwdActivity.class));
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, PayVerifyUserActivity.class);
    }
}
