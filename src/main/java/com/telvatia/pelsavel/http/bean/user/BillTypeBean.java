package com.telvatia.pelsavel.http.bean.user;

public class BillTypeBean {
    /**
     * type : 全部
     * name : 全部
     */

    public String type;
    public String name;
    public boolean isChecked;
}
