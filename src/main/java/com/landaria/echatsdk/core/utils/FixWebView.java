/*
 * Takes the current process name and does nothing with it.
 */
package com.landaria.echatsdk.core.utils;

public class FixWebView {
    public static void fixOtherProcess(String currentProcessName) {
    }
}
