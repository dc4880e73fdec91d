/*
 * Plain data holder for a cost summary: currency text and several money totals, plus a list of
 * Service lines, each optionally with a nested ServiceExt; there is no logic, and numbers that are
 * never set stay at zero.
 */
package com.telvatia.pelsavel.http.bean.additional;

import java.util.List;

public class AdditionalCost {
    public double discountForeignTotalAmount;
    public String currency;
    public double totalMoney;
    public boolean isPrime;
    public String reminder;
    public String topVip;
    public String symbol;
    public double totalForeignMoney;
    public List<Service> additionalServicePayDiscountGoodsList;

    public static class Service {
        public double price;
        public int quantity;
        public String spuCode;
        public String itemBarcode;
        public int serviceNo;
        public String discountType;
        public double totalAmount;
        public double totalForeignAmount;
        public ServiceExt serviceExt;
        /**
         * estimateFee is text, unlike the double amounts above, so it cannot be added to them
         * without parsing.
         */
        public String estimateFee;

        public static class ServiceExt {
            public String remarkTip;
            public String serviceName;
            public String riskTip;
            public int selectNum;
            public String warmTip;
            public String serviceIcon;
            public String serviceDesc;
        }
    }
}
