package com.landaria.echatsdk.core.utils;

public class RomUtils {
    public static boolean isHuawei() {
        return false;
    }

    public static boolean isHarmony() {
        return false;
    }

    public static RomInfo getRomInfo() {
        return null;
    }

    public static class RomInfo {
        public String getVersion() {
            return null;
        }
    }
}
