/*
 * Serves the H5 device-info plugin: a single shared instance whose getInfo builds a map of
 * platform, OS version, model, app version, language and currency for conversion to JSON.
 */
package com.telvatia.pelsavel.bridge.deviceInfo;

import android.os.Build;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.bridge.WebPluginInterface;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;

import java.util.HashMap;

/**
 * 提供设备和 app 信息
 */
public class DeviceInfo implements WebPluginInterface {

    public static final String PLUGIN_NAME = "WEB_PLUGIN_DEVICE_INFO";
    private static DeviceInfo instance;

    /**
     * Created lazily on first call and reused afterwards.
     */
    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    private DeviceInfo() {

    }

    @Override
    public String name() {
        return PLUGIN_NAME;
    }

    @Override
    public String version() {
        return "1.0.0";
    }

    @Override
    public HashMap<String, Object> getInfo() {
        // A new map is built on each call, so language and currency reflect the current settings.
        HashMap<String, Object> info = new HashMap<>();
        info.put("platform", "android");
        info.put("systemVersion", Build.VERSION.RELEASE);
        info.put("deviceModel", Build.MODEL);
        // Needs the application to have been created, since getInstance is used here.
        info.put("appVersion", BaseApplication.getInstance().getVersionName());
        info.put("language", LanguageManager.getCurrentLanguage());
        info.put("currency", CurrencyPrefer.getCode());
        info.put("currencySymbol", CurrencyPrefer.getSymbol());
        return info;
    }
}
