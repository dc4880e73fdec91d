/*
 * One page of experience records; each ListBean spans startDate to endDate as long timestamps and
 * carries an int value, a remark, a type code and a readable type text.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionExperienceRecordBean {

    /**
     * currPage : 1
     * pageSize : 1
     * totalCount : 1
     * list : [{"endDate":1626361075000,"integralValue":0,"remark":"他要买不给找吗","startDate":1624528100000,"type":"NORMAL","integralTypeText":"等级折扣率"}]
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * endDate : 1626361075000
         * integralValue : 0.0
         * remark : 他要买不给找吗
         * startDate : 1624528100000
         * type : NORMAL
         * "integralTypeText": "等级折扣率"
         */

        public long endDate;
        public int integralValue;
        public String remark;
        public long startDate;
        /**
         * type carries a code string like the sample's NORMAL, while integralTypeText carries
         * readable text for the same record.
         */
        public String type;
        public String integralTypeText;
    }
}
