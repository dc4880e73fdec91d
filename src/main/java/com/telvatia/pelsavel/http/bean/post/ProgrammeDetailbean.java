/*
 * Holds the terms of one shipping plan, with transit range, rates, weights, fees and weight limits
 * all as strings, plus a list of restricted goods with name and enName; callers must parse any
 * number themselves.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.util.List;

public class ProgrammeDetailbean {

    public String minTimeInTransit;
    public String maxTimeInTransit;
    public String currencySign;
    public String basicFreightRate;
    public String basicWeight;
    public String additionalFreightRate;
    public String additionalWeight;
    public String customsBrokerage;
    public String fuelSurcharge;
    public String weightLowLimit;
    public String weightHighLimit;
    public List<LogisticsRestrictedGoodsListBean> logisticsRestrictedGoodsList;

    public static class LogisticsRestrictedGoodsListBean {

        public String enName;
        public String name;
    }
}
