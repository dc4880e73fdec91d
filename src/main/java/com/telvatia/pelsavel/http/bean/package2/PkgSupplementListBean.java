/*
 * Lists packages with their supplement records: each listResult entry joins a package's info, its
 * supplement delta and its order item strings, while the top level carries currencySymbol,
 * supplementMoney and credit for the whole list. Weights and times are strings; freight, cost and
 * saving amounts are doubles that read 0.0 when absent.
 */
package com.telvatia.pelsavel.http.bean.package2;

import java.util.List;

public class PkgSupplementListBean {

    public List<PkgSupplementListBean.ListResultBean> listResult;
    public String currencySymbol;
    public String supplementMoney;
    public String credit;

    public static class ListResultBean {

        /**
         * This qualified name refers to the nested class declared below, not to
         * PackageSuccessDataBean.PackageInfoBean, which shares the simple name.
         */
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
            public double originFreight;
            public double vipDiscount;
            public String parcelVipSaveTip;
            public double vipSave;
            public String packageRealWeight;
            public double realOriginFreight;
            public double realVipSave;
            public double customsCost;
            public double fuelCost;
            public double surchargeCost;
            public double tariffCost;
            public double premium;
            public double incrementServiceCost;
            public double pointSave;
            public double couponSave;
        }

        public static class SupplementRecordBean {

            public double deltaPrice;
        }
    }
}
