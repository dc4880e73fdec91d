/*
 * Regex helpers: a whole-string match test and extraction of the first http or https URL in a
 * message.
 */
package com.telvatia.pelsavel.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * to match regular expressions
     * @param regExp regular expressions
     * @param string to be match string
     * @return true:match successful
     */
    public static boolean isMatch(String regExp, String string) {
        // Empty input or a pattern that fails to compile gives false; matches() requires the whole
        // string to fit, not just a part of it.
        if (StringUtil.isEmpty(regExp) || StringUtil.isEmpty(string)) {
            return false;
        }

        Pattern pattern;
        try {
            pattern = Pattern.compile(regExp);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        Matcher matcher = pattern.matcher(string);
        return matcher.matches();
    }

    public static String getStrUrl(String msg) {
        String defaultUrl = "";
        // Only the first hit counts: scheme, a host containing a dot and ending in at least two
        // letters, then an optional path that stops at whitespace; no hit gives an empty string.
        Pattern p = Pattern.compile("(https?:\\/\\/(www\\.)?[a-zA-Z0-9\\-\\.]+\\.[a-zA-Z]{2,}(\\/\\S*)?(#\\S*)?)", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(msg);
        if (m.find()) {
            return m.group(0);
        }

        return defaultUrl;
    }

}
