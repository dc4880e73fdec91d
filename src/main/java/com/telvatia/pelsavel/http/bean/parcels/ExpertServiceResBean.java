package com.telvatia.pelsavel.http.bean.parcels;

public class ExpertServiceResBean {
}
