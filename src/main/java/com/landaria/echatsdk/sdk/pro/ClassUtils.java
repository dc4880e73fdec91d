/*
 * Static helpers for the SDK log directory, for checking whether an optional class is on the
 * host's classpath, and for turning HTML notification values into text.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.Html;
import android.text.TextUtils;

import com.landaria.echatsdk.core.utils.PathUtils;

import java.io.File;

public class ClassUtils {
    /**
     * SDK 日志文件目录：应用内部 files/echat/log。
     */
    public static String getLogDir() {
        return PathUtils.getInternalAppFilesPath() + File.separator + "echat" + File.separator + "log";
    }

    /**
     * 宿主是否带了该类（如地图 SDK）。
     */
    public static boolean hasClass(String string) {
        try {
            Class.forName(string);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /**
     * 通知规则中格式为 1 的值：富文本消息转成纯文本。
     */
    public static String transform(String originalValue) {
        if (TextUtils.isEmpty(originalValue)) {
            return originalValue;
        }
        // For example "<b>Hi</b> " becomes "Hi"; trim removes the whitespace and line breaks that
        // fromHtml leaves around block content.
        return Html.fromHtml(originalValue).toString().trim();
    }
}
