/*
 * Holds one entry with author, subject, id, a long dateline and an avatar, plus nested thread and
 * post objects. Fields mix public access (avatar, threadInfo) with private fields behind
 * accessors. Code that copies an entry must handle both styles.
 */
package com.telvatia.pelsavel.http.bean.find;

import com.alibaba.fastjson.annotation.JSONField;

public class PersonCenterAtMeBean {

    public String avatar;
    /**
     * new is a Java keyword, so this annotation tells fastjson to read and write the key "new"
     * through newX. Without it, that key would not reach this field.
     */
    @JSONField(name = "new")
    private String newX;
    private long dateline;
    public ThreadInfoBean threadInfo;
    private PostInfoBean postInfo;
    private String id;
    private String author;
    private String subject;

    public String getNewX() {
        return newX;
    }

    public void setNewX(String newX) {
        this.newX = newX;
    }

    public long getDateline() {
        return dateline;
    }

    public void setDateline(long dateline) {
        this.dateline = dateline;
    }

    public PostInfoBean getPostInfo() {
        return postInfo;
    }

    public void setPostInfo(PostInfoBean postInfo) {
        this.postInfo = postInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public static class ThreadInfoBean {

        public String tid;
        public String topicName;
    }

    /**
     * Post data is held privately behind accessors, unlike ThreadInfoBean, whose two fields are
     * public.
     */
    public static class PostInfoBean {

        private String fid;
        private String articleSummary;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getArticleSummary() {
            return articleSummary;
        }

        public void setArticleSummary(String articleSummary) {
            this.articleSummary = articleSummary;
        }

    }
}
