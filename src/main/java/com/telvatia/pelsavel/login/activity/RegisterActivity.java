/*
 * Registers an email account. The email, password, confirmation, agreement checkbox and optional
 * invite code are checked on the client in a fixed order and then sent with LoginApi.register. A
 * successful reply is stored as the logged-in user and announced by two broadcasts before the
 * screen closes. onCreate binds the views, pre-fills the invite code from "key_invite_code" and
 * hooks the two visibility checkboxes to showPassword. onClick routes taps by id to clear,
 * register, back to login, or the agreement and privacy web pages. Both callbacks stop at once if
 * the activity is finishing.
 */
package com.telvatia.pelsavel.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.dotdotlibrary.view.PasswordEditText;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.utils.LoginUtils;

/**
 * 邮箱注册：邮箱、两次密码、可选邀请码，须勾选同意用户协议和隐私政策。
 * 注册成功即登录（保存 token），然后关闭。extra "key_invite_code" 预填邀请码。
 */
public class RegisterActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView mEditEmail;
    private PasswordEditText mEditPsw;
    private PasswordEditText mEditPswConfirm;
    private EditText mEditInviteCode;
    private CheckBox mCbAgree;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        actionBar.setOnBackClickListener(v -> scrollToFinishActivity());
        mEditEmail = findViewById(R.id.tv_register_email);
        mEditPsw = findViewById(R.id.edit_psw);
        mEditPswConfirm = findViewById(R.id.edit_psw_confirm);
        mEditInviteCode = findViewById(R.id.edit_invitation_code);
        mCbAgree = findViewById(R.id.cb_register);

        // A missing or empty extra leaves the invite field as the layout defines it.
        String inviteCode = getIntent().getStringExtra("key_invite_code");
        if (!StringUtil.isEmpty(inviteCode)) {
            mEditInviteCode.setText(inviteCode);
        }
        ((CheckBox) findViewById(R.id.ck_psw_visible)).setOnCheckedChangeListener((b, checked) -> showPassword(mEditPsw, checked));
        ((CheckBox) findViewById(R.id.ck_psw_confirm_visible)).setOnCheckedChangeListener((b, checked) -> showPassword(mEditPswConfirm, checked));
        findViewById(R.id.img_clean_email).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        findViewById(R.id.tv_goto_login).setOnClickListener(this);
        findViewById(R.id.tv_goto_agreement).setOnClickListener(this);
        findViewById(R.id.tv_goto_privavity).setOnClickListener(this);
    }

    @Override
    protected boolean isLoginActivity() {
        return true;
    }

    /**
     * Switches masking on one field, then puts the cursor after the last character so typing
     * continues at the end of the existing text.
     */
    private void showPassword(PasswordEditText editText, boolean show) {
        editText.showPassword(show);
        editText.moveCursorToLast();
    }

    @Override
    public void onClick(View v) {
        // This double-click filter applies to every control routed here, including clear and the
        // two web links, not just the register button.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.img_clean_email) {
            mEditEmail.setText("");
        } else if (id == R.id.tv_register) {
            register();
        } else if (id == R.id.tv_goto_login) {
            // Going to login only closes this screen, which returns to whatever activity lies
            // beneath it in the back stack.
            finish();
        } else if (id == R.id.tv_goto_agreement) {
            JumpManager.goWebView(this, UrlConfig.getLoginAgreementUrl());
        } else if (id == R.id.tv_goto_privavity) {
            JumpManager.goWebView(this, UrlConfig.getPrivacyPolicy());
        }
    }

    /**
     * The checks stop at the first failure and toast its message in the centre. For example, a
     * valid email with password "12345" fails the length rule (5 < 6) before the two passwords are
     * compared. The agreement box is only checked after both passwords match.
     */
    private void register() {
        String email = mEditEmail.getText().toString().trim();
        // Both passwords are trimmed, so leading or trailing spaces count neither toward the
        // six-character minimum nor in the match test.
        String psw = mEditPsw.getPassword().trim();
        String pswConfirm = mEditPswConfirm.getPassword().trim();
        if (!DataUtils.isEmail(email)) {
            ToastUtil.showInCenter(R.string.email_formal_remind);
            return;
        }
        if (psw.length() < 6) {
            ToastUtil.showInCenter(R.string.password_length_remind);
            return;
        }
        if (!psw.equals(pswConfirm)) {
            ToastUtil.showInCenter(R.string.password_no_correct_tip);
            return;
        }
        if (!mCbAgree.isChecked()) {
            ToastUtil.showInCenter(R.string.register_agree_rules_tip);
            return;
        }
        showLoadingDialog();
        // The invite code is sent trimmed. An empty field sends an empty string rather than
        // skipping the argument.
        LoginApi.register(email, psw, mEditInviteCode.getText().toString().trim(), new HttpBaseResponseCallback2<LoginBean>() {
            @Override
            public void onSuccess(BaseResponse<LoginBean> response) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // A null reply is reported with the generic data-error string, since there is no
                // server message to show.
                if (response == null) {
                    ToastUtil.showInCenter(R.string.data_error);
                    return;
                }
                // A state other than 0, or a reply without data, is a failure even though it
                // arrived through onSuccess; the server's msg is shown.
                if (response.state != 0 || response.data == null) {
                    ToastUtil.showInCenter(response.msg);
                    return;
                }
                LoginBean data = response.data;
                // The source tag is set on the bean before it is saved, so the stored login
                // carries it.
                data.setFrom("pelsavel");
                // The token and user name are saved before the broadcasts are sent, so anything
                // reacting to them can already read the new login. The saved user name is the
                // trimmed email that was typed, not a value from the reply.
                LoginUtils.saveUserToken(RegisterActivity.this, data);
                LoginUtils.saveUserName(RegisterActivity.this, email);
                IntentFactory.sendUserInfoChangeBroadCast(RegisterActivity.this);
                IntentFactory.sendLoginSuccessBroadCast();
                ToastUtil.show(R.string.register_success);
                finish();
            }

            @Override
            public void onError(String msg, int errCode) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.showInCenter(msg);
            }
        }, RegisterActivity.class);
    }
}
