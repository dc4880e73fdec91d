/*
 * Wraps a list of PointCoupon entries, each priced in points by pointCost.
 */
package com.telvatia.pelsavel.http.bean.user.points;

import java.util.List;

public class PointCouponList {

    public List<PointCoupon> list;

}
