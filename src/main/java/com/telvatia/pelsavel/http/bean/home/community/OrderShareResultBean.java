/*
 * Returns the forum and thread ids of a shared order. shareData holds the title, content, links,
 * package id and a list of picture entries.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class OrderShareResultBean {

    public String fid;
    public String tid;
    public ShareDataBean shareData;

    public static class ShareDataBean {
        public String title;
        public String content;
        /**
         * Repeats a tid alongside the outer tid field.
         */
        public String tid;
        public String shareUrlApp;
        public String threadUrl;
        public String packageId;
        public List<PicturesBean> pictures;

        public static class PicturesBean {
            public String b;
            public String s;
        }
    }
}
