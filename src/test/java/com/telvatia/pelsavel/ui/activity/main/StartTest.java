/*
 * Covers the launch path and the first-run guide. StartupAdvertisementActivity asks for the launch
 * ad and, after its wait, forwards to GuideActivity, or to MainActivity once a currency and a
 * language have been saved. The guide tests check the rules dialog first. Then they check that
 * choosing a language reveals the currency step, and that badly formed currencies are left out.
 * Finally, Done stores both choices and moves on.
 */
package com.telvatia.pelsavel.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.telvatia.pelsavel.AppTest;
import com.telvatia.pelsavel.R;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.ServiceAndPrivacyRulesDialog;
import com.telvatia.pelsavel.utils.CurrencyUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The launcher screen, and the first-run choice of language and currency. */
public class StartTest extends AppTest {

    @Test
    public void launcherAsksForTheStartAdAndOpensTheGuideOnFirstRun() {
        // An explicit main-action, launcher-category intent, the same one a home-screen tap would
        // deliver.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        launch.setClass(RuntimeEnvironment.getApplication(), StartupAdvertisementActivity.class);
        StartupAdvertisementActivity activity = start(StartupAdvertisementActivity.class, launch);
        // The clock is advanced 3500 ms so that any delayed forward from the ad screen has run
        // before the next started intent is read.
        idleFor(3500);

        assertFalse(backend.requestsTo("advert/vert").isEmpty());
        // The query must be exactly position=launchAds. Stripping the key and comparing what is
        // left fails if any other parameter is added.
        assertEquals("launchAds", backend.requestsTo("advert/vert").get(0).query.replace("position=", ""));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLaterRunGoesStraightToTheMainScreen() {
        // A saved currency plus a chosen language marks a later run. Without them, the same launch
        // goes to GuideActivity, as in the first test.
        CurrencyUtils.saveCurrency(RuntimeEnvironment.getApplication(), "USD", "USD $", "0.14");
        LanguageManager.setEnglish(RuntimeEnvironment.getApplication());
        StartupAdvertisementActivity activity = start(StartupAdvertisementActivity.class,
                intent(StartupAdvertisementActivity.class));
        idleFor(3500);

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuideShowsItsLanguageChoiceOnThePhoneScreen() {
        GuideActivity activity = start(GuideActivity.class, intent(GuideActivity.class));
        assertTrue(onScreen(activity.findViewById(R.id.rb_cn)));
        assertTrue(onScreen(activity.findViewById(R.id.rb_en)));
        assertTrue(onScreen(activity.findViewById(R.id.tv_next)));
        // the first step has nowhere to go back to, so its bar shows no back arrow
        assertFalse(activity.findViewById(R.id.ly_setup_language).findViewById(R.id.lin_back).isShown());
    }

    @Test
    public void afterChoosingEnglishTheCurrencyStepReadsInWords() {
        GuideActivity activity = start(GuideActivity.class, intent(GuideActivity.class));
        // idle runs the work the click queued before the page is searched for the English texts.
        activity.findViewById(R.id.rb_en).performClick();
        idle();
        View page = activity.getWindow().getDecorView();
        assertTrue(onScreen(withText(page, "Choose your currency")));
        assertTrue(onScreen(withText(page, "Done")));
    }

    @Test
    public void guideSavesTheChosenLanguageAndCurrencyThenOpensTheMainScreen() throws Exception {
        // Three currencies are offered, but BAD's symbol is a bare code, so only USD and CNY
        // become radio buttons. Index 1 below is therefore CNY, which the saved code then
        // confirms.
        backend.put("tool/currency/currency-list",
                "[{\"code\":\"USD\",\"symbol\":\"USD $\",\"rate\":\"0.14\"},"
                        + "{\"code\":\"CNY\",\"symbol\":\"CNY ¥\",\"rate\":\"1\"},"
                        + "{\"code\":\"BAD\",\"symbol\":\"BAD\",\"rate\":\"2\"}]");
        GuideActivity activity = start(GuideActivity.class, intent(GuideActivity.class));
        // the service and privacy rules come first; agreeing is remembered
        Dialog rules = ShadowDialog.getLatestDialog();
        assertTrue(rules instanceof ServiceAndPrivacyRulesDialog && rules.isShowing());
        rules.findViewById(R.id.tv_agree).performClick();
        // The flag is read straight from CommonPrefer under this key, so renaming the key breaks
        // this check.
        assertTrue(CommonPrefer.getInstance().getBoolean("is_agree_service_and_privacy_rules", false));

        assertEquals(View.GONE, activity.findViewById(R.id.ly_select_currency).getVisibility());
        // choosing a language moves on to the currency
        ((RadioButton) activity.findViewById(R.id.rb_cn)).setChecked(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ly_select_currency).getVisibility());
        RadioGroup currencies = activity.findViewById(R.id.rg_currency);
        // a symbol that is not "CODE sign" is not offered
        assertEquals(2, currencies.getChildCount());
        ((RadioButton) currencies.getChildAt(1)).setChecked(true);
        activity.findViewById(R.id.tv_done).performClick();

        assertTrue(LanguagesConfig.isChinese());
        assertEquals("CNY", CurrencyUtils.getCurrentCode());
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The guide finishes itself after forwarding, so it does not stay on the back stack under
        // MainActivity.
        assertTrue(activity.isFinishing());
    }
}
