/*
 * Holds one community post as returned by the server, with no logic. Several values come under two
 * spellings with different types: authorid is a String while authorId is an int, and dateline is a
 * String while dateLine is a long. previewPic and previewPicture are also separate lists.
 */
package com.telvatia.pelsavel.http.bean.home.community;

import java.util.List;

public class CommunityPostingBean {
    public String fid;
    public String fidIcon;
    public String fidName;
    public String tid;
    public String articleSummary;
    public String author;
    public String authorid;
    public String attachment;
    public int commentNum;
    public String comments;
    public String coverpicture;
    public long dateLine;
    public String dateline;
    public String displayorder;
    public String lastpost;
    public String subject;
    public String subjectAll;
    public String tags;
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
    /**
     * favtimes is a long here, while the other counters such as replies and views are strings.
     */
    public long favtimes;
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
    public int authorId;
    public String authorName;
    public String avatar;
    public String cover;
    public String picturedigest;
    public String pid;
    public String nickName;
    public String replyNum;
    public String collectNum;
    public String typeid;
    public String icon;
    public String isgroup;
    public String recommend_sub;
    public String growthImg;
    public String price;
    public String regLocation;
    public String regCountryCode;
    public String maxposition;
    public String hidden;
    public String rate;
    public String timeDesc;
    public String countryFlag;
    public List<String> previewPic;
    public List<String> previewPicture;
    public String recommend_add;
    /**
     * recommendNum, viewNum and isLight are ints, whereas collectNum and replyNum above are
     * strings.
     */
    public int recommendNum;
    public int viewNum;
    public int isLight;
}
