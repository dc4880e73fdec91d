/*
 * Builds the settings screen and routes each tappable row, by view id in onClick, to another
 * screen, a web page, a dialog or an action. Visibility of the login-manage, logout and password
 * rows and the version and currency texts are set once, when initView builds the view. The
 * language and currency choosers are started for a result. A RESULT_OK from either leads to
 * reStartApp, which records the restart time, posts a restart event and finishes this screen.
 * Cache clearing runs through a confirm dialog and then an AsyncTask. Logout runs its main steps
 * on a 500 ms delay.
 */
package com.telvatia.pelsavel.mine.setting;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.flutter.FlutterInteractive;
import com.telvatia.pelsavel.flutter.activity.PridalixFlutterActivity;
import com.telvatia.pelsavel.http.bean.user.LoginBean;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.other.activity.FeedbackActivity;
import com.telvatia.pelsavel.mine.personal.activity.LoginManageAty;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.eventbean.RestartMainActivityEventBean;
import com.telvatia.pelsavel.model.manager.CheckUpdateManager;
import com.telvatia.pelsavel.model.manager.jump.FlutterJumpManager;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.activity.common.PasswordManageActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.dialog.LanguageFalseDialog;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil2;
import com.telvatia.pelsavel.utils.CurrencyUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.module.core.DBManager;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.LoginUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    /**
     * Shows "v" plus the installed version name; it is written once in initView.
     */
    private TextView textUpdate;
    private TextView textCurrency;
    /**
     * Refreshed from DBManager on each tap of the language row and compared with LanguageManager's
     * current language to choose between the chooser and the sync dialog.
     */
    private String userLanguage;

    /**
     * Request code for SettingCurrencyActivity; onActivityResult turns a RESULT_OK under this code
     * into reStartApp(false).
     */
    public static final int REQ_CURRENCY = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Must run after setContentView, because every lookup in initView resolves ids from
        // activity_setting.
        initView();
    }

    public void initView() {

        RelativeLayout mLogin = (RelativeLayout) findViewById(R.id.setting_rel_login_manage);
        RelativeLayout mPassword = (RelativeLayout) findViewById(R.id.rl_setting_password);
        View push = findViewById(R.id.rl_setting_push);//通知设置
        View rating = findViewById(R.id.rl_setting_rating); // 评价
        View feedback = findViewById(R.id.rl_setting_feedback); // 反馈
        View clear = findViewById(R.id.rl_setting_clear); // 清理
        View update = findViewById(R.id.rl_setting_update);//更新
        View about = findViewById(R.id.rl_setting_about); // 关于我们
        View language = findViewById(R.id.rl_setting_language); // 语言选择
        View currency = findViewById(R.id.rl_setting_currency);
        View tv_user_service_rules = findViewById(R.id.tv_user_service_rules);
        View tv_privacy_policy = findViewById(R.id.tv_privacy_policy);

        findViewById(R.id.payment_authorization).setOnClickListener(this);

        findViewById(R.id.setting_medal_manager).setOnClickListener(this);

        push.setOnClickListener(this);
        rating.setOnClickListener(this);
        feedback.setOnClickListener(this);
        clear.setOnClickListener(this);
        update.setOnClickListener(this);
        about.setOnClickListener(this);
        language.setOnClickListener(this);

        currency.setOnClickListener(this);
        textUpdate = (TextView) findViewById(R.id.tv_setting_update);
        textCurrency = (TextView) findViewById(R.id.setting_text_currency);
        TextView mLoginOut = (TextView) findViewById(R.id.tv_setting_loginOut);
        mLogin.setOnClickListener(this);
        mPassword.setOnClickListener(this);
        mLoginOut.setOnClickListener(this);
        tv_user_service_rules.setOnClickListener(this);
        tv_privacy_policy.setOnClickListener(this);
        // Read through PackageManager for this package; see getVersionName for the failure case.
        String versionName = getVersionName();
        versionName = "v" + versionName;
        textUpdate.setText(versionName);

        // Login state is read only here, so the logout and login-manage rows keep this visibility
        // while the screen stays open.
        if (LoginUtils.isLogin(this)) {
            mLoginOut.setVisibility(View.VISIBLE);
            mLogin.setVisibility(View.VISIBLE);
        } else {
            mLoginOut.setVisibility(View.GONE);
            mLogin.setVisibility(View.GONE);
        }


        // The password row shows only when login info exists and getFrom() is exactly "pelsavel".
        // A null bean or a null or other source hides it.
        LoginBean pelsavel = LoginUtils.getLoginInfo(this);
        if (pelsavel != null) {
            if (pelsavel.getFrom() != null) {
                if ("pelsavel".equals(pelsavel.getFrom())) {
                    mPassword.setVisibility(View.VISIBLE);
                } else {
                    mPassword.setVisibility(View.GONE);
                }
            } else {
                mPassword.setVisibility(View.GONE);
            }
        } else {
            mPassword.setVisibility(View.GONE);
        }
        // Shows only the symbol field of the currency that CurrencyUtils reports as current.
        textCurrency.setText(CurrencyUtils.getCurrentCurrency(getApplicationContext()).symbol);
        CommonActionBar actionBar = (CommonActionBar) findViewById(R.id.common_action_bar);
        setFinishView(actionBar.getBackView());

    }


    @Override
    public void onClick(View v) {
        // Each branch matches one listener registered in initView; an id that matches no branch
        // does nothing.
        int id = v.getId();
        if (id == R.id.setting_rel_login_manage) {
            // The login-manage and medal rows both fall back to LoginNewActivity when no user is
            // logged in.
            if (LoginUtils.isLogin(this)) {
                startActivity(new Intent(this, LoginManageAty.class));
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (id == R.id.setting_medal_manager) {//勋章管理
            if (LoginUtils.isLogin(this)) {
                FlutterJumpManager.goFlutterMedalList(this);
            } else {
                startActivity(new Intent(this, LoginNewActivity.class));
            }
        } else if (id == R.id.rl_setting_push) {//消息通知设置
            JumpManager.goMessageSetting(this);

        } else if (id == R.id.rl_setting_rating) {
            String pkId = getPackageName();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + pkId));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkId));
                startActivity(intent);
            }
        } else if (id == R.id.rl_setting_feedback) {//意见反馈
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.rl_setting_clear) {//清理缓存
            showClearCacheDialog();
        } else if (id == R.id.rl_setting_update) {//检测更新
            // The update check starts only when a network is available; otherwise a net_error
            // toast is shown.
            if (NetworkUtil.isNetworkAvailable()) {
                checkUpdate();
            } else {
                ToastUtils.showToast(SettingActivity.this, R.string.net_error);
            }
        } else if (id == R.id.rl_setting_about) {
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.rl_setting_language) {//选择语言
            // The chooser opens when the stored language is null, empty or equal to the current
            // one. Only a mismatch, such as stored "en" against a current "zh", shows the sync
            // dialog instead.
            userLanguage = DBManager.queryUser().Language;
            if (userLanguage == null || "".equals(userLanguage)) {
                startActivityForResult(new Intent(this, SettingLanguageActivity.class), REQUEST_CODE_Change_LANGUAGE);
            } else {
                if (userLanguage.equals(LanguageManager.getCurrentLanguage())) {
                    startActivityForResult(new Intent(this, SettingLanguageActivity.class), REQUEST_CODE_Change_LANGUAGE);
                } else {
                    showSynchronousLanguageDialog();
                }
            }

        } else if (id == R.id.rl_setting_currency) {
            // The result comes back through onActivityResult under REQ_CURRENCY.
            startActivityForResult(new Intent(this, SettingCurrencyActivity.class), REQ_CURRENCY);

        } else if (id == R.id.rl_setting_password) { // 密码管理
            startActivity(new Intent(this, PasswordManageActivity.class));

        } else if (id == R.id.tv_setting_loginOut) { // 退出登录
            // getFCMToken(1) runs at once; the remaining logout steps run 500 ms later on the UI
            // thread through the tapped view's postDelayed.
            LoginUtils.getFCMToken(1);
            v.postDelayed(new Runnable() {

                @Override
                public void run() {
                    LoginManager.loginOut(SettingActivity.this);
                    FlutterInteractive.getInstance().setFlutterAllConfig();
                    // Result code 1000 has to be set before finish() for the starting activity to
                    // receive it.
                    setResult(1000);
                    MainActivity.sGoIndex();// 跳转至首页
                    startActivity(new Intent(SettingActivity.this, LoginNewActivity.class));
                    finish();


                }
            }, 500);
        } else if (id == R.id.tv_user_service_rules) {
            JumpManager.goWebView(this, ResourceUtil.getString(R.string.user_service_rules_without_brace), UrlConfig.getUserServiceRules(), false);

        } else if (id == R.id.tv_privacy_policy) {
            JumpManager.goWebView(this, ResourceUtil.getString(R.string.user_privacy_rules_without_brace), UrlConfig.getPrivacyPolicy(), false);

        } else if (id == R.id.payment_authorization) {
            PridalixFlutterActivity.startActivity(this, "/supplySetting");
        }
    }

    /**
     * The dialog's onChange swaps the language: Chinese becomes English and any other language
     * becomes Chinese. It then restarts with the language flag set.
     */
    private void showSynchronousLanguageDialog() {

        new LanguageFalseDialog(this, new LanguageFalseDialog.Callback() {
            @Override
            public void onChange() {
                if (LanguageManager.isChinese()) {
                    LanguageManager.setEnglish(SettingActivity.this);
                } else {
                    LanguageManager.setChinese(SettingActivity.this);
                }
                reStartApp(true);
            }
        }).show();
    }


    /**
     * Stores the current time under "last_restart_time", posts a RestartMainActivityEventBean
     * carrying isLanguage, then closes this screen; subscribers of that event live elsewhere.
     */
    private void reStartApp(boolean isLanguage) {
        CommonPrefer.getInstance().setLong("last_restart_time", System.currentTimeMillis());
        EventBus.getDefault().post(new RestartMainActivityEventBean(isLanguage));
        finish();
    }

    private void checkUpdate() {
        new CheckUpdateManager(this).checkUpdate(false);
    }


    //显示清除对话框
    private void showClearCacheDialog() {
        // The cancel action gets no listener. Confirming starts a ClearCacheTask, whose ""
        // argument doesn't affect the result because doInBackground reads no params.
        final Dialog dialog = DialogUtil
                .getCommonTipWithIconDialog(SettingActivity.this,
                        R.drawable.alliance_icon_warning_normal,
                        getString(R.string.dialog_remind),
                        getString(R.string.dialog_clear_cache),
                        getString(R.string.dialog_cancel),
                        getString(R.string.dialog_confirm),
                        null,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ClearCacheTask().execute("");
                            }
                        }, true);
        dialog.show();
    }

    //获得版本号
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            // Flags 0 ask only for basic package info; if the name isn't found, the stack trace is
            // printed and null is returned.
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        String version = packInfo.versionName;
        return version;
    }

    /**
     * Request code for SettingLanguageActivity, used from both of its launch points in onClick.
     */
    private static final int REQUEST_CODE_Change_LANGUAGE = 222;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes other than these two, are ignored.
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_Change_LANGUAGE: {
                    reStartApp(true);
                    break;
                }
                case REQ_CURRENCY:
                    reStartApp(false);
                    break;

            }
        }
    }

    /**
     * Overrides the base-class hook with a fixed label for this screen.
     */
    @Override
    public String getTCEventString() {
        return "用户设置";
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around the deletions in doInBackground.
     * As an inner class, the task reaches the activity for strings, dialogs and getFilesDir.
     */
    class ClearCacheTask extends AsyncTask<String, String, String> {
        WeakReference<Dialog> dialogWeakReference;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Dialog progressDialog = DialogUtil.getCommonProgressDialog(SettingActivity.this, getString(R.string.dialog_clearing), false);
            progressDialog.show();
            // Only a weak reference is kept, so onPostExecute has to handle a dialog that is gone.
            dialogWeakReference = new WeakReference<>(progressDialog);
        }

        @Override
        protected String doInBackground(String... params) {

            // Each deletion has its own try block, so a failure in one location is printed and the
            // next location is still deleted.
            try {
                // The "pelsavel" folder at the root of external storage.
                FileUtil.deleteFile(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "pelsavel");
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                FileUtil.deleteFile(getFilesDir());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                FileUtil.deleteFile(BaseApplication.getInstance().getCachePath());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The return value is passed to onPostExecute, which doesn't use it.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only a dialog that is still referenced and still showing is dismissed. The success
            // toast appears even if a deletion threw.
            Dialog dialog = dialogWeakReference.get();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            ToastUtil2.showImg(R.drawable.svg_success_green, getString(R.string.tv_clear_success));

        }
    }
}
