/*
 * Unlocks a locked account in two server calls: sendCode asks UserApi to mail an unlock code to
 * the email from the intent, and unlock submits the typed code for that same email. The send
 * button stays disabled from the tap until the request fails, or until a 60-second CountDownTimer
 * started on success finishes; meanwhile the remaining seconds are its label. A successful unlock
 * sets RESULT_OK and closes the page, and onDestroy cancels any running timer.
 */
package com.telvatia.pelsavel.ui.activity.user.account;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;

/**
 * 账号被锁定：向登录邮箱发送解锁验证码，输入验证码解锁；解锁成功返回 RESULT_OK
 * extra: key_string_email, key_string_msg (锁定原因)
 */
public class UnLockAccountActivity extends DdbBaseActivity implements View.OnClickListener {

    /**
     * Cooldown after a successful send, in milliseconds: 60 * 1000 = 60000, counted down in 1000
     * ms ticks.
     */
    private static final long SEND_INTERVAL = 60 * 1000;

    private String mEmail;
    private EditText mCodeET;
    private TextView mSendTV;
    /**
     * Created only when a code send succeeds; kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unlock_account);
        CommonActionBar actionBar = findViewById(R.id.action_bar);
        setFinishView(actionBar.getBackView());
        mEmail = getIntent().getStringExtra("key_string_email");
        String msg = getIntent().getStringExtra("key_string_msg");
        ((TextView) findViewById(R.id.tv_email)).setText(mEmail);
        // The reason row is hidden when key_string_msg is null or empty, so the page still works
        // without a lock reason.
        findViewById(R.id.ll_msg).setVisibility(StringUtil.isEmpty(msg) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        mCodeET = findViewById(R.id.et_verify_code);
        mSendTV = findViewById(R.id.tv_send_verify_code);
        mSendTV.setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_send_verify_code) {
            sendCode();
        } else if (id == R.id.tv_commit) {
            unlock();
        }
    }

    private void sendCode() {
        // Disabling before the request prevents a second send while the first is still in flight.
        mSendTV.setEnabled(false);
        UserApi.sendUnLockEmail(mEmail, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                ToastUtil.show(R.string.unlock_code_sent);
                mTimer = new CountDownTimer(SEND_INTERVAL, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division truncates, so 59500 ms left shows as 59s.
                        mSendTV.setText((millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        mSendTV.setEnabled(true);
                        mSendTV.setText(R.string.unlock_send_code);
                    }
                }.start();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                mSendTV.setEnabled(true);
                ToastUtil.show(errorMsg);
            }
        }, UnLockAccountActivity.class);
    }

    private void unlock() {
        String code = mCodeET.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected locally, with no server call.
        if (StringUtil.isEmpty(code)) {
            ToastUtil.show(R.string.unlock_input_code);
            return;
        }
        showLoadingDialog();
        UserApi.unLockEmail(mEmail, code, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                dismissLoadingDialog();
                ToastUtil.show(R.string.unlock_success);
                // RESULT_OK tells the starting activity that unlocking succeeded; the error path
                // leaves the result unset.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                dismissLoadingDialog();
                ToastUtil.show(errorMsg);
            }
        }, UnLockAccountActivity.class);
    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }
}
