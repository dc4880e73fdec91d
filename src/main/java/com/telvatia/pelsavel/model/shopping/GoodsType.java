/*
 * Int codes classifying a goods entry; the field comments give each meaning.
 */
package com.telvatia.pelsavel.model.shopping;

public class GoodsType {
    //未知
    public static final int TYPE_NONE = 0;
    //详情
    public static final int TYPE_DETAIL = 1;
    //选购物车缺少信息
    public static final int TYPE_FILL = 2;
    //系统忽略
    public static final int TYPE_IGNORE = 3;
}
