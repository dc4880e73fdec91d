/*
 * Carries one community search result as plain public fields filled by a JSON deserializer, with
 * no logic of its own. Many values appear twice, under names that differ only in letter case and
 * sometimes in type. A single result may fill either spelling, so code that reads it should check
 * both.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class BbsSearchBean {
    public String tid;
    public String author;
    /**
     * authorId and authorid are separate fields; which one is filled depends on the key the
     * payload uses.
     */
    public String authorId;
    public String authorid;
    public String authorName;
    public String fid;
    public String coverpicture;
    /**
     * dateline is text while dateLine is a long, so the same timestamp may arrive in either form.
     */
    public String dateline;
    public long dateLine;
    public String title;
    public int viewnum;
    public int viewNum;
    public int commentnum;
    public int commentNum;
    public String recommend_add;
    public int recommendnum;
    public int recommendNum;
    public int islight;
    public String articlesummary;
    public String articleSummary;
    /**
     * previewPic and previewpicture are two separate lists of picture strings under different
     * keys.
     */
    public List<String> previewPic;
    public List<String> previewpicture;
    public String forumId;
    public String forumName;
    public String forumIcon;
    public String secondForumId;
    public String secondForumName;
    public String isfakebrand;
    public String packageno;
    public String packageid;
    public String rate;
    public String customizepicture;

    /**
     * From here on, counters such as replies and views are strings, unlike the int viewnum and
     * commentnum fields above.
     */
    public String subject;
    public String attachment;
    public String displayorder;
    public String maxposition;
    public String hidden;
    public String lastpost;
    public String digest;
    public String stamp;
    public String stickreply;
    public String recommends;
    public String heats;
    public String replies;
    public String views;
    public String language;
    public String highlight;
    public String replycredit;
    public String favtimes;
    public String sharetimes;
    public String sortid;
    public String status;
    public String pushedaid;
    public String bgcolor;
    public String relatebytag;
    public String moderated;
    public String readperm;
    public String special;
    public String posttableid;
    public String closed;
    public String lastposter;
    public String lastposteruid;
    public String authorUserName;
    public String avatar;
    public String cover;
    public String picturedigest;
    public String typeid;
    public String icon;
    public String isgroup;
    public String recommend_sub;
    public String growthImg;
    public String price;
    public String regLocation;
    public String comments;
}
