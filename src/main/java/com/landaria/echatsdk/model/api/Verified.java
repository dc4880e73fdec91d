package com.landaria.echatsdk.model.api;

public class Verified {
    public Object getCompanyId() {
        return null;
    }

    public Object getCompanyVersionType() {
        return null;
    }

    public void getSdkHtmlUrl() {
    }
}
