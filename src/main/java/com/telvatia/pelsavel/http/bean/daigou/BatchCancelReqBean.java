/*
 * Request that carries a list of id strings; toString renders it as JSON through fastjson.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class BatchCancelReqBean {

    public List<String> idList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
