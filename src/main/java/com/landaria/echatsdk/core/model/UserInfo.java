package com.landaria.echatsdk.core.model;

public class UserInfo {
    public Object toJSONString() {
        return null;
    }

    public Object getUid() {
        return null;
    }

    public String toXml() {
        return null;
    }
}
