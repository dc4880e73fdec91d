/*
 * Switches the app locale between English and Chinese and reports which one is active. Both
 * setters follow the same order: set the locale, refresh the push tags, broadcast
 * "language_changed" locally, then call the application's intercomUserLogin.
 */
package com.telvatia.module.core;

import android.content.Context;
import android.content.Intent;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.language.MultiLanguages;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.base.InitializeService;

import java.util.Locale;

@SuppressWarnings("unused")
public class LanguageManager {

    public static void setEnglish(Context context) {
        MultiLanguages.setAppLanguage(context, Locale.ENGLISH);
        InitializeService.setJPushTags();
        Intent intent = new Intent("language_changed");
        BroadcastUtil.sendLocal(intent);
        BaseApplication.getInstance().intercomUserLogin();
    }

    public static void setChinese(Context context) {
        MultiLanguages.setAppLanguage(context, Locale.CHINA);
        InitializeService.setJPushTags();
        Intent intent = new Intent("language_changed");
        BroadcastUtil.sendLocal(intent);
        BaseApplication.getInstance().intercomUserLogin();
    }

    public static boolean isChinese() {
        // Any language code containing "zh" counts as Chinese, while isEnglish requires exactly
        // "en". A locale such as French is therefore neither.
        return MultiLanguages.getAppLanguage().getLanguage().contains("zh");
    }

    public static boolean isEnglish() {
        return MultiLanguages.getAppLanguage().getLanguage().equals(Value.VALUE_ENGLISH);
    }

    /**
     * Returns "cn" rather than the locale code "zh", and maps every non-Chinese locale, including
     * one that is not English, to "en".
     */
    public static String getCurrentLanguage() {
        if (MultiLanguages.getAppLanguage().getLanguage().contains("zh"))
            return Value.VALUE_CHINESE;
        else return Value.VALUE_ENGLISH;
    }

    public static class Value {
        public static final String VALUE_ENGLISH = "en";
        public static final String VALUE_CHINESE = "cn";

    }

}
