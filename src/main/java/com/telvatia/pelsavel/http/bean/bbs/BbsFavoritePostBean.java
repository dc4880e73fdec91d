/*
 * Page of favourite posts: paging values plus a list of ListBean rows. Neither class has logic,
 * and every field is public. Most row values are plain strings, so any numeric use of them needs
 * parsing first. Several rows carry near-duplicate fields that are stored independently.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsFavoritePostBean {

    public int currentPage;
    public int pageSize;
    /**
     * totalCount is a String while currentPage and pageSize are ints, so computing a page count
     * means parsing it first; an empty or non-numeric value would make Integer.parseInt throw.
     */
    public String totalCount;
    public List<ListBean> list;

    /**
     * Every field is a String except authorId and replyCount, which are ints, and previewPicture,
     * which is a list. Counts such as views, replies and favtimes therefore stay as text.
     */
    public static class ListBean {
        public String anonymous;
        public String articleSummary;
        public String attachment;
        public String author;
        /**
         * authorId (int) and authorid (String) differ only in case and are separate fields, each
         * holding its own value.
         */
        public int authorId;
        public String authorName;
        public String authorid;
        public String avatar;
        public String bbcodeoff;
        public String bgcolor;
        public String closed;
        public String comment;
        public String comments;
        public String countryCode;
        public String countryFlag;
        public String countryname;
        public String cover;
        public String coverpicture;
        public String customizepicture;
        public String dateline;
        public String datelinetime;
        public String digest;
        public String displayorder;
        public String favoriteDateLine;
        public String favoriteDescription;
        public String favoriteId;
        public String favoriteIdType;
        public String favoriteUid;
        public String favtimes;
        public String fid;
        public String first;
        public String growthImg;
        public String heats;
        public String hidden;
        public String highlight;
        public String htmlon;
        public String icon;
        public String invisible;
        public String ip;
        public String isfakebrand;
        public String isgroup;
        public String language;
        public String lastpost;
        public String lastposter;
        public String lastposteruid;
        public String maxposition;
        public String message;
        public String moderated;
        public String packageid;
        public String packageno;
        public String parseurloff;
        public String picturedigest;
        public String pid;
        public String platformid;
        public String port;
        public String position;
        public String posttableid;
        /**
         * Defaults to null rather than an empty list when never set, so code iterating it has to
         * check for null.
         */
        public List<String> previewPicture;
        public String price;
        public String primeImg;
        public String primeImgApp;
        public String primeName;
        public String pushedaid;
        public String rate;
        public String ratetimes;
        public String readperm;
        /**
         * recommend_add and recommend_sub keep underscores in their names, unlike the camel-case
         * fields around them.
         */
        public String recommend_add;
        public String recommend_sub;
        public String recommends;
        public String regLocation;
        public String region;
        public String relatebytag;
        public String replies;
        /**
         * replyCount is an int while replies beside it is a String, and nothing here links the
         * two.
         */
        public int replyCount;
        public String replycredit;
        public String sharetimes;
        public String smileyoff;
        public String sortid;
        public String special;
        public String stamp;
        public String status;
        public String stickreply;
        public String subject;
        public String tags;
        public String tid;
        public String topicName;
        public String topicid;
        public String typeid;
        public String useip;
        public String usesig;
        public String views;
    }
}
