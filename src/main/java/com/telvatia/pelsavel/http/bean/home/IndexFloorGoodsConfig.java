/*
 * One module configuration inside a floor; unlike IndexFloorGoodsItem, its sortNo and modelNo are
 * Strings, so a numeric comparison needs parsing first.
 */
package com.telvatia.pelsavel.http.bean.home;

public class IndexFloorGoodsConfig {

    public String id;
    public String floorId4GoodsLayer;
    public String name;
    public String sortNo;
    public String title;
    public String modelNo;
    public String event; //跳转的页面
    public String appRoutecfgId; //详情配置编号
    public String routecfgParam; //参数
    public String backgroundPic; //背景图
    public String priceColor; //价格颜色
}
