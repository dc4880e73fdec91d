/*
 * Serializable warehouse entry with a private name and id behind accessors, and public itemTotal,
 * warehouseId and itemCount fields.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.io.Serializable;

public class WareHouseListBean implements Serializable {

    private String name;
    /**
     * id and warehouseId are separate fields; this class does not link them.
     */
    private int id;
    public int itemTotal;
    public int warehouseId;
    public int itemCount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
