/*
 * Two-field request made of an int unread and a typeStr. toString renders both as JSON through
 * fastjson.
 */
package com.telvatia.pelsavel.http.bean.message;

import com.alibaba.fastjson.JSON;

/**
 * Description:消息中心列表
 */
public class MessageTypeReqBean {
    public int unread;
    public String typeStr;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
