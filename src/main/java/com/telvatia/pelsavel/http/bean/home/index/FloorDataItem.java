/*
 * Holds one product or shop item shown in a home floor. It combines shop fields, prices as doubles
 * with a currency code and symbol, and long creation and update times.
 */
package com.telvatia.pelsavel.http.bean.home.index;

public class FloorDataItem {
    public int id;
    public String shopId;
    public String shopName;
    public String shopImg;
    public String href;
    public int productType;

    public long createTime;
    public long updateTime;
    public String title;
    public String desc;
    /**
     * price, discount and discountPrice are doubles, so decimal amounts may carry rounding error.
     */
    public double price;
    public double discount;
    public double discountPrice;
    public int languageId;
    public String currencyCode;
    public String currencySymbol;
    public String img;
    public String goodsId;
    public int businessType;
    public int detailBusinessType;
    public int platform;
    public String goodsCode;
    public int type;
}
