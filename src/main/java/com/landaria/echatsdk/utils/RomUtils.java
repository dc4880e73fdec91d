/*
 * isHuawei answers false and getRomInfo returns null for every device; RomInfo.getVersion likewise
 * returns null.
 */
package com.landaria.echatsdk.utils;

public class RomUtils {
    public static boolean isHuawei() {
        return false;
    }

    public static RomUtils.RomInfo getRomInfo() {
        return null;
    }

    public static class RomInfo {
        public String getVersion() {
            return null;
        }
    }
}
