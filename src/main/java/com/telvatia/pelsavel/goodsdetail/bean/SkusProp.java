/*
 * One option group: an nid, a name, and a map from String key to the PropValue entries for its
 * choices. GoodsDetailBean keeps a list of these groups.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.HashMap;

public class SkusProp extends BaseBean {
    private String pNid;
    private String pName;
    /**
     * A HashMap keeps no order, so iterating pValues does not follow the order in which the
     * entries were added.
     */
    private HashMap<String, PropValue> pValues;

    public String getP_name() {
        return pName;
    }

    public String getP_nid() {
        return pNid;
    }

    public HashMap<String, PropValue> getP_values() {
        return pValues;
    }

    public void setP_name(String pName) {
        this.pName = pName;
    }

    public void setP_nid(String pNid) {
        this.pNid = pNid;
    }

    public void setP_values(HashMap<String, PropValue> pValues) {
        this.pValues = pValues;
    }
}
