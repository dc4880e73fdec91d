/*
 * Answers both vendor checks with false and hands out a single lazily created RomInfo whose
 * getVersion returns null.
 */
package com.landaria.echatsdk.core.utils;

public class RomUtils {
    private static RomInfo romInfo;

    public static boolean isHuawei() {
        return false;
    }

    public static boolean isHarmony() {
        return false;
    }

    public static RomInfo getRomInfo() {
        if (romInfo == null) {
            romInfo = new RomInfo();
        }
        return romInfo;
    }

    public static class RomInfo {
        public String getVersion() {
            return null;
        }
    }
}
