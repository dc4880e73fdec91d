/*
 * Holds script file name constants and one cache directory path, built once when the class loads
 * from the application's cache path.
 */
package com.telvatia.pelsavel.storage.sdcard;

import com.telvatia.pelsavel.base.BaseApplication;

import java.io.File;

public class JsConfig {

    public final static String SD_CACHE_PATH = getSdCachePath();

    public final static String ZEPTO_FOR_TAOBAO_FILENAME = "zepto.min.js";
    public final static String H5BUY_FILENAME = "h5buy.min.js";
    public final static String H5DETAILS_FILENAME = "h5details.min.js";
    public final static String H5ORDER_FILENAME = "h5order.min.js";
    public final static String H5EX_FILENAME = "h5ex.min.js";
    // 评价详情js
    public final static String APP_JUDGE_DETAIL = "app_judge_detail.js";

    /**
     * Returns cachePath/pelsavel/js_cache/ with a trailing separator. If getInstance or
     * getCachePath throws, the exception is dropped and SD_CACHE_PATH stays null for the life of
     * the process.
     */
    private static String getSdCachePath() {
        try {
            return BaseApplication.getInstance().getCachePath() + File.separator + "pelsavel" + File.separator + "js_cache" + File.separator;
        } catch (Exception e) {

        }
        return null;
    }

}
