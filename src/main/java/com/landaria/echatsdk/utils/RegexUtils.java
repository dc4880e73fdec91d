package com.landaria.echatsdk.utils;

import java.util.List;

public class RegexUtils {
    public static String[] getSplits(String uploadParams, String string) {
        return null;
    }

    public static List<String> getMatches(String string, String string2) {
        return null;
    }

    public static boolean isURL(String staffDetailInfoStr) {
        return false;
    }
}
