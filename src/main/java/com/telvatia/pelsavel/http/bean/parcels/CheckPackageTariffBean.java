/*
 * Holds a tariff check result behind get/set pairs: the enableSubmit and isNeed flags, a tip text
 * and a tariff amount, which reads 0.0 until set.
 */
package com.telvatia.pelsavel.http.bean.parcels;

public class CheckPackageTariffBean {

    private boolean enableSubmit;
    private String tariffTips;
    private double tariff;
    private boolean isNeed;

    public boolean getEnableSubmit() {
        return enableSubmit;
    }

    public void setEnableSubmit(boolean enableSubmit) {
        this.enableSubmit = enableSubmit;
    }

    public String getTariffTips() {
        return tariffTips;
    }

    public void setTariffTips(String tariffTips) {
        this.tariffTips = tariffTips;
    }

    public double getTariff() {
        return tariff;
    }

    public void setTariff(double tariff) {
        this.tariff = tariff;
    }

    /**
     * JavaBeans naming turns getIsNeed and setIsNeed into a property called isNeed, not need, and
     * getEnableSubmit into enableSubmit.
     */
    public boolean getIsNeed() {
        return isNeed;
    }

    public void setIsNeed(boolean isNeed) {
        this.isNeed = isNeed;
    }

}
