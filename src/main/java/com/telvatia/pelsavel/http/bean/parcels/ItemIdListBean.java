/*
 * Wraps item ids; toString gives fastjson JSON, so ids 1 and 2 become {"itemIdList":[1,2]}.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ItemIdListBean {

    public List<Integer> itemIdList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
