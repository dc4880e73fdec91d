/*
 * Gives the current time as a millisecond-precision string for log entries.
 */
package com.landaria.echatsdk.logs;

import com.landaria.echatsdk.core.utils.TimeUtils;

public class Utils {
    public static String getLogTimeString() {
        return TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss.SSS"));
    }
}
