package com.telvatia.pelsavel.http.bean.post;

public class HistoryQueryResultBaseBean {
}
