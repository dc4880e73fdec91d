/*
 * Forum post summary with public fields plus getter and setter pairs. Several accessors use
 * camel-case names over lower-case fields, such as getViewNum over viewnum, so the field name and
 * the property name differ. Accessors only read or assign, with no checks or copies. The list
 * returned by getPreviewPic is the stored list itself.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BBSBean {

    public String tid;
    public int authorId;
    public String authorname;
    public String avatar;
    public String subject;
    public String growthImg;
    public String regLocation;
    public String lastpost;
    public String title;
    public String articlesummary;
    public int viewnum;
    public int commentNum;
    public String fid;
    public String forumId;
    public String forumName;
    public String forumIcon;
    public String islight;
    public String digest;
    public String displayorder;
    public List<String> previewpicture;
    public int recommendnum;

    /**
     * recommendnum keeps the lower-case spelling in both the field and its accessors, unlike
     * viewnum, whose accessors are getViewNum and setViewNum.
     */
    public int getRecommendnum() {
        return recommendnum;
    }

    public void setRecommendnum(int recommendnum) {
        this.recommendnum = recommendnum;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }

    /**
     * Writes the field authorname, although the parameter and the method name use a capital N.
     */
    public void setAuthorName(String authorName) {
        this.authorname = authorName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGrowthImg(String growthImg) {
        this.growthImg = growthImg;
    }

    public void setRegLocation(String regLocation) {
        this.regLocation = regLocation;
    }

    public void setLastpost(String lastpost) {
        this.lastpost = lastpost;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores into articlesummary; getArticleSummary reads the same field back.
     */
    public void setArticleSummary(String articleSummary) {
        this.articlesummary = articleSummary;
    }

    /**
     * Assigns viewnum with no range check, so a negative count is kept as given.
     */
    public void setViewNum(int viewNum) {
        this.viewnum = viewNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public void setForumName(String forumName) {
        this.forumName = forumName;
    }

    public void setForumIcon(String forumIcon) {
        this.forumIcon = forumIcon;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getPreviewPic.
     */
    public void setPreviewPic(List<String> previewPic) {
        this.previewpicture = previewPic;
    }

    /**
     * The getters below return fields directly. subject, fid, islight, digest and displayorder
     * have no accessor and are reached only as public fields.
     */
    public String getTid() {
        return tid;
    }

    public int getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGrowthImg() {
        return growthImg;
    }

    public String getRegLocation() {
        return regLocation;
    }

    public String getLastpost() {
        return lastpost;
    }

    public String getTitle() {
        return title;
    }

    public String getArticleSummary() {
        return articlesummary;
    }

    public int getViewNum() {
        return viewnum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getForumId() {
        return forumId;
    }

    public String getForumName() {
        return forumName;
    }

    public String getForumIcon() {
        return forumIcon;
    }

    public List<String> getPreviewPic() {
        return previewpicture;
    }

}
