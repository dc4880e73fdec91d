/*
 * Holds an int changeWarehouse code and three strings: url, messageList and title.
 */
package com.telvatia.pelsavel.http.bean.zy;

public class ChangeWarehouseBean {
    public int changeWarehouse;
    public String url;
    public String messageList;
    public String title;

}
