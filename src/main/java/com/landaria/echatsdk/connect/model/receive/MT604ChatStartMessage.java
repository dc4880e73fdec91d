/*
 * Carries the fields of a chat-start message: staff id and nickname, start type, talk id and type,
 * plus a nested StaffInfo holding the staff details as strings. Both classes are plain holders
 * with unchecked getters and setters and a toString for logging.
 */
package com.landaria.echatsdk.connect.model.receive;

public class MT604ChatStartMessage extends ReceiveMessage {
    /**
     * Null when no details were set; toString below prints that case as null.
     */
    private StaffInfo staffDetailInfo;
    /**
     * An int here, while StaffInfo.staffId is a String, so matching the two needs a conversion
     * such as String.valueOf.
     */
    private int staffId;
    private String staffNickName;
    /**
     * Primitive, so an unset value reads as 0, the same as talkType.
     */
    private int startType;
    private String talkId;
    private int talkType;

    public StaffInfo getStaffDetailInfo() {
        return this.staffDetailInfo;
    }

    public int getStaffId() {
        return this.staffId;
    }

    public String getStaffNickName() {
        return this.staffNickName;
    }

    public int getStartType() {
        return this.startType;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public int getTalkType() {
        return this.talkType;
    }

    public void setStaffDetailInfo(StaffInfo staffDetailInfo) {
        this.staffDetailInfo = staffDetailInfo;
    }

    public void setStaffId(int staffId) {
        this.staffId = staffId;
    }

    public void setStaffNickName(String staffNickName) {
        this.staffNickName = staffNickName;
    }

    public void setStartType(int startType) {
        this.startType = startType;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTalkType(int talkType) {
        this.talkType = talkType;
    }

    public MT604ChatStartMessage() {
        super();
    }

    /**
     * Leaves out talkType and every inherited field. A null staffDetailInfo prints as null;
     * otherwise its own toString is embedded.
     */
    @Override
    public String toString() {
        return "MT604ChatStartMessage{" +
                "staffId=" + staffId +
                ", startType=" + startType +
                ", talkId='" + talkId + '\'' +
                ", staffNickName='" + staffNickName + '\'' +
                ", staffDetailInfo=" + staffDetailInfo +
                '}';
    }

    /**
     * Static nested, so it can be created without an outer message; every field is a String,
     * including staffId.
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

        public StaffInfo() {
            super();
        }

        /**
         * Lists all five fields in a fixed order, each quoted; unset fields print as 'null'.
         */
        @Override
        public String toString() {
            return "StaffInfo{" +
                    "staffId='" + staffId + '\'' +
                    ", staffInfo='" + staffInfo + '\'' +
                    ", staffNickName='" + staffNickName + '\'' +
                    ", staffPhone='" + staffPhone + '\'' +
                    ", staffHead='" + staffHead + '\'' +
                    '}';
        }
    }

}
