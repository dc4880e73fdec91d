/*
 * Request body for completing an item's delivery: platform, item id and status, delivery number
 * and company, description and warehouse id, each read and written through a getter and setter.
 */
package com.telvatia.pelsavel.model.bean.request;

public class CompletionExpressRequestBean {
    /**
     * Setters assign these capitalised fields directly from lower-case parameters; only
     * setWarehouseId needs this because its parameter shadows the field.
     */
    private String Platform;
    private String ItemId;
    private String ItemStatus;
    private String Deliveryno;
    private String DeliveryCompany;
    private String Desc;
    private String warehouseId;

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String itemId) {
        ItemId = itemId;
    }

    public String getItemStatus() {
        return ItemStatus;
    }

    public void setItemStatus(String itemStatus) {
        ItemStatus = itemStatus;
    }

    public String getDeliveryno() {
        return Deliveryno;
    }

    public void setDeliveryno(String deliveryno) {
        Deliveryno = deliveryno;
    }

    public String getDeliveryCompany() {
        return DeliveryCompany;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        DeliveryCompany = deliveryCompany;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

}
