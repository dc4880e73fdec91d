package com.landaria.echatsdk.core.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 崩溃报告用到的几个文件与文本工具。
 */
public class UtilsBridge {
    public static String getFullStackTrace(Throwable throwable) {
        return ThrowableUtils.getFullStackTrace(throwable);
    }

    /**
     * Writes the text to the file (appending when asked), creating its folder; false if that fails.
     */
    public static boolean writeFileFromString(String fullPath, String content, boolean append) {
        File file = new File(fullPath);
        if (!FileUtils.createOrExistsFile(file)) {
            return false;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(content);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The head of a report file: a title line, then one "name: value" line per entry, in order.
     */
    public static class FileHead {
        private final String name;
        private final LinkedHashMap<String, String> first = new LinkedHashMap<>();
        private final LinkedHashMap<String, String> mContent = new LinkedHashMap<>();

        public FileHead(String name) {
            this.name = name;
        }

        public void append(String key, String value) {
            mContent.put(key, value);
        }

        public void append(Map<String, String> params) {
            if (params != null) {
                mContent.putAll(params);
            }
        }

        public void addFirst(String key, String value) {
            first.put(key, value);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            String border = "************* " + name + " Head ****************\n";
            sb.append(border);
            for (Map.Entry<String, String> entry : first.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }
            for (Map.Entry<String, String> entry : mContent.entrySet()) {
                sb.append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
            }
            sb.append(border).append("\n");
            return sb.toString();
        }
    }
}
