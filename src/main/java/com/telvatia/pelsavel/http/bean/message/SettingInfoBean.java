/*
 * Wraps MessageSettingBean entries under the capitalised field SettingInfo. toString renders the
 * whole bean as JSON through fastjson.
 */
package com.telvatia.pelsavel.http.bean.message;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Description:消息列表类型
 */

public class SettingInfoBean {
    public List<MessageSettingBean> SettingInfo;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

}
