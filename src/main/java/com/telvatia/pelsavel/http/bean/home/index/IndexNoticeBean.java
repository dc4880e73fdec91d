/*
 * Holds one page of announcements together with the page size, total count and current page as
 * ints.
 */
package com.telvatia.pelsavel.http.bean.home.index;

import java.util.List;

public class IndexNoticeBean {
    public List<IndexNoticeItem> announcements;
    public int pageSize;
    public int totalCount;
    public int currentPage;

    /**
     * A non-static inner class, so each instance belongs to an enclosing IndexNoticeBean.
     */
    public class IndexNoticeItem {
        public int id;
        public String title;
        public String alt;
        public String enable;
        public String createTime;
        public String href;
        public int languageId;
    }
}
