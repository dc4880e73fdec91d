/*
 * Holds one int message count, which is zero when never set.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class BbsAtMeMsgCountBean {

    public int messageNumber;
}
