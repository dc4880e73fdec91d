/*
 * Response model for an advisory conversation. It holds a total count, a reward goods SPU, notify
 * items that each carry their message thread, and common problems with child questions and preset
 * responses. The public fields are named after the JSON keys in the sample comments so the parser
 * can fill them directly.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryConversationBean {

    /**
     * totalCount : 1
     * notifyItems : [{"detail":"","notifyId":5,"title":"web request","userDetail":"{}","flag":0,"type":5,"subType":0,"aboutId":33,"aboutType":10,"status":1,"authorId":2108}]
     */

    public int totalCount;
    public String rewardGoodsSpu;
    public List<NotifyItemsBean> notifyItems;
    public List<CommonProblem> commonProblem;

    /**
     * One notification, with its ids, flags and status codes, plus notifyDetails holding the
     * individual messages in that thread.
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
         * updateTime : 2018-11-14 11:04:20
         * typeText : 留言
         * statusText : 未处理
         */

        public String detail;
        public int aboutType;
        public int notifyId;
        public String title;
        public int flag;
        public int type;
        public int subType;
        public long aboutId;
        public int status;
        public int authorId;
        public String orderId;


        public String itemStatusName;  //商家状态
        public int canReply;
        public List<NotifyDetailsBean> notifyDetails;
        public int jumpOrderNotify;

        /**
         * One message in a thread; addTime is a long because sample values such as 1545888074735
         * exceed the int maximum of 2147483647.
         */
        public static class NotifyDetailsBean {
            /**
             * notifyId : 5
             * type : 5
             * subType : 0
             * senderId : 1470
             * senderName : 用户
             * detailContent : web request
             * addTime : 1545888074735
             * link :
             * pics : []
             */


            public int notifyId;
            public int type;
            public int subType;
            public String detailContent;
            public String link;
            public long addTime;
            public int senderId;
            public String senderName;
            /**
             * Image strings attached to the message; the sample shows an empty array.
             */
            public ArrayList<String> pics;
            public String headImage;
            public int level;
            public int userType;


        }
    }

    /**
     * A preset question whose childProblemList nests further questions; only the child level
     * declares responseList.
     */
    public static class CommonProblem {

        /**
         * requestTitle : 选择尺寸
         * responseList : ["","",""]
         * childProblemList : [{"requestTitle":"选择尺寸","responseList":["","",""]}]
         */

        public String requestTitle;
        public List<ChildProblemListBean> childProblemList;

        public static class ChildProblemListBean {
            /**
             * requestTitle : 选择尺寸
             * responseList : ["","",""]
             */

            public String requestTitle;
            public List<String> responseList;
        }
    }
}
