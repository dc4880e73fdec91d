/*
 * Groups a shop's user data and its configuration as two nested objects. The configuration holds
 * share texts, a theme String and two lists whose elements are both PictureUrlList, a wrapper
 * around one picture URL String. Getters return stored references directly. A missing userShop or
 * userShopConfig therefore reaches callers as null, and chained calls such as
 * getUserShop().getUserName() need a null check.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class UserShopInfo {

    private UserShopBean userShop;
    private UserShopConfigBean userShopConfig;

    public UserShopBean getUserShop() {
        return userShop;
    }

    public void setUserShop(UserShopBean userShop) {
        this.userShop = userShop;
    }

    public UserShopConfigBean getUserShopConfig() {
        return userShopConfig;
    }

    public void setUserShopConfig(UserShopConfigBean userShopConfig) {
        this.userShopConfig = userShopConfig;
    }

    /**
     * An element type, not a list: one instance holds one URL, and both activityBannerList and
     * goodsList collect these.
     */
    public static class PictureUrlList {

        private String pictureUrl;

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

    }

    public static class UserShopBean {

        private String userName;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

    public static class UserShopConfigBean {

        private String shareTopics;
        private String shareSummary;
        private String shopTheme;
        /**
         * Both lists use the same element type, so entries can move between them without
         * conversion. Each list stays null until its setter runs.
         */
        private List<PictureUrlList> activityBannerList;
        private List<PictureUrlList> goodsList;

        public String getShareTopics() {
            return shareTopics;
        }

        public void setShareTopics(String shareTopics) {
            this.shareTopics = shareTopics;
        }

        public String getShareSummary() {
            return shareSummary;
        }

        public void setShareSummary(String shareSummary) {
            this.shareSummary = shareSummary;
        }

        public String getShopTheme() {
            return shopTheme;
        }

        public void setShopTheme(String shopTheme) {
            this.shopTheme = shopTheme;
        }

        public List<PictureUrlList> getActivityBannerList() {
            return activityBannerList;
        }

        public void setActivityBannerList(List<PictureUrlList> activityBannerList) {
            this.activityBannerList = activityBannerList;
        }

        public List<PictureUrlList> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<PictureUrlList> goodsList) {
            this.goodsList = goodsList;
        }

    }
}
