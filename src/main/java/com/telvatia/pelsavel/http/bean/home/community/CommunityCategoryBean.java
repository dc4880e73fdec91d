/*
 * Describes a forum category and its child forums in sonForumArr, each child with its own fid,
 * name and icon plus int flags for posting, replying and picture display.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class CommunityCategoryBean {
    public String fid;
    public String name;
    /**
     * Typed Object, so it accepts any JSON value, unlike the child forums' String description.
     */
    public Object description;
    public String icon;
    public String currentSonFid;
    public List<SonForumArrBean> sonForumArr;

    public static class SonForumArrBean {
        public String fid;
        public String name;
        public String description;
        public String icon;
        public int allowPost;
        public int allowReply;
        public int displayPicture;
    }
}
