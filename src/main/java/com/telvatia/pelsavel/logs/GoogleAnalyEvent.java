/*
 * Holds fixed string names for analytics events; Jump pairs one category with the action name for
 * each kind of page jump.
 */
package com.telvatia.pelsavel.logs;

public class GoogleAnalyEvent {


    public static final class Jump{
        public static final String CATEGORY = "跳转事件";

        //首页平台
        public static final String ACTION_PLATFORM = "首页平台";
        //Banner
        public static final String ACTION_BANNER = "Banner";
        //Flutter页面
        public static final String ACTION_FLUTTER = "Flutter";
        //H5页面
        public static final String ACTION_H5 = "H5";
        //外部唤起
        public static final String ACTION_OUT = "外部唤起";

    }
}
