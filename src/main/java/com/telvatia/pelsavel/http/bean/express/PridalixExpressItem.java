/*
 * Implements IExpressItem by returning its two public fields unchanged, so a null field yields
 * null from the getter.
 */
package com.telvatia.pelsavel.http.bean.express;

/**
 * 国内物流轨迹（服务端查询）
 */
public class PridalixExpressItem implements IExpressItem {

    public String time;
    public String context;

    @Override
    public String getContext() {
        return context;
    }

    @Override
    public String getTime() {
        return time;
    }
}
