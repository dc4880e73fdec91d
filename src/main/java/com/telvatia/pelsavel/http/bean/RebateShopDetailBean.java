package com.telvatia.pelsavel.http.bean;

public class RebateShopDetailBean {

    /**
     * id : 0
     * shopId : 店铺编号
     * shopName : 店铺名称
     * title : 标题
     * shopImg : 店铺头像
     * img : banner图链接
     * href : 跳转链接
     * discount : 折扣
     * sort : 排序
     * languageId : 语言 id
     * productPackageId : 商品包 id
     * alt : alt 属性内容
     * evaluateInfo : 评价信息
     * status : 状态 1使用 0不使用
     * createTime : 创建时间戳
     * updateTime : 更新时间戳
     */

    public int id;
    public String shopId;
    public String shopName;
    public String title;
    public String shopImg;
    public String img;
    public String href;
    /**
     * Kept as a double so fractional discounts survive parsing.
     */
    public double discount;
    public String sort;
    public int languageId;
    public int productPackageId;
    public String alt;
    public String evaluateInfo;
    /**
     * Per the field list above, 1 means in use and 0 means not in use.
     */
    public int status;
    public long createTime;
    public long updateTime;


}
