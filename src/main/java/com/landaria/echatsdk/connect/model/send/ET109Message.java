package com.landaria.echatsdk.connect.model.send;

public class ET109Message {
    private String echatTag;
    private String osVersion;
    private String chatLaunchFrom;
    private Long companyId;
    private int changeRoute;
    private String screenResolution;

    public void setEchatTag(String echatTag) {
        this.echatTag = echatTag;
    }

    public void setOsVersion(String string) {
        this.osVersion = string;
    }

    public void setChatLaunchFrom(String string) {
        this.chatLaunchFrom = string;
    }

    public void setCompanyId(Long longValue) {
        this.companyId = longValue;
    }

    public void setChangeRoute(int i) {
        this.changeRoute = i;
    }

    public void setScreenResolution(String screenHeight) {
        this.screenResolution = screenHeight;
    }
}
