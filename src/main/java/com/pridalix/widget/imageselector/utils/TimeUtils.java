/*
 * Formats millisecond timestamps with a Chinese locale and turns a file's last-modified time into
 * a year-month-day string, giving a fixed epoch date when the path does not exist.
 */
package com.pridalix.widget.imageselector.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final String TAG = "TimeUtils";

    private static final String PATTERN = "yyyy-MM-dd";

    public static String timeFormat(long time, String pattern) {
        // A new formatter is built on every call, so no formatter state is shared between callers.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        return format.format(new Date(time));
    }

    public static String formatPhotoDate(long time) {
        return timeFormat(time, PATTERN);
    }

    public static String formatPhotoDate(String path) {
        File file = new File(path);
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        return "1970-01-01";
    }
}
