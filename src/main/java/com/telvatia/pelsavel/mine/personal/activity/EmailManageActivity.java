/*
 * Shows the signed-in user's email in masked form and whether it has been verified, and lets the
 * user send a verification mail or open the change-email screen. onCreate builds the views and
 * takes the address from the "LoginToken" extra or from the saved login info. It then reads the
 * cached user from the local database, and setUserData masks the address, shows or hides the
 * activation row by IsValid, and may call activateMail at once. After a successful send, a
 * 60-second countdown swaps the activation row's click handler for a reminder toast and restores
 * it at the end. Leaving the screen posts an event on the default EventBus and cancels the
 * countdown.
 */
package com.telvatia.pelsavel.mine.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.BaseResponse;
import com.telvatia.pelsavel.http.bean.user.UserDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback2;
import com.telvatia.pelsavel.model.eventbean.order.DaigouPayEventBean;
import com.telvatia.pelsavel.util.CloseUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.base.GlobalApplication;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.telvatia.module.core.utils.LoginUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 邮箱页面
 */
public class EmailManageActivity extends SwipeBackActivity implements View.OnClickListener {

    /**
     * Intent extra; when true, setUserData sends the verification mail at once, with no tap
     * needed.
     */
    public static final String KEY_BOOLEAN_AUTO_ACTIVE = "key_boolean_auto_active";
    private LinearLayout linContent;
    private TextView tvEmail;
    private TextView tvIsValid;

    private RelativeLayout relActivateEmail;

    /**
     * Built in setUserData from userEmail; it stays null when userEmail is empty, and tvEmail then
     * gets null text.
     */
    private String userEmailHidden;

    private String userEmail;
    // 定时重发邮件验证
    private MyCountDownTimer myCountDownTimer = new MyCountDownTimer(60000, 1000);
    private LinearLayout linActivateEmailSuccess;
    private TextView tvValidateEmailRemind;

