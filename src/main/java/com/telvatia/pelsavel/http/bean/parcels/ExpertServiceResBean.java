/*
 * Returns two identifiers after an expert service request, with no logic.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class ExpertServiceResBean {

    /**
     * 待支付的单号，有值时进入收银台
     */
    public String tradeNumber;
    /**
     * 服务单号，无需支付时进入发货达人下单页
     */
    public String serviceBarcode;
}
