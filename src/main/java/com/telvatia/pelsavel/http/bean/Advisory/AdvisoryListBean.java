/*
 * Response model for a list of advisory notifications: total and unread counts plus item summaries
 * whose public fields match the JSON keys in the sample.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

import java.util.List;

public class AdvisoryListBean {

    /**
     * totalCount : 9
     * unreadCount : 5
     * notifyItems : [{"notifyId":8,"title":"我的愿望单?","type":2,"subType":1,"aboutId":12232113,"detail":"","status":1,"aboutType":0,"userUnreadFlag":1,"updateTimeText":"2018-11-14 11:04:20","typeText":"留言","statusText":"未处理","authorId":2108,"jumpFlag":0}]
     */

    public int totalCount;
    public int unreadCount;
    public List<NotifyItemsBean> notifyItems;

    /**
     * Summary of one notification; statusText, typeText and updateTimeText arrive as ready text
     * beside the numeric status and type codes.
     */
    public static class NotifyItemsBean {
        /**
         * notifyId : 8
         * title : 我的愿望单?
         * type : 2
         * subType : 1
         * aboutId : 12232113
         * detail :
         * status : 1
         * aboutType : 0
         * userUnreadFlag : 1
         * updateTimeText : 2018-11-14 11:04:20
         * typeText : 留言
         * statusText : 未处理
         * authorId : 2108
         * jumpFlag : 0
         */
        public int type;
        public int subType;
        public String title;
        public String detail;
        public long aboutId;
        public long notifyId;
        public long authorId;
        /**
         * aboutType is a long here, while the conversation bean's item declares it as an int.
         */
        public long aboutType;
        public String statusText;
        public String updateTimeText;
        public int status;
        public String typeText;
        public int jumpFlag;
        public int userUnreadFlag;
    }
}
