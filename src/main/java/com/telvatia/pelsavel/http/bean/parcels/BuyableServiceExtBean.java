package com.telvatia.pelsavel.http.bean.parcels;

public class BuyableServiceExtBean {

    public int serviceNo;
    public String serviceName;
    public String serviceTag;
    public String buyIcon;
}
