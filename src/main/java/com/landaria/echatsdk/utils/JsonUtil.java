package com.landaria.echatsdk.utils;

import com.landaria.echatsdk.model.MessageRules;
import com.landaria.echatsdk.model.PreViewImageMesage;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.model.VisEvt;
import com.landaria.echatsdk.model.msg.local.FileLocalMsg;
import com.landaria.echatsdk.model.msg.local.ImageLocalMsg;
import com.landaria.echatsdk.model.msg.local.LocalMsg;
import com.landaria.echatsdk.model.msg.local.VideoLocalMsg;
import com.landaria.echatsdk.model.msg.local.VoiceLocalMsg;
import com.landaria.echatsdk.model.msg.receive.MediaFileTokenMsg;
import com.landaria.echatsdk.model.msg.receive.ReceiveFileMsg;
import com.landaria.echatsdk.model.msg.send.RequestUploadMsg;
import com.landaria.echatsdk.utils.privacy.ConnectionErrorManagerUtils;
import com.landaria.echatsdk.utils.privacy.I18PublicUtils;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONObject;

public class JsonUtil {
    public static JSONObject fromJson(String arg) {
        return null;
    }

    public static MessageRules toBean(String string, Class<MessageRules> classValue) {
        return null;
    }

    public static Map toBean(String message, Class<Map> classValue, boolean flag) {
        return null;
    }

    public static Object toJSON(VisEvt visEvt) {
        return null;
    }

    public static int toJSON(PreViewImageMesage preViewImageMesage) {
        return 0;
    }

    public static Object toJSON(UploadMediaObject media) {
        return null;
    }

    public static Object toJSON(VoiceLocalMsg msg) {
        return null;
    }

    public static Object toJSON(RequestUploadMsg upload) {
        return null;
    }

    public static Object toJSON(ImageLocalMsg msg) {
        return null;
    }

    public static Object toJSON(LocalMsg localMsg) {
        return null;
    }

    public static Object toJSON(VideoLocalMsg videoMsg) {
        return null;
    }

    public static Object toJSON(FileLocalMsg fileLocalMsg) {
        return null;
    }

    public static int toJSON(FileUploadInfoBean fileUploadInfoBean) {
        return 0;
    }

    public static Object toJSON(LinkedHashMap<String,Object> thumbnailParamsMap) {
        return null;
    }

    public static Object toJSON(Map<String,Object> tranMap) {
        return null;
    }

    public static ReceiveFileMsg toBean(Map<String,Object> tranMap, Class<ReceiveFileMsg> classValue) {
        return null;
    }

    public static Object toJSON(MediaFileTokenMsg tokenMsg) {
        return null;
    }

    public static Map<String, String> toMap(JSONObject chatObj) {
        return null;
    }

    public static Object toJSON(ConnectionErrorManagerUtils.ServiceCDN serviceCdn) {
        return null;
    }

    public static Object parseJson(String string, Class<I18PublicUtils.LanguageChange> classValue) {
        return null;
    }
}
