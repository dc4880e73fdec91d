/*
 * Converts cookies between OkHttp and java.net forms in both directions, storing them under the
 * URI they came from and reading back those the store matches for the request URI.
 */
package com.landaria.echatsdk.utils.http;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * An OkHttp cookie jar over a java.net CookieManager, so the cometd transport's cookie store sees the cookies the
 * server sets. Without a manager it keeps no cookies.
 */
public class CookieJarAdapter implements CookieJar {
    private final CookieManager cookieManager;

    public CookieJarAdapter(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    public CookieJarAdapter() {
        this(null);
    }

    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        if (cookieManager == null) {
            return;
        }
        for (Cookie cookie : list) {
            // Only name, value, domain and path are copied; expiry, secure and http-only flags do
            // not reach the store.
            HttpCookie httpCookie = new HttpCookie(cookie.name(), cookie.value());
            httpCookie.setDomain(cookie.domain());
            httpCookie.setPath(cookie.path());
            cookieManager.getCookieStore().add(httpUrl.uri(), httpCookie);
        }
    }

    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        List<Cookie> cookies = new ArrayList<>();
        if (cookieManager == null) {
            return cookies;
        }
        for (HttpCookie httpCookie : cookieManager.getCookieStore().get(httpUrl.uri())) {
            // Rebuilt cookies carry name and value with the request host as domain; the stored
            // domain and path are not read back.
            cookies.add(new Cookie.Builder().name(httpCookie.getName()).value(httpCookie.getValue())
                    .domain(httpUrl.host()).build());
        }
        return cookies;
    }
}
