/*
 * Holds the values of a handshake message on top of BaseMessage as a plain data holder. Every
 * field is public and also has a getter and setter, so reading or writing either way reaches the
 * same field. Four fields start with set values (from 3, media 6, sdkVersion "1.0", osName
 * "android"). The rest stay null, or 0 for companyId, until a setter or direct assignment fills
 * them.
 */
package com.landaria.echatsdk.connect.model.send;

import com.landaria.echatsdk.connect.model.BaseMessage;

public class HandshakeMessage extends BaseMessage {

    /**
     * Starts at 3 rather than Java's default 0, so a message built without calling setFrom still
     * carries 3.
     */
    public int from = 3;

    public String appId;

    public String appSecret;

    /**
     * A primitive long, so an unset company id reads as 0 rather than null, unlike
     * routeEntranceId.
     */
    public long companyId;

    /**
     * Starts at 6; setMedia is the only way shown to change it besides assigning the public field.
     */
    public int media = 6;

    public String deviceId;

    public String encryptVId;

    public String pushInfo;

    public String lan;

    public String metaData;

    /**
     * Both this and osName are preset, so a sender only needs to set them to send something other
     * than "1.0" and "android".
     */
    public String sdkVersion = "1.0";
    public String osName = "android";

    public String screenResolution;

    public String localPushRuleVersion;

    public String platformSign;

    /**
     * A boxed Integer, so it can stay null when never set; unboxing the result of
     * getRouteEntranceId to an int in that case throws NullPointerException.
     */
    public Integer routeEntranceId;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEncryptVId() {
        return encryptVId;
    }

    public int getFrom() {
        return from;
    }

    public String getLan() {
        return lan;
    }

    public String getLocalPushRuleVersion() {
        return localPushRuleVersion;
    }

    public int getMedia() {
        return media;
    }

    public String getMetaData() {
        return metaData;
    }

    public String getOsName() {
        return osName;
    }

    public String getPlatformSign() {
        return platformSign;
    }

    public String getPushInfo() {
        return pushInfo;
    }

    public Integer getRouteEntranceId() {
        return routeEntranceId;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEncryptVId(String encryptVId) {
        this.encryptVId = encryptVId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLocalPushRuleVersion(String localPushRuleVersion) {
        this.localPushRuleVersion = localPushRuleVersion;
    }

    public void setMedia(int media) {
        this.media = media;
    }

    public void setMetaData(String metaData) {
        this.metaData = metaData;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setPlatformSign(String platformSign) {
        this.platformSign = platformSign;
    }

    public void setPushInfo(String pushInfo) {
        this.pushInfo = pushInfo;
    }

    public void setRouteEntranceId(Integer routeEntranceId) {
        this.routeEntranceId = routeEntranceId;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

}
