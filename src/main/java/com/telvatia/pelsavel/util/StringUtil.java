/*
 * Stateless string helpers: emptiness tests at two strictness levels, null-safe comparison, number
 * parsing with fallbacks, decimal-exact arithmetic on doubles, JSON-to-map conversion through
 * fastjson, and masking for display. The only shared member is a precompiled pattern for a Chinese
 * character range.
 */
package com.telvatia.pelsavel.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtil {

    /**
     * Matches one character from U+4E00 to U+9FA5. containChinese needs only one hit, so it uses
     * find rather than matches.
     */
    private static final Pattern CHINESE = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * null、空串都算空；只有空格的不算空
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 除了空之外，"null" 字符串和只有空格的也算空
     */
    public static boolean isEmptyOrNull(String str) {
        // Trimming makes "  " and " NULL " count as empty, as does the literal text null in any
        // letter case.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNull(String str) {
        return isEmptyOrNull(str);
    }

    /**
     * 两个都为 null 时相等
     */
    public static boolean equals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String toNotNull(String str) {
        return str == null ? "" : str;
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        try {
            // BigDecimal accepts forms like "1e3" or "-0.5" but rejects "NaN" and "Infinity",
            // which Double.parseDouble would accept.
            new BigDecimal(str.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 转成 double，失败时返回默认值
     */
    public static double getDouble(String str, double defValue) {
        if (isEmpty(str)) {
            return defValue;
        }
        try {
            // Surrounding spaces are trimmed first, so " 2.5 " parses to 2.5.
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * 精确乘法
     */
    public static double mul(double v1, double v2) {
        // Going through Double.toString keeps the short decimal form. mul(0.1, 3) gives exactly
        // 0.3, where plain double multiplication gives 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 精确减法
     */
    public static double sub(double v1, double v2) {
        // sub(1.0, 0.9) gives 0.1, where plain subtraction gives 0.09999999999999998.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 精确加法
     */
    public static double sum(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static boolean containChinese(String str) {
        return !isEmpty(str) && CHINESE.matcher(str).find();
    }

    /**
     * 去掉所有空白字符
     */
    public static String trimAll(String str) {
        // \s matches spaces, tabs and line breaks anywhere in the string, not just at the ends.
        return str == null ? null : str.replaceAll("\\s", "");
    }

    /**
     * 0-9 的随机数
     */
    public static int getRandom() {
        // A new Random is created on each call; results range from 0 to 9 inclusive.
        return new Random().nextInt(10);
    }

    /**
     * JSON 对象字符串转成 Map，值都转成字符串
     */
    public static Map<String, String> stringToMap(String str) {
        HashMap<String, String> map = new HashMap<>();
        if (isEmpty(str)) {
            return map;
        }
        // parseObject throws on malformed text, so the caller gets that exception, not an empty
        // map.
        JSONObject object = JSON.parseObject(str);
        if (object != null) {
            for (Map.Entry<String, Object> entry : object.entrySet()) {
                // Nested objects and arrays become their JSON text through String.valueOf; null
                // values stay null.
                map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return map;
    }

    public static Map<String, Object> jsonToMap(String str) {
        HashMap<String, Object> map = new HashMap<>();
        if (isEmpty(str)) {
            return map;
        }
        JSONObject object = JSON.parseObject(str);
        if (object != null) {
            map.putAll(object);
        }
        return map;
    }

    /**
     * 保留前 front 位和后 end 位，中间用 * 遮挡
     */
    public static String getStarString(String str, int front, int end) {
        // When the kept parts cover the whole string, it is returned unmasked:
        // getStarString("abcd", 2, 2) gives "abcd".
        if (isEmpty(str) || front + end >= str.length()) {
            return str;
        }
        StringBuilder sb = new StringBuilder(str.substring(0, front));
        // One star per hidden character: getStarString("abcdefgh", 2, 2) gives "ab****gh".
        for (int i = front; i < str.length() - end; i++) {
            sb.append('*');
        }
        sb.append(str.substring(str.length() - end));
        return sb.toString();
    }

    /**
     * 只保留首尾各一个字符，中间固定三个 *；两个字及以下只保留首字
     */
    public static String getStarStringV2(String str) {
        if (isEmpty(str)) {
            return str;
        }
        // One- and two-character inputs both become the first character plus one star: "a" and
        // "ab" both give "a*".
        if (str.length() <= 2) {
            return str.charAt(0) + "*";
        }
        // The star count is fixed, which hides the length: "abcdef" gives "a***f".
        return str.charAt(0) + "***" + str.charAt(str.length() - 1);
    }
}
