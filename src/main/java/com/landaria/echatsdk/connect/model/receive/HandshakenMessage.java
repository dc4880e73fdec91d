/*
 * Holds the fields of a handshake reply as flat private fields on top of the common ReceiveMessage
 * fields, each with a plain getter and setter. Nothing is computed or validated here: whatever the
 * deserializer or a caller sets is returned unchanged. Int and long fields read as 0 when never
 * set, while the String and Long fields read as null.
 */
package com.landaria.echatsdk.connect.model.receive;

public class HandshakenMessage extends ReceiveMessage {

    private String apiServerDomain;
    private String city;
    /**
     * Primitive int, like dsVersion, pushUpdate, roam, sdkHtmlForceUpdate and visitorType. Each
     * reads as 0 when never set, so an absent value cannot be told apart from 0.
     */
    private int companyVersionType;
    private String country;
    private int dsVersion;
    private String encryptVID;
    private String lan;
    private String localPushRule;
    private String niuniuKeyMd5;
    private String photo;
    /**
     * Boxed Long, as are uploadFileSize and visitorSessionSize; these three read as null when
     * never set.
     */
    private Long platformId;
    private String province;
    private int pushUpdate;
    private int roam;
    private String routeEntranceInfo;
    private int sdkHtmlForceUpdate;
    /**
     * A primitive long, unlike the three Long fields, so it is never null and reads as 0 when
     * unset.
     */
    private long sdkHtmlUpdateInterval;
    private String sdkHtmlVersion;
    private String sessionId;
    private String unreadMsgRule;
    private Long uploadFileSize;
    private String uploadFileType;
    private String visitorId;
    private Long visitorSessionSize;
    private int visitorType;

    public String getApiServerDomain() {
        return this.apiServerDomain;
    }

    public String getCity() {
        return this.city;
    }

    public int getCompanyVersionType() {
        return this.companyVersionType;
    }

    public String getCountry() {
        return this.country;
    }

    public int getDsVersion() {
        return this.dsVersion;
    }

    public String getEncryptVID() {
        return this.encryptVID;
    }

    public String getLan() {
        return this.lan;
    }

    public String getLocalPushRule() {
        return this.localPushRule;
    }

    public String getNiuniuKeyMd5() {
        return this.niuniuKeyMd5;
    }

    public String getPhoto() {
        return this.photo;
    }

    /**
     * May return null; assigning the result straight to a long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getPlatformId() {
        return this.platformId;
    }

    public String getProvince() {
        return this.province;
    }

    public int getPushUpdate() {
        return this.pushUpdate;
    }

    public int getRoam() {
        return this.roam;
    }

    public String getRouteEntranceInfo() {
        return this.routeEntranceInfo;
    }

    /**
     * Returns the raw int; no flag meaning is applied here, so any nonzero value is passed through
     * as is.
     */
    public int getSdkHtmlForceUpdate() {
        return this.sdkHtmlForceUpdate;
    }

    /**
     * Returns 0 when the interval was never set; the value is passed through unscaled, with no
     * unit applied here.
     */
    public long getSdkHtmlUpdateInterval() {
        return this.sdkHtmlUpdateInterval;
    }

    public String getSdkHtmlVersion() {
        return this.sdkHtmlVersion;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getUnreadMsgRule() {
        return this.unreadMsgRule;
    }

    /**
     * Same null rule as getPlatformId: check before unboxing to long.
     */
    public Long getUploadFileSize() {
        return this.uploadFileSize;
    }

    public String getUploadFileType() {
        return this.uploadFileType;
    }

    public String getVisitorId() {
        return this.visitorId;
    }

    /**
     * Same null rule as getPlatformId.
     */
    public Long getVisitorSessionSize() {
        return this.visitorSessionSize;
    }

    public int getVisitorType() {
        return this.visitorType;
    }

    public void setApiServerDomain(String apiServerDomain) {
        this.apiServerDomain = apiServerDomain;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompanyVersionType(int companyVersionType) {
        this.companyVersionType = companyVersionType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDsVersion(int dsVersion) {
        this.dsVersion = dsVersion;
    }

    public void setEncryptVID(String encryptVID) {
        this.encryptVID = encryptVID;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setLocalPushRule(String localPushRule) {
        this.localPushRule = localPushRule;
    }

    public void setNiuniuKeyMd5(String niuniuKeyMd5) {
        this.niuniuKeyMd5 = niuniuKeyMd5;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setPlatformId(Long platformId) {
        this.platformId = platformId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPushUpdate(int pushUpdate) {
        this.pushUpdate = pushUpdate;
    }

    public void setRoam(int roam) {
        this.roam = roam;
    }

    public void setRouteEntranceInfo(String routeEntranceInfo) {
        this.routeEntranceInfo = routeEntranceInfo;
    }

    public void setSdkHtmlForceUpdate(int sdkHtmlForceUpdate) {
        this.sdkHtmlForceUpdate = sdkHtmlForceUpdate;
    }

    /**
     * Stores any long, including 0 and negatives, without checks.
     */
    public void setSdkHtmlUpdateInterval(long sdkHtmlUpdateInterval) {
        this.sdkHtmlUpdateInterval = sdkHtmlUpdateInterval;
    }

    public void setSdkHtmlVersion(String sdkHtmlVersion) {
        this.sdkHtmlVersion = sdkHtmlVersion;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUnreadMsgRule(String unreadMsgRule) {
        this.unreadMsgRule = unreadMsgRule;
    }

    public void setUploadFileSize(Long uploadFileSize) {
        this.uploadFileSize = uploadFileSize;
    }

    public void setUploadFileType(String uploadFileType) {
        this.uploadFileType = uploadFileType;
    }

    /**
     * Overwrites the visitor id with no format check; null is accepted.
     */
    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setVisitorSessionSize(Long visitorSessionSize) {
        this.visitorSessionSize = visitorSessionSize;
    }

    public void setVisitorType(int visitorType) {
        this.visitorType = visitorType;
    }

}
