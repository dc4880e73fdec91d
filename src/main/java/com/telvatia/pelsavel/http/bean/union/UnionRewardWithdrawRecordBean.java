/*
 * One page of withdrawal records; each ListBean carries apply and transfer times as longs, the
 * amount, a numeric transStatus with a readable statusName, a description and the receiving
 * account.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionRewardWithdrawRecordBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 14
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<ListBean> list;

    public static class ListBean {
        /**
         * transTime : 1598947229000
         * desc : 你在开玩笑吧？不，我是认真的
         * amount : 6667888.0
         * transStatus : 1
         * applyTime : 1594435020000
         * status : 1
         * statusName : 处理中
         * bankName : 招商银行
         */

        public long transTime;
        public String desc;
        public double amount;
        public int transStatus;
        public long applyTime;
        public String userName;
        public String statusName;
        /**
         * bankAccount and userName are not in the sample, so they stay null whenever the data
         * leaves them out.
         */
        public String bankAccount;
        public String bankName;
    }
}
