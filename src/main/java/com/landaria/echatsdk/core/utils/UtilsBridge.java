package com.landaria.echatsdk.core.utils;

import java.util.Map;

public class UtilsBridge {
    public static int getFullStackTrace(Throwable throwable) {
        return 0;
    }

    public static void writeFileFromString(String fullPath, String string, boolean flag) {
    }

    public static class FileHead {
        public void append(String editItem, String content) {
        }

        public void append(Map<String,String> params) {
        }

        public FileHead(String string) {
        }

        public FileHead() {
        }

        public void addFirst(String string, String time) {
        }
    }
}
