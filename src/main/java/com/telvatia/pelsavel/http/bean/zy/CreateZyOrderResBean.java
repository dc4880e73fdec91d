/*
 * Holds two int results of a create response, warehouseId and checkFlag.
 */
package com.telvatia.pelsavel.http.bean.zy;

public class CreateZyOrderResBean {

    public int warehouseId;
    public int checkFlag;
}
