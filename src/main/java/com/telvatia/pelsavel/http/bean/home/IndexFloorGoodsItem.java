/*
 * Minimal floor goods entry with an int modelNo, a background picture and route fields.
 */
package com.telvatia.pelsavel.http.bean.home;

public class IndexFloorGoodsItem {

    public int modelNo;
    public String backgroundPic; //背景图
    public String appRoutecfgId; //详情配置编号
    public String routecfgParam; //参数
}
