/*
 * Holds a forum post detail response in three nested parts: the thread itself, a section with a
 * count, an isLike value and avatar entries, and a package section with product rows. Every nested
 * type is a plain static holder with getters and setters and no logic, so each value is exactly
 * what the parser set, or null if it never set it. Almost every value is a String, counts and
 * flags included, so callers must parse them and handle null or non-numeric text themselves.
 */
package com.telvatia.pelsavel.http.bean.bbs;

import java.util.List;

public class BbsPostDetailBean {

    /**
     * The three top-level parts are independent, and nothing here links them. Any of them stays
     * null if the response omits it.
     */
    private ThreadDataBean threadData;
    private LightDataBean lightData;
    /**
     * The underscore in package_data is kept in both the field and the accessor names, so
     * bean-based mapping sees the property as package_data and not packageData. Renaming the
     * accessors would change the property name a mapper looks for.
     */
    private PackageDataBean package_data;

    public ThreadDataBean getThreadData() {
        return threadData;
    }

    public void setThreadData(ThreadDataBean threadData) {
        this.threadData = threadData;
    }

    public LightDataBean getLightData() {
        return lightData;
    }

    public void setLightData(LightDataBean lightData) {
        this.lightData = lightData;
    }

    public PackageDataBean getPackage_data() {
        return package_data;
    }

    public void setPackage_data(PackageDataBean package_data) {
        this.package_data = package_data;
    }

    /**
     * Package section: a list of product rows plus four single strings, all stored as received.
     */
    public static class PackageDataBean {

        private List<PackageInfoBean> package_info;
        /**
         * The field is spelled dilivery_name and must stay that way, because the accessors, and so
         * any name-based mapping, follow that spelling.
         */
        private String dilivery_name;
        /**
         * Kept as raw text; no unit or format is applied here.
         */
        private String dura;
        /**
         * Both flag fields are plain strings holding whatever the response sends; nothing here
         * validates them.
         */
        private String send_country_flag;
        private String receive_country_flag;

        /**
         * Returns the stored list itself, not a copy, so changes the caller makes to it show up in
         * this bean.
         */
        public List<PackageInfoBean> getPackage_info() {
            return package_info;
        }

        public void setPackage_info(List<PackageInfoBean> package_info) {
            this.package_info = package_info;
        }

        public String getDilivery_name() {
            return dilivery_name;
        }

        public void setDilivery_name(String dilivery_name) {
            this.dilivery_name = dilivery_name;
        }

        public String getDura() {
            return dura;
        }

        public void setDura(String dura) {
            this.dura = dura;
        }

        public String getSend_country_flag() {
            return send_country_flag;
        }

        public void setSend_country_flag(String send_country_flag) {
            this.send_country_flag = send_country_flag;
        }

        public String getReceive_country_flag() {
            return receive_country_flag;
        }

        public void setReceive_country_flag(String receive_country_flag) {
            this.receive_country_flag = receive_country_flag;
        }

        /**
         * One product row. All five values, the prices included, are strings, so arithmetic needs
         * parsing and may meet null or non-numeric text.
         */
        public static class PackageInfoBean {

            private String link;
            private String pic;
            private String title;
            /**
             * promotionPrice and unitPrice are separate strings, and choosing which one to show is
             * left to the caller.
             */
            private String promotionPrice;
            private String unitPrice;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(String promotionPrice) {
                this.promotionPrice = promotionPrice;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }

        }
    }

    /**
     * Holds a count, an isLike value and a list of entries that each carry only ddb_avatar.
     */
    public static class LightDataBean {

        /**
         * count is text, not a number, and nothing ties it to data.size(), so the two can
         * disagree.
         */
        private String count;
        /**
         * isLike is a string, so a check must compare text rather than test a boolean.
         */
        private String isLike;
        private List<DataBean> data;

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIsLike() {
            return isLike;
        }

        public void setIsLike(String isLike) {
            this.isLike = isLike;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Wraps one string, ddb_avatar, whose underscored accessor names make the property name
         * ddb_avatar.
         */
        public static class DataBean {

            private String ddb_avatar;

            public String getDdb_avatar() {
                return ddb_avatar;
            }

            public void setDdb_avatar(String ddb_avatar) {
                this.ddb_avatar = ddb_avatar;
            }

        }
    }

    /**
     * Thread body of nineteen fields, eighteen of them strings and one a list of strings, all
     * stored as received with no conversion.
     */
    public static class ThreadDataBean {

        private String pid;
        private String isFavorite;
        private String fid;
        /**
         * replyCount, favtimes and views are held as strings, so parse them with null and format
         * checks before use.
         */
        private String replyCount;
        private String favtimes;
        private String subject;
        /**
         * previewPicture is the only list in this type, with one string per entry. It stays null,
         * not empty, if the parser never sets it.
         */
        private List<String> previewPicture;
        private String platformid;
        private String topicName;
        private String digest;
        private String displayorder;
        /**
         * message is stored exactly as set; nothing here trims or decodes it.
         */
        private String message;
        private String views;
        private String avatar;
        private String authorName;
        private String primeImgApp;
        private String countryFlag;
        private String countryCode;
        /**
         * datelinetime is a string, and any date parsing or formatting is done by callers.
         */
        private String datelinetime;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getIsFavorite() {
            return isFavorite;
        }

        public void setIsFavorite(String isFavorite) {
            this.isFavorite = isFavorite;
        }

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getReplyCount() {
            return replyCount;
        }

        public void setReplyCount(String replyCount) {
            this.replyCount = replyCount;
        }

        public String getFavtimes() {
            return favtimes;
        }

        public void setFavtimes(String favtimes) {
            this.favtimes = favtimes;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public List<String> getPreviewPicture() {
            return previewPicture;
        }

        public void setPreviewPicture(List<String> previewPicture) {
            this.previewPicture = previewPicture;
        }

        public String getPlatformid() {
            return platformid;
        }

        public void setPlatformid(String platformid) {
            this.platformid = platformid;
        }

        public String getTopicName() {
            return topicName;
        }

        public void setTopicName(String topicName) {
            this.topicName = topicName;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getDisplayorder() {
            return displayorder;
        }

        public void setDisplayorder(String displayorder) {
            this.displayorder = displayorder;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAuthorName() {
            return authorName;
        }

        public void setAuthorName(String authorName) {
            this.authorName = authorName;
        }

        public String getPrimeImgApp() {
            return primeImgApp;
        }

        public void setPrimeImgApp(String primeImgApp) {
            this.primeImgApp = primeImgApp;
        }

        public String getCountryFlag() {
            return countryFlag;
        }

        public void setCountryFlag(String countryFlag) {
            this.countryFlag = countryFlag;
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

    }
}
