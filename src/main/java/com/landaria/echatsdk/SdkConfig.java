package com.landaria.echatsdk;

import com.landaria.echatsdk.model.MessageRules;
import com.landaria.echatsdk.model.SDKGlobeData;
import com.landaria.echatsdk.model.UploadServiceData;

public class SdkConfig {
    private static SdkConfig instance;
    public String staffNickName;
    public long uploadFileSize;

    public static MessageRules getMessageRules() {
        return null;
    }

    public static void setMessageRules(MessageRules activeRules) {
    }

    public static SDKGlobeData getGlobeData() {
        return null;
    }

    public static void setGlobeData(SDKGlobeData data) {
    }

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public static SdkConfig getConfig() {
        return null;
    }

    public static UploadServiceData getUploadServiceData() {
        return null;
    }

    public static void saveGlobeData(SDKGlobeData globeData) {
    }

    public static void saveUploadServiceData(UploadServiceData uploadServiceData) {
    }
}
