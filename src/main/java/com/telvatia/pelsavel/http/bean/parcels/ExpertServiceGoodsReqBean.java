/*
 * Paging and filter request whose toString returns fastjson JSON; every field is a String, so
 * currPage "1" serializes as "currPage":"1".
 */
package com.telvatia.pelsavel.http.bean.parcels;

import com.alibaba.fastjson.JSON;

public class ExpertServiceGoodsReqBean {

    public String currPage;
    public String pageSize;
    public String numberStr;
    public String arrivedTimeDayLimit;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
