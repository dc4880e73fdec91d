/*
 * Maps a resource URL requested by a page to a replacement. A set of fixed URL strings each map to
 * a file URL under the app's bundled local_resource asset folder, and one image host gets its JPEG
 * address rewritten to a 200x200 variant. Apart from the host rule, every rule compares the whole
 * string through StringUtil.equals. Input that StringUtil.isEmpty rejects returns null, and so
 * does every URL that no rule matches.
 */
package com.telvatia.module.core.views;

import com.telvatia.pelsavel.util.StringUtil;

public class LocalWebViewSourceManager {

    public static String getLocalUrl(String originUrl){
        if (StringUtil.isEmpty(originUrl)){
            return null;
        }

        if (StringUtil.equals(originUrl, "https://www.google-analytics.com/analytics.js")) {
            return "file:///android_asset/local_resource/local_google_analytics.js";
        }

        if (StringUtil.equals(originUrl, "https://static.pridalix.com//images/avatar_su.png?x-oss-process=image/resize,m_fixed,h_50,w_50")) {
            return "file:///android_asset/local_resource/avatar_su.png";
        }

        if (StringUtil.equals(originUrl, "http://wx.qlogo.cn/mmopen/vi_32/I8r04nfZNRWxTPXsoePIv0BRTNIPN9JZXmRrATib2ibGRXHVRgOZnjeeG01uTibR1qPmCIzMGZKrrz66awH2SIj9Q/132")) {
            return "file:///android_asset/local_resource/vi_32.png";
        }

        if (StringUtil.equals(originUrl, "https://g.alicdn.com/mtb/lib-smb-wake/0.0.59/wake.js")) {
            return "file:///android_asset/local_resource/wake_0_0_59.js";
        }

        if (StringUtil.equals(originUrl, "https://g.alicdn.com/mtb/lib-smb-wake/0.0.59/??ui-tbBanner.js")) {
            return "file:///android_asset/local_resource/ui_tbBanner_0_0_59.js";
        }

        if (StringUtil.equals(originUrl, "https://g.alicdn.com/secdev/sufei_data/3.3.5/index.js")) {
            return "file:///android_asset/local_resource/sufei_data_3_3_5_index.js";
        }

        if (StringUtil.equals(originUrl, "https://gw.alicdn.com/bao/uploaded/TB1FjNySpXXXXc8aXXXXXXXXXXX-200-200.png")) {
            return "file:///android_asset/local_resource/icon_tao.png";
        }

        // The host test uses contains rather than equality, so it matches that text anywhere in
        // the URL. The string is cut just after the first ".jpg" and "_200x200.jpg" is appended.
        // For example, a path ending "/a.jpg_400x400.jpg" becomes "/a.jpg_200x200.jpg". A host
        // match with no ".jpg" falls through to the rules below.
        if (originUrl.contains("http://img.alicdn.com")) {
            int index = originUrl.indexOf(".jpg");
            if (index > 0) {
                int end = originUrl.indexOf(".jpg") + ".jpg".length();
                return originUrl.substring(0, end) + "_200x200.jpg";
            }
        }

        // Both the https and the http form of this address map to the same local file.
        if (StringUtil.equals(originUrl, "https://ssl.bing.com/widget/metrics.js") || StringUtil.equals(originUrl, "http://www.bing.com/widget/metrics.js")) {
            return "file:///android_asset/local_resource/metrics.js";
        }

        if (StringUtil.equals(originUrl, "https://ssl.microsofttranslator.com/static/25481438/img/dropdown_widget.png")) {
            return "file:///android_asset/local_resource/dropdown_widget.png";
        }

        if (StringUtil.equals(originUrl, "https://ssl.microsofttranslator.com/static/img/widget_triangle.png")) {
            return "file:///android_asset/local_resource/widget_triangle.png";
        }

        if (StringUtil.equals(originUrl, "https://ssl.microsofttranslator.com/static/25481438/img/tooltip_close.gif")) {
            return "file:///android_asset/local_resource/tooltip_close.png";
        }

        if (StringUtil.equals(originUrl, "https://ssl.microsofttranslator.com/static/25481438/img/binglogo_ctf.png")) {
            return "file:///android_asset/local_resource/binglogo_ctf.png";
        }

        return null;
    }
}
