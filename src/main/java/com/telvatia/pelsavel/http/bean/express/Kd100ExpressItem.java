package com.telvatia.pelsavel.http.bean.express;

public class Kd100ExpressItem {
}
