/*
 * Bundles an int id, a url, a boxed company id and a visitor id into a mutable bean. equals,
 * hashCode and toString all use the same four fields, so it works as a key in hash-based sets or
 * maps as long as it is not changed while stored there.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class WaitGet {

    private int echatId;

    private String url;

    private Long companyId;

    private String visitorId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WaitGet waitGet = (WaitGet) o;
        if (echatId != waitGet.echatId) {
            return false;
        }
        if (!Objects.equals(url, waitGet.url)) {
            return false;
        }
        // Objects.equals compares the boxed Long values and treats two nulls as equal.
        if (!Objects.equals(companyId, waitGet.companyId)) {
            return false;
        }
        return Objects.equals(visitorId, waitGet.visitorId);
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getUrl() {
        return url;
    }

    public String getVisitorId() {
        return visitorId;
    }

    @Override
    public int hashCode() {
        // Starts from echatId and mixes in the three references with the multiplier 31, with null
        // adding 0; these match the fields equals checks, so equal objects hash alike.
        int result = echatId;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        result = 31 * result + (visitorId != null ? visitorId.hashCode() : 0);
        return result;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    @Override
    public String toString() {
        // companyId is printed without quotes, unlike url and visitorId, so a null shows as bare
        // null.
        return "WaitGet{" +
                "echatId=" + echatId +
                ", url='" + url + '\'' +
                ", companyId=" + companyId +
                ", visitorId='" + visitorId + '\'' +
                '}';
    }
}
