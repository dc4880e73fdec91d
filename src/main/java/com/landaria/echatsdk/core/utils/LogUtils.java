/*
 * Logs SDK messages to logcat and, when enabled, appends them to a daily text file, all driven by
 * one static Config. Each call goes through log, which drops it unless the master switch and at
 * least one output are on. It then joins the arguments into one line via format and sends that
 * line to each output whose level threshold it meets. Throwables are rendered as stack traces, and
 * objects whose exact class has a registered IFormatter go through that formatter. File output
 * needs both setLog2FileSwitch(true) and a directory from setDir; without a directory, file writes
 * are skipped.
 */
package com.landaria.echatsdk.core.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * SDK 日志：输出到控制台，按配置写入日志目录下的文件。
 */
public final class LogUtils {

    /**
     * Process-wide settings read on every log call. getConfig hands out this same instance, so
     * changes apply to all later calls from every caller.
     */
    private static final Config CONFIG = new Config();

    public static Config getConfig() {
        return CONFIG;
    }

    public static String getFileDirPath() {
        return CONFIG.getDir();
    }

    public static String getFileNamePrefix() {
        return CONFIG.filePrefix;
    }

    public static void v(Object... contents) {
        log(Log.VERBOSE, CONFIG.globalTag, contents);
    }

    public static void d(Object... contents) {
        log(Log.DEBUG, CONFIG.globalTag, contents);
    }

    public static void i(Object... contents) {
        log(Log.INFO, CONFIG.globalTag, contents);
    }

    public static void w(Object... contents) {
        log(Log.WARN, CONFIG.globalTag, contents);
    }

    public static void e(Object... contents) {
        log(Log.ERROR, CONFIG.globalTag, contents);
    }

    public static void vTag(String tag, Object... contents) {
        log(Log.VERBOSE, tag, contents);
    }

    public static void dTag(String tag, Object... contents) {
        log(Log.DEBUG, tag, contents);
    }

    public static void iTag(String tag, Object... contents) {
        log(Log.INFO, tag, contents);
    }

    public static void wTag(String tag, Object... contents) {
        log(Log.WARN, tag, contents);
    }

    public static void eTag(String tag, Object... contents) {
        log(Log.ERROR, tag, contents);
    }

    private static void log(int level, String tag, Object... contents) {
        // Returning before format avoids building the message when nothing would be written.
        if (!CONFIG.logSwitch || (!CONFIG.consoleSwitch && !CONFIG.log2FileSwitch)) {
            return;
        }
        String body = format(contents);
        // Levels use the android.util.Log constants in rising order, so a filter of Log.WARN
        // passes only the w and e calls.
        if (CONFIG.consoleSwitch && level >= CONFIG.consoleFilter) {
            // A null tag falls back to EChat on the console only; the file line writes the tag
            // unchanged.
            Log.println(level, tag == null ? "EChat" : tag, body);
        }
        if (CONFIG.log2FileSwitch && level >= CONFIG.fileFilter) {
            write2File(level, tag, body);
        }
    }

    @SuppressWarnings("unchecked")
    private static String format(Object... contents) {
        // A null varargs array prints as "null", and single null items are appended as "null" by
        // StringBuilder.
        if (contents == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) {
            // Items are separated by single spaces, e.g. ("id", 7) gives "id 7".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            if (o instanceof Throwable) {
                StringWriter sw = new StringWriter();
                ((Throwable) o).printStackTrace(new PrintWriter(sw));
                sb.append(sw);
            } else if (o != null && CONFIG.formatters.containsKey(o.getClass())) {
                sb.append(((IFormatter<Object>) CONFIG.formatters.get(o.getClass())).format(o));
            } else {
                sb.append(o);
            }
        }
        return sb.toString();
    }

    /**
     * The method is synchronized so appends from different threads do not interleave inside the
     * file.
     */
    private static synchronized void write2File(int level, String tag, String body) {
        String dir = CONFIG.getDir();
        if (dir == null) {
            return;
        }
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault()).format(now);
        // One file per local calendar day, named <prefix>_<yyyy_MM_dd>.txt, so a new file starts
        // when the date changes.
        File file = new File(dir, CONFIG.filePrefix + "_" + day + ".txt");
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileWriter writer = new FileWriter(file, true)) {
                // The level letter is indexed by level - 2, clamped to 0..5. VERBOSE (2) gives V
                // and ERROR (6) gives E; levels below 2 map to V and levels above 7 map to A.
                writer.write(time + " " + "VDIWEA".charAt(Math.max(0, Math.min(5, level - 2))) + "/" + tag + " " + body + "\n");
            }
        } catch (IOException ignore) {
            // 写日志失败不影响业务
        }
    }

    /**
     * 日志开关与输出配置，setter 可链式调用。
     */
    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private boolean log2FileSwitch = false;
        private boolean log2BroadcastSwitch = false;
        private boolean singleTagSwitch = true;
        private boolean logHeadSwitch = false;
        private boolean borderSwitch = false;
        private String globalTag = "EChat";
        private String filePrefix = "util";
        /**
         * Has no default, so file output is skipped until setDir supplies a directory.
         */
        private String dir;
        /**
         * Minimum Log level for each output; the default of VERBOSE passes everything.
         */
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        /**
         * Keyed by the class each formatter reports from type(), so adding a second formatter for
         * the same class replaces the first.
         */
        private final Map<Class<?>, IFormatter<?>> formatters = new HashMap<>();

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Config setLog2BroadcastSwitch(boolean log2BroadcastSwitch) {
            this.log2BroadcastSwitch = log2BroadcastSwitch;
            return this;
        }

        public Config setSingleTagSwitch(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public <T> Config addFormatter(IFormatter<T> formatter) {
            if (formatter != null) {
                // A null formatter is ignored.
                formatters.put(formatter.type(), formatter);
            }
            return this;
        }

        public String getDir() {
            return dir;
        }

        @Override
        public String toString() {
            return "logSwitch: " + logSwitch + ", consoleSwitch: " + consoleSwitch + ", log2FileSwitch: " + log2FileSwitch
                    + ", log2BroadcastSwitch: " + log2BroadcastSwitch + ", singleTagSwitch: " + singleTagSwitch
                    + ", filePrefix: " + filePrefix + ", dir: " + dir + ", head: " + logHeadSwitch + ", border: " + borderSwitch;
        }
    }

    /**
     * 把某一类型的对象格式化成日志文本；类型取自子类的泛型参数。
     */
    public abstract static class IFormatter<T> {
        public abstract String format(T t);

        /**
         * Reads the type argument from the direct superclass declaration, so new IFormatter<Foo>()
         * {...} reports Foo and IFormatter<List<Foo>> reports List. A subclass of a subclass, or a
         * type-variable argument, falls back to Object.class, which then matches only plain Object
         * instances.
         */
        Class<?> type() {
            java.lang.reflect.Type t = getClass().getGenericSuperclass();
            if (t instanceof java.lang.reflect.ParameterizedType) {
                java.lang.reflect.Type a = ((java.lang.reflect.ParameterizedType) t).getActualTypeArguments()[0];
                if (a instanceof Class) {
                    return (Class<?>) a;
                }
                if (a instanceof java.lang.reflect.ParameterizedType) {
                    return (Class<?>) ((java.lang.reflect.ParameterizedType) a).getRawType();
                }
            }
            return Object.class;
        }
    }
}
