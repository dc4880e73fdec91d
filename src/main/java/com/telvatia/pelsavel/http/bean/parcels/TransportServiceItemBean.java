/*
 * Carries one service line for an order: ids, warehouse, item barcode and product, with quantity
 * and amount kept as strings, plus an int state.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class TransportServiceItemBean {
    public String id;
    public String orderNo;
    public String warehouseId;
    public String serviceNo;
    public String itemBarcode;
    public String productName;
    public String quantity;
    public String totalAmount;
    public String currency;
    public String discountReason;
    public String discountType;
    public String remark;
    public int serviceState;
}
