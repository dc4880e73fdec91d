/*
 * Holds a chat status reply: a newDevice int and a list of ChatInfo entries. Each entry has a
 * company id, talk id, talk type and history strings.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;

public class MT690ChatStatusMessage extends ReceiveMessage {
    private List<ChatInfo> currentChatInfoList;
    /**
     * Primitive int, so a missing value and 0 look the same.
     */
    private int newDevice;

    public List<ChatInfo> getCurrentChatInfoList() {
        return this.currentChatInfoList;
    }

    public int getNewDevice() {
        return this.newDevice;
    }

    public void setCurrentChatInfoList(List<ChatInfo> currentChatInfoList) {
        this.currentChatInfoList = currentChatInfoList;
    }

    public void setNewDevice(int newDevice) {
        this.newDevice = newDevice;
    }

    public MT690ChatStatusMessage() {
        super();
    }

    /**
     * Here companyId is a boxed Long and may be null, whereas
     * MT693UnreadListMessage.CompanyUnreadData keeps its companyId as an int.
     */
    public static class ChatInfo {
        private Long companyId;
        /**
         * Null when never set. The getter returns the stored list itself, so changes made through
         * it show up in this object.
         */
        private List<String> history;
        private String talkId;
        private int talkType;

        public Long getCompanyId() {
            return this.companyId;
        }

        public List<String> getHistory() {
            return this.history;
        }

        public String getTalkId() {
            return this.talkId;
        }

        public int getTalkType() {
            return this.talkType;
        }

        public void setCompanyId(Long companyId) {
            this.companyId = companyId;
        }

        public void setHistory(List<String> history) {
            this.history = history;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public void setTalkType(int talkType) {
            this.talkType = talkType;
        }
    }
}
