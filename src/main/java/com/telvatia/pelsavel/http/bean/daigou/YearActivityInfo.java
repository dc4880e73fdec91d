package com.telvatia.pelsavel.http.bean.daigou;

public class YearActivityInfo {

    public int status;
    public BannerInfoBean bannerInfo;

    public static class BannerInfoBean {

        public String id;
        public String href;
        public String img;
        public String title;
        public String jumpType;
    }
}
