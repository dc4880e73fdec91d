/*
 * One page of goods reward orders, with totalPage alongside totalCount, whose OrderListBean rows
 * implement IData. The getters map itemTime to getTime, buyerName to getName and realPrice to
 * getRealMoney, and unlike the freight row this one returns a real goods name. Fields outside
 * IData, such as itemId, itemBarcode, remark and itemType, are reachable only on the concrete
 * type.
 */
package com.telvatia.pelsavel.http.bean.union;

import java.util.List;

public class UnionGoodsRewardDetailBean {

    /**
     * totalPage : 1
     * totalCount : 5
     * pageSize : 10
     * currPage : 1
     * orderList : [{"orderStatusName":"订单完成","buyerName":"1234567","goodsName":"试试是大三愁","realPrice":986,"realCommissionRatio":"10%","commissionRatio":"8.00%","itemId":3070033,"itemTime":1604652033000,"itemBarcode":"D-0000871553-02","remark":"不愧是你","preCommission":130.24,"settleCommission":130,"isGrant":0,"itemType":1,"grantStatusName":"未结算"}]
     */

    public int totalPage;
    public int totalCount;
    public int pageSize;
    public int currPage;
    public List<OrderListBean> orderList;

    public static class OrderListBean implements IData {
        /**
         * orderStatusName : 订单完成
         * buyerName : 1234567
         * goodsName : 试试是大三愁
         * realPrice : 986.0
         * realCommissionRatio : 10%
         * commissionRatio : 8.00%
         * itemId : 3070033
         * itemTime : 1604652033000
         * itemBarcode : D-0000871553-02
         * remark : 不愧是你
         * preCommission : 130.24
         * settleCommission : 130.0
         * isGrant : 0
         * itemType : 1
         * grantStatusName : 未结算
         */

        public String orderStatusName;
        public String buyerName;
        public String goodsName;
        public double realPrice;
        public String realCommissionRatio;
        public String commissionRatio;
        public int itemId;
        public long itemTime;
        public String itemBarcode;
        public String remark;
        public double preCommission;
        /**
         * settleCommission can differ from preCommission: in the sample 130.24 was estimated and
         * 130 settled.
         */
        public double settleCommission;
        /**
         * isGrant is numeric, 0 in the sample, and the readable grant status comes separately in
         * grantStatusName.
         */
        public int isGrant;
        public int itemType;
        public String grantStatusName;

        @Override
        public long getTime() {
            // Uses itemTime, the only timestamp this row has.
            return itemTime;
        }

        @Override
        public String getName() {
            return buyerName;
        }

        @Override
        public String getStatusName() {
            return orderStatusName;
        }

        @Override
        public double getRealMoney() {
            // realPrice is what getRealMoney reports, the counterpart of realFreight on freight
            // rows.
            return realPrice;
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
           // Returns the goodsName field as is, which is null when it was never set since it is a
           // plain field.
           return goodsName;
        }
    }
}
