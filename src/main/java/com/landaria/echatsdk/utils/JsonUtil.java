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

    public static String toJSON(VisEvt visEvt) {
        return null;
    }

    public static String toJSON(PreViewImageMesage preViewImageMesage) {
        return null;
    }

    public static String toJSON(UploadMediaObject media) {
        return null;
    }

    public static String toJSON(VoiceLocalMsg msg) {
        return null;
    }

    public static String toJSON(RequestUploadMsg upload) {
        return null;
    }

    public static String toJSON(ImageLocalMsg msg) {
        return null;
    }

    public static String toJSON(LocalMsg localMsg) {
        return null;
    }

    public static String toJSON(VideoLocalMsg videoMsg) {
        return null;
    }

    public static String toJSON(FileLocalMsg fileLocalMsg) {
        return null;
    }

    public static String toJSON(FileUploadInfoBean fileUploadInfoBean) {
        return null;
    }

    public static String toJSON(LinkedHashMap<String,Object> thumbnailParamsMap) {
        return null;
    }

    public static String toJSON(Map<String,Object> tranMap) {
        return null;
    }

    public static ReceiveFileMsg toBean(Map<String,Object> tranMap, Class<ReceiveFileMsg> classValue) {
        return null;
    }

    public static String toJSON(MediaFileTokenMsg tokenMsg) {
        return null;
    }

    public static Map<String, String> toMap(JSONObject chatObj) {
        return null;
    }

    public static String toJSON(ConnectionErrorManagerUtils.ServiceCDN serviceCdn) {
        return null;
    }

    public static I18PublicUtils.LanguageChange parseJson(String string, Class<I18PublicUtils.LanguageChange> classValue) {
        return null;
    }
}
