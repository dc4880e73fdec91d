/*
 * Request for a paged message list: receiver, page size and current page, type and category
 * filters, a list of message type ids and an unread filter. toString renders every field as JSON
 * through fastjson.
 */
package com.telvatia.pelsavel.http.bean.message;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * Description:消息中心列表
 */
public class MessageListReqBean {

    public String receiver;
    public int pageSize;
    public int currPage;
    public String typeStr;
    public String cat;
    public List<Integer> msgTypeIdList;
    /**
     * unread is a String here, while MessageTypeReqBean declares its unread as an int.
     */
    public String unread;


    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
