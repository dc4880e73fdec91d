/*
 * Change-password form. submit checks the two fields locally, sends both passwords, and on success
 * saves any new login token, shows a toast and closes the screen. The show-password checkbox
 * switches both fields between masked and plain text together.
 */
package com.telvatia.pelsavel.ui.activity.common;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.CheckBox;
import android.widget.EditText;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.LoginUtils;

/**
 * 修改登录密码：输入原密码和新密码（至少 6 位）；服务端返回新的登录凭证时保存
 */
public class PasswordChangeActivity extends DdbBaseActivity {

    private EditText mOldET;
    private EditText mNewET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_change);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        actionBar.setTitle(R.string.modify_login_password);
        setFinishView(actionBar.getBackView());
        mOldET = findViewById(R.id.password_edit_old);
        mNewET = findViewById(R.id.password_edit_new);
        CheckBox showCB = findViewById(R.id.password_checkbox);
        showCB.setOnCheckedChangeListener((buttonView, isChecked) -> showPassword(isChecked));
        // Sets masking in code at start, so both fields begin hidden, matching the unchecked box.
        showPassword(false);
        findViewById(R.id.password_btn).setOnClickListener(v -> submit());
    }

    private void showPassword(boolean show) {
        // HideReturnsTransformationMethod shows the text as typed, and
        // PasswordTransformationMethod masks it with dots.
        mOldET.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mNewET.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    private void submit() {
        // Neither password is trimmed, so spaces count as characters in both the empty check and
        // the length check.
        String oldPassword = mOldET.getText().toString();
        String newPassword = mNewET.getText().toString();
        if (StringUtil.isEmpty(oldPassword) || StringUtil.isEmpty(newPassword)) {
            ToastUtil.show(R.string.password_input_remind);
            return;
        }
        // Only the new password has a minimum length: "12345" is refused and "123456" passes.
        if (newPassword.length() < 6) {
            ToastUtil.show(R.string.password_length_remind);
            return;
        }
        showLoadingDialog();
        UserApi.changePassword(oldPassword, newPassword, new HttpBaseResponseCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                dismissLoadingDialog();
                // The token is saved only when the response carries a non-empty access token;
                // otherwise the stored login is left as it was and the screen still reports
                // success.
                if (bean != null && !StringUtil.isEmpty(bean.getAccessToken())) {
                    LoginUtils.saveUserToken(PasswordChangeActivity.this, bean);
                }
                ToastUtil.show(R.string.update_success);
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }

            // Overrides the status code that the callback accepts as success for this request.
            @Override
            public int getSuccessStateCode() {
                return 10000;
            }
        }, PasswordChangeActivity.class);
    }
}
