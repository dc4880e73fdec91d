/*
 * Plain string fields for a message reply request. Here pics is one String, unlike the
 * List<String> pics in MessageBean.ListBean.
 */
package com.telvatia.pelsavel.http.bean.message;

public class MsgReplyReqBean {

    public String summary;
    public String trade_no;
    public String msgid;
    public String pics;
    public String detail_desc;
    public String nid;
    public String receiver_name;
    public String sender_name;

}
