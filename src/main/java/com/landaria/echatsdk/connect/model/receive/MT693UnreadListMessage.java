/*
 * Holds a list of per-company unread data. Each entry carries company id, name and logo, a talk id
 * and type, a list of messages and a URL string.
 */
package com.landaria.echatsdk.connect.model.receive;

import java.util.List;
import java.util.Map;

public class MT693UnreadListMessage extends ReceiveMessage {
    /**
     * Null when never set; the getter hands back this same list rather than a copy.
     */
    private List<CompanyUnreadData> unreadMsgList;

    public List<CompanyUnreadData> getUnreadMsgList() {
        return this.unreadMsgList;
    }

    public void setUnreadMsgList(List<CompanyUnreadData> unreadMsgList) {
        this.unreadMsgList = unreadMsgList;
    }

    public MT693UnreadListMessage() {
        super();
    }

    public static class CompanyUnreadData {
        /**
         * A primitive int, so an absent id reads as 0; MT690ChatStatusMessage.ChatInfo uses a
         * nullable Long for the same name.
         */
        private int companyId;
        private String companyLogo;
        private String companyName;
        /**
         * Each message is an untyped map from String to Object, so readers must cast values
         * themselves, and a wrong cast fails with ClassCastException at the cast.
         */
        private List<Map<String, Object>> msgList;
        /**
         * Stored as given; nothing here checks that it is a well-formed URL.
         */
        private String msgOssUrl;
        private String talkId;
        private int talkType;

        public int getCompanyId() {
            return this.companyId;
        }

        public String getCompanyLogo() {
            return this.companyLogo;
        }

        public String getCompanyName() {
            return this.companyName;
        }

        public List<Map<String, Object>> getMsgList() {
            return this.msgList;
        }

        public String getMsgOssUrl() {
            return this.msgOssUrl;
        }

        public String getTalkId() {
            return this.talkId;
        }

        public int getTalkType() {
            return this.talkType;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setMsgList(List<Map<String, Object>> msgList) {
            this.msgList = msgList;
        }

        public void setMsgOssUrl(String msgOssUrl) {
            this.msgOssUrl = msgOssUrl;
        }

        public void setTalkId(String talkId) {
            this.talkId = talkId;
        }

        public void setTalkType(int talkType) {
            this.talkType = talkType;
        }
    }
}
