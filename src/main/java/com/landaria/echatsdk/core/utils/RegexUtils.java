package com.landaria.echatsdk.core.utils;

import java.util.List;

public class RegexUtils {
    public static boolean isURL(String urlStr) {
        return false;
    }

    public static List<List<String>> getMatcheAllGroups(String string, String s) {
        return null;
    }

    public static List<String> getMatches(String string, String host) {
        return null;
    }
}
