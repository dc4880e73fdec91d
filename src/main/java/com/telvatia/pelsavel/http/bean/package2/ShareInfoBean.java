/*
 * Holds three strings, title, content and shareUrlApp, with no logic.
 */
package com.telvatia.pelsavel.http.bean.package2;

public class ShareInfoBean {

    public String title;
    public String content;
    public String shareUrlApp;
}
