package com.landaria.echatsdk.utils.helper;

import android.app.Activity;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class PermissionHelper {
    public static void showSettingsDialog(EChatChatActivity eChatChatActivity) {
    }

    public static void openAppSettings(EChatChatActivity eChatChatActivity) {
    }

    public static void showDeniedDialog(EChatChatActivity eChatChatActivity) {
    }

    public static void showOpenAppSettingDialog(EChatChatActivity eChatChatActivity) {
    }

    public static void showPermissionDenied(Activity activity) {
    }

    public static void showDeniedTip(Activity activity) {
    }

    public static void handleDenied(Activity activity) {
    }
}
