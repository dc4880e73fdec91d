/*
 * Holds a list of coupon entries in public fields with no accessors or logic; amounts and limit
 * dates are kept as strings.
 */
package com.telvatia.pelsavel.http.bean.find;

import java.util.List;

public class CouponListBean {

    public List<ListBean> list;
    public static class ListBean {
        public int id;
        public String desc;
        public int couponId;
        public String couponMoney;
        public String couponLimitMoney;
        public String couponLimitStartDate;
        public String couponLimitEndDate;
        public int status;

    }
}
