/*
 * Walks from the settings screen to three of its pages. Each page is started from a click on its
 * row and checked through the intent the settings screen recorded. The language test switches to
 * whichever language is not current and restores the old one in finally, because the choice
 * outlives the test. The password test serves a has-password reply, then checks which rows show
 * and which screens their clicks open.
 */
package com.telvatia.pelsavel.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.login.activity.PasswordRetrieveAty;
import com.telvatia.pelsavel.ui.activity.common.PasswordManageActivity;
import com.telvatia.pelsavel.ui.activity.pay.PayVerifyOldPayPwdActivity;

import org.junit.Test;

/** The settings pages: language, about, password management. */
public class SettingPagesTest extends AppTest {

    @Test
    public void theOtherLanguageIsChosenAndSentToTheServer() throws Exception {
        signIn();
        backend.put("user/set-language", "\"ok\"");
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        setting.findViewById(R.id.rl_setting_language).performClick();
        SettingLanguageActivity activity = start(SettingLanguageActivity.class,
                shadowOf(setting).getNextStartedActivityForResult().intent);
        // Reading the current language first lets the test pass from either starting language.
        boolean wasChinese = LanguageManager.isChinese();
        try {
            activity.findViewById(wasChinese ? R.id.radio_en : R.id.radio_cn).performClick();
            idle();

            assertNotEquals(wasChinese, LanguageManager.isChinese());
            // The form body names the language that is now current, that is, the one just chosen.
            assertEquals("userLang=" + LanguageManager.getCurrentLanguage(), backend.requestsTo("user/set-language").get(0).body);
            assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
            assertTrue(activity.isFinishing());
        } finally {
            if (wasChinese) {
                LanguageManager.setChinese(activity);
            } else {
                LanguageManager.setEnglish(activity);
            }
        }
    }

    @Test
    public void aboutShowsTheVersion() {
        // No signIn or backend reply is set up here. The label is expected to read "V" followed by
        // the application's version name.
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        setting.findViewById(R.id.rl_setting_about).performClick();
        // About is started without expecting a result, unlike the language page.
        AboutActivity activity = start(AboutActivity.class, shadowOf(setting).getNextStartedActivity());

        assertEquals("V" + BaseApplication.getInstance().getVersionName(),
                ((TextView) activity.findViewById(R.id.about_text_version)).getText().toString());
    }

    @Test
    public void aSetPayPasswordCanBeChangedAndALostLoginPasswordRecovered() throws Exception {
        signIn();
        // hasSetPwd 1 should hide the set-pay-password row and show the modify row, as the checks
        // below expect.
        backend.put("user/payment/check-has-password", "{\"hasSetPwd\":1}");
        SettingActivity setting = start(SettingActivity.class, intent(SettingActivity.class));
        setting.findViewById(R.id.rl_setting_password).performClick();
        PasswordManageActivity activity = start(PasswordManageActivity.class, shadowOf(setting).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_setting_pay_pwd).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_modify_pay_pwd).getVisibility());

        activity.findViewById(R.id.rl_modify_pay_pwd).performClick();
        // changing it starts by checking the current pay password
        Intent modify = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PayVerifyOldPayPwdActivity.class.getName(), modify.getComponent().getClassName());
        // The forgotten-login-password row opens the retrieval screen, again without expecting a
        // result.
        activity.findViewById(R.id.rl_modify_login_forget).performClick();
        assertEquals(PasswordRetrieveAty.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
