/*
 * Serializable holder for a warehouse's numeric id, display name and tip text.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.io.Serializable;

public class WarehouseInfo implements Serializable {
    public int warehouseId;
    public String warehouseName;
    public String warehouseTips;
}
