/*
 * Collects account-cancellation reasons and the login password, then calls the cancellation API.
 * submit joins the labels of the checked reasons and the trimmed free-text reason with ";", and
 * rejects an empty reason or an empty password. On success it logs out, sends the main screen to
 * its index and closes.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.widget.CheckBox;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.utils.ClickUtils;
import com.telvatia.module.core.LoginManager;
import com.telvatia.dotdotlibrary.view.PasswordEditText;

/**
 * 注销账号：选择（可多选）注销原因或填写其它原因，输入登录密码确认；成功后退出登录回到首页
 */
public class CancellationAccountActivity extends PridaLixBaseActivity {

    /**
     * The three id arrays are parallel: index i links a row, its checkbox and its label. initEvent
     * loops by the row array's length and submit by the checkbox array's length, indexing the
     * other arrays with the same i, so all three must keep the same length and order.
     */
    private final int[] mReasonCheckIds = {R.id.ck_cancellation_reson_1, R.id.ck_cancellation_reson_2,
            R.id.ck_cancellation_reson_3, R.id.ck_cancellation_reson_4};
    private final int[] mReasonTextIds = {R.id.tv_cancellation_reson_1, R.id.tv_cancellation_reson_2,
            R.id.tv_cancellation_reson_3, R.id.tv_cancellation_reson_4};
    private final int[] mReasonRowIds = {R.id.ll_cancellation_reson_1, R.id.ll_cancellation_reson_2,
            R.id.ll_cancellation_reson_3, R.id.ll_cancellation_reson_4};

    @Override
    protected int setView() {
        return R.layout.activity_cancellation_account;
    }

    @Override
    protected void initView() {
        showTitleBar();
        mTitleBar.setTitleText(getString(R.string.account_cancellation));
    }

    @Override
    protected void initEvent() {
        for (int i = 0; i < mReasonRowIds.length; i++) {
            final CheckBox checkBox = findViewById(mReasonCheckIds[i]);
            // Tapping anywhere on a row toggles its checkbox. Each iteration captures its own
            // final checkBox, so every listener flips only its own box.
            findViewById(mReasonRowIds[i]).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
        }
        CheckBox showPassword = findViewById(R.id.cancellation_show_checkbox);
        PasswordEditText editPassword = findViewById(R.id.cancellation_edit_password);
        showPassword.setOnCheckedChangeListener((buttonView, isChecked) -> editPassword.showPassword(isChecked));
        findViewById(R.id.tv_cancellation_account).setOnClickListener(v -> {
            // Rapid repeated taps are ignored, so a double tap cannot send two cancellation
            // requests.
            if (!ClickUtils.isFastDoubleClick()) {
                submit(editPassword.getPassword());
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void submit(String password) {
        StringBuilder reason = new StringBuilder();
        for (int i = 0; i < mReasonCheckIds.length; i++) {
            if (((CheckBox) findViewById(mReasonCheckIds[i])).isChecked()) {
                appendReason(reason, ((TextView) findViewById(mReasonTextIds[i])).getText().toString());
            }
        }
        // The free-text reason is trimmed and added last, so text made only of spaces adds
        // nothing.
        appendReason(reason, ((TextView) findViewById(R.id.et_cancellation_reson_other)).getText().toString().trim());
        // For example, reasons 1 and 3 checked with labels "A" and "C" and other text "D" give
        // "A;C;D". With nothing checked and blank other text the result is empty, and the reason
        // toast shows.
        if (reason.length() == 0) {
            ToastUtil.show(R.string.account_cancellation_reason_empty);
            return;
        }
        // The reason is checked before the password, so when both are missing only the reason
        // toast appears.
        if (StringUtil.isEmpty(password)) {
            ToastUtil.show(R.string.password_input_remind);
            return;
        }
        showLoadingDialog();
        UserApi.cancellationAccount(password, reason.toString(), new HttpBaseResponseCallback<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The session is logged out before navigating, so the main screen opens with no
                // signed-in user.
                if (isFinishing()) return;
                dismissLoadingDialog();
                LoginManager.loginOut(CancellationAccountActivity.this);
                MainActivity.sGoIndex();
                finish();
            }

            @Override
            public void onError(String error, int code) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // The dialog is dismissed first and the screen stays open with the server's
                // message, so the user can correct the password and submit again.
                ToastUtil.show(error);
            }
        }, this);
    }

    private static void appendReason(StringBuilder reason, String text) {
        // Empty texts are skipped and ";" is added only when something came before, so the result
        // never has a leading ";" or ";;".
        if (StringUtil.isEmpty(text)) {
            return;
        }
        if (reason.length() > 0) {
            reason.append(";");
        }
        reason.append(text);
    }
}
