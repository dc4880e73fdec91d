/*
 * Describes one goods line inside a settlement shop item: goods code, count, variant id and a
 * remark. All four are strings, and each is set through the constructor or its setter.
 */
package com.telvatia.pelsavel.shoppingcart.bean;

import com.telvatia.pelsavel.http.bean.BaseBean;

public class SettlementGoodsItem extends BaseBean {
    /**
     * The constructor has no no-argument counterpart, so any tool that must create this bean
     * without arguments cannot do so.
     */
    public SettlementGoodsItem(String goodsCode, String count, String skuId, String goodsRemark) {
        this.GoodsCode = goodsCode;
        this.Count = count;
        this.SkuId = skuId;
        this.GoodsRemark = goodsRemark;
    }

    private String GoodsCode;

    public String getGoodsCode() {
        return GoodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    /**
     * Count is held as a string here, while GoodBean keeps its count as an int.
     */
    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }

    private String SkuId;

    public String getSkuId() {
        return SkuId;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }

    private String GoodsRemark;

    public String getGoodsRemark() {
        return GoodsRemark;
    }

    public void setGoodsRemark(String goodsRemark) {
        GoodsRemark = goodsRemark;
    }
}
