package com.landaria.echatsdk.utils.pub.notification;

public class BaseData {
    public BaseData(String string, String string2, String string3, String string4) {
    }

    public BaseData() {
    }
}
