/*
 * Pairs a numeric property id with its name, both set in the constructor.
 */
package com.telvatia.pelsavel.model.bean.request;

public class DaigouGoodsDetailKeyBean {

    public long propId;
    public String propName;

    public DaigouGoodsDetailKeyBean (long propId, String propName) {
        this.propId = propId;
        this.propName = propName;
    }

}
