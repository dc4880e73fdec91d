/*
 * Runs a two-step email change on one screen, and five clickable views share onClick, which
 * dispatches by view id. Step one sends a code to the current address from the intent and verifies
 * it with the password. Success sets isStep2, clears the code field and swaps the panels. Step two
 * checks the new address format, sends a code there, and verifies address plus code. Success shows
 * a panel whose button logs out and opens login. Every request uses callback, which hides the
 * error text on success and shows the server's message on failure.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.EmailApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.module.core.LoginManager;
import com.telvatia.dotdotlibrary.view.PasswordEditText;
import com.pridalix.widget.ClearEditText;

/**
 * 更换邮箱，分两步：
 * 1. 向当前邮箱（extra "userEmail"）发验证码，填写验证码和登录密码验证身份；
 * 2. 填写新邮箱，向新邮箱发验证码并验证，成功后需重新登录。
 */
public class ChangeEmailActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private View mRelStep1;
    private View mLinStep2;
    private View mLinSuccess;
    /**
     * Both steps use this one code field, which is cleared when step one succeeds so the old
     * address's code is not sent with the new address.
     */
    private ClearEditText mEditCode;
    private PasswordEditText mEditPassword;
    private TextView mEditNewEmail;
    private TextView mTvError;
    private TextView mTvSendRemind;
    private String userEmail;
    /**
     * Set only after the old-address check succeeds. tv_change_email refuses to send while it is
     * false.
     */
    private boolean isStep2 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_email_address);
        userEmail = getIntent().getStringExtra("userEmail");
        ((CommonActionBar) findViewById(R.id.actionbar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mRelStep1 = findViewById(R.id.rel_step1);
        mLinStep2 = findViewById(R.id.lin_step2);
        mLinSuccess = findViewById(R.id.lin_change_email_success);
        mEditCode = findViewById(R.id.edit_verification_code);
        mEditPassword = findViewById(R.id.edit_enter_verification_code);
        mEditNewEmail = findViewById(R.id.edit_enter_new_email);
        mTvError = findViewById(R.id.tv_enter_error_remind);
        mTvSendRemind = findViewById(R.id.tv_email_send_remind);
        ((TextView) findViewById(R.id.tv_current_email)).setText(userEmail);
        // Only step one is visible at first, and the error text stays hidden until showError.
        mLinStep2.setVisibility(View.GONE);
        mLinSuccess.setVisibility(View.GONE);
        mTvError.setVisibility(View.GONE);
        findViewById(R.id.tv_get_verification_code1).setOnClickListener(this);
        findViewById(R.id.tv_get_verification_code2).setOnClickListener(this);
        findViewById(R.id.tv_next_step).setOnClickListener(this);
        findViewById(R.id.tv_change_email).setOnClickListener(this);
        findViewById(R.id.tv_login_again).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_verification_code1) {
            // No client check here: userEmail is whatever the intent carried, and the server's
            // reply decides success or error.
            EmailApi.sendToOldEmail(userEmail, sendCallback(userEmail), this);
        } else if (id == R.id.tv_next_step) {
            String code = mEditCode.getText().toString().trim();
            String password = mEditPassword.getPassword();
            // Both the code and the password are required, and one generic message covers either
            // being empty.
            if (StringUtil.isEmpty(code) || StringUtil.isEmpty(password)) {
                showError(getString(R.string.data_error));
                return;
            }
            EmailApi.verifyOldEmailCode(code, password, callback(() -> {
                isStep2 = true;
                mEditCode.setText("");
                mRelStep1.setVisibility(View.GONE);
                mLinStep2.setVisibility(View.VISIBLE);
            }), this);
        } else if (id == R.id.tv_get_verification_code2) {
            String newEmail = mEditNewEmail.getText().toString().trim();
            if (!DataUtils.isEmail(newEmail)) {
                showError(getString(R.string.email_formal_remind));
                return;
            }
            EmailApi.sendToNewEmail(newEmail, sendCallback(newEmail), this);
        } else if (id == R.id.tv_change_email) {
            String newEmail = mEditNewEmail.getText().toString().trim();
            String code = mEditCode.getText().toString().trim();
            // One message covers all three failures (step one not done, bad address format, empty
            // code), so the email-format hint also shows when only the code is missing.
            if (!isStep2 || !DataUtils.isEmail(newEmail) || StringUtil.isEmpty(code)) {
                showError(getString(R.string.email_formal_remind));
                return;
            }
            EmailApi.verifyNewEmailCode(newEmail, code, callback(() -> {
                mLinStep2.setVisibility(View.GONE);
                mLinSuccess.setVisibility(View.VISIBLE);
            }), this);
        } else if (id == R.id.tv_login_again) {
            // Logs out before opening login, then closes, so returning from login does not land
            // back on this screen.
            LoginManager.loginOut(this);
            Router.goLogin(this);
            finish();
        }
    }

    private HttpBaseResponseCallback<String> sendCallback(String email) {
        // The reminder names the address the code went to, so after a step-two send it switches
        // from the old address to the new one. Failures go through showError like every other
        // request.
        return callback(() -> mTvSendRemind.setText(getString(R.string.validate_email_send_remind, email)));
    }

    private void showError(String msg) {
        mTvError.setVisibility(View.VISIBLE);
        mTvError.setText(msg);
    }

    /**
     * 成功时隐藏错误提示并执行 onOk，失败时显示服务端信息
     */
    private HttpBaseResponseCallback<String> callback(Runnable onOk) {
        // Both methods return early once the activity is finishing, so a late reply never touches
        // views of a closing screen.
        return new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isFinishing()) return;
                mTvError.setVisibility(View.GONE);
                onOk.run();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                showError(error);
            }
        };
    }
}
