/*
 * A write-only holder for the fields of a 109 message: each field has a setter and none has a
 * getter. Unlike ET152Message and ET154Message it does not extend SendMessage, so no et is set
 * here. companyId stays null and changeRoute stays 0 until they are set.
 */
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

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setChatLaunchFrom(String chatLaunchFrom) {
        this.chatLaunchFrom = chatLaunchFrom;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setChangeRoute(int changeRoute) {
        this.changeRoute = changeRoute;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }
}
