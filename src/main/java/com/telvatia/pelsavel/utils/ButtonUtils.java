/*
 * Forwards the double-tap guard to ClickUtils.isFastDoubleClick with no change to its result.
 */
package com.telvatia.pelsavel.utils;

import com.telvatia.module.core.utils.ClickUtils;

/**
 * 防止连点，实现在 ClickUtils
 */
public class ButtonUtils {

    public static boolean isFastDoubleClick() {
        return ClickUtils.isFastDoubleClick();
    }
}
