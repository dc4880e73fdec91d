/*
 * Holds one set of post replies: a list of reply rows plus a totalCount string. Each row is a flat
 * holder of eleven strings with getters and setters and no logic, so counts, flags and times
 * arrive as text and need parsing by callers.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsPostDetailCommentBean {

    /**
     * replyData stays null, not empty, if the response never sets it, so check it before
     * iterating.
     */
    private List<ReplyDataBean> replyData;
    /**
     * totalCount is text, and nothing here keeps it in step with replyData.size().
     */
    private String totalCount;

    public List<ReplyDataBean> getReplyData() {
        return replyData;
    }

    public void setReplyData(List<ReplyDataBean> replyData) {
        this.replyData = replyData;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Reply row. pid and tid are separate strings, and nothing here relates one to the other.
     */
    public static class ReplyDataBean {

        private String pid;
        private String avatar;
        /**
         * Named primeImg here but primeImgApp on BbsPostDetailBean.ThreadDataBean, so code sharing
         * views between the two must map the names itself.
         */
        private String primeImg;
        private String countryFlag;
        private String authorName;
        private String countryCode;
        private String datelinetime;
        private String message;
        /**
         * likeCount and isLike are both strings. A local like toggle must update both, since no
         * method here ties them together.
         */
        private String likeCount;
        private String isLike;
        private String tid;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPrimeImg() {
            return primeImg;
        }

        public void setPrimeImg(String primeImg) {
            this.primeImg = primeImg;
        }

        public String getCountryFlag() {
            return countryFlag;
        }

        public void setCountryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getDatelinetime() {
            return datelinetime;
        }

        public void setDatelinetime(String datelinetime) {
            this.datelinetime = datelinetime;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(String likeCount) {
            this.likeCount = likeCount;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }

    }
}
