package com.telvatia.pelsavel.http.bean.daigou;

/**
 * Most numeric values here are strings, so comparing them needs parsing; only times and price are
 * numeric.
 */
public class DaigouServiceInfo {

    /**
     * operatorId : 3
     * deleteFlag : 0
     * currencyAmount : 6.4896
     * userLimit : 0
     * name : demo_user
     * symbol : CNY
     * serviceName : 14
     * endTime : 1535875199000
     * platform : 2
     * createTime : 1534959086000
     * enName : demo user
     * updateTime : 1535615197000
     * numLimit : 1
     * serviceNo : 2101
     * limitUser : 102
     * operatorName : 测试员乙
     * limitNum : 2
     * pageSize : 10
     * price : 2.0
     * currPage : 1
     * startTime : 1535500801000
     * currentTime : 1535784224531
     * cnName : hahah
     * buyerId : 3
     * state : 2
     * activityState : 2
     * id : 6
     */

    public String operatorId;
    public String deleteFlag;
    public String currencyAmount;
    public String userLimit;
    public String name;
    public String symbol;
    public String serviceName;
    /**
     * The times are epoch milliseconds; startTime 1535500801000 comes before endTime 1535875199000
     * in the sample.
     */
    public long endTime;
    public String platform;
    public long createTime;
    public String enName;
    public long updateTime;
    public String numLimit;
    public String serviceNo;
    public String limitUser;
    public String operatorName;
    public String limitNum;
    public String pageSize;
    /**
     * price is the only double, while currencyAmount, which carries a rate like 6.4896, stays a
     * string.
     */
    public double price;
    public String currPage;
    public long startTime;
    /**
     * currentTime comes from the server; it can be compared with startTime and endTime without
     * using the device clock.
     */
    public long currentTime;
    public String cnName;
    public String buyerId;
    public String state;
    public String activityState;
    public String id;
}
