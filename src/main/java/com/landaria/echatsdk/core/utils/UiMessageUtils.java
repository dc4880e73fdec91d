package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 进程内的界面消息：send 发出的消息在主线程交给所有已注册的监听者。
 */
public final class UiMessageUtils {

    private static final UiMessageUtils INSTANCE = new UiMessageUtils();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UiMessageCallback> listeners = new CopyOnWriteArrayList<>();

    private UiMessageUtils() {
    }

    public static UiMessageUtils getInstance() {
        return INSTANCE;
    }

    public void addListener(UiMessageCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(UiMessageCallback listener) {
        listeners.remove(listener);
    }

    public void send(int id) {
        send(id, null);
    }

    public void send(int id, Object object) {
        final UiMessage msg = new UiMessage(id, object);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (UiMessageCallback l : listeners) {
                    l.handleMessage(msg);
                }
            }
        });
    }

    public static final class UiMessage {
        private final int id;
        private final Object object;

        UiMessage(int id, Object object) {
            this.id = id;
            this.object = object;
        }

        public int getId() {
            return id;
        }

        public Object getObject() {
            return object;
        }
    }

    public interface UiMessageCallback {
        void handleMessage(UiMessage msg);
    }
}
