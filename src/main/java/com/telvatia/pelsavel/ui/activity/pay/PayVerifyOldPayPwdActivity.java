/*
 * First step of changing the payment password. The user types the current password on the keypad,
 * and it is sent to the server for validation. On success, SettingPayPasswordActivity opens in
 * modify mode and this screen finishes. FLAG_ACTIVITY_FORWARD_RESULT hands the caller's pending
 * result request to that screen, so the RESULT_OK it sets reaches the page that opened this one.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import android.content.Intent;
import android.os.Bundle;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.ActivityPayVerifyOldPayPwdBinding;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordBordView;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.DdbBaseActivity;

/**
 * 修改支付密码第一步：验证当前支付密码，通过后设置新的支付密码（结果转交给打开本页的页面）
 */
public class PayVerifyOldPayPwdActivity extends DdbBaseActivity {

    private ActivityPayVerifyOldPayPwdBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayVerifyOldPayPwdBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setFinishView(mBinding.commonActionBar.getBackView());
        // Login info may be absent; then the user name shows as empty instead of reading a field
        // of null.
        mBinding.tvCurrentUser.setText(LoginManager.getLoginInfo() == null ? "" : LoginManager.getLoginInfo().userName);
        mBinding.tvTip.setText(R.string.pay_pwd_input_old);
        mBinding.ppbv.setOnKeyClickListener(new PayPasswordBordView.OnKeyClickListener() {
            @Override
            public void onNumber(int number) {
                mBinding.payPwdView.addNumber(number);
            }

            @Override
            public void onDelete() {
                mBinding.payPwdView.deleteNumber();
            }
        });
        mBinding.payPwdView.setOnPasswordCompleteListener(this::validate);
    }

    /**
     * The input is cleared before the request, so a rejected password leaves an empty field for
     * the next try. An error only shows a toast, and the user stays on this step.
     */
    private void validate(String password) {
        mBinding.payPwdView.clear();
        PayApi.validateOldPassword(password, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                // The forwarded request only works if this activity finishes right after starting
                // the next one, which the following finish() does; it also keeps this step off the
                // back stack.
                startActivity(new Intent(PayVerifyOldPayPwdActivity.this, SettingPayPasswordActivity.class)
                        .putExtra(SettingPayPasswordActivity.IS_MODIFY, true)
                        .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
            }
        }, PayVerifyOldPayPwdActivity.class);
    }
}
