package com.landaria.echatsdk.core.model;

public class UserInfo {
    public String toJSONString() {
        return null;
    }

    public String getUid() {
        return null;
    }

    public String toXml() {
        return null;
    }

    public static UserInfo parseObject(String string, Class<UserInfo> classValue) {
        return null;
    }

    public String getMetaData() {
        return null;
    }

    public String getPushInfo() {
        return null;
    }
}
