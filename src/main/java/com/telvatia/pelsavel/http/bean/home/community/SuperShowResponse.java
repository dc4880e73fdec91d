/*
 * Models a showcase response made of a list of activity configuration strings and a list of
 * featured entries. Each SuperPersonsBean pairs picture display data (url, alt, title, and a
 * height and width kept as strings) with a nested ThreadInfoBean that describes the linked thread.
 * The classes hold values only; nothing here parses or validates them.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class SuperShowResponse {

    public List<String> activityConfigurations;
    public List<SuperPersonsBean> superPersons;

    public static class SuperPersonsBean {

        public String picture;
        public String tid;
        public String alt;
        public String title;
        public String url;
        /**
         * Picture dimensions stay as strings, so a caller must parse them before using them as
         * numbers and must handle text that is not numeric.
         */
        public String picture_height;
        public String picture_width;
        public ThreadInfoBean threadInfo;

        public static class ThreadInfoBean {

            public String tid;
            public String pid;
            public String authorid;
            public String author;
            /**
             * dateline is a long, while dateLine further down is an int. An int cannot hold a
             * value such as 1,700,000,000,000, which exceeds 2,147,483,647, but the long can.
             */
            public long dateline;
            public String subject;
            public String customizepicture;
            public String fid;
            public String rate;
            public int recommendNum;
            public String avatar;
            public String nickName;
            public String picturedigest;
            public String cover;
            public String comments;
            public String maxposition;
            public String stamp;
            public String hidden;
            public String lastposteruid;
            public String lastposter;
            public String replycredit;
            public String stickreply;
            public String isgroup;
            public String relatebytag;
            public String attachment;
            public String favtimes;
            public String readperm;
            public String price;
            public String special;
            public String growthImg;
            public String sharetimes;
            public String language;
            public String recommends;
            public String sortid;
            public String displayorder;
            public String posttableid;
            public String icon;
            public String typeid;
            public String timeDesc;
            public int viewNum;
            public int dateLine;
            public String regCountryCode;
            public String countryFlag;
            public String status;
            public String views;
            /**
             * lastpost is a long in this class, unlike the string form used in the other post
             * beans.
             */
            public long lastpost;
            public String closed;
            public String pushedaid;
            public String heats;
            public String replies;
            public String articleSummary;
            public String digest;
            public String fidName;
            public String highlight;
            public String bgcolor;
            public String fidIcon;
            public String recommend_add;
            public int commentNum;
            public String moderated;
            public String recommend_sub;
            public String regLocation;
            public List<String> previewPic;
            /**
             * authorId is an int and authorid a String, so the same author id can arrive under
             * either key and type.
             */
            public int authorId;
            public String authorName;
            public String collectNum;
            public String coverpicture;
            /**
             * islight is spelled in lower case here, while CommunityPostingBean uses isLight.
             */
            public int islight;
            public String replyNum;
            public String subjectAll;
            public String tags;
        }
    }
}
