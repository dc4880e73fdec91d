package com.telvatia.pelsavel.http.bean.Advisory;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryDetailBean {

    /**
     * status : 0
     * authorId : 2108
     * notifyId : 0
     * title : web request
     * flag : 0
     * type : 5
     * subType : 0
     * aboutType: 10 咨询; 11 代运营; 12 婚业务
     * addTime : 1545888074735
     * detail :
     * notifyDetails : [{"notifyId":5,"type":5,"subType":0,"senderId":1470,"senderName":"用户","detailContent":"web request","addTime":1545888074735,"link":"","pics":[]}]
     */

    public int status;
    /**
     * Ids here are longs, while AdvisoryConversationBean keeps authorId and notifyId as ints.
     */
    public long authorId;
    public long notifyId;
    public String rewardGoodsSpu;//悬赏商品id
    public String title;
    public String detail;
    public int flag;
    public int type;
    public int subType;
    /**
     * Per the note above, 10 is advisory, 11 is shipping agency and 12 is the wedding business.
     */
    public int aboutType;
    public long addTime;
    public int canReply;
    public List<NotifyDetailsBean> notifyDetails;

    public static class NotifyDetailsBean {
        /**
         * type : 5
         * subType : 0
         * senderId : 1470
         * senderName : 用户
         * detailContent : web request
         * addTime : 1545888074735
         * link :
         * pics : []
         * level:1 vip 0 普通
         * userType:客户后台用户，0普通用户，1，4，5，10，11，12~20
         * avatar:头像
         */
        public String avatar;
        public long senderId;
        public String link;
        public String detailContent;
        public String senderName;
        public int type;
        public int subType;
        public long addTime;
        public ArrayList<String> pics;
        /**
         * Per the note above, 1 is VIP and 0 is a regular user.
         */
        public int level;
        public int userType;

    }


}
