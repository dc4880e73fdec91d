/*
 * Lazily created singleton that holds a copy-on-write list of status listeners.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.core.EChatCore;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 连接状态的同步：页面在连接建好之后才注册状态回调时收不到变化，syncStatus 把当前的连接状态再发给所有状态回调。
 */
public class AppStatusHub {
    private static AppStatusHub instance;
    /**
     * CopyOnWriteArrayList lets listeners be added while another thread iterates the list.
     */
    private final List<AppStatusListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized AppStatusHub getInstance() {
        if (instance == null) {
            instance = new AppStatusHub();
        }
        return instance;
    }

    public void syncStatus() {
        ConnectManager cm = ConnectManager.getInstance();
        // Pushes the current status back through changeWebsocketStatus instead of keeping a copy
        // here.
        cm.changeWebsocketStatus(cm.getStatus());
    }

    public void addListener(EChatCore eChatCore) {
        // The contains check keeps one core from being added twice.
        if (!listeners.contains(eChatCore)) {
            listeners.add(eChatCore);
        }
    }

    public interface AppStatusListener {
    }
}
