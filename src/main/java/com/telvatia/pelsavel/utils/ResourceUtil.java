/*
 * Forwards resource text lookup and JSON error-message extraction to DataUtils with the same
 * arguments and results.
 */
package com.telvatia.pelsavel.utils;

import com.telvatia.module.core.utils.DataUtils;

/**
 * 第三方登录用的文字工具，实现都在 DataUtils
 */
public class ResourceUtil {

    public static String getString(int resId) {
        return DataUtils.getString(resId);
    }

    public static String getErrorMsgByCode(String json) {
        return DataUtils.getErrorMsgByCode(json);
    }
}
