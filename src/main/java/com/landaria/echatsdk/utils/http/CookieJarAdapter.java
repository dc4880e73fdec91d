package com.landaria.echatsdk.utils.http;

import java.net.CookieManager;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarAdapter implements CookieJar {
    public CookieJarAdapter(CookieManager cookieManager) {
    }

    public CookieJarAdapter() {
    }

    public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
    }

    public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return null;
    }
}
