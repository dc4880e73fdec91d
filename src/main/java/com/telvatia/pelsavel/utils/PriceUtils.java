/*
 * Both methods forward unchanged to DataUtils: resource text lookup, and extracting an error
 * message from a JSON response.
 */
package com.telvatia.pelsavel.utils;

import com.telvatia.module.core.utils.DataUtils;

/**
 * 旧接口的文字工具，实现都在 DataUtils
 */
public class PriceUtils {

    public static String getString(int resId) {
        return DataUtils.getString(resId);
    }

    /**
     * 从接口返回的 json 里取错误提示
     */
    public static String getErrorMsgByCode(String json) {
        return DataUtils.getErrorMsgByCode(json);
    }
}
