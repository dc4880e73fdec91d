package com.telvatia.pelsavel.http.bean.user;

public class PhoneIpDataBean {

    /**
     * countryCode : CN
     * countryName : China
     * region : Shanghai
     * zipCode : 0
     */

    public String IP;
    public String countryCode;
    public String countryName;
    public String region;
    public String zipCode;

}
