/*
 * Holds one ticket's details as plain fields with getters and setters: creation time, status,
 * text, link, picture URLs and order number. It also holds two nested lists, one of exchanged
 * messages (DailogsEntity) and one of action buttons (OpListEntity). Nothing is validated or
 * converted. A field never set stays at its Java default, null for strings and lists and 0 for
 * numbers, so readers must null-check pics, dailogs and opList.
 */
package com.telvatia.pelsavel.mine.expert.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家服务工单详情：工单信息、对话记录和可执行的操作
 */
public class ExpertServiceDetailBean {
    /**
     * 秒级时间戳
     */
    private long createTime;
    private String status;
    private String content;
    private String link;
    private ArrayList<String> pics;
    private String orderNo;
    private List<DailogsEntity> dailogs;
    private List<OpListEntity> opList;

    /**
     * The value is in seconds, so multiply by 1000 before passing it to anything that takes
     * milliseconds; for example, 90 becomes 90000.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public ArrayList<String> getPics() {
        return pics;
    }

    public void setPics(ArrayList<String> pics) {
        this.pics = pics;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<DailogsEntity> getDailogs() {
        return dailogs;
    }

    public void setDailogs(List<DailogsEntity> dailogs) {
        this.dailogs = dailogs;
    }

    public List<OpListEntity> getOpList() {
        return opList;
    }

    public void setOpList(List<OpListEntity> opList) {
        this.opList = opList;
    }

    /**
     * 一条对话：userType 为 1 是用户发出的
     */
    public static class DailogsEntity {
        private int userType;
        private ArrayList<String> pics;
        /**
         * Unlike the outer createTime, no unit is noted for this field.
         */
        private long createTime;
        private String detail;
        private String link;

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

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * 底部操作按钮
     */
    public static class OpListEntity {
        /**
         * An entry whose code was never set reads 0, which can't be told apart from an actual code
         * 0.
         */
        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
