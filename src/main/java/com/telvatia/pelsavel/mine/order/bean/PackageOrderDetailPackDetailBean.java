/*
 * Carries a package order's service block: a title, a currency symbol, two type strings and a list
 * of services, each with cost, discount and refund flag.
 */
package com.telvatia.pelsavel.mine.order.bean;

import java.util.List;

public class PackageOrderDetailPackDetailBean {

    public String currencySymbol;
    public String IncrementServiceVipType;
    public String PrimeType;
    public String serviceTitle;
    public List<Service> services;

    public static class Service {

        public int refundFlag;
        public String serviceName;
        public double serviceTotalCost;
        public double primeDiscount;
        public int serviceId;
    }
}
