/*
 * A process-wide singleton for the SDK's version, debug flag and update flag. Most of its other
 * methods delegate to EChatCore.getInstance(), and isDebug delegates to DebugConfig.
 */
package com.landaria.echatsdk.core;

import com.landaria.echatsdk.callback.MapCustomLoader;
import com.landaria.echatsdk.callback.MeidaLoader;
import com.landaria.echatsdk.callback.OpenUrlLoader;
import com.landaria.echatsdk.callback.VideoPlayerLoader;
import com.landaria.echatsdk.sdk.pro.DebugConfig;

/**
 * SDK 入口：核心对象与宿主可替换的地图 / 媒体 / 视频 / 链接加载器（此版本未提供替换，均为 null，用 SDK 自带的界面）。
 */
public class EChatSDK {

    public static final String USERID = "userId";
    private static final String VERSION = "1.3.1.6";
    /**
     * volatile, so a value written on one thread is seen by readers on others without locking.
     */
    private static volatile boolean update;
    private static EChatSDK instance;

    /**
     * synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized EChatSDK getInstance() {
        if (instance == null) {
            instance = new EChatSDK();
        }
        return instance;
    }

    public static String version() {
        return VERSION;
    }

    public static boolean isDebug() {
        return DebugConfig.isDebug();
    }

    /**
     * 其他进程改了共享配置后置为 true，读取方据此重新加载。
     */
    public static boolean isUpdate() {
        return update;
    }

    public static void setUpdate(boolean value) {
        update = value;
    }

    /**
     * Returns EChatCore's own singleton on each call rather than a stored field.
     */
    public EChatCore getCore() {
        return EChatCore.getInstance();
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

    public MeidaLoader getMeidaLoader() {
        return null;
    }

    public boolean isDisableDefaultNotification() {
        return getCore().isDisableDefaultNotification();
    }

    /**
     * Passes cursor and pageSize through unchanged, as boxed Integers that may be null.
     */
    public String getFileUploadInfo(Integer cursor, Integer pageSize) {
        return getCore().getFileUploadInfo(cursor, pageSize);
    }
}
