/*
 * Message counts for one type: a total and an unconfirmed count.
 */
package com.telvatia.pelsavel.http.bean.user;

public class MsgCountBean {

    /**
     * type : 1
     * unconfirmCount : 1
     * count : 1
     */

    public String type;
    public int unconfirmCount;
    public int count;

}
