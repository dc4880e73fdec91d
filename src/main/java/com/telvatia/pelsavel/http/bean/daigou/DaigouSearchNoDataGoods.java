/*
 * Holds two lists for one result: category entries and banner entries. Each element is a nested
 * static type made only of String fields. The outer object only stores and returns the list
 * references it is given and creates no list itself. Both getters therefore return null until the
 * matching setter runs, and code that iterates must check for that. Nothing here links the two
 * lists or their elements to each other.
 */
package com.telvatia.pelsavel.http.bean.daigou;

import java.util.List;

public class DaigouSearchNoDataGoods {

    /**
     * The setter keeps the list object it is passed rather than copying it, so a change made
     * through either reference is seen through the other.
     */
    private List<DaigouSearchNoDataGoods.CategoryListBean> categoryList;
    private List<DaigouSearchNoDataGoods.BannerDataSourceBean> bannerDataSource;

    public List<DaigouSearchNoDataGoods.CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<DaigouSearchNoDataGoods.CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<DaigouSearchNoDataGoods.BannerDataSourceBean> getBannerDataSource() {
        return bannerDataSource;
    }

    public void setBannerDataSource(List<DaigouSearchNoDataGoods.BannerDataSourceBean> bannerDataSource) {
        this.bannerDataSource = bannerDataSource;
    }

    /**
     * One banner entry. Its five Strings are neither parsed nor checked, and each reads null until
     * set. jumpType and jumpTypeInfo are stored as separate values and never combined here.
     */
    public static class BannerDataSourceBean {

        private String jumpType;
        private String title;
        private String jumpTypeInfo;
        private String href;
        private String img;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJumpTypeInfo() {
            return jumpTypeInfo;
        }

        public void setJumpTypeInfo(String jumpTypeInfo) {
            this.jumpTypeInfo = jumpTypeInfo;
        }

        public String getHref() {
            return href;
        }

        public void setHref(String href) {
            this.href = href;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

    }

    /**
     * One category entry with six String fields. It shares the jumpType field name with the banner
     * type, but the two classes have no common parent, so code that handles both must read each
     * one separately.
     */
    public static class CategoryListBean {

        private String jumpType;
        private String keyword;
        private String categoryName;
        private String desc;
        private String icon;
        private String packId;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPackId() {
            return packId;
        }

        public void setPackId(String packId) {
            this.packId = packId;
        }

    }
}