    /**
     * Non-null only while a send request is pending; activateMail uses it as a busy flag, and
     * onAfter clears it.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_manage);
        initView();

        // The extra takes priority; the token from the saved login info is used only when the
        // extra is missing or empty.
        userEmail = getIntent().getStringExtra("LoginToken");
        if (userEmail == null || StringUtil.isEmpty(userEmail)) {
            userEmail = LoginUtils.getLoginInfo(GlobalApplication.getInstance()).getLoginToken();
        }
        // Must run after userEmail is set, because setUserData masks it; when no user is cached,
        // nothing is filled in and the auto-activate extra has no effect.
        getUserInfoFromDB();
    }

    private void initView() {
        CommonActionBar mCommonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mCommonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        linContent = (LinearLayout) findViewById(R.id.lin_content);

        tvEmail = (TextView) findViewById(R.id.tv_email);
        tvIsValid = (TextView) findViewById(R.id.tv_isValid);

        findViewById(R.id.rel_change_email).setOnClickListener(this);
        relActivateEmail = (RelativeLayout) findViewById(R.id.rel_activate_email);
        relActivateEmail.setOnClickListener(this);
        linActivateEmailSuccess = (LinearLayout) findViewById(R.id.lin_validate_email_send_success);
        tvValidateEmailRemind = (TextView) findViewById(R.id.tv_validate_email_remind);
        findViewById(R.id.tv_return_to_email_manage).setOnClickListener(this);

    }

    /**
     * 从本地数据库获取用户信息显示
     */
    private void getUserInfoFromDB() {
        UserDataBean.UserInfoBean mUser = DBManager.queryUser();
        if (mUser != null) {
            setUserData(mUser);
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserData(UserDataBean.UserInfoBean userInfoBean) {

        if (!StringUtil.isEmpty(userEmail)) {
            userEmailHidden = userEmail;
            int index = userEmailHidden.indexOf("@");
            if (index > 0)
                userEmailHidden = userEmailHidden.substring(0, index);
            if (userEmailHidden.length() > 2)
                userEmailHidden = userEmailHidden.substring(0, 2);
            userEmailHidden += "***";
        }
        tvEmail.setText(userEmailHidden);


        // Only an IsValid of 0 shows the unverified marker and the activation row; any other value
        // hides both.
        if (userInfoBean.IsValid == 0) {
            tvIsValid.setVisibility(View.VISIBLE);
            relActivateEmail.setVisibility(View.VISIBLE);
        } else {
            relActivateEmail.setVisibility(View.GONE);
            tvIsValid.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        // Checked after the views are filled, so the masked address is ready for the success text.
        if (intent.getBooleanExtra(KEY_BOOLEAN_AUTO_ACTIVE, false)) {
            activateMail();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rel_change_email) {
            Intent intent = new Intent(this, ChangeEmailActivity.class);
            // The full, unmasked address is passed on, not userEmailHidden.
            intent.putExtra("userEmail", userEmail);
            startActivity(intent);
        } else if (id == R.id.rel_activate_email) {
            activateMail();
        } else if (id == R.id.tv_return_to_email_manage) {
            scrollToFinishActivity();
        }
    }

    /**
     * 发送邮箱激活请求
     */
    private void activateMail() {
        // Without a network, only a toast appears and no dialog or request is created.
        if (NetworkUtil.isNetworkAvailable()) {
            // A repeat call while a request is pending just re-shows the existing dialog and sends
            // no second request.
            if (loadingDialog != null) {
                loadingDialog.show();
                return;
            }
            loadingDialog = new LoadingDialog(this);
            loadingDialog.show();
            UserApi.activeEmail(new HttpBaseResponseCallback2<String>() {
                @Override
                public void onError(String errorMsg, int errorCode) {
                    ToastUtil.show(errorMsg);
                }

                @Override
                public void onSuccess(BaseResponse<String> data) {
                    // Only state 10000 counts as sent; any other state goes to onError, which
                    // toasts the server message.
                    if (data.state == 10000) {
                        // The views are left alone if the activity is already closing.
                        if (isFinishing()) {
                            return;
                        }
                        linContent.setVisibility(View.GONE);
                        linActivateEmailSuccess.setVisibility(View.VISIBLE);
                        String sendActiveEmailString = String.format(getString(R.string.send_activate_email), userEmailHidden);
                        tvValidateEmailRemind.setText(sendActiveEmailString);
                        // Counts 60000 ms in 1000 ms ticks; the tick and finish callbacks switch
                        // the activation row's click handler.
                        myCountDownTimer.start();
                        Dialog dialog = DialogUtil.getCommonTipDialog(EmailManageActivity.this, String.format(ResourceUtil.getString(R.string.register_success_tip_1), userEmail), null, null, ResourceUtil.getString(R.string.ok), null, null, true);
                        dialog.show();
                    } else {
                        onError(data.msg, data.state);
                    }
                }

                @Override
                public void onAfter(int i) {
                    // Clearing the field releases the busy flag, so a later activateMail can send
                    // again.
                    CloseUtil.closeDialog(loadingDialog);
                    loadingDialog = null;
                }
            }, EmailManageActivity.class);
        } else {
            ToastUtils.showToast(this, R.string.net_error);
        }
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Runs about once a second and installs a listener that only shows a reminder toast,
            // so taps during the countdown send nothing.
            relActivateEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showToast(EmailManageActivity.this, R.string.send_activate_email_remind);
                }
            });
        }

        @Override
        public void onFinish() {
            // Puts the activity back as the listener, so onClick routes the row to activateMail
            // again.
            relActivateEmail.setOnClickListener(EmailManageActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // Posted each time the screen is destroyed, whether or not any mail was sent.
        EventBus.getDefault().post(new DaigouPayEventBean());
        // Stops the countdown so its callbacks no longer touch this activity's views.
        myCountDownTimer.cancel();
        super.onDestroy();
    }
}
