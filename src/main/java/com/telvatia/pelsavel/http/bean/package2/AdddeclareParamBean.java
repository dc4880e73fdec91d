package com.telvatia.pelsavel.http.bean.package2;

public class AdddeclareParamBean {
}
