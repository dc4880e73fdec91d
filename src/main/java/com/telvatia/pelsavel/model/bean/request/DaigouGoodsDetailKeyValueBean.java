/*
 * Groups one property name with its list of value beans; the fields are public and also have
 * getters and setters.
 */
package com.telvatia.pelsavel.model.bean.request;

import java.util.ArrayList;

public class DaigouGoodsDetailKeyValueBean {

    public String propName;
    /**
     * No list is created by default, so valueBeen stays null until it is set.
     */
    public ArrayList<DaigouGoodsDetailValueBean> valueBeen;

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public ArrayList<DaigouGoodsDetailValueBean> getValueBeen() {
        return valueBeen;
    }

    public void setValueBeen(ArrayList<DaigouGoodsDetailValueBean> valueBeen) {
        this.valueBeen = valueBeen;
    }
}
