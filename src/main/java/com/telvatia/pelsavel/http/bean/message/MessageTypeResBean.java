/*
 * Wraps a list of MessageSettingBean entries under the field name list.
 */
package com.telvatia.pelsavel.http.bean.message;

import java.util.List;

/**
 * 消息分组列表
 */
public class MessageTypeResBean {

    public List<MessageSettingBean> list;
}
