/*
 * Carries one staff member's details (ids, nickname, info, phone, head and company id) as a
 * mutable bean that is read and written through getters and setters. equals, hashCode and toString
 * each use all seven fields, so two Staff objects are equal only when every field matches, nulls
 * included.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Objects;

public class Staff {

    private int echatId;

    private String staffId;

    private String staffNickName;

    private String staffInfo;

    private String staffPhone;

    private String staffHead;

    /**
     * Boxed, so it can be null when no company is set; equals and hashCode both handle that null.
     */
    private Long companyId;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes are compared exactly, so an instance of a subclass never equals a Staff.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Staff staff = (Staff) o;
        if (echatId != staff.echatId) {
            return false;
        }
        if (!Objects.equals(staffId, staff.staffId)) {
            return false;
        }
        if (!Objects.equals(staffNickName, staff.staffNickName)) {
            return false;
        }
        if (!Objects.equals(staffInfo, staff.staffInfo)) {
            return false;
        }
        if (!Objects.equals(staffPhone, staff.staffPhone)) {
            return false;
        }
        if (!Objects.equals(staffHead, staff.staffHead)) {
            return false;
        }
        // Objects.equals compares the Long values, not the boxed references, so two separately
        // created Longs holding the same number still match.
        return Objects.equals(companyId, staff.companyId);
    }

    public Long getCompanyId() {
        return companyId;
    }

    public int getEchatId() {
        return echatId;
    }

    public String getStaffHead() {
        return staffHead;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffInfo() {
        return staffInfo;
    }

    public String getStaffNickName() {
        return staffNickName;
    }

    public String getStaffPhone() {
        return staffPhone;
    }

    @Override
    public int hashCode() {
        // Starts from the int id and folds in each later field with the multiplier 31, with null
        // counting as 0; for example, with only echatId set to 2, the result is 2 multiplied by 31
        // six times, 1775007362, which still fits in an int.
        int result = echatId;
        result = 31 * result + (staffId != null ? staffId.hashCode() : 0);
        result = 31 * result + (staffNickName != null ? staffNickName.hashCode() : 0);
        result = 31 * result + (staffInfo != null ? staffInfo.hashCode() : 0);
        result = 31 * result + (staffPhone != null ? staffPhone.hashCode() : 0);
        result = 31 * result + (staffHead != null ? staffHead.hashCode() : 0);
        result = 31 * result + (companyId != null ? companyId.hashCode() : 0);
        return result;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

    public void setStaffHead(String staffHead) {
        this.staffHead = staffHead;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffInfo(String staffInfo) {
        this.staffInfo = staffInfo;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public void setStaffPhone(String staffPhone) {
        this.staffPhone = staffPhone;
    }

    @Override
    public String toString() {
        // companyId is printed inside single quotes like the string fields, so a null shows as
        // 'null' and 42 shows as '42'.
        return "Staff{" +
            "echatId=" + echatId +
            ", staffId='" + staffId + '\'' +
            ", staffNickName='" + staffNickName + '\'' +
            ", staffInfo='" + staffInfo + '\'' +
            ", staffPhone='" + staffPhone + '\'' +
            ", staffHead='" + staffHead + '\'' +
            ", companyId='" + companyId + '\'' +
            '}';
    }
}
