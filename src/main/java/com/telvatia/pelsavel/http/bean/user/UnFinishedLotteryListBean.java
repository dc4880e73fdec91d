/*
 * Serializable page of unfinished lottery activities with two tip strings; each
 * ActivityInfoListBean is also Serializable, so the whole object graph can be serialized together.
 */
package com.telvatia.pelsavel.http.bean.user;

import java.io.Serializable;
import java.util.ArrayList;

public class UnFinishedLotteryListBean implements Serializable {

    /**
     * pageSize : 10
     * total : 1
     * page : 1
     */

    public int pageSize;
    public int total;
    public int page;
    /**
     * ArrayList is Serializable, so this field does not block serialization of the bean.
     */
    public ArrayList<ActivityInfoListBean> activityInfoList;
    public String pointTip;
    public String tip;

    public static class ActivityInfoListBean implements Serializable {
        /**
         * startTime : 1594106115000
         * createTime : 0
         * remainPrizeNumDesc :
         * couponName : 优惠券1
         * statusName : 进行中
         * status : 1
         * updateTime : 0
         * createTimeDesc : 2020-07-07 13:48:35
         * endTime : 1594106115000
         * activityId : 605
         */

        public long startTime;
        public long createTime;
        public String operatorName;
        public String remainPrizeNumDesc;
        public String couponName;
        public String statusName;
        public int status;
        public long updateTime;
        /**
         * createTimeDesc is preformatted text beside the numeric createTime, which the sample
         * shows as 0.
         */
        public String createTimeDesc;
        public long endTime;
        public String activityId;
        public String userLevel;
    }
}
