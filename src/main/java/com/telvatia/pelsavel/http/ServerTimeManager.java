/*
 * Keeps one process-wide offset between the local and server clocks in an AtomicLong, so any
 * thread can set or read it.
 */
package com.telvatia.pelsavel.http;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 封装了系统服务器时间的相关处理工具类
 * 避免代码直接调用APP本地时间
 */
public class ServerTimeManager {

    private static AtomicLong atomicLong = new AtomicLong();

    /**
     * 设置相对偏移量
     * @param deltaTime
     */
    public static void setDeltaTime(long deltaTime) {
        atomicLong.set(deltaTime);
    }

    public static long getDeltaTime() {
        return atomicLong.get();
    }

    /**
     * 返回服务器时间
     * @return
     */
    public static long getServerTime() {
        // The delta is local minus server time: a local time of 10000 with a delta of 1000 gives a
        // server time of 9000.
        return System.currentTimeMillis() - getDeltaTime();
    }
}
