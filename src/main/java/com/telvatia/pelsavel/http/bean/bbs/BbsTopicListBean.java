/*
 * Holds a topic list in which each entry is a flat set of five strings with getters and setters.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.io.Serializable;
import java.util.List;

/**
 * Both this class and ListBean implement Serializable. If an element type did not, serializing
 * this object would throw NotSerializableException.
 */
public class BbsTopicListBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {

        private String name;
        private String topicid;
        private String backgroundimgapp;
        private String content;
        /**
         * popularvalue is text, so ordering topics by it needs numeric parsing; plain string order
         * would put "9" after "10".
         */
        private String popularvalue;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTopicid() {
            return topicid;
        }

        public void setTopicid(String topicid) {
            this.topicid = topicid;
        }

        public String getBackgroundimgapp() {
            return backgroundimgapp;
        }

        public void setBackgroundimgapp(String backgroundimgapp) {
            this.backgroundimgapp = backgroundimgapp;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPopularvalue() {
            return popularvalue;
        }

        public void setPopularvalue(String popularvalue) {
            this.popularvalue = popularvalue;
        }

    }
}
