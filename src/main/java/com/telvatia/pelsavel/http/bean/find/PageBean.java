package com.telvatia.pelsavel.http.bean.find;

public class PageBean {
}
