package com.telvatia.pelsavel.http.bean.virtual;

public class CreateOrderReqBean {

    private GoodsBean goods;
    private int detailBusinessType;
    private String rewardName;
    private String referenceNumber;
    public String orderRemark;
    private String rechargeAccount;
    private String rechargeName;
    private String rechargeUseType;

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

        private String goodsId;
        private String sku;
        private int count;
        private double totalPrice;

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
