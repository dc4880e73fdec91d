package com.landaria.echatsdk;

import com.landaria.echatsdk.model.MessageRules;
import com.landaria.echatsdk.model.SDKGlobeData;
import com.landaria.echatsdk.model.UploadServiceData;

/**
 * The legacy chat window's settings for this process: the message rules the page sends, the
 * visitor's global data, the upload services of the handshake and the upload size limit.
 */
public class SdkConfig {
    private static SdkConfig instance;
    private static MessageRules messageRules = new MessageRules();
    private static SDKGlobeData globeData = new SDKGlobeData();
    private static UploadServiceData uploadServiceData = new UploadServiceData();
    public String staffNickName;
    public long uploadFileSize;

    public static MessageRules getMessageRules() {
        return messageRules;
    }

    public static void setMessageRules(MessageRules activeRules) {
        messageRules = activeRules == null ? new MessageRules() : activeRules;
    }

    public static SDKGlobeData getGlobeData() {
        return globeData;
    }

    /**
     * The window reads the staff's name and the upload limit from its settings (getInstance()).
     */
    public static void setGlobeData(SDKGlobeData data) {
        globeData = data == null ? new SDKGlobeData() : data;
        getInstance().staffNickName = globeData.staffNickName;
        getInstance().uploadFileSize = globeData.uploadFileSize;
    }

    public static synchronized SdkConfig getInstance() {
        if (instance == null) {
            instance = new SdkConfig();
        }
        return instance;
    }

    public static SdkConfig getConfig() {
        return getInstance();
    }

    public static UploadServiceData getUploadServiceData() {
        return uploadServiceData;
    }

    public static void saveGlobeData(SDKGlobeData globeData) {
        setGlobeData(globeData);
    }

    public static void saveUploadServiceData(UploadServiceData uploadServiceData) {
        SdkConfig.uploadServiceData = uploadServiceData == null ? new UploadServiceData() : uploadServiceData;
    }
}
