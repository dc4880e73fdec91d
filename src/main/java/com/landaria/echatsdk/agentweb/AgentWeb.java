package com.landaria.echatsdk.agentweb;

import android.view.KeyEvent;
import androidx.fragment.app.FragmentActivity;

public class AgentWeb {
    public static Object with(FragmentActivity fragmentActivity) {
        return null;
    }

    public Object getJsInterfaceHolder() {
        return null;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return false;
    }

    public Object getJsAccessEntrace() {
        return null;
    }

    public Object getUrlLoader() {
        return null;
    }

    public boolean back() {
        return false;
    }

    public Object getWebLifeCycle() {
        return null;
    }

    public enum SecurityType {
        STRICT_CHECK;
    }
}
