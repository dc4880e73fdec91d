package com.landaria.echatsdk.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ChatCoreService extends Service {
    private static ChatCoreService instance;

    public static synchronized ChatCoreService getInstance() {
        if (instance == null) {
            instance = new ChatCoreService();
        }
        return instance;
    }

    public void waitFor(long l) {
    }

    public void disconnectDelayed(long l) {
    }

    public void release(long l) {
    }

    public IBinder onBind(Intent intent) {
        return null;
    }
}
