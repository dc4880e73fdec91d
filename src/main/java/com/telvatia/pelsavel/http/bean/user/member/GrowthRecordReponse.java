/*
 * Models one page of a user's growth history beside a level summary: userLevel, nextLevel, the gap
 * nextLevelDiff, total growth and todayGrowth sit next to paging fields and a list of
 * UserGrowthsBean rows. All fields are public and filled by name from the response JSON. The class
 * holds no logic, so the caller does any paging or level arithmetic.
 */
package com.telvatia.pelsavel.http.bean.user.member;

import java.util.List;

public class GrowthRecordReponse {

    /**
     * userId : 6
     * userLevel : 5
     * nextLevel : 6
     * nextLevelDiff : 6000
     * growth : 12000
     * todayGrowth : 27
     * totalRow : 5
     * pageSize : 5
     * currPage : 1
     * userGrowths : [{"recordId":30,"recordTime":1544668555000,"expiredTime":1575331140000,"remainPoint":47,"recordOutPoint":0,"recordInPoint":47,"recordExtension":"1","recordRemark":"","recordCode":"","recordType":2,"recordPointType":1,"userId":6},{"recordId":25,"recordTime":1544584741000,"expiredTime":1575247341000,"remainPoint":3,"recordOutPoint":0,"recordInPoint":3,"recordExtension":"1","recordRemark":"","recordCode":"","recordType":2,"recordPointType":1,"userId":6},{"recordId":29,"recordTime":1545201935000,"expiredTime":1575427055000,"remainPoint":27,"recordOutPoint":0,"recordInPoint":27,"recordExtension":"1","recordRemark":"","recordCode":"","recordType":2,"recordPointType":1,"userId":6},{"recordId":19,"recordTime":1545448612000,"expiredTime":1575511812000,"remainPoint":10,"recordOutPoint":0,"recordInPoint":10,"recordExtension":"1","recordRemark":"","recordCode":"","recordType":2,"recordPointType":1,"userId":6},{"recordId":21,"recordTime":1548485711000,"expiredTime":1578594111000,"remainPoint":500,"recordOutPoint":0,"recordInPoint":500,"recordExtension":"1","recordRemark":"","recordCode":"","recordType":2,"recordPointType":1,"userId":6}]
     */

    public long userId;
    public int userLevel;
    public int nextLevel;
    public int nextLevelDiff;
    public int growth;
    public int todayGrowth;
    /**
     * totalRow counts rows across all pages, while userGrowths holds only the current page; with
     * the sample's totalRow 5 and pageSize 5 there is ceil(5 / 5) = 1 page, so currPage 1 is the
     * last.
     */
    public int totalRow;
    public int pageSize;
    public int currPage;
    public List<UserGrowthsBean> userGrowths;

    /**
     * One growth entry with points in, points out and the remainder. Its times are long because
     * values like 1544668555000 exceed the int range. The sample ids come as 30, 25, 29, 19, 21,
     * so rows are not ordered by recordId.
     */
    public static class UserGrowthsBean {
        /**
         * recordId : 30
         * recordTime : 1544668555000
         * expiredTime : 1575331140000
         * remainPoint : 47
         * recordOutPoint : 0
         * recordInPoint : 47
         * recordExtension : 1
         * recordRemark :
         * recordCode :
         * recordType : 2
         * recordPointType : 1
         * userId : 6
         */

        public long recordId;
        public long recordTime;
        public long expiredTime;
        public int remainPoint;
        public int recordOutPoint;
        public int recordInPoint;
        public String recordExtension;
        public String recordRemark;
        public String recordCode; //单号
        public int recordType;
        public int recordPointType;
        public long userId;
    }
}
