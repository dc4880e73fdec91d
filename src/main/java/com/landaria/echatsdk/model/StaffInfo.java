package com.landaria.echatsdk.model;

public class StaffInfo {
    public long getStaffId() {
        return 0L;
    }

    public Object getStaffHeadUrl() {
        return null;
    }

    public CharSequence getStaffHeadImg() {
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
