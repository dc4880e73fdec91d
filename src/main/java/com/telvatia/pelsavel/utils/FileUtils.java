/*
 * Reads a tip text from CommonPrefer under a key the caller supplies; nothing is written here.
 */
package com.telvatia.pelsavel.utils;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;

/**
 * 活动提示文案，保存在 CommonPrefer 里，没有时为空串
 */
public class FileUtils {

    public static String showTip(String key) {
        return CommonPrefer.getInstance().getString(key, "");
    }
}
