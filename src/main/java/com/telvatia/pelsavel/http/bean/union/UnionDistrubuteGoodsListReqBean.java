/*
 * Request for a page of distributable goods with an optional cost range and two sort keys;
 * toString returns its fastjson text, so field names become the JSON keys.
 */
package com.telvatia.pelsavel.http.bean.union;

import com.alibaba.fastjson.JSON;

public class UnionDistrubuteGoodsListReqBean {
    public int currPage;
    public int pageSize;
    public String startCost;
    public String endCost;
    public String sellCostSort;
    public String rateSort;

    @Override
    public String toString() {
        String string = JSON.toJSONString(this);
        return string;
    }
}
