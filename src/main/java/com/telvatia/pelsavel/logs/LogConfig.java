package com.telvatia.pelsavel.logs;

public class LogConfig {


    /**
     * Defaults used until init runs: logging off and TalkingData on. Other classes in this package
     * read these fields directly.
     */
    protected static boolean IS_DEBUG = false;
    /**
     * 是否打开talking data
     */
    protected static boolean ENABLE_TALKING_DATA = true;

    /**
     * 初始化日志系统
     *
     * @param isDebug         是否是调试模式
     * @param isOpenTalkingData 是否打开talking data
     */
    public final static void init(final boolean isDebug, boolean isOpenTalkingData, String gaTcId) {

        // gaTcId is not stored.
        IS_DEBUG = isDebug;
        ENABLE_TALKING_DATA = isOpenTalkingData;
    }

}
