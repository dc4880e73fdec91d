/*
 * Holds a list of staff entries, each a StaffInfo with five string fields and unchecked accessors.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;

public class MT689StaffInfoMessage extends ReceiveMessage {

    /**
     * Null when never set, so iterating the result without a check throws NullPointerException.
     */
    private List<StaffInfo> staffInfoList;

    public List<StaffInfo> getStaffInfoList() {
        return staffInfoList;
    }

    public void setStaffInfoList(List<StaffInfo> staffInfoList) {
        this.staffInfoList = staffInfoList;
    }

    public MT689StaffInfoMessage() {
        super();
    }

    /**
     * Has the same five fields as MT604ChatStartMessage.StaffInfo but is a separate type, so an
     * instance of one cannot be used as the other. It also has no toString, so logging shows only
     * the default Object form.
     */
    public static class StaffInfo {
        private String staffHead;
        private String staffId;
        private String staffInfo;
        private String staffNickName;
        private String staffPhone;

        public String getStaffHead() {
            return this.staffHead;
        }

        public String getStaffId() {
            return this.staffId;
        }

        public String getStaffInfo() {
            return this.staffInfo;
        }

        public String getStaffNickName() {
            return this.staffNickName;
        }

        public String getStaffPhone() {
            return this.staffPhone;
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
    }
}
