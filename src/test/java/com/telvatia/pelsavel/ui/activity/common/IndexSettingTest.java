/*
 * Drives the home quick-settings page: one test opens it from the main page's top bar, changes the
 * language and follows the restart, and the other long-presses the Flutter row. Each step takes
 * the next started intent and starts that activity, so the checks follow the same chain of screens
 * a user walks through.
 */
package com.telvatia.pelsavel.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.mine.setting.SettingLanguageActivity;
import com.telvatia.pelsavel.ui.activity.flutter.FlutterTestActivity;
import com.telvatia.pelsavel.ui.activity.main.MainActivity;
import com.telvatia.pelsavel.ui.activity.main.StartupAdvertisementActivity;
import com.telvatia.module.core.LanguageManager;

import org.junit.Test;

/** The home quick settings, opened from the home feed's top bar. */
public class IndexSettingTest extends AppTest {

    @Test
    public void aNewLanguageIsSentAndTheAppStartsAgain() {
        signIn();
        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        main.findViewById(R.id.rl_setting).performClick();
        // The settings page is built from the intent the top-bar click produced, not from a fresh
        // one.
        IndexSettingActivity settings = start(IndexSettingActivity.class, shadowOf(main).getNextStartedActivity());

        settings.findViewById(R.id.rl_setting_language).performClick();
        Intent pick = shadowOf(settings).getNextStartedActivityForResult().intent;
        SettingLanguageActivity language = start(SettingLanguageActivity.class, pick);
        boolean chinese = LanguageManager.isChinese();
        // Picks whichever language is not current, so the click is always a change: English when
        // the app is in Chinese, Chinese otherwise.
        language.findViewById(chinese ? R.id.radio_en : R.id.radio_cn).performClick();
        idle();
        assertEquals(1, backend.requestsTo("user/set-language").size());
        assertEquals(!chinese, LanguageManager.isChinese());
        assertEquals(Activity.RESULT_OK, shadowOf(language).getResultCode());

        // Robolectric does not pass results between the started activities, so the language page's
        // OK is delivered to the settings page here. The settings page then closes and the app
        // starts again from the startup advertisement page.
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, null);
        idle();
        assertTrue(settings.isFinishing());
        assertEquals(StartupAdvertisementActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLongPressOnTheFlutterRowOpensTheFlutterTestPage() {
        IndexSettingActivity settings = start(IndexSettingActivity.class, intent(IndexSettingActivity.class));
        settings.findViewById(R.id.rl_setting_flutter).performLongClick();
        assertEquals(FlutterTestActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
