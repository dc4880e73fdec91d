/*
 * One page of freight reward orders whose OrderListBean rows expose their fields through IData.
 * The getters map freight names onto the shared ones: createTime becomes getTime, userName becomes
 * getName and realFreight becomes getRealMoney. Code that reads IData can therefore list freight
 * and goods rows alike, but freight rows carry no goods, so getGoodsName returns null.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionFreightRewardDetailBean {

    /**
     * currPage : 1
     * pageSize : 3
     * totalCount : 5
     * orderList : [{"orderStatusName":"订单完成","userName":"1234567","realFreight":986.0,"realCommissionRatio":"10%","commissionRatio":"8.00%","endTime":1604652033000,"orderNo":"D-0000871553-01","createTime":1604652033000,"preCommission":130.24,"settleCommission":130.24,"isGrant":0,"grantStatusName":"未结算"},{"orderStatusName":"已付款","userName":"1234567","realFreight":986.0,"realCommissionRatio":"10%","commissionRatio":"8.00%","endTime":0,"orderNo":"D-0000871552-02","createTime":1604652033000,"preCommission":216.4,"settleCommission":216.4,"isGrant":0,"grantStatusName":"未结算"}]
     */

    public int currPage;
    public int pageSize;
    public int totalCount;
    public List<OrderListBean> orderList;

    /**
     * Adapter row: its fields keep the payload's names and every IData method just returns one of
     * them, with no conversion or defaults.
     */
    public static class OrderListBean implements IData {
        /**
         * orderStatusName : 订单完成
         * userName : 1234567
         * realFreight : 986.0
         * realCommissionRatio : 10%
         * commissionRatio : 8.00%
         * endTime : 1604652033000
         * orderNo : D-0000871553-01
         * createTime : 1604652033000
         * preCommission : 130.24
         * settleCommission : 130.24
         * isGrant : 0
         * grantStatusName : 未结算
         */

        public String orderStatusName;
        public String userName;
        public double realFreight;
        /**
         * Both ratios stay preformatted strings such as 10% and 8.00%, so they pass through as
         * text and are never parsed into numbers.
         */
        public String realCommissionRatio;
        public String commissionRatio;
        /**
         * In the sample the completed order has endTime equal to createTime while the paid one has
         * 0; getTime never reads this field.
         */
        public long endTime;
        public String orderNo;
        public long createTime;
        public double preCommission;
        public double settleCommission;
        public int isGrant;
        public String grantStatusName;

        @Override
        public long getTime() {
            return createTime;
        }

        @Override
        public String getName() {
            return userName;
        }

        @Override
        public String getStatusName() {
            return orderStatusName;
        }

        @Override
        public double getRealMoney() {
            return realFreight;
        }

        @Override
        public String getRealCommissionRatio() {
            return realCommissionRatio;
        }

        @Override
        public String getCommissionRatio() {
            return commissionRatio;
        }

        @Override
        public double getPreCommission() {
            return preCommission;
        }

        @Override
        public double getSettleCommission() {
            return settleCommission;
        }

        @Override
        public int getIsGrant() {
            return isGrant;
        }

        @Override
        public String getGrantStatusName() {
            return grantStatusName;
        }

        @Override
        public String getGoodsName() {
           // Freight rows have no goods name, so callers of getGoodsName through IData must handle
           // null here.
           return null;
        }
    }
}
