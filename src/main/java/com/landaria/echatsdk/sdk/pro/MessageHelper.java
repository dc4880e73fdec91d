package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 聊天页的提示：短时 Toast。
 */
public class MessageHelper {
    public void showToast(Context context, String message) {
        if (context != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
