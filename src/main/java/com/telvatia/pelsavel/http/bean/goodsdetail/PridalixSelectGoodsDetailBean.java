/*
 * Keeps every field of its parent; only businessType differs, and it returns 4.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

/**
 * 优选商品详情，字段与代购商品详情相同
 */
public class PridalixSelectGoodsDetailBean extends DaigouGoodsDetailBean {

    @Override
    public int businessType() {
        return 4;
    }
}
