/*
 * Flat post record with public fields and no logic. Counts such as replyNum, viewNum and
 * commentNum are ints, while sharetimes, favtimes and recommends are Strings, so mixing them needs
 * parsing.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsNewBean {

    public String tid;
    public int replyNum;
    public int recommendNum;
    public int collectNum;
    public int commentNum;
    public String sharetimes;
    public String fid;
    /**
     * isLight is an int here, whereas BBSBean stores islight as a String.
     */
    public int isLight;
    public String digest;
    public String subject;
    public String dateline;
    public String highlight;
    public String closed;
    public String heats;
    public String stickreply;
    public String regLocation;
    public int forumType;
    public String topicid;
    public String displayorder;
    public String status;
    public String lastpost;
    public String comments;
    public String growthImg;
    public String userName;
    public String coverpicture;
    public String picturedigest;
    public String rate;
    public String lastposteruid;
    public String topicName;
    public String packageno;
    public String lastposter;
    public int authorId;
    public String author;
    public String articleSummary;
    public String tags;
    public String fidName;
    public int viewNum;
    public String favtimes;
    public String recommends;
    public String avatar;
    public String timeDesc;
    public String nickName;
    public String primeImgApp;
    public String countryCode;
    public String countryFlag;
    public String fidIcon;
    public String pid;
    public String moderated;
    public String regCountryCode;
    /**
     * subject and subjectAll are independent fields, and nothing keeps them in step.
     */
    public String subjectAll;
    public String packageid;
    public String primeImg;
    public String customizepicture;
    public String language;
    /**
     * previewPicture is the only collection field and is null unless it is set.
     */
    public List<String> previewPicture;

}
