/*
 * Request object holding a target, a source and a list of target strings, all assigned together by
 * the constructor.
 */
package com.telvatia.pelsavel.http.bean.address;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class TranslationReqBean {

    public String target;
    public String source;
    public List<String> targetList;

    public TranslationReqBean(String target, String source, List<String> targetList) {
        this.target = target;
        this.source = source;
        this.targetList = targetList;
    }

    /**
     * Serializes the whole object with fastjson, so toString returns the JSON text of its public
     * fields.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
