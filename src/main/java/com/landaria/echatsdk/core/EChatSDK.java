package com.landaria.echatsdk.core;

import com.landaria.echatsdk.callback.MapCustomLoader;
import com.landaria.echatsdk.callback.MeidaLoader;
import com.landaria.echatsdk.callback.OpenUrlLoader;
import com.landaria.echatsdk.callback.VideoPlayerLoader;

public class EChatSDK {
    private static EChatSDK instance;
    public static final String USERID = "userId";

    public static synchronized EChatSDK getInstance() {
        if (instance == null) {
            instance = new EChatSDK();
        }
        return instance;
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

    public MapCustomLoader getMapLoader() {
        return null;
    }

    public VideoPlayerLoader getPlayerLoader() {
        return null;
    }

    public OpenUrlLoader getOpenUrlLoader() {
        return null;
    }

    public boolean isDisableDefaultNotification() {
        return false;
    }

    public MeidaLoader getMeidaLoader() {
        return null;
    }

    public EChatCore getCore() {
        return null;
    }

    public String getFileUploadInfo(Integer cursor, Integer pageSize) {
        return null;
    }
}
