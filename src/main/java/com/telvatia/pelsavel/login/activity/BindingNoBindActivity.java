/*
 * Email binding screen. A code is sent to the typed address, and on submit the code is verified
 * first and the email is bound with the password only inside that verification's success callback.
 * One loading dialog spans both requests and is dismissed by whichever callback ends the chain.
 * Every callback returns early once the activity is finishing, and errors show the message passed
 * to `onError`.
 */
package com.telvatia.pelsavel.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.EmailApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.dotdotlibrary.view.PasswordEditText;

/**
 * 未绑定邮箱的账号（第三方或手机号登录）绑定邮箱：向新邮箱发验证码，填写验证码并设置登录密码，
 * 验证通过后绑定，成功以结果码 200 返回
 */
public class BindingNoBindActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Passed to `setResult` after a successful bind. The opening activity compares the result code
     * with this value.
     */
    public static final int RESULT_BIND_SUCCESS = 200;

    private TextView mEditEmail;
    private TextView mEditCode;
    private PasswordEditText mEditPassword;
    private CheckBox mCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_new_email);
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mEditEmail = findViewById(R.id.bind_edit_email);
        mEditCode = findViewById(R.id.bind_edit_code);
        mEditPassword = findViewById(R.id.login_edit_password);
        mCheckBox = findViewById(R.id.bind_new_checkbox);
        // The checkbox only toggles password visibility and takes no part in validation.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> mEditPassword.showPassword(isChecked));
        findViewById(R.id.img_clean_email).setOnClickListener(this);
        findViewById(R.id.tv_bind_new_email_get_code).setOnClickListener(this);
        findViewById(R.id.tv_bind_new_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps so a code or bind request is not sent twice.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        // The email is read on every click, including the clear button, where it goes unused.
        String email = mEditEmail.getText().toString().trim();
        if (id == R.id.img_clean_email) {
            mEditEmail.setText("");
        } else if (id == R.id.tv_bind_new_email_get_code) {
            // Only the email format is checked before the code request is sent.
            if (!DataUtils.isEmail(email)) {
                ToastUtil.show(R.string.email_formal_remind);
                return;
            }
            EmailApi.sendToNewEmail(email, new HttpBaseResponseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                    // Skips the toast when the activity is already closing.
                    if (isFinishing()) return;
                    ToastUtil.show(getString(R.string.validate_email_send_remind, email));
                }

                @Override
                public void onError(String msg, int status) {
                    if (isFinishing()) return;
                    ToastUtil.show(msg);
                }
            }, this);
        } else if (id == R.id.tv_bind_new_now) {
            bind(email, mEditCode.getText().toString().trim(), mEditPassword.getPassword());
        }
    }

    private void bind(String email, String code, String password) {
        if (!DataUtils.isEmail(email)) {
            ToastUtil.show(R.string.email_formal_remind);
            return;
        }
        // An empty code and an empty password both get the same `password_input_remind` toast.
        if (StringUtil.isEmpty(code) || StringUtil.isEmpty(password)) {
            ToastUtil.show(R.string.password_input_remind);
            return;
        }
        // Shown once here and dismissed in whichever success or error callback ends the request
        // chain.
        showLoadingDialog();
        EmailApi.verifyNewEmailCode(email, code, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                // Binding starts only after the code is verified. `BindingNoBindActivity.this` is
                // needed because `this` here is the callback.
                EmailApi.bindEmail(email, password, new HttpBaseResponseCallback<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if (isFinishing()) return;
                        dismissLoadingDialog();
                        ToastUtil.show(R.string.binding_success);
                        // The result is set before `finish`, so the opening activity receives it.
                        setResult(RESULT_BIND_SUCCESS);
                        finish();
                    }

                    @Override
                    public void onError(String msg, int status) {
                        if (isFinishing()) return;
                        dismissLoadingDialog();
                        ToastUtil.show(msg);
                    }
                }, BindingNoBindActivity.this);
            }

            @Override
            public void onError(String msg, int status) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.show(msg);
            }
        }, this);
    }
}
