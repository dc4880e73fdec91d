package com.telvatia.pelsavel.http.bean.pay;

public class IpayLinksReqBean {

    public String tradeNo;
    public String cardHolderNumber;
    public String cardHolderFirstName;
    public String cardHolderLastName;
    public String cardExpirationMonth;
    public String cardExpirationYear;
    public String securityCode;
    public String addressId;
}
