package com.landaria.echatsdk.ui.webview;

/**
 * 内嵌网页的精简入口：调用页面 JS。
 * 实现见 {@link com.landaria.echatsdk.agentweb.AgentWeb}。
 */
public abstract class AgentWeb {

    /** 调用页面的全局函数 */
    public interface JsAccess {
        void callJs(String method, String param);
    }

    public abstract JsAccess getJsAccess();
}
