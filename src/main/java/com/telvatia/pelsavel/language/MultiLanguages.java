/*
 * Entry point tying `LanguagesConfig` storage to `LanguagesTools`. It saves a choice, reads it
 * through the application, and wraps activity contexts with it.
 */
package com.telvatia.pelsavel.language;

import android.content.Context;

import com.telvatia.pelsavel.base.BaseApplication;

import java.util.Locale;

/**
 * 多语言入口：选择语言、取当前语言、页面 attachBaseContext 时套上语言
 */
public class MultiLanguages {

    /**
     * 在 Activity.attachBaseContext 里调用
     */
    public static Context attach(Context context) {
        return LanguagesTools.attachLanguages(context, LanguagesTools.getLocale(context));
    }

    /**
     * 当前语言：选过的语言，没选过时为系统语言
     */
    public static Locale getAppLanguage() {
        // Uses the application instance, so it works without a caller context.
        return LanguagesConfig.getAppLanguage(BaseApplication.getInstance());
    }

    /**
     * 保存选择的语言，并马上应用到传入的 Context 和 Application 上
     */
    public static void setAppLanguage(Context context, Locale locale) {
        // The choice is saved before resources change, so later `attach` calls pick up the same
        // locale.
        LanguagesConfig.setAppLanguage(context, locale);
        LanguagesTools.updateLanguages(context.getResources(), locale);
        // Skips the second update when the given context already is the application context.
        if (context.getApplicationContext() != context) {
            LanguagesTools.updateLanguages(context.getApplicationContext().getResources(), locale);
        }
    }
}
