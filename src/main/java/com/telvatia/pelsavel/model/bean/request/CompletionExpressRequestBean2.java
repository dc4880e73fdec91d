/*
 * Delivery-completion request keyed by order id instead of item id, holding the delivery number,
 * delivery company and warehouse id.
 */
package com.telvatia.pelsavel.model.bean.request;

public class CompletionExpressRequestBean2 {
    private String OrderId;
    private String Deliveryno;
    private String DeliveryCompany;
    private String warehouseId;

    /**
     * Each parameter has the same capitalised name as its field, so this. is needed to reach the
     * field.
     */
    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setDeliveryno(String Deliveryno) {
        this.Deliveryno = Deliveryno;
    }

    public void setDeliveryCompany(String DeliveryCompany) {
        this.DeliveryCompany = DeliveryCompany;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getDeliveryno() {
        return Deliveryno;
    }

    public String getDeliveryCompany() {
        return DeliveryCompany;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

}
