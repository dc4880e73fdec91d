/*
 * Parses strings to numbers, falling back to a caller-supplied default, and formats doubles to
 * fixed decimal places through BigDecimal with chosen rounding modes. Integer parsing falls back
 * to decimal parsing and then to a small word table, and the rounding variants all go through the
 * private double2String.
 */
package com.telvatia.pelsavel.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class NumberUtil {

    /**
     * Empty input returns the default; text that is not a plain int is retried as a double, so
     * "3.7" gives 3 and "3000000000" narrows to Integer.MAX_VALUE.
     */
    public static int parseToInt(String string, int defaultValue) {
        if (StringUtil.isEmpty(string)) {
            return defaultValue;
        }
        int value;
        try {
            value = Integer.parseInt(string);
        } catch (Exception e) {
            e.printStackTrace();
            value = defaultValue;
            double doubleValue = parseToDouble(string, value);
            // A double equal to the default is treated as a failed parse, so the word table is
            // consulted; numeric text equal to the default still ends with the default through the
            // default branch.
            if (doubleValue != value) {
                value = (int) doubleValue;
            } else {
                // A fixed set of words maps to the values 0 through 10, and any other text gets
                // the default.
                switch (string) {
                    case "صفر":
                        value = 0;
                        break;
                    case "واحد":
                        value = 1;
                        break;

                    case "اثنين":
                    case "ثانيا":
                        value = 2;
                        break;
                    case "ثلاث":
                    case "ثلاثة":
                        value = 3;
                        break;
                    case "أربعة":
                        value = 4;
                        break;
                    case "خمسة":
                        value = 5;
                        break;
                    case "ستة":
                        value = 6;
                        break;
                    case "سبعة":
                        value = 7;
                        break;
                    case "ثمانية":
                        value = 8;
                        break;
                    case "تسعة":
                        value = 9;
                        break;
                    case "عشرة":
                        value = 10;
                        break;
                    default:
                        value = defaultValue;
                        System.out.println("default");
                        break;
                }
            }
        }

        return value;
    }

    private final static String DOT = ".";
    private final static String ZERO = "0";

    /**
     * Null or malformed text is caught and gives the default, while forms such as "1e3" or "NaN"
     * parse successfully.
     */
    public static double parseToDouble(String string, double defaultValue) {
        double value = defaultValue;

        try {
            value = Double.parseDouble(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static float parseToFloat(String string, float defaultValue) {
        float value = defaultValue;

        try {
            value = Float.parseFloat(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static Integer toInteger(int value) {
        return value;
    }

    /**
     * The result is boxed but never null, because it starts as the default.
     */
    public static Long parseToLong(String string, long defaultValue) {
        Long value;

        value = defaultValue;
        try {
            value = Long.parseLong(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static String double2String(double value, int scale) {
        return double2String(value, scale, RoundingMode.HALF_UP);
    }

    /**
     * FLOOR rounds toward negative infinity and DOWN toward zero, so -1.235 at scale 2 gives
     * "-1.24" here but "-1.23" from double2StringDown and double2StringCeil.
     */
    public static String double2StringFloor(double value, int scale) {
        return double2String(value, scale, RoundingMode.FLOOR);
    }

    public static String double2StringCeil(double value, int scale) {
        return double2String(value, scale, RoundingMode.CEILING);
    }

    public static String double2StringDown(double value, int scale) {
        return double2String(value, scale, RoundingMode.DOWN);
    }

    private static String double2String(double value, int scale, RoundingMode roundingMode) {
        // BigDecimal.valueOf uses the shortest decimal text of the double, so HALF_UP rounds a
        // value like 2.675 to 2.68.
        BigDecimal bigDecimal = BigDecimal.valueOf(value);
        return bigDecimal.setScale(scale, roundingMode).toString();
    }

    public static String toCeilStringWith2Point(double value) {
        // Despite the name, this floors to two decimals; it formats to four places and drops the
        // last two characters. Formatting uses Locale.ROOT, so digits and the decimal point are
        // plain.
        String keepString = String.format(Locale.ROOT, "%.4f", Math.floor(mul(value, 100)) / 100);
        keepString = keepString.replace(",", ".");
        return keepString.substring(0, keepString.length() - 2);
    }

    /**
     * Values whose text has at most two digits after the point come back unchanged; otherwise the
     * exact binary value is rounded away from zero, so 1.234 becomes 1.24 and 1.0E-5 becomes 0.01.
     */
    public static double toCeilDoubleWith2Point(double value) {
        String newValue  = String.valueOf(value);
        String tmpString = newValue.substring(newValue.indexOf(".") + 1);
        if (!StringUtil.isEmpty(tmpString) && tmpString.length() <= 2) {
            return value;
        }

        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }

    /**
     * Text rejected by StringUtil.isNumeric gives an empty string; other text rounds half-up on
     * its exact decimal form, so "2.675" becomes "2.68".
     */
    public static String str2BigDecimalKeepDouble(String value) {
        if (!StringUtil.isNumeric(value)) return "";
        BigDecimal bigDecimal = new BigDecimal(value);
        double keepDouble = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
        return String.format(Locale.ROOT, "%.2f",keepDouble);
    }

    /**
     * Multiplies the shortest decimal texts of both doubles, so mul(1.15, 100) is 115.0 where
     * plain double multiplication gives slightly less.
     */
    public static double mul(double v1, double v2)
    {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        return b1.multiply(b2).doubleValue();
    }

    public static String toStringWith2Point(double value) {
        return double2String(value, 2);
    }

    /**
     * Rounds half-up to maxPointLength places, then drops trailing zeros and a dangling point:
     * 3.10 at 2 gives "3.1" and 5.0 gives "5"; at scale 0 there is no point, so "100" keeps its
     * zeros.
     */
    public static String toStringWith2MaxPoint(double value, int maxPointLength) {
        String keepString = double2String(value, maxPointLength);
        if (keepString.contains(".")) {
            while (keepString.endsWith("0")) {
                keepString = keepString.substring(0, keepString.length() - 1);
            }
            if (keepString.endsWith(".")) {
                keepString = keepString.substring(0, keepString.length() - 1);
            }
        }

        return keepString;
    }

    /**
     * "12" passes as an integer and "1.5" as a double, but "9999999999" fails both, being too
     * large for int and having no point.
     */
    public static boolean isNumber(String value) {
        return isInteger(value) || isDouble(value);
    }

    public static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Needs both a parsable value and a point, so "1e5" is false while "1." is true.
     */
    public static boolean isDouble(String value) {
        try {
            Double.parseDouble(value);
            if (value.contains(".")) {
                return true;
            }
            return false;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
