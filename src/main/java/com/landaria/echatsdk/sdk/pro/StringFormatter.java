/*
 * Both methods join a prefix and a value with plain string concatenation and give identical
 * results; a null prefix also prints as "null".
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * 日志用的拼接：前缀加值（值为 null 时写 "null"）。
 */
public class StringFormatter {
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static String format(String prefix, String value) {
        return prefix + value;
    }
}
