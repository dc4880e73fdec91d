/*
 * Implements IExpressItem over public fields.
 */
package com.telvatia.pelsavel.http.bean.express;

/**
 * 快递100 物流轨迹
 */
public class Kd100ExpressItem implements IExpressItem {

    public String time;
    public String ftime;
    public String context;

    @Override
    public String getContext() {
        return context;
    }

    /**
     * Returns time, not ftime; ftime is reachable only through its public field.
     */
    @Override
    public String getTime() {
        return time;
    }
}
