/*
 * Serializable line of fine-photo goods with price, quantities and currency data, and isChecked
 * for its selection state in a list.
 */
package com.telvatia.pelsavel.model.bean;

import java.io.Serializable;

public class FinePhotoGoodsBean implements Serializable {

    public long id;

    public String serviceNo;
    public String imgUrl;
    /**
     * Starts as an empty string, so reading it gives no null unless null is assigned.
     */
    public String remark="";
    public String goodsName;
    public String goodsCode;
    public double price;
    public int goodsNum;
    public int quantity;
    public int limitNumber;
    public String goodsId;
    public String shopId;
    public String symbol;
    public double currencyRate;
    public float itemSurchargeForeign;

    public boolean isChecked = false;

}
