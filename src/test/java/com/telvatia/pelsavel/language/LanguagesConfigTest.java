/*
 * Checks how the chosen app language is stored and used, on Robolectric's application context.
 * Before any choice, the stored value is an empty string and the locale is the system default.
 * After setAppLanguage, the value becomes the language code and the isChinese and isEnglish flags
 * follow it. A context wrapped by MultiLanguages.attach then carries that locale first in its
 * configuration.
 */
package com.telvatia.pelsavel.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/**
 * 语言选择：没选过时为空值、跟随系统；选过后保存并用于页面
 */
@RunWith(RobolectricTestRunner.class)
public class LanguagesConfigTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void emptyUntilChosen() {
        assertEquals("", LanguagesConfig.getLanguageValue(context));
        assertEquals(Locale.getDefault(), LanguagesTools.getLocale(context));
    }

    @Test
    public void chineseIsKept() {
        MultiLanguages.setAppLanguage(context, Locale.CHINA);
        // Locale.CHINA is stored by its language part only, "zh", yet getAppLanguage still returns
        // the full locale.
        assertEquals("zh", LanguagesConfig.getLanguageValue(context));
        assertEquals(Locale.CHINA, MultiLanguages.getAppLanguage());
        assertTrue(LanguagesConfig.isChinese());
        assertFalse(LanguagesConfig.isEnglish());
    }

    @Test
    public void englishIsAppliedToPages() {
        MultiLanguages.setAppLanguage(context, Locale.ENGLISH);
        assertTrue(LanguagesConfig.isEnglish());
        Context page = MultiLanguages.attach(context);
        assertEquals("en", page.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
