package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.activity.CommonActivityTitleView;
import com.landaria.echatsdk.ui.browser.normal.BrowserActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;

public class ActivityTitleView extends CommonActivityTitleView {
    public ActivityTitleView(BrowserActivity browserActivity, int i, boolean flag) {
    }

    public ActivityTitleView() {
    }

    public ActivityTitleView(BrowserActivity browserActivity, CharSequence charSequence, boolean flag) {
    }

    public ActivityTitleView(ChatActivity chatActivity, int i, boolean flag) {
    }

    public ActivityTitleView(ChatActivity chatActivity, CharSequence charSequence, boolean flag) {
    }
}
