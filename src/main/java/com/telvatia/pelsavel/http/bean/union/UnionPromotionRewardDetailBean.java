/*
 * One page of promotion reward orders with paging counters; unlike the freight and goods detail
 * rows, its OrderListBean does not implement IData, so it cannot be handled through that
 * interface.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionPromotionRewardDetailBean {

    /**
     * currPage : 1
     * pageSize : 10
     * totalCount : 2
     * totalPage : 1
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<OrderListBean> orderList;

    public static class OrderListBean {
        /**
         * orderNo : D-0000001865-01
         * endTime : 0
         * type : 0
         * preCommission : 0
         * realCommission : 0
         * isGrant : 0
         * orderStatusName : 订单关闭
         * grantStatusName : 未结算
         * createTime : 1592375682000
         * subPromoterDetailId : 74598
         */

        public String orderNo;
        public long endTime;
        public int dsUserId;
        public String dsUserName;
        public int type;
        public double preCommission;
        /**
         * realCommission sits beside preCommission as a double; in the sample both are 0 for a
         * closed order.
         */
        public double realCommission;
        public int isGrant;
        public String orderStatusName;
        public String grantStatusName;
        public long createTime;
        public int subPromoterDetailId;
    }
}
