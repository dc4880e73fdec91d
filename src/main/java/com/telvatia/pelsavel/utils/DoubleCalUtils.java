/*
 * Delegates addition and subtraction of doubles to DataUtils, passing arguments and results
 * through unchanged.
 */
package com.telvatia.pelsavel.utils;

import com.telvatia.module.core.utils.DataUtils;

/**
 * 精确的加减法，实现在 DataUtils
 */
public class DoubleCalUtils {

    public static double add(double v1, double v2) {
        return DataUtils.add(v1, v2);
    }

    public static double sub(double v1, double v2) {
        return DataUtils.sub(v1, v2);
    }
}
