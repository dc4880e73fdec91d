package com.telvatia.pelsavel.http.bean.parcels;

public class ExpertServiceGoodsReqBean {

    public String currPage;
    public String pageSize;
    public String numberStr;
    public String arrivedTimeDayLimit;
}
