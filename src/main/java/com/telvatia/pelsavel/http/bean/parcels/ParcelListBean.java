/*
 * Parcel list response grouping warehouses, a year activity, ordinary orders as TransportArrayBean
 * and after-sale orders as TransportSaleAfterBean, plus count, isMeasuringDistance and a double
 * usdToCnyRate.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo;
import com.telvatia.pelsavel.http.bean.order.WareHouseListBean;
import java.util.List;

public class ParcelListBean {

    public List<WareHouseListBean> warehouseList;
    public YearActivityInfo yearActivityInfo;
    public List<TransportArrayBean> orderList;
    public List<TransportSaleAfterBean> saleAfterList;
    public int count;
    public int isMeasuringDistance;
    public double usdToCnyRate;
}
