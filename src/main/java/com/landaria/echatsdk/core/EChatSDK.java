package com.landaria.echatsdk.core;

public class EChatSDK {
    public static EChatSDK getInstance() {
        return null;
    }

    public static boolean isUpdate() {
        return false;
    }

    public static Object isDebug() {
        return null;
    }

    public static void setUpdate(boolean flag) {
    }

    public static Object version() {
        return null;
    }
    public static final int USERID = 0;

    public Object getMapLoader() {
        return null;
    }

    public Object getPlayerLoader() {
        return null;
    }

    public Object getOpenUrlLoader() {
        return null;
    }

    public Object isDisableDefaultNotification() {
        return null;
    }

    public Object getMeidaLoader() {
        return null;
    }

    public Object getCore() {
        return null;
    }

    public void getFileUploadInfo(Integer cursor, Integer pageSize) {
    }
}
