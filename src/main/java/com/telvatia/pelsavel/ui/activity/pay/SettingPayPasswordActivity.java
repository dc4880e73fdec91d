/*
 * Sets, changes or resets the payment password by asking for it twice on the keypad.
 * mFirstPassword holds the first entry between the two rounds. onPasswordInput compares the second
 * entry with it and either restarts or submits both values to the server. The extras choose the
 * API: a verify code means reset; otherwise IS_MODIFY chooses modify over add. Success sets
 * RESULT_OK and finishes, which reaches the original caller when the result was forwarded to this
 * screen.
 */
package com.telvatia.pelsavel.ui.activity.pay;

import android.os.Bundle;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordBordView;
import com.telvatia.pelsavel.ui.views.pay.PayPasswordView;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 设置（或修改）支付密码：输入两次 6 位数字，一致后提交
 * extra: is_modify (boolean) 为 true 时修改已有支付密码；verify_code 为邮箱验证码时重置支付密码
 */
public class SettingPayPasswordActivity extends DdbBaseActivity {

    public static final String IS_MODIFY = "is_modify";
    public static final String VERIFY_CODE = "verify_code";

    private PayPasswordView mPasswordView;
    private TextView mTipTV;
    /**
     * Null means the next complete entry is the first round; non-null means the next entry is the
     * confirmation round.
     */
    private String mFirstPassword;
    private boolean mIsModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd_setting);
        // Defaults to false, so opening the screen with no extras adds a new password.
        mIsModify = getIntent().getBooleanExtra(IS_MODIFY, false);
        CommonActionBar actionBar = findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());
        ((TextView) findViewById(R.id.tv_current_user)).setText(LoginManager.getLoginInfo() == null ? "" : LoginManager.getLoginInfo().userName);
        mTipTV = findViewById(R.id.tv_tip);
        mTipTV.setText(R.string.pay_pwd_input);
        mPasswordView = findViewById(R.id.pay_pwd_view);
        PayPasswordBordView bordView = findViewById(R.id.ppbv);
        bordView.setOnKeyClickListener(new PayPasswordBordView.OnKeyClickListener() {
            @Override
            public void onNumber(int number) {
                mPasswordView.addNumber(number);
            }

            @Override
            public void onDelete() {
                mPasswordView.deleteNumber();
            }
        });
        mPasswordView.setOnPasswordCompleteListener(new PayPasswordView.OnPasswordCompleteListener() {
            @Override
            public void onComplete(String password) {
                onPasswordInput(password);
            }
        });
    }

    /**
     * Example: entering 123456 stores it and asks again. Entering 654321 next clears the stored
     * value and starts over with a toast. Entering 123456 twice in a row submits both values.
     */
    private void onPasswordInput(String password) {
        // Clears the view first, so every round, including one after an error, starts from an
        // empty view.
        mPasswordView.clear();
        if (mFirstPassword == null) {
            mFirstPassword = password;
            mTipTV.setText(R.string.pay_pwd_input_again);
            return;
        }
        if (!mFirstPassword.equals(password)) {
            mFirstPassword = null;
            mTipTV.setText(R.string.pay_pwd_input);
            ToastUtil.show(R.string.pay_pwd_not_same);
            return;
        }
        HttpBaseResponseCallback<String> callback = new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.show(R.string.pay_pwd_setting_success);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                // A server failure also resets to the first round, so the user re-enters both
                // values.
                mFirstPassword = null;
                mTipTV.setText(R.string.pay_pwd_input);
                ToastUtil.show(errorMsg);
            }
        };
        // The verify code wins over IS_MODIFY when both are present, so a reset is never sent as a
        // modify.
        String verifyCode = getIntent().getStringExtra(VERIFY_CODE);
        if (verifyCode != null) {
            PayApi.resetPassword(mFirstPassword, password, verifyCode, callback, SettingPayPasswordActivity.class);
        } else if (mIsModify) {
            PayApi.modifyPassword(mFirstPassword, password, callback, SettingPayPasswordActivity.class);
        } else {
            PayApi.addPassword(mFirstPassword, password, callback, SettingPayPasswordActivity.class);
        }
    }
}
