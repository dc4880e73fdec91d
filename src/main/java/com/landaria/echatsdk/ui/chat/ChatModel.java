package com.landaria.echatsdk.ui.chat;

public class ChatModel {
    public void setCompanyId(long companyId) {
    }

    public void setOpenUrl(String openUrl) {
    }

    public Object getCompanyId() {
        return null;
    }

    public Object getShopUrl() {
        return null;
    }
}
