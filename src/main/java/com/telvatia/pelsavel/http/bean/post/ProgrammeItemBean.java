/*
 * Wraps a list of package records; each DataBean keeps ids, names, prices and sizes as strings,
 * times as long values, and lists of services, items and declarations.
 */
package com.telvatia.pelsavel.http.bean.post;

import java.io.Serializable;
import java.util.List;

public class ProgrammeItemBean implements Serializable {

    public List<DataBean> data;

    /**
     * Serializable through HistoryQueryResultBaseBean, and its nested beans implement Serializable
     * themselves, so a record with its lists serializes as one unit.
     */
    public static class DataBean extends HistoryQueryResultBaseBean {

        public String guid;
        public String delivery_id;
        public String area_id;
        public List<PackserviceBean> pack_services;
        public List<PackageItemsBean> package_items;
        public String delivery_name;
        public String packageCount;
        public String user_name;
        public String currencySign;
        public String real_package_price;
        public String area_name;
        /**
         * Unset long fields read 0, so a missing time cannot be told apart from a zero value.
         */
        public long receive_time;
        public long delivery_time;
        public String final_weight;
        public String length;
        public String width;
        public String height;
        public long package_time;
        public String delivery_logo;
        public String area_code;
        public List<DeclarationsBean> declarations;

        public static class DeclarationsBean implements Serializable {

            public String declaration_name;
        }

        public static class PackageItemsBean implements Serializable {

            public String goods_pic;
            public String goods_name;
            public String real_count;
            public String weight;
            public String item_remark;
            public String goods_link;
        }

        public static class PackserviceBean implements Serializable {

            public String service_name;
            public String service_price_currency_sign;
            public String service_total_cost;
        }
    }
}
