/*
 * AgentWeb stores the interceptor and hands it back through getPermissionInterceptor.
 */
package com.landaria.echatsdk.agentweb;

/**
 * 网页申请权限时先询问此拦截器，返回 true 表示拦截（不再申请）。
 */
public interface PermissionInterceptor {
    boolean intercept(String url, String[] permissions, String action);
}
