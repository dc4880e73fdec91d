/*
 * Data for a package's return or exchange page: a list of after-sale types with their subtypes,
 * and the package with its items. There is no logic here; parsers fill the public fields directly.
 */
package com.telvatia.pelsavel.http.bean.saleafter;

import java.util.List;

/**
 * 包裹退换货申请页面信息
 */
public class PkgSaleAfterInfo {
    public List<AfterSaleTypeListBean> afterSaleTypeList;
    public PackageInfoBean packageInfo;

    public static class PackageInfoBean {
        public String packageId;
        public String packageNo;
        public List<ItemsBean> items;

    }

    public static class ItemsBean {
        public String goodsPic;
        public String itemBarcode;
    }

    public static class AfterSaleTypeListBean {
        public int id;
        public String name;
        public String tip;
        /**
         * Each type carries its own subtype list; the list may be absent if the response omits it.
         */
        public List<SubTypeListBean> subTypeList;

    }

    public static class SubTypeListBean {
        public int id;
        public String name;

    }
}
