/*
 * Carries the user's pointValue and a list of upgrade reward records, each with a state code,
 * level, message, upgradePoint and times.
 */
package com.telvatia.pelsavel.http.bean.user.member;

import java.util.List;

public class GetPointResponse {
    public List<UpgradeRecordsBean> upgradeRecords;
    public int pointValue;

    public static class UpgradeRecordsBean {
        public int state; //0不显示1待领取2已领取3已过期
        public int userId;
        public int id;
        public String upgradeLevel;
        public String msg;
        public int upgradePoint;
        public long createTime;
        public long updateTime;
    }
}
