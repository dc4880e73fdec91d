package com.landaria.echatsdk.ui.chat;

public class ChatModel {
    public void setCompanyId(long companyId) {
    }

    public void setOpenUrl(String openUrl) {
    }
}
