package com.landaria.echatsdk.utils.privacy;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import java.util.List;

public class ChatGroupIds {
    public static final String[][] MIME_TYPES = {{".3gp", "video/3gpp"}, {".apk", "application/vnd.android.package-archive"}, {".avi", "video/x-msvideo"}, {".bmp", "image/bmp"}, {".doc", "application/msword"}, {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, {".gif", "image/gif"}, {".htm", "text/html"}, {".html", "text/html"}, {".jpeg", "image/jpeg"}, {".jpg", "image/jpeg"}, {".m4a", "audio/mp4a-latm"}, {".mov", "video/quicktime"}, {".mp3", "audio/x-mpeg"}, {".mp4", "video/mp4"}, {".pdf", "application/pdf"}, {".png", "image/png"}, {".ppt", "application/vnd.ms-powerpoint"}, {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"}, {".rar", "application/x-rar-compressed"}, {".txt", "text/plain"}, {".wav", "audio/x-wav"}, {".xls", "application/vnd.ms-excel"}, {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}, {".zip", "application/zip"}, {"", "*/*"}};

    public static String getLanguage(Activity activity) {
        return null;
    }

    public static int checkPath(String videoPath) {
        return 0;
    }

    public static int checkUri(Activity activity, Uri videoUri) {
        return 0;
    }

    public static int checkFilePath(String filePath) {
        return 0;
    }

    public static List<String> getAll() {
        return null;
    }

    public static int getLanguage(Context context) {
        return 0;
    }

    public static int getCountry(Context context) {
        return 0;
    }

    public static String formatFileName(Object fileName) {
        return null;
    }

    public static void openUrl(Activity activity, String url, int i, int i2) {
    }

    public static class FileCheckResult {
        public static boolean isValid(int checkCode) {
            return false;
        }

        public static String getMessage(int checkCode) {
            return null;
        }

        public boolean isAllowed(int flag) {
            return false;
        }

        public String getErrorMessage(int flag) {
            return null;
        }
    }
}
