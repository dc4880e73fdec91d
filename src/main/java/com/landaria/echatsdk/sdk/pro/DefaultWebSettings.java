package com.landaria.echatsdk.sdk.pro;

import androidx.fragment.app.FragmentActivity;
import com.landaria.echatsdk.agentweb.IAgentWebSettings;

public class DefaultWebSettings implements IAgentWebSettings {
    public DefaultWebSettings(FragmentActivity fragmentActivity) {
    }

    public DefaultWebSettings() {
    }
}
