package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.ui.browser.half.WebViewBottomDialogActivity;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;

public class ChatHelper {
    public void showInitWarning(BrowserActivity browserActivity) {
    }

    public void showInitWarning(WebViewBottomDialogActivity webViewBottomDialogActivity) {
    }

    public void checkDebugMode(ChatActivity chatActivity) {
    }

    public void showInitWarning(MessageBoxActivity messageBoxActivity) {
    }
}
