package com.landaria.echatsdk.utils;

import android.app.Application;
import android.content.Context;
import java.util.HashMap;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class RequestUtils {
    private static RequestUtils instance;

    public static synchronized RequestUtils getInstance(Application application) {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    public static synchronized RequestUtils getInstance(Context context) {
        if (instance == null) {
            instance = new RequestUtils();
        }
        return instance;
    }

    public Object requestAsyn(String string, int i, HashMap<String,String> hashMap, ReqCallBack<String> reqCallBack) {
        return null;
    }

    public Object requestPostJsonByAsyn(String string, HashMap<String,String> hashMap, Object objectValue, ReqCallBack<String> reqCallBack) {
        return null;
    }

    public OkHttpClient getOkHttpClient() {
        return null;
    }

    public OkHttpClient getOkHttpUploadClient() {
        return null;
    }

    public interface ReqCallBack<T> {
        void onReqSuccess(T result);

        void onReqFailed(T errorMsg);
    }
}
