package com.landaria.echatsdk.core.utils;

import com.landaria.echatsdk.ui.box.BoxPresenter;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.ui.chat.ChatPresenter;

public class UiMessageUtils {
    private static UiMessageUtils instance;

    public static synchronized UiMessageUtils getInstance() {
        if (instance == null) {
            instance = new UiMessageUtils();
        }
        return instance;
    }

    public void addListener(ChatPresenter chatPresenter) {
    }

    public void removeListener(ChatPresenter chatPresenter) {
    }

    public void send(int i) {
    }

    public Object send(int i, String string) {
        return null;
    }

    public void addListener(BoxPresenter boxPresenter) {
    }

    public void removeListener(BoxPresenter boxPresenter) {
    }

    public void addListener(MessageBoxActivity messageBoxActivity) {
    }

    public void removeListener(MessageBoxActivity messageBoxActivity) {
    }

    public static class UiMessage {
        public int getId() {
            return 0;
        }

        public Object getObject() {
            return null;
        }
    }

    public interface UiMessageCallback {
    }
}
