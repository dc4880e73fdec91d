/*
 * Holds one goods entry with goodsId, sku, count and totalPrice, plus an int detailBusinessType
 * and reward, reference, remark and recharge strings. Fields are public and have setters but no
 * getters.
 */
package com.telvatia.pelsavel.http.bean.virtual;

public class CreateOrderReqBean {

    public GoodsBean goods;
    public int detailBusinessType;
    public String rewardName;
    public String referenceNumber;
    /**
     * orderRemark is the only field here without a setter, so it can only be assigned directly on
     * the field.
     */
    public String orderRemark;
    public String rechargeAccount;
    public String rechargeName;
    public String rechargeUseType;

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setDetailBusinessType(int detailBusinessType) {
        this.detailBusinessType = detailBusinessType;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setRechargeAccount(String rechargeAccount) {
        this.rechargeAccount = rechargeAccount;
    }

    public void setRechargeName(String rechargeName) {
        this.rechargeName = rechargeName;
    }

    public void setRechargeUseType(String rechargeUseType) {
        this.rechargeUseType = rechargeUseType;
    }

    public static class GoodsBean {

        public String goodsId;
        public String sku;
        /**
         * count defaults to 0 when setCount is never called.
         */
        public int count;
        /**
         * totalPrice is stored as given and is not computed from count, so count 3 with totalPrice
         * 0.0 is accepted.
         */
        public double totalPrice;

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

    }
}
