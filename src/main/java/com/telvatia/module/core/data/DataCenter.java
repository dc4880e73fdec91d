/*
 * Holds the unread message count in a static field. The setter is package-private and stores any
 * negative count as 0.
 */
package com.telvatia.module.core.data;

/**
 * 内存里的公共数据（未读消息数等），由 DataRefresher 刷新
 */
public class DataCenter {

    private static int sUnReadMsgCount;

    public static int getUnReadMsgCount() {
        return sUnReadMsgCount;
    }

    static void setUnReadMsgCount(int count) {
        sUnReadMsgCount = Math.max(count, 0);
    }
}
