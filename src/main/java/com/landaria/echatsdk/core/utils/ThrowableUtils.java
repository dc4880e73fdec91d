package com.landaria.echatsdk.core.utils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 异常堆栈转文本。
 */
public final class ThrowableUtils {

    public static String getFullStackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    /**
     * 堆栈逐行拆开（含 Caused by 部分）。
     */
    public static List<String> getFullStackTraceList(Throwable t) {
        List<String> lines = new ArrayList<>();
        for (String l : getFullStackTrace(t).split("\n")) {
            lines.add(l.trim());
        }
        return lines;
    }

    /**
     * 堆栈各行合成一行文本。
     */
    public static String getSingleStackTrace(List<String> lines) {
        StringBuilder sb = new StringBuilder();
        for (String l : lines) {
            if (sb.length() > 0) {
                sb.append(" | ");
            }
            sb.append(l);
        }
        return sb.toString();
    }
}
