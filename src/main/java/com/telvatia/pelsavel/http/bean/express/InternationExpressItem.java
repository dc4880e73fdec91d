/*
 * A trace entry with context, time and enContext fields. It does not implement IExpressItem.
 */
package com.telvatia.pelsavel.http.bean.express;

public class InternationExpressItem {

    public String context;
    public String time;
    public String enContext;
}
