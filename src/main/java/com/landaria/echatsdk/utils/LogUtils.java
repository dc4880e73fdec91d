/*
 * Sends chat-screen log calls to the core SDK logger after a level filter. Every public method
 * except file passes through log, which drops calls below the level held in CONFIG and then picks
 * the core method for that level. file skips that filter and writes at info level only when the
 * core config has a log directory.
 */
package com.landaria.echatsdk.utils;

import android.util.Log;

/**
 * 聊天界面日志，转交 SDK 核心日志输出（控制台与日志文件）。
 */
public final class LogUtils {

    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static void i(Object... contents) {
        log(Log.INFO, "EChat", contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, "EChat", contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(Log.INFO, tag, contents);
    }

    public static void wTag(String tag, Object... contents) {
        log(Log.WARN, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    /**
     * 只写入日志文件，不输出到控制台。
     */
    public static void file(String tag, Object... contents) {
        com.landaria.echatsdk.core.utils.LogUtils.Config c = com.landaria.echatsdk.core.utils.LogUtils.getConfig();
        if (c.getDir() != null) {
            com.landaria.echatsdk.core.utils.LogUtils.iTag(tag, contents);
        }
    }

    private static void log(int level, String tag, Object... contents) {
        // Compares android.util.Log values. After setMinLevel(Log.WARN), i and dTag calls are
        // dropped while wTag and eTag pass; the default VERBOSE lets everything through.
        if (level < CONFIG.level) {
            return;
        }
        switch (level) {
            case Log.DEBUG:
                com.landaria.echatsdk.core.utils.LogUtils.dTag(tag, contents);
                break;
            case Log.WARN:
                com.landaria.echatsdk.core.utils.LogUtils.wTag(tag, contents);
                break;
            case Log.ERROR:
                com.landaria.echatsdk.core.utils.LogUtils.eTag(tag, contents);
                break;
            // INFO, and any other level value, goes to the core iTag.
            default:
                com.landaria.echatsdk.core.utils.LogUtils.iTag(tag, contents);
                break;
        }
    }

    public static final class Config {
        private int level = Log.VERBOSE;

        /**
         * 设置最低输出级别（android.util.Log 的级别值）。
         */
        public Config setMinLevel(int level) {
            this.level = level;
            return this;
        }
    }
}
