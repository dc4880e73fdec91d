/*
 * Plain holder of one value name, read and written through its getter and setter.
 */
package com.telvatia.pelsavel.model.bean.request;

public class DaigouGoodsDetailValueBean {

    private String valueName;

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

}
