/*
 * Advance notices for one page: a page string and a list of AdvanceNotices, each a flat set of
 * strings covering content, jump links in two languages, style, timing, template and status.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.util.List;

public class RestNewDataBean {
    /**
     * advanceNotices : [{"content":"","id":"","jumpHrefCn":"","styleTemplate":"","jumpHrefEn":"","title":"","updateTime":"","createTime":"","language":"","position":null,"page":null,"userIds":null,"startTime":"","endTime":"","templateType":"","site":"","templateTypeContent":"","deleteStatus":"","noticeStatus":""}]
     * page :
     */

    public String page;
    public List<AdvanceNotices> advanceNotices;

    public static class AdvanceNotices {
        /**
         * content :
         * id :
         * jumpHrefCn :
         * styleTemplate :
         * jumpHrefEn :
         * title :
         * updateTime :
         * createTime :
         * language :
         * position : null
         * page : null
         * userIds : null
         * startTime :
         * endTime :
         * templateType :
         * site :
         * templateTypeContent :
         * deleteStatus :
         * noticeStatus :
         */

        public String content;
        /**
         * Every field is a String, including times, ids and status values, so any date or number
         * use needs parsing, and empty strings can arrive as in the sample.
         */
        public String id;
        public String jumpHrefCn;
        public String styleTemplate;
        public String jumpHrefEn;
        public String title;
        public String updateTime;
        public String createTime;
        public String language;
        /**
         * position, page and userIds are null in the sample, and as String fields they stay null
         * in that case.
         */
        public String position;
        public String page;
        public String userIds;
        public String startTime;
        public String endTime;
        public String templateType;
        public String site;
        public String templateTypeContent;
        public String deleteStatus;
        public String noticeStatus;
    }
}
