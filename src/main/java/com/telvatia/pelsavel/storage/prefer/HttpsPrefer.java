/*
 * Singleton preference store named "https_prefer". It adds no accessors of its own, so reads and
 * writes go through the inherited AbstractSharedPrefer methods.
 */
package com.telvatia.pelsavel.storage.prefer;

import com.telvatia.pelsavel.storage.AbstractSharedPrefer;

/**
 * 记录哪些域名的 https 证书错误用户已经选择继续
 */
public class HttpsPrefer extends AbstractSharedPrefer {

    @Override
    public String getPreferName() {
        return "https_prefer";
    }

    public static HttpsPrefer getInstance() {
        return Singleton.INSTANCE;
    }

    private HttpsPrefer() {
        super();
    }

    /**
     * The JVM builds the instance on first access through getInstance.
     */
    private static class Singleton {
        public static final HttpsPrefer INSTANCE = new HttpsPrefer();
    }
}
