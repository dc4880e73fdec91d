/*
 * Request carrying one liveCountryId string set by the constructor; toString gives its fastjson
 * text, where the id is a quoted string.
 */
package com.telvatia.pelsavel.http.bean.user;

import com.alibaba.fastjson.JSON;

public class ChangeLiveCountryReqBean {

    /**
     * liveCountryId : 1234132424
     */

    public String liveCountryId;
    public ChangeLiveCountryReqBean(String liveCountryId) {
        this.liveCountryId = liveCountryId;
    }
    @Override
    public String toString() {
        String string = JSON.toJSONString(this);
        return string;
    }
}
