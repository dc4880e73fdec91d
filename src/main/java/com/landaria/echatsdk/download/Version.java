/*
 * Reports the download module's version as a fixed string literal.
 */
package com.landaria.echatsdk.download;

/**
 * 下载模块版本。
 */
public class Version {
    public static String version() {
        return "1.3.1.6";
    }
}
