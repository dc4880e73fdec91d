/*
 * Response whose declared price sits three levels down at
 * itemWeightInfo.realDeclarePrice.declarePrice, so each level needs a null check;
 * isNeedCheckTariff is a String, not a boolean.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class SetDeliveryResBean {

    public String riskInfo;
    public String isNeedCheckTariff;
    public ItemWeightInfoBean itemWeightInfo;

    public static class ItemWeightInfoBean {

        public RealDeclarePriceBean realDeclarePrice;

        public static class RealDeclarePriceBean {

            public String declarePrice;
        }
    }
}
