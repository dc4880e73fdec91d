/*
 * Lets the user pick Chinese or English with two radio buttons whose starting state mirrors
 * LanguageManager.isChinese(). A tap calls changeLanguage. It stores the new locale locally first
 * and then, for a logged-in user, reports LanguageManager's current language to the server without
 * waiting for a reply.
 */
package com.telvatia.pelsavel.mine.setting;

import android.widget.RadioButton;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.utils.LoginUtils;
import com.pridalix.widget.LoadingLayout;

/**
 * 切换语言（中文/英文）：选中后保存，登录用户同步到服务端，以 RESULT_OK 返回让调用方重启界面
 */
public class SettingLanguageActivity extends PridaLixBaseActivity {

    private RadioButton mRadioCn;
    private RadioButton mRadioEn;

    @Override
    protected int setView() {
        return R.layout.activity_setting_language;
    }

    @Override
    protected void initView() {
        mRadioCn = findViewById(R.id.radio_cn);
        mRadioEn = findViewById(R.id.radio_en);
        ((LoadingLayout) findViewById(R.id.loading_layout)).showSuccess();
    }

    @Override
    protected void initEvent() {
        ((CommonActionBar) findViewById(R.id.action_bar)).setOnBackClickListener(v -> scrollToFinishActivity());
        mRadioCn.setOnClickListener(v -> changeLanguage(true));
        mRadioEn.setOnClickListener(v -> changeLanguage(false));
    }

    @Override
    protected void initData() {
        boolean chinese = LanguageManager.isChinese();
        mRadioCn.setChecked(chinese);
        mRadioEn.setChecked(!chinese);
    }

    private void changeLanguage(boolean chinese) {
        // Tapping the language already in use closes the screen without calling setResult, so the
        // caller gets the default cancelled result and does not rebuild.
        if (chinese == LanguageManager.isChinese()) {
            finish();
            return;
        }
        if (chinese) {
            LanguageManager.setChinese(this);
        } else {
            LanguageManager.setEnglish(this);
        }
        // Both server callbacks ignore the outcome, and RESULT_OK below is set without waiting for
        // the call or checking whether it succeeded.
        if (LoginUtils.isLogin(this)) {
            // getCurrentLanguage is read after the setter above, so it reports the newly chosen
            // language.
            UserApi.setLanguage(LanguageManager.getCurrentLanguage(), new HttpBaseResponseCallback<String>() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(String msg, int status) {
                }
            }, SettingLanguageActivity.class);
        }
        setResult(RESULT_OK);
        finish();
    }
}
