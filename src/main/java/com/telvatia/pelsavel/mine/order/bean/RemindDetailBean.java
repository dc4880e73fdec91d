/*
 * Data holder for the delivery reminders of one order: the order id plus a list of messages, each
 * with a sender type, optional pictures, a send time and text. It has only getters and setters,
 * and each getter returns exactly the object its setter stored.
 */
package com.telvatia.pelsavel.mine.order.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 催发货详情：aboutId 是订单 id，notifyDetails 是用户和客服的往来记录
 */
public class RemindDetailBean {
    private int aboutId;
    private List<NotifyDetailsBean> notifyDetails;

    public int getAboutId() {
        return aboutId;
    }

    public void setAboutId(int aboutId) {
        this.aboutId = aboutId;
    }

    public List<NotifyDetailsBean> getNotifyDetails() {
        return notifyDetails;
    }

    public void setNotifyDetails(List<NotifyDetailsBean> notifyDetails) {
        this.notifyDetails = notifyDetails;
    }

    public static class NotifyDetailsBean {
        /**
         * 1 是用户发出的，其它是客服回复
         */
        private int userType;
        /**
         * Picture addresses attached to one message. getPics returns this same list object, so
         * anything that changes it changes the bean.
         */
        private ArrayList<String> pics;
        /**
         * 秒级时间戳
         */
        private long addTime;
        /**
         * Text of the message itself, shown together with its sender type and time.
         */
        private String detailContent;

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public ArrayList<String> getPics() {
            return pics;
        }

        public void setPics(ArrayList<String> pics) {
            this.pics = pics;
        }

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getDetailContent() {
            return detailContent;
        }

        public void setDetailContent(String detailContent) {
            this.detailContent = detailContent;
        }
    }
}
