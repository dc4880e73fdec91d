/*
 * Records a banner click through GoogleLog with fixed splash category and banner_click action,
 * using the click's link as the label.
 */
package com.telvatia.pelsavel.logs.event;

import com.telvatia.pelsavel.logs.GoogleLog;

/**
 * 广告位点击事件记录接口参数: 分类:splash 事件:banner_click 内容:广告位跳转值
 */

public class BannerEvent {
    public static final String Splash = "splash";
    private static final String Category = "splash";
    private static final String Action = "banner_click";

    public static void logBannerEvent(String link) {
        // Appending an empty string turns a null link into the text "null", so the label passed on
        // is never null.
        GoogleLog.logEvent(Category, Action, link + "");
    }
}
