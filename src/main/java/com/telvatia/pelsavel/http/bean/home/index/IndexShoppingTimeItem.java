/*
 * Describes one purchase entry with the goods title, price and pictures, the buyer's name, avatar
 * and level, and a goods link.
 */
package com.telvatia.pelsavel.http.bean.home.index;

// 首页 购物时间数据
public class IndexShoppingTimeItem {
    public int id;
    public String goodsTitle;
    public String timeName;
    public double goodsPrice;
    public String currencySymbol;
    public String goodsPicUrl;
    public String statePicUrl;
    public String userLevelType;
    /**
     * userLevelType is text while userLevel is an int.
     */
    public int userLevel;
    public String buyerName;
    public String buyerAvatar;
    public String goodsLink;
}
