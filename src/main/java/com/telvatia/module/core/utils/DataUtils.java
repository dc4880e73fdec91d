/*
 * Offers static helpers for money arithmetic and rounding built on BigDecimal. It also has
 * formatting, an upper-case MD5 hex digest, a push-alias cleaner, email and password checks, and
 * extraction of an error message from a JSON response.
 */
package com.telvatia.module.core.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 金额计算（BigDecimal，避免浮点误差）、格式化和常用校验
 */
public class DataUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern EMAIL_LOOSE = Pattern.compile("^\\S+@\\S+\\.\\S+$");
    /**
     * 6-20 位，可见 ASCII 字符，不含空格
     */
    private static final Pattern PASSWORD = Pattern.compile("^[\\x21-\\x7E]{6,20}$");

    public static String getString(int resId) {
        return ResourceUtil.getString(resId);
    }

    /**
     * 从接口返回的 json 里取错误提示（msg / Msg / message），没有时返回通用的数据错误提示
     */
    public static String getErrorMsgByCode(String json) {
        try {
            // Bad or empty JSON throws or yields null; both cases end in the generic message
            // below.
            JSONObject object = JSON.parseObject(json);
            if (object != null) {
                // Keys are tried in this order, and the first non-blank value wins.
                for (String key : new String[]{"msg", "Msg", "message", "Message"}) {
                    String msg = object.getString(key);
                    if (msg != null && msg.trim().length() > 0) {
                        return msg;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(R.string.net_data_error);
    }

    /**
     * 保留两位小数（四舍五入）
     */
    public static String formalFloat(double value) {
        // Double.toString keeps the written value: 2.675 becomes "2.675" and rounds to 2.68. new
        // BigDecimal(2.675) would hold 2.67499... and give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 保留两位小数后去掉末尾的 0，如 12.50 显示 12.5，3.00 显示 3
     */
    public static String formalDouble(double value) {
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // The signum check always returns zero as "0". toPlainString avoids exponent form: 100
        // stripped is 1E+2, but prints as "100".
        return decimal.signum() == 0 ? "0" : decimal.toPlainString();
    }

    /**
     * 四舍五入保留 scale 位；不是数字时为 0
     */
    public static float round(String value, int scale) {
        try {
            // A null value throws here and, like any non-number, ends up as 0.
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.HALF_UP).floatValue();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 向上进位保留 scale 位；不是数字时为 0
     */
    public static double carry(String value, int scale) {
        try {
            // CEILING rounds toward positive infinity: 1.231 becomes 1.24, but -1.231 becomes
            // -1.23.
            return new BigDecimal(value.trim()).setScale(scale, RoundingMode.CEILING).doubleValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public static double add(double v1, double v2) {
        // Going through the decimal strings gives 0.1 + 0.2 = 0.3 instead of 0.30000000000000004.
        return new BigDecimal(Double.toString(v1)).add(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * float 按写出的值相乘（如 12.35f × 2 为 24.7，不是 24.700000762939453）
     */
    public static double mul(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).multiply(new BigDecimal(Float.toString(v2))).doubleValue();
    }

    /**
     * 除法，结果四舍五入保留 scale 位；除数为 0 时为 0
     */
    public static double div(double v1, double v2, int scale) {
        // Returning 0 avoids the ArithmeticException that BigDecimal raises when dividing by zero.
        if (v2 == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 32 位大写十六进制 MD5
     */
    public static String md5(String content) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns negative bytes into 0 to 255, so -1 prints "FF", and
                // %02X pads values like 0x0A to "0A".
                builder.append(String.format(Locale.US, "%02X", b & 0xFF));
            }
            return builder.toString();
        } catch (Exception e) {
            // Returned if MD5 is unavailable on the platform.
            return "";
        }
    }

    /**
     * 推送别名：用户 id 中字母数字和下划线以外的字符换成下划线
     */
    public static String getAlias(String userId) {
        // Example: "a.b-c" becomes "a_b_c".
        return userId == null ? "" : userId.replaceAll("[^A-Za-z0-9_]", "_");
    }

    public static boolean isEmail(String email) {
        // The email is trimmed before matching; isCorrectPassword does not trim, so a leading
        // space fails.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 宽松的邮箱格式：x@y.z
     */
    public static boolean isEmailMater(String email) {
        return email != null && EMAIL_LOOSE.matcher(email.trim()).matches();
    }

    public static boolean isCorrectPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
