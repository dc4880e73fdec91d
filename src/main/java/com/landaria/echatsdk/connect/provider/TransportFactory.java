/*
 * Chooses the transport provider for an interface version. When the bit with value 2 is set, it
 * builds an OkHttpClient with no proxy, a BASIC logging interceptor, a LimitDns(1000) resolver and
 * an 8500 ms connect timeout. It then wraps that client in an OkhttpTransportProvider; every other
 * version throws.
 */
package com.landaria.echatsdk.connect.provider;

import com.landaria.echatsdk.connect.EChatCMUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.utils.LimitDns;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class TransportFactory {

    public static ITransportProvider getProvider(int interfaceVersion) {
        // only the transport mode flagged by bit 2 is supported
        if ((interfaceVersion & 2) > 0) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    // The flag is checked for each message, so switching connect debug on or off
                    // takes effect without rebuilding the client.
                    if (EChatCMUtils.isConnectDebug()) {
                        LogUtils.iTag("EChat_URL", message);
                    }
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            builder
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(loggingInterceptor)
                    .dns(new LimitDns(1000))
                    .connectTimeout(8500, TimeUnit.MILLISECONDS)
            ;
            return new OkhttpTransportProvider(builder.build());
        }

        // Callers get no provider for an unsupported version, only this unchecked exception.
        throw new IllegalStateException("no use transportmode");
    }

}
