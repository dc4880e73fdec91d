/*
 * Wraps a goods URL that is set by the constructor.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;

public class SizeHelperReqBean {

    public String goodsUrl;

    public SizeHelperReqBean(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    /**
     * Returns fastjson's JSON form of this object, with goodsUrl as its key.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
