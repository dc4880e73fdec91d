/*
 * Holds an openId, a token, avatar, nickname and gender strings, and an emailAbleReg flag, each
 * behind a plain getter and setter with no checks.
 */
package com.telvatia.pelsavel.http.bean.user;

public class UserThirdInfo {

    private String openId;
    private String token;
    /**
     * This is a primitive boolean, so it reads false until set; isEmailAbleReg follows the
     * JavaBeans is-prefix for boolean getters.
     */
    private boolean emailAbleReg;
    private String avatar;
    private String nickname;
    /**
     * gender is free text, and nothing here limits it to a fixed set of values.
     */
    private String gender;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isEmailAbleReg() {
        return emailAbleReg;
    }

    public void setEmailAbleReg(boolean emailAbleReg) {
        this.emailAbleReg = emailAbleReg;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

}
