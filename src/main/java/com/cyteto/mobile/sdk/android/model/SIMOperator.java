package com.cyteto.mobile.sdk.android.model;

/**
 * Operator of one SIM slot: mobile country code, mobile network code, country and operator name.
 * Empty strings when the slot has no SIM. The codes are plain fields (AuthRequest reads MCC/MNC)
 * and getters (the header log reads getMCC()/getMNC()).
 */
public class SIMOperator {
    public String MCC;
    public String MNC;
    private final String countryName;
    private final String operatorName;

    public SIMOperator(String mcc, String mnc, String countryName, String operatorName) {
        this.MCC = mcc == null ? "" : mcc;
        this.MNC = mnc == null ? "" : mnc;
        this.countryName = countryName == null ? "" : countryName;
        this.operatorName = operatorName == null ? "" : operatorName;
    }

    public String getMCC() {
        return MCC;
    }

    public String getMNC() {
        return MNC;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getOperatorName() {
        return operatorName;
    }
}
