/*
 * Gives the W tag expiry as a millisecond timestamp 90 days after now. The 90L keeps the product
 * in long arithmetic, because 7,776,000,000 ms exceeds the int range.
 */
package com.telvatia.module.core.utils;

/**
 * @Description: W标签相关的工具类
 */

public class WTagUtil {

    /**
     * 获取W标签的过期时间
     */
    public static long getDeadLine() {
        long now = System.currentTimeMillis();
        return now + 90L * 24 * 60 * 60 * 1000;
    }


}
