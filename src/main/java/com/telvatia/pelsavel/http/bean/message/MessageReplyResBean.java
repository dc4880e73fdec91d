/*
 * Holds a reply link plus a Code and Message pair, using capitalised field names.
 */
package com.telvatia.pelsavel.http.bean.message;

/**
 * Description:邮件站内信回复
 */

public class MessageReplyResBean {
    public String link;
    public int Code;
    public String Message;
}
