/*
 * Holds consigneeIdentity, clearanceUnitCode and dec behind get/set pairs; the first two share
 * names with PackageOrderDetailBean's public fields, and consigneeIdentity reads 0 until set.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class ReciveInfoBean {

    private int consigneeIdentity;
    private String clearanceUnitCode;
    private String dec;

    public int getConsigneeIdentity() {
        return consigneeIdentity;
    }

    public void setConsigneeIdentity(int consigneeIdentity) {
        this.consigneeIdentity = consigneeIdentity;
    }

    public String getClearanceUnitCode() {
        return clearanceUnitCode;
    }

    public void setClearanceUnitCode(String clearanceUnitCode) {
        this.clearanceUnitCode = clearanceUnitCode;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

}
