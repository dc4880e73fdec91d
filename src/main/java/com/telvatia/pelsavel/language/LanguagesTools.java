/*
 * Applies a `Locale` to resources, either by creating a new `Context` or by changing existing
 * `Resources` in place.
 */
package com.telvatia.pelsavel.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * 把语言设置到 Context 的资源上
 */
public class LanguagesTools {

    /**
     * 页面要用的语言：选过的语言，没选过时为系统语言
     */
    public static Locale getLocale(Context context) {
        return LanguagesConfig.getAppLanguage(context);
    }

    /**
     * 返回使用指定语言的 Context
     */
    static Context attachLanguages(Context context, Locale locale) {
        // Copying the configuration leaves the original context untouched. Only the returned
        // context carries the new locale.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }

    /**
     * 修改已有 Context 的资源语言
     */
    @SuppressWarnings("deprecation")
    static void updateLanguages(Resources resources, Locale locale) {
        // Here the live configuration object is changed in place and then pushed back through the
        // deprecated `updateConfiguration`, affecting every user of these resources.
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
