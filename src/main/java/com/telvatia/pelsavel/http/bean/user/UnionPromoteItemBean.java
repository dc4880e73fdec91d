package com.telvatia.pelsavel.http.bean.user;

/**
 * All values are strings, including amounts and epoch times.
 */
public class UnionPromoteItemBean {
    /**
     * totalAmount : 100000
     * currency : CNY
     * distributionAmount : 500
     * currencySymbol : ¥
     * remark : 备注
     * type : 1
     * distributionDetailId : 12345678
     * dsUserId : 123
     * distributionTime : 1212121212020
     * startTime : 0
     * endTime : 0
     * status : 1
     */

    public String totalAmount;
    public String currency;
    public String distributionAmount;
    public String currencySymbol;
    public String remark;
    public String type;
    public String distributionDetailId;
    public String dsUserId;
    public String distributionTime;
    public String startTime;
    public String endTime;
    public String status;
}
