/*
 * One row of a delivery tracking list. type picks the row layout from the TYPE_ constants, and
 * date, content and link fill the row when they apply.
 */
package com.telvatia.pelsavel.model.bean;

public class ExpressItemBean {
    public static final int TYPE_TOP = 0;//首尾圆线
    public static final int TYPE_TITLE = 1;//标题
    public static final int TYPE_ITEM_FIRST = 2;//第一Item
    public static final int TYPE_ITEM_COMMON = 3;//Item
    public static final int TYPE_ITEM_NONE = 4;//无数据Item
    public static final int TYPE_GAP = 5;//Item间隔
    public static final int TYPE_NO_SUPPORT = 7;//物流单号不可用

    public int type;
    public String date;
    public String content;
    public String link;

    public ExpressItemBean(int type){
        this.type = type;
    }
}
