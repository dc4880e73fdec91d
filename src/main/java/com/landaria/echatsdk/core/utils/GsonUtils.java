package com.landaria.echatsdk.core.utils;

import com.google.gson.Gson;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.model.BaseMessage;
import com.landaria.echatsdk.connect.model.Model;
import com.landaria.echatsdk.connect.model.send.HandshakeMessage;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.logs.DeviceInfo;
import com.landaria.echatsdk.logs.LogConfig;
import com.landaria.echatsdk.logs.db.LogRecord;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.model.api.Verified;
import com.landaria.echatsdk.model.local.LocalMsg;
import java.util.HashMap;
import java.util.Map;
import org.cometd.bayeux.Message;

public class GsonUtils {
    public static String toJson(String[] permissions) {
        return null;
    }

    public static String toJson(ChatParamConfig chatParam) {
        return null;
    }

    public static String toJson(ExtraParamConfig extraParam) {
        return null;
    }

    public static String toJson(Object message) {
        return null;
    }

    public static String toJson(Object data) {
        return null;
    }

    public static String toJson(HandshakeMessage handshakeMsg) {
        return null;
    }

    public static String toJson(Message message) {
        return null;
    }

    public static String toJson(Model model) {
        return null;
    }

    public static String toJson(ConnectManager.ServiceCDN serviceCdn) {
        return null;
    }

    public static ServiceCDN fromJson(String json, Class<ConnectManager.ServiceCDN> classValue) {
        return null;
    }

    public static String toJson(BaseMessage baseMessage) {
        return null;
    }

    public static String toJson(HashMap<String,Object> msg) {
        return null;
    }

    public static String toJson(Chat chat) {
        return null;
    }

    public static Type getMapType(Class<String> classValue, Class<Object> classValue) {
        return null;
    }

    public static Object fromJson(Gson gson, String content, Class<LogConfig> classValue) {
        return null;
    }

    public static String toJson(LogConfig mLogConfig) {
        return null;
    }

    public static String toJson(Gson gson, LogRecord record) {
        return null;
    }

    public static String toJson(Gson gson, DeviceInfo deviceInfo) {
        return null;
    }

    public static String toJson(LocalMsg localMsg) {
        return null;
    }

    public static String toJson(Map<String,Object> data) {
        return null;
    }

    public static Class<ConnectManager.ServiceCDN> getType(Class<Result> classValue, Class<Verified> classValue) {
        return null;
    }

    public static String toJson(Result<Verified> result) {
        return null;
    }

    public static String toJson(VisEvt visEvt) {
        return null;
    }
}
