/*
 * Holds three strings, fid, tid and pid, with no behaviour.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class BbsPostResult {
    public String fid;
    public String tid;
    public String pid;
}
