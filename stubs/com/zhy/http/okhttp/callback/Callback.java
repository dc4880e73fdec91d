/* Stand-in for okhttputils' Callback (not served): the hooks RequestCall calls; parseNetworkResponse runs on OkHttp's
   thread, the others on the main thread; showClientError reports the caller's own failures. */
package com.zhy.http.okhttp.callback;

import android.util.Log;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /**
     * Logs an exception thrown by the caller's own handling and returns a short message for it.
     */
    public String showClientError(Exception e) {
        Log.w("OkHttpUtils", "client error", e);
        return e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
