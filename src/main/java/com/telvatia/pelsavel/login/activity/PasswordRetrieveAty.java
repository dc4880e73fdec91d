/*
 * Collects an email address, checks its format locally, and sends it with LoginApi.forgetPassword.
 * On success it shows a toast naming the address and closes; on failure it shows the server's
 * message in the inline error line. onCreate wires the back, clear and send controls to onClick,
 * which routes by view id. send does the validation and the request. Both callbacks return early
 * once the activity is finishing, so no view or dialog is touched after close.
 */
package com.telvatia.pelsavel.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.utils.DataUtils;

/**
 * 找回密码：填写注册邮箱，服务端向该邮箱发送重置密码的邮件
 */
public class PasswordRetrieveAty extends BaseSwipeBackActivity implements View.OnClickListener {

    private TextView mEmailEdit;
    private TextView mTvError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password_retrieve);
        mEmailEdit = findViewById(R.id.password_autotv_email);
        mTvError = findViewById(R.id.pass_retrieve_tv_error);
        // The error line starts hidden. It becomes visible only after a failed format check or a
        // request error.
        mTvError.setVisibility(View.GONE);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.pass_retrieve_img_clean).setOnClickListener(this);
        findViewById(R.id.password_text_send).setOnClickListener(this);
    }

    @Override
    protected boolean isLoginActivity() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            scrollToFinishActivity();
        } else if (id == R.id.pass_retrieve_img_clean) {
            mEmailEdit.setText("");
        } else if (id == R.id.password_text_send) {
            // Only the send button is filtered through ClickUtils.isFastDoubleClick, so a quick
            // second tap doesn't start a second request; back and clear act on every tap.
            if (!ClickUtils.isFastDoubleClick()) {
                send();
            }
        }
    }

    private void send() {
        // The address is trimmed so surrounding spaces don't fail the format check. The trimmed
        // value is also what gets sent and shown in the success toast.
        String email = mEmailEdit.getText().toString().trim();
        if (!DataUtils.isEmail(email)) {
            mTvError.setVisibility(View.VISIBLE);
            mTvError.setText(R.string.email_formal_remind);
            return;
        }
        // Hides any earlier error before the new request so a stale message isn't left on screen
        // while loading.
        mTvError.setVisibility(View.GONE);
        showLoadingDialog();
        LoginApi.forgetPassword(email, new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Once the activity is finishing, nothing is updated, including the loading
                // dialog.
                if (isFinishing()) return;
                dismissLoadingDialog();
                ToastUtil.showLong(getString(R.string.validate_email_send_remind, email));
                finish();
            }

            @Override
            public void onError(String msg, int errCode) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                mTvError.setVisibility(View.VISIBLE);
                mTvError.setText(msg);
            }
        }, PasswordRetrieveAty.class);
    }
}
