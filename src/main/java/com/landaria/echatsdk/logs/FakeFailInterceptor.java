/*
 * An OkHttp interceptor that makes requests to URLs containing "logs/lcd" fail on purpose. For
 * each distinct URL, the first failCount requests get a locally built HTTP 500 response, and later
 * requests go to the network through chain.proceed. Every other URL is passed straight through.
 * Counts are kept per interceptor instance and are never cleared, so an instance fails each URL
 * only failCount times in total.
 */
package com.landaria.echatsdk.logs;

import android.util.Log;

import androidx.collection.ArrayMap;

import java.io.IOException;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FakeFailInterceptor implements Interceptor {
    public static final String TAG = "EChat_FakeFail";
    /**
     * Faked-failure count per cache key of the URL; entries are only added or incremented.
     */
    private ArrayMap<String, Integer> failCountMap = new ArrayMap<>();
    private final int failCount;
    public FakeFailInterceptor(int failCount) {
        this.failCount = failCount;
        // Zero or a negative value turns faking off entirely.
        if (failCount<=0) {
            Log.i(TAG,"disable fake fail");
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (failCount>0) {
            HttpUrl url = request.url();
            String key = Cache.key(url);
            Log.i(TAG,"url -> " + url.toString());
            Log.i(TAG,"key -> " + key);
            if (url.toString().contains("logs/lcd")){
                Integer value = failCountMap.get(key);
                if (value==null) value = 0;
                // With failCount 2, the first two calls for a URL return 500 (the count goes to 1,
                // then 2), and the third call proceeds.
                if (value<failCount) {
                    value+=1;
                    failCountMap.put(key,value);
                    Log.i(TAG,"fake fail -> " + value);
                    return new Response.Builder()
                            .code(500)
                            .request(request)
                            .protocol(Protocol.HTTP_1_1)
                            .message("Internal Server Error")
                            .body(ResponseBody.create(null, "Simulated failure"))
                            .build();
                }

            }
        }
        return chain.proceed(request);
    }
}
