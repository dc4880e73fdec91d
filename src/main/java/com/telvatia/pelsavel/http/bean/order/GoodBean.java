/*
 * One goods line inside an order, with identifiers, name, picture, unit price, property text,
 * count and status. These sit in private capitalised fields behind getters and setters. Two
 * further int values are public fields with no accessors.
 */
package com.telvatia.pelsavel.http.bean.order;

public class GoodBean {
    private String ItemId;
    private String ItemBarcode;
    private String GoodsName;
    private String GoodsPic;
    /**
     * UnitPrice is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String UnitPrice;
    private String Property;
    /**
     * RealCount is an int and reads 0 when never set.
     */
    private int RealCount;
    /**
     * StatusId is a String here, while OrderBean keeps its own StatusId as an int.
     */
    private String StatusId;
    private String StatusName;

    /**
     * rebateStatus and rechargeType have no getters or setters and are read and written directly.
     */
    public int rebateStatus;
    public int rechargeType;

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemBarcode() {
        return ItemBarcode;
    }

    public void setItemBarcode(String itemBarcode) {
        ItemBarcode = itemBarcode;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        GoodsName = goodsName;
    }

    public String getProperty() {
        return Property;
    }

    public void setProperty(String property) {
        Property = property;
    }

    public int getRealCount() {
        return RealCount;
    }

    public void setRealCount(int realCount) {
        RealCount = realCount;
    }

    public String getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        UnitPrice = unitPrice;
    }

    public String getGoodsPic() {
        return GoodsPic;
    }

    public void setGoodsPic(String goodsPic) {
        GoodsPic = goodsPic;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }
}
