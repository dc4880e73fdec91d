package com.landaria.echatsdk.connect.model.send;

public class ET109Message {
    public void setEchatTag(String echatTag) {
    }

    public void setOsVersion(String string) {
    }

    public void setChatLaunchFrom(String string) {
    }

    public void setCompanyId(Long longValue) {
    }

    public void setChangeRoute(int i) {
    }

    public void setScreenResolution(String screenHeight) {
    }
}
