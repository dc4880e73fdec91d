package com.telvatia.pelsavel.http.beantransfer;

/**
 * 代购商品搜索bean对应的接口类
 *
 */
public interface IDaigouSearch {
    /**
     * 获取商品来源
     *
     * @return
     */
    String getDaigouGoodsFrom();

    /**
     * 获取类型
     *
     * @return
     */
    int getType();

    /**
     * Business type of the detail page; unlike getType it has no documented meaning here, so
     * callers must agree on values themselves.
     */
    int getDetailBusinessType();

    /**
     * 获取商品id
     *
     * @return
     */
    String getGoodsId();

    /**
     * 获取商品标题
     *
     * @return
     */
    String getTitle();

    /**
     * 获取商家id
     *
     * @return
     */
    String getShopId();

    /**
     * 获取商家名称
     *
     * @return
     */
    String getShopName();

    /**
     * 获取商品图片
     *
     * @return
     */
    String getDaigouGoodsImgUrl();

    /**
     * 获取是否为选中状态
     *
     * @return
     */
    boolean getIsCheck();

    /**
     * 设置是否为选中状态
     *
     * @param isCheck
     */
    void setIsCheck(boolean isCheck);

    /**
     * 获取商品名
     *
     * @return
     */
    String getDaigouGoodsName();

    /**
     * 获取商品链接
     *
     * @return
     */
    String getDaigouGoodsUrl();

    /**
     * 获取商品单价
     *
     * @return
     */
    String getDaigouGoodsUnitPrice();

    /**
     * Plain price, separate from the unit, promotion and original prices below; all prices are
     * strings, so callers parse them.
     */
    String getDaigouGoodsPrice();

    /**
     * 获取商品促销价格
     *
     * @return
     */
    String getDaigouGoodsPromotionPrice();

    /**
     * 获取商品原价
     *
     * @return
     */
    String getDaigouGoodsOriginalPrice();

    /**
     * 获取商品spuCode
     *
     * @return
     */
    String getSpuCode();

    /**
     * 获取商品类型
     *
     * @return
     */
    String getItemType();
}
