package com.landaria.echatsdk.utils.privacy;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;
import java.util.List;

public class ChatGroupIds {
    public static String getLanguage(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public static int checkPath(String videoPath) {
        return 0;
    }

    public static int checkUri(EChatChatActivity eChatChatActivity, Uri videoUri) {
        return 0;
    }

    public static int checkFilePath(String filePath) {
        return 0;
    }

    public static int checkUri(Activity activity, Uri videoUri) {
        return 0;
    }

    public static List<String> getAll() {
        return null;
    }
    public static final int MIME_TYPES = 0;

    public static int getLanguage(Context context) {
        return 0;
    }

    public static int getCountry(Context context) {
        return 0;
    }

    public static Object formatFileName(Object fileName) {
        return null;
    }

    public static void openUrl(EChatChatActivity eChatChatActivity, String url, int i, int i2) {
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
