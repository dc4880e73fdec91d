package com.landaria.echatsdk.ui.chat;

public class ChatModel {
    private long companyId;
    private String openUrl;

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setOpenUrl(String openUrl) {
        this.openUrl = openUrl;
    }

    public long getCompanyId() {
        return companyId;
    }

    public Object getShopUrl() {
        return null;
    }
}
