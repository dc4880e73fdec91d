/*
 * Wraps a single string field, tid, with no behaviour.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class BbsBlockTid {

    public String tid;
}
