/*
 * Holds two int counters, distributionOrder and alreadyApplied, behind getters and setters. Both
 * are primitives, so an object whose values were never set reads 0 for each rather than null.
 */
package com.telvatia.pelsavel.http.bean.daigou;

public class OrderInfoBean {

    private int distributionOrder;
    private int alreadyApplied;

    public int getDistributionOrder() {
        return distributionOrder;
    }

    public void setDistributionOrder(int distributionOrder) {
        this.distributionOrder = distributionOrder;
    }

    public int getAlreadyApplied() {
        return alreadyApplied;
    }

    public void setAlreadyApplied(int alreadyApplied) {
        this.alreadyApplied = alreadyApplied;
    }

}
