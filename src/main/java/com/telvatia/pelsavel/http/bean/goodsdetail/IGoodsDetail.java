package com.telvatia.pelsavel.http.bean.goodsdetail;

public interface IGoodsDetail {

    private YearActivityInfoBean yearActivityInfo;
    private Double domesticFreight;

    public YearActivityInfoBean getYearActivityInfo() {
        return yearActivityInfo;
    }

    public void setYearActivityInfo(YearActivityInfoBean yearActivityInfo) {
        this.yearActivityInfo = yearActivityInfo;
    }

    public void setDomesticFreight(Double domesticFreight) {
        this.domesticFreight = domesticFreight;
    }

    public static class YearActivityInfoBean {

        public BannerInfoBean bannerInfo;
        public int status;

        public static class BannerInfoBean {

            public String id;
            public String href;
            public String img;
            public String title;
            public String jumpType;
        }
    }
}
