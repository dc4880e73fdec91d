package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;

public class ActivityTitleView extends CommonActivityTitleView {
    public ActivityTitleView(Context context, int titleRes, boolean showBack) {
        super(context);
    }

    public ActivityTitleView(Context context, CharSequence title, boolean showBack) {
        super(context);
    }
}
