/*
 * One page of reward ledger entries; each ListBean holds a type code, the amount distributed, its
 * time, a remark and a balance amount.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionRewardRecordBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 8
     * list : [{"type":4,"distributionAmount":781.15,"distributionTime":1590462331000,"remark":"agfs","balanceAmount":79716.15,"id":74211334}]
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * type : 4
         * distributionAmount : 781.15
         * distributionTime : 1590462331000
         * remark : agfs
         * balanceAmount : 79716.15
         * id : 74211334
         */

        public int type;
        public double distributionAmount;
        public long distributionTime;
        public String remark;
        /**
         * balanceAmount arrives with each entry, as in the sample's 79716.15 beside a 781.15
         * distribution, and is not computed here.
         */
        public double balanceAmount;
    }
}
