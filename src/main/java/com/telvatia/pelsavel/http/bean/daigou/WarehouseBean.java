/*
 * A warehouse option with an id, two display-name Strings and an isChecked flag that starts false.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class WarehouseBean {

    public boolean isChecked;
    public String cnName4User;
    public String enName4User;
    public String warehouseId;
}
