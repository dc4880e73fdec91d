/*
 * Holds one announcement: an id, an integer level, a title, content, and a list of link entries,
 * each carrying a jumpHrefCn and a jumpHrefEn string.
 */
package com.telvatia.pelsavel.http.bean.common;

import java.util.List;

public class AnnouncementBean {

    private List<HrefPositionListBean> hrefPositionList;
    private String id;
    /**
     * level is the only int here. If the parser never sets it, it reads 0 rather than null, so 0
     * cannot be told apart from a missing value.
     */
    private int level;
    private String title;
    private String content;

    public List<HrefPositionListBean> getHrefPositionList() {
        return hrefPositionList;
    }

    public void setHrefPositionList(List<HrefPositionListBean> hrefPositionList) {
        this.hrefPositionList = hrefPositionList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Link entry; which of the two strings is used, and what happens when one is null, is left to
     * callers.
     */
    public static class HrefPositionListBean {

        private String jumpHrefCn;
        private String jumpHrefEn;

        public String getJumpHrefCn() {
            return jumpHrefCn;
        }

        public void setJumpHrefCn(String jumpHrefCn) {
            this.jumpHrefCn = jumpHrefCn;
        }

        public String getJumpHrefEn() {
            return jumpHrefEn;
        }

        public void setJumpHrefEn(String jumpHrefEn) {
            this.jumpHrefEn = jumpHrefEn;
        }

    }
}
