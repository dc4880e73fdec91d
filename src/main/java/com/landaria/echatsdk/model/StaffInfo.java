package com.landaria.echatsdk.model;

public class StaffInfo {
    public boolean getStaffId() {
        return false;
    }

    public Object getStaffHeadUrl() {
        return null;
    }

    public Object getStaffHeadImg() {
        return null;
    }

    public void setStaffId(int staffId) {
    }

    public void setStaffHeadUrl(String staffDetailInfoStr) {
    }

    public void setStaffHeadImg(String saveEid) {
    }

    public void setStaffNickName(String staffNickName) {
    }
}
