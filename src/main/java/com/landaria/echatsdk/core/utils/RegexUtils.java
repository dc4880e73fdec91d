/*
 * Regex helpers that test for URLs, collect matches or groups, and split strings. A null input
 * yields false or an empty result.
 */
package com.landaria.echatsdk.core.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则工具。
 */
public final class RegexUtils {

    private static final String REGEX_URL = "[a-zA-Z]+://[^\\s]*";

    public static boolean isURL(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(REGEX_URL, input);
    }

    public static List<String> getMatches(String regex, CharSequence input) {
        List<String> matches = new ArrayList<>();
        if (input == null) {
            return matches;
        }
        Matcher m = Pattern.compile(regex).matcher(input);
        while (m.find()) {
            matches.add(m.group());
        }
        return matches;
    }

    /**
     * 每次匹配的全部分组（含第 0 组）。
     */
    public static List<List<String>> getMatcheAllGroups(String regex, CharSequence input) {
        List<List<String>> all = new ArrayList<>();
        if (input == null) {
            return all;
        }
        Matcher m = Pattern.compile(regex).matcher(input);
        while (m.find()) {
            List<String> groups = new ArrayList<>();
            for (int i = 0; i <= m.groupCount(); i++) {
                // Groups that did not take part in a match are added as null.
                groups.add(m.group(i));
            }
            all.add(groups);
        }
        return all;
    }

    public static String[] getSplits(String input, String regex) {
        // String.split drops trailing empty strings, so "a,b,," split on "," gives [a, b].
        return input == null ? new String[0] : input.split(regex);
    }
}
