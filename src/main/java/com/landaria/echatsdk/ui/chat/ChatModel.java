/*
 * Holds a chat screen's company id and an open URL. getShopUrl returns the same URL that
 * setOpenUrl stored, and the id stays zero until set.
 */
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

    /** 页面 setShopEnter 给的业务页地址，点标题栏的业务按钮时打开 */
    public String getShopUrl() {
        return openUrl;
    }
}
