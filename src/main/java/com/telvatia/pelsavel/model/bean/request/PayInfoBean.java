/*
 * One cost line: a name, a cost kept as text and a negative flag, all set by the constructor.
 */
package com.telvatia.pelsavel.model.bean.request;

public class PayInfoBean {

    public String coseName;
    public String cost;
    public boolean negative;

    public PayInfoBean(String coseName, String cost, boolean negative) {
        this.coseName = coseName;
        this.cost = cost;
        this.negative = negative;
    }
}
