package com.telvatia.pelsavel.http.bean.daigou;

public class RestricedGoodBean {

    public String id;
    public String name;
    public boolean isChecked;
    public String enName;
}
