package com.landaria.echatsdk.agentweb;

public class PermissionInterceptor {
    public boolean intercept(String mUrl, String[] permissions, String action) {
        return false;
    }
}
