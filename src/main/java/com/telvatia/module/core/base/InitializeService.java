/*
 * Holds application-level setup. setJPushTags registers the current language as the only entry in
 * the tag set sent to the JPush SDK.
 */
package com.telvatia.module.core.base;

import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.module.core.LanguageManager;

/**
 * 应用级的初始化工作
 */
public class InitializeService {

    /**
     * Sequence number sent with the tag request. JPush returns it in its result callback so the
     * request can be identified.
     */
    private static final int SEQUENCE_TAGS = 1;

    /**
     * 推送按语言分组：标签为当前语言（cn / en），切换语言后重新设置
     */
    public static void setJPushTags() {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(LanguageManager.getCurrentLanguage());
        JPushInterface.setTags(BaseApplication.getInstance(), SEQUENCE_TAGS, tags);
    }
}
