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
    public static int toJson(String[] permissions) {
        return 0;
    }

    public static int toJson(ChatParamConfig chatParam) {
        return 0;
    }

    public static int toJson(ExtraParamConfig extraParam) {
        return 0;
    }

    public static Object toJson(Object message) {
        return null;
    }

    public static Object toJson(Object data) {
        return null;
    }

    public static int toJson(HandshakeMessage handshakeMsg) {
        return 0;
    }

    public static Object toJson(Message message) {
        return null;
    }

    public static Object toJson(Model model) {
        return null;
    }

    public static int toJson(ConnectManager.ServiceCDN serviceCdn) {
        return 0;
    }

    public static ServiceCDN fromJson(String json, Class<ConnectManager.ServiceCDN> classValue) {
        return null;
    }

    public static Object toJson(BaseMessage baseMessage) {
        return null;
    }

    public static Object toJson(HashMap<String,Object> msg) {
        return null;
    }

    public static int toJson(Chat chat) {
        return 0;
    }

    public static Object getMapType(Class<String> classValue, Class<Object> classValue) {
        return null;
    }

    public static Object fromJson(Gson gson, String content, Class<LogConfig> classValue) {
        return null;
    }

    public static int toJson(LogConfig mLogConfig) {
        return 0;
    }

    public static Object toJson(Gson gson, LogRecord record) {
        return null;
    }

    public static Object toJson(Gson gson, DeviceInfo deviceInfo) {
        return null;
    }

    public static int toJson(LocalMsg localMsg) {
        return 0;
    }

    public static String toJson(Map<String,Object> data) {
        return null;
    }

    public static Object getType(Class<Result> classValue, Class<Verified> classValue) {
        return null;
    }

    public static int toJson(Result<Verified> result) {
        return 0;
    }

    public static Object toJson(VisEvt visEvt) {
        return null;
    }
}
