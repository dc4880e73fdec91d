/*
 * Card payment request with trade, card and address fields, all strings; toString returns
 * fastjson's JSON of the object, and under fastjson defaults fields left null are omitted.
 */
package com.telvatia.pelsavel.http.bean.pay;

import com.alibaba.fastjson.JSON;

public class IpayLinksReqBean {

    public String tradeNo;
    public String cardHolderNumber;
    public String cardHolderFirstName;
    public String cardHolderLastName;
    public String cardExpirationMonth;
    public String cardExpirationYear;
    public String securityCode;
    public String addressId;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
