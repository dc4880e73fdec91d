/*
 * Paging request for withdrawal records; currPage and pageSize are strings set by the constructor,
 * so toString's fastjson text quotes them, as in "1" and "8".
 */
package com.telvatia.pelsavel.http.bean.user;

import com.alibaba.fastjson.JSON;

public class WithdrawalsListReqBean {

    /**
     * currPage : 1
     * pageSize : 8
     */

    public String currPage;
    public String pageSize;

    public WithdrawalsListReqBean(String currPage, String pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        String string = JSON.toJSONString(this);
        return string;
    }
}
