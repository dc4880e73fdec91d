package com.telvatia.pelsavel.http.bean.daigou;

import java.io.Serializable;

public class AdditionalServiceBean implements Serializable {


    /**
     * currencyRate : 6.48960
     * createTime : 1535769600000
     * cnName : ethfaf
     * updateTime : null
     * serverDesc : afafa
     * operatorId : 2
     * id : 1
     * operatorName : 测试员甲
     * state : 1
     * symbol : CNY
     * serviceNo : 2201
     * foreignPrice : 0.51840
     * enName : faaaaad
     * limitNumber : 1
     * price : 0.080
     * category : 1161
     */

    public double currencyRate;
    /**
     * Times are epoch milliseconds in longs; the sample createTime 1535769600000 has 13 digits.
     */
    public long createTime;
    public String cnName;
    /**
     * The sample shows updateTime as null, but a primitive long cannot hold null, so it reads as
     * 0.
     */
    public long updateTime;
    public String serverDesc;
    public int operatorId;
    public long id;
    public String operatorName;
    public int state;
    public String symbol;
    public String serviceNo;
    public double foreignPrice;
    public String enName;
    public int limitNumber;
    /**
     * Price and foreignPrice are doubles; in the sample, 0.080 matches 0.51840 divided by the
     * currencyRate 6.48960.
     */
    public double price;
    public int category;
}
