package com.landaria.echatsdk.logs.thread;

import android.os.Handler;

public class HandlerThreadExecutor {
    public HandlerThreadExecutor(Handler handler) {
    }

    public HandlerThreadExecutor() {
    }

    public Object executeWithDelay(Task<Object> task, long l) {
        return null;
    }

    public Object execute(Task<Object> task) {
        return null;
    }
}
