package com.telvatia.pelsavel.http.bean.parcels;

import java.util.List;

public class ParcelListBean {

    public List<?> warehouseList;
    public com.telvatia.pelsavel.http.bean.daigou.YearActivityInfo yearActivityInfo;
    public List<TransportArrayBean> orderList;
    public List<TransportSaleAfterBean> saleAfterList;
    public int count;
    public String isMeasuringDistance;
    public String usdToCnyRate;

    public static class WareHouseListBean {
    }

    public static class YearActivityInfo {
    }
}
