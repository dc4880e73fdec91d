/*
 * Describes one selectable service with names, currency symbol, costs in currency and base form, a
 * check flag, a description, an id, and optional recommend detail and tip. Some fields are public
 * and read directly, others sit behind getters and setters. It and its two nested types implement
 * Serializable, so an instance serializes with its detail and tip.
 */
package com.telvatia.pelsavel.http.bean.transport;

import java.io.Serializable;

public class JiaGuBean implements Serializable {

    private String serviceCnName;
    private String serviceName;
    private String currencySymbol;
    private double serviceTotalCostCurrency;
    private double serviceOriginalCostCurrency;
    /**
     * An int flag, while check is a boolean; the two are set independently.
     */
    public int isRecommend;
    /**
     * Read through isCheck and written through setCheck; starts false.
     */
    private boolean check;
    public RecommendDetailBean recommendDetail;
    private String description;
    public ServiceTipBean serviceTip;
    private String serviceId;
    private double serviceTotalCost;
    /**
     * Public and without accessors, unlike the other cost fields, so it is read directly and
     * starts at 0.0.
     */
    public double serviceVipSaveCurrency;

    public String getServiceCnName() {
        return serviceCnName;
    }

    public void setServiceCnName(String serviceCnName) {
        this.serviceCnName = serviceCnName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getServiceTotalCostCurrency() {
        return serviceTotalCostCurrency;
    }

    public void setServiceTotalCostCurrency(double serviceTotalCostCurrency) {
        this.serviceTotalCostCurrency = serviceTotalCostCurrency;
    }

    public double getServiceOriginalCostCurrency() {
        return serviceOriginalCostCurrency;
    }

    public void setServiceOriginalCostCurrency(double serviceOriginalCostCurrency) {
        this.serviceOriginalCostCurrency = serviceOriginalCostCurrency;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public double getServiceTotalCost() {
        return serviceTotalCost;
    }

    public void setServiceTotalCost(double serviceTotalCost) {
        this.serviceTotalCost = serviceTotalCost;
    }

    public static class RecommendDetailBean implements Serializable {

        public String desc;
    }

    /**
     * Either part may be null; nothing checks that a url comes with content.
     */
    public static class ServiceTipBean implements Serializable {

        public String content;
        public String url;
    }
}
