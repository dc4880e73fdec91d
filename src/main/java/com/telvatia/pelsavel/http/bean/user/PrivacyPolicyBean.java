/*
 * Two private string flags, isEurope and isShowPrivacy, behind getters and setters; the sample
 * values are 1 and 0 but stay strings, so comparisons must use text.
 */
package com.telvatia.pelsavel.http.bean.user;

public class PrivacyPolicyBean {

    /**
     * isEurope : 1
     * isShowPrivacy : 0
     */
    private String isEurope;
    private String isShowPrivacy;

    public String getIsEurope() {
        return isEurope;
    }

    public void setIsEurope(String isEurope) {
        this.isEurope = isEurope;
    }

    public String getIsShowPrivacy() {
        return isShowPrivacy;
    }

    public void setIsShowPrivacy(String isShowPrivacy) {
        this.isShowPrivacy = isShowPrivacy;
    }
}
