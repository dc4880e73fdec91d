package com.landaria.echatsdk.utils.http;

public class CookieJarAdapter {
    public CookieJarAdapter(CookieManager cookieManager) {
    }

    public CookieJarAdapter() {
    }
}
