/*
 * Stores the chosen language and country in a private `SharedPreferences` file and rebuilds a
 * `Locale` from them. It falls back to `Locale.getDefault` when nothing is stored or no context is
 * given. The `isChinese` and `isEnglish` checks read through `MultiLanguages`, which uses the
 * application context.
 */
package com.telvatia.pelsavel.language;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvatia.pelsavel.util.StringUtil;

import java.util.Locale;

/**
 * 保存用户选择的语言；没选过时跟随系统
 */
public class LanguagesConfig {

    private static final String PREFER_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    private static SharedPreferences getPrefer(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 选过的语言代码（如 zh、en），没选过时为空串
     */
    public static String getLanguageValue(Context context) {
        return getPrefer(context).getString(KEY_LANGUAGE, "");
    }

    static void setAppLanguage(Context context, Locale locale) {
        // `commit` writes synchronously, so a `getAppLanguage` call right afterwards sees the new
        // value.
        getPrefer(context).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .commit();
    }

    /**
     * 选过的语言，没选过时为系统语言
     */
    static Locale getAppLanguage(Context context) {
        if (context == null) {
            return Locale.getDefault();
        }
        String language = getLanguageValue(context);
        if (StringUtil.isEmpty(language)) {
            return Locale.getDefault();
        }
        // The country defaults to empty, giving a language-only locale such as `zh`.
        return new Locale(language, getPrefer(context).getString(KEY_COUNTRY, ""));
    }

    public static boolean isChinese() {
        // `contains` matches any language code containing `zh`, whereas `isEnglish` below needs an
        // exact `en`.
        return MultiLanguages.getAppLanguage().getLanguage().contains("zh");
    }

    public static boolean isEnglish() {
        return "en".equals(MultiLanguages.getAppLanguage().getLanguage());
    }
}
