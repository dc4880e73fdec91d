/*
 * One option value inside a SkusProp: an alias, a value and a vid, all Strings, reached through
 * the underscored accessors getP_alias, getP_value and getP_vid.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class PropValue extends BaseBean {
    private String pAlias;
    private String pValue;
    private String pVid;

    public String getP_alias() {
        return pAlias;
    }

    public String getP_value() {
        return pValue;
    }

    public String getP_vid() {
        return pVid;
    }

    public void setP_alias(String pAlias) {
        this.pAlias = pAlias;
    }

    public void setP_value(String pValue) {
        this.pValue = pValue;
    }

    public void setP_vid(String pVid) {
        this.pVid = pVid;
    }
}
