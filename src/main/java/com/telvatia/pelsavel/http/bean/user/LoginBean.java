/*
 * Holds login result data: user identity strings, token and expiry strings, and an int
 * psdErrTimes. It is filled either field by field through setters or all at once through the
 * nine-argument constructor. It has no logic of its own.
 */
package com.telvatia.pelsavel.http.bean.user;

public class LoginBean {

    private String avatar;
    private String userId;
    private String from;
    /**
     * This field is public yet also wrapped by getUserName and setUserName, so direct writes and
     * setter writes reach the same field.
     */
    public String userName;
    private String accessToken;
    public int psdErrTimes;
    private String loginToken;
    /**
     * Expiry values are kept as strings, so any numeric use needs parsing by the caller; nothing
     * here checks their format.
     */
    private String expiresIn;
    private String reExpiresIn;
    private String refreshToken;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(String expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getReExpiresIn() {
        return reExpiresIn;
    }

    public void setReExpiresIn(String reExpiresIn) {
        this.reExpiresIn = reExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * Declaring the nine-argument constructor removes Java's implicit no-argument one, so new
     * LoginBean() would not compile without this.
     */
    public LoginBean() {
    }

    /**
     * All nine parameters are Strings in an order that differs from the field declarations, so
     * swapped arguments still compile and land in the wrong fields. psdErrTimes is not set here
     * and stays 0.
     */
    public LoginBean(String loginToken, String accessToken, String expiresIn, String reExpiresIn, String refreshToken, String userId, String from, String userName, String avatar) {
        this.loginToken = loginToken;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.reExpiresIn = reExpiresIn;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.from = from;
        this.userName = userName;
        this.avatar = avatar;
    }
}
