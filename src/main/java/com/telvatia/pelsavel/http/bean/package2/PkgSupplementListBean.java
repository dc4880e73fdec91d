package com.telvatia.pelsavel.http.bean.package2;

import java.util.List;

public class PkgSupplementListBean {

    public List<PkgSupplementListBean.ListResultBean> listResult;
    public String currencySymbol;
    public String supplementMoney;
    public String credit;

    public static class ListResultBean {

        public PkgSupplementListBean.ListResultBean.PackageInfoBean packageInfo;
        public SupplementRecordBean supplementRecord;
        public String packageNo;
        public List<String> orderItems;
        public String packageId;

        public static class PackageInfoBean {

            public String packageNo;
            public String packageTimeStr;
            public String packageWeight;
            public String currencySymbol;
            public String originFreight;
            public double vipDiscount;
            public String parcelVipSaveTip;
            public String vipSave;
            public String packageRealWeight;
            public String realOriginFreight;
            public String realVipSave;
            public String customsCost;
            public String fuelCost;
            public String surchargeCost;
            public String tariffCost;
            public String premium;
            public String incrementServiceCost;
            public String pointSave;
            public String couponSave;
        }

        public static class SupplementRecordBean {

            public double deltaPrice;
        }
    }
}
