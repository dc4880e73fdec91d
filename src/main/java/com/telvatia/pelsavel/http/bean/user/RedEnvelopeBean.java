/*
 * Six public fields, four display strings and two int counts, with no methods.
 */
package com.telvatia.pelsavel.http.bean.user;

public class RedEnvelopeBean {

    public String type;
    public String appButtonUrl;
    public String buttonName;
    public String buttonMsg;
    public int remainderCount;
    public int dayTotalCount;
}
