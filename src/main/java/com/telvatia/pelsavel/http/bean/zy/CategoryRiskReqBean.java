/*
 * Holds one catId; toString returns the object as fastjson JSON, such as {"catId":1564}.
 */
package com.telvatia.pelsavel.http.bean.zy;

import com.alibaba.fastjson.JSON;

public class CategoryRiskReqBean {

    /**
     * "catId":1564
     */

    public long catId;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
