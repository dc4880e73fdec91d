package com.landaria.echatsdk.model.api;

public class Verified {
    public Long getCompanyId() {
        return null;
    }

    public int getCompanyVersionType() {
        return 0;
    }

    public String getSdkHtmlUrl() {
        return null;
    }
}
