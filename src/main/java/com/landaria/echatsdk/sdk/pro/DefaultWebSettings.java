package com.landaria.echatsdk.sdk.pro;

import androidx.fragment.app.FragmentActivity;

public class DefaultWebSettings {
    public DefaultWebSettings(FragmentActivity fragmentActivity) {
    }

    public DefaultWebSettings() {
    }
}
