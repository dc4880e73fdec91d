/*
 * Holds a titled list. The outer object has a title with its colour value, and each entry carries
 * its own title, colour, content text and image value. Every field is a String passed through
 * unchanged.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class PledgeTo1688Bean {

    private String title;
    private String titleColor;
    /**
     * Null until setList runs. The getter returns the same list reference, not a copy.
     */
    private List<ListBean> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * These entry-level title and colour values are separate from the outer ones. The class
         * never falls back to the outer values when these are null.
         */
        private String title;
        private String titleColor;
        private String content;
        private String img;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }
}
