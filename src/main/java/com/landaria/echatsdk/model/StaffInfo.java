/*
 * Plain holder for one staff member's profile. It has two ids, a nickname and two head image
 * strings, each with a getter and setter.
 */
package com.landaria.echatsdk.model;

/**
 * 本地缓存的客服信息（头像、昵称），按 staffId 存取。
 */
public class StaffInfo {

    /**
     * Boxed, so it may be null; it is separate from staffId.
     */
    private Long id;
    /**
     * Primitive, so an unset staff id reads as 0.
     */
    private int staffId;
    private String staffNickName;
    private String staffHeadUrl;
    private String staffHeadImg;

    /**
     * Leaves id and all strings null and staffId at 0.
     */
    public StaffInfo() {
    }

    /**
     * Sets every field in one call, in the order id, staffId, nickname, head url, head image.
     */
    public StaffInfo(Long id, int staffId, String staffNickName, String staffHeadUrl, String staffHeadImg) {
        this.id = id;
        this.staffId = staffId;
        this.staffNickName = staffNickName;
        this.staffHeadUrl = staffHeadUrl;
        this.staffHeadImg = staffHeadImg;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public String getStaffNickName() {
        return staffNickName;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public String getStaffHeadUrl() {
        return staffHeadUrl;
    }

    public void setStaffHeadUrl(String staffHeadUrl) {
        this.staffHeadUrl = staffHeadUrl;
    }

    public String getStaffHeadImg() {
        return staffHeadImg;
    }

    public void setStaffHeadImg(String staffHeadImg) {
        this.staffHeadImg = staffHeadImg;
    }
}
