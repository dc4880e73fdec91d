/*
 * Serializable data holder for the pending-share response. At the top level it holds a count, the
 * points per share and a tip. Each shareable package holds a title, content, app share URL, point
 * amount and picture groups. PointActivity_2 multiplies totalSize by addPoint for its reward
 * banner and passes the whole bean as an intent extra, which needs every nested class to be
 * Serializable too.
 */
package com.telvatia.pelsavel.ui.activity.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待晒单列表：每个可晒单包裹、晒单可得积分、提示文案和总数
 */
public class WaitShareBean implements Serializable {

    /**
     * Number of packages waiting to be shared; used as the multiplier with addPoint.
     */
    private int totalSize;
    /**
     * Points per share; for example 3 packages at 10 points give a banner total of 30.
     */
    private int addPoint;
    private String tip;
    private List<ShareListBean> shareList;

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public int getAddPoint() {
        return addPoint;
    }

    public void setAddPoint(int addPoint) {
        this.addPoint = addPoint;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<ShareListBean> getShareList() {
        return shareList;
    }

    public void setShareList(List<ShareListBean> shareList) {
        this.shareList = shareList;
    }

    public static class ShareListBean implements Serializable {
        private String title;
        private String content;
        private String shareUrlApp;
        private int canSendPoint;
        /**
         * Nested lists: each share has a list of picture groups, and each group has its own list
         * of strings in b.
         */
        private List<PicturesBean> pictures;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getShareUrlApp() {
            return shareUrlApp;
        }

        public void setShareUrlApp(String shareUrlApp) {
            this.shareUrlApp = shareUrlApp;
        }

        public int getCanSendPoint() {
            return canSendPoint;
        }

        public void setCanSendPoint(int canSendPoint) {
            this.canSendPoint = canSendPoint;
        }

        public List<PicturesBean> getPictures() {
            return pictures;
        }

        public void setPictures(List<PicturesBean> pictures) {
            this.pictures = pictures;
        }

        /**
         * b 为大图地址列表
         */
        public static class PicturesBean implements Serializable {
            private List<String> b;

            public List<String> getB() {
                return b;
            }

            public void setB(List<String> b) {
                this.b = b;
            }
        }
    }
}
