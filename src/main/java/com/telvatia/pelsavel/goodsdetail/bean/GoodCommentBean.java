/*
 * One review entry holding a posting date, the text and the reviewer's nick, all as Strings.
 * GoodCommentPageBean holds a list of these.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class GoodCommentBean extends BaseBean {
    /**
     * Kept as raw text and not parsed into a date type.
     */
    private String date;
    private String content;
    private String nick;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getNick() {
        return nick;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

}
