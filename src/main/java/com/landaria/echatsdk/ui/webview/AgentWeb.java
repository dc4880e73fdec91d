package com.landaria.echatsdk.ui.webview;

import android.view.KeyEvent;

/**
 * 内嵌网页的精简入口：调用页面 JS、处理返回键、转发页面生命周期。
 * 实现见 {@link com.landaria.echatsdk.agentweb.AgentWeb}。
 */
public abstract class AgentWeb {

    /** 调用页面的全局函数 */
    public interface JsAccess {
        void callJs(String method, String param);
    }

    /** 页面生命周期 */
    public interface LifeCycle {
        /** onResume */
        void a();

        /** onPause */
        void b();

        /** onDestroy */
        void c();
    }

    public abstract JsAccess getJsAccess();

    /** 处理返回键，已处理时返回 true */
    public abstract boolean a(int keyCode, KeyEvent event);

    /** 页面生命周期 */
    public abstract LifeCycle b();
}
