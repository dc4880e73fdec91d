/*
 * Live country id, code, image and name, all held as strings, including the numeric id.
 */
package com.telvatia.pelsavel.http.bean.user;

public class UserLiveCountryBean {


    /**
     * liveCountryId : 10005
     * liveCountryCode : ITA
     * liveCountryName : 意大利
     */

    public String liveCountryId;
    public String liveCountryCode;
    public String liveCountryImg;
    public String liveCountryName;
}
