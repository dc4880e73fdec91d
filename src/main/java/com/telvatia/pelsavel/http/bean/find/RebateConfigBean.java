/*
 * Holds rebate configuration values: four identifier strings behind getters and setters, plus a
 * remaining-time count exposed as a public field.
 */
package com.telvatia.pelsavel.http.bean.find;

public class RebateConfigBean {

    /**
     * Public with no accessor, unlike the other fields, so it is read and written directly; it
     * reads 0 until assigned, which cannot be told apart from a real zero.
     */
    public long remainingTime;

    private String highRebateId;

    private String ninePricesId;

    private String enHotShopFloorId;

    private String cnHotShopFloorId;

    public String getHighRebateId() {
        return highRebateId;
    }

    public void setHighRebateId(String highRebateId) {
        this.highRebateId = highRebateId;
    }

    public String getNinePricesId() {
        return ninePricesId;
    }

    public void setNinePricesId(String ninePricesId) {
        this.ninePricesId = ninePricesId;
    }

    public String getEnHotShopFloorId() {
        return enHotShopFloorId;
    }

    public void setEnHotShopFloorId(String enHotShopFloorId) {
        this.enHotShopFloorId = enHotShopFloorId;
    }

    public String getCnHotShopFloorId() {
        return cnHotShopFloorId;
    }

    public void setCnHotShopFloorId(String cnHotShopFloorId) {
        this.cnHotShopFloorId = cnHotShopFloorId;
    }
}
