/*
 * Preferences store named `rest_user_prefer`, exposed as one lazily created instance held in a
 * nested holder class. The holder is only loaded on the first `getInstance` call.
 */
package com.telvatia.pelsavel.http.util;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 休息时间提醒、紧急通知的已读记录
 */
public class RestUserPrefer extends AbstractSharedPrefer {

    @Override
    public String getPreferName() {
        return "rest_user_prefer";
    }

    public static RestUserPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * The constructor is private, so `getInstance` is the only way to obtain the instance.
     */
    private RestUserPrefer() {
        super();
    }

    private static class Singleton {
        public static final RestUserPrefer INSTANCE = new RestUserPrefer();
    }
}
