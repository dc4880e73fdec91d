package com.landaria.echatsdk.core;

public class EChatSDK {
    public static EChatSDK getInstance() {
        return null;
    }

    public static boolean isUpdate() {
        return false;
    }

    public static boolean isDebug() {
        return false;
    }

    public static void setUpdate(boolean flag) {
    }

    public static Object version() {
        return null;
    }
    public static final String USERID = 0;

    public Object getMapLoader() {
        return null;
    }

    public Object getPlayerLoader() {
        return null;
    }

    public Object getOpenUrlLoader() {
        return null;
    }

    public boolean isDisableDefaultNotification() {
        return false;
    }

    public Object getMeidaLoader() {
        return null;
    }

    public Object getCore() {
        return null;
    }

    public String getFileUploadInfo(Integer cursor, Integer pageSize) {
        return null;
    }
}
