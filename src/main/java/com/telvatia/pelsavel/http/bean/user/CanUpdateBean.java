/*
 * Profile fields where NickName, Birthday and Sex are private strings with getters and setters,
 * each beside an M-prefixed int, while Avatar has accessors but no int. UserName, MUserName and
 * the live-country and prime image fields are public and have no accessors.
 */
package com.telvatia.pelsavel.http.bean.user;

public class CanUpdateBean {

    /**
     * The M-prefixed ints are stored and returned unchanged; nothing in this class ties them to
     * the matching value field.
     */
    private int MNickName;
    private int MBirthday;
    private int MSex;
    private String Avatar;
    private String NickName;
    private String Birthday;
    private String Sex;
    /**
     * UserName and MUserName are public fields, so unlike the other pairs they are read and
     * written directly.
     */
    public String UserName;
    public int MUserName;
    public int liveCountryId;
    public String liveCountryCode;
    public String liveCountryName;
    public String liveCountryImg;
    public String primeImg;

    public void setAvatar(String Avatar) {
        this.Avatar = Avatar;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public void setMNickName(int MNickName) {
        this.MNickName = MNickName;
    }

    public void setBirthday(String Birthday) {
        this.Birthday = Birthday;
    }

    public void setMBirthday(int MBirthday) {
        this.MBirthday = MBirthday;
    }

    public void setSex(String Sex) {
        this.Sex = Sex;
    }

    public void setMSex(int MSex) {
        this.MSex = MSex;
    }

    public String getAvatar() {
        return Avatar;
    }

    public String getNickName() {
        return NickName;
    }

    public int getMNickName() {
        return MNickName;
    }

    public String getBirthday() {
        return Birthday;
    }

    public int getMBirthday() {
        return MBirthday;
    }

    public String getSex() {
        return Sex;
    }

    public int getMSex() {
        return MSex;
    }
}
