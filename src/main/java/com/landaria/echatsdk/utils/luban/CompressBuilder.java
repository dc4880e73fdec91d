package com.landaria.echatsdk.utils.luban;

import android.app.Activity;
import com.landaria.echatsdk.ui.activity.EChatChatActivity;

public class CompressBuilder {
    public static Object with(EChatChatActivity eChatChatActivity) {
        return null;
    }

    public static Object with(Activity activity) {
        return null;
    }
}
