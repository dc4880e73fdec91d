/*
 * Carries a loaded goods detail object to listeners in one public field.
 */
package com.telvatia.pelsavel.model.eventbean;

import com.telvatia.pelsavel.http.bean.goodsdetail.IGoodsDetail;

/**
 * 商品详情数据获取成功
 */
public class GetGoodsDetailEventBean {

    public IGoodsDetail iGoodsDetail;
}
