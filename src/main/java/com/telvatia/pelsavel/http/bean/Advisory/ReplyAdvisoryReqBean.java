/*
 * Reply to an advisory thread, which is named by notifyId as a string, with text and pictures.
 */
package com.telvatia.pelsavel.http.bean.Advisory;

import java.util.List;

public class ReplyAdvisoryReqBean {

    public String notifyId;
    public String desc;
    public List<String> pics;

}
