/*
 * One message type setting: user id, type id, name, image, detail text, open status, count and
 * language, all plain public fields.
 */
package com.telvatia.pelsavel.http.bean.message;

/**
 * Description:消息列表类型
 */

public class MessageSettingBean {
    public int userId;
    public int msgTypeId;
    public int openStatus;
    public String msgTypeName;
    public String msgTypeImg;
    public int count;
    public String msgTypeDetail;
    public String language;

}
