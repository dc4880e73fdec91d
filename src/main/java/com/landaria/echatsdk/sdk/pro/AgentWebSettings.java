package com.landaria.echatsdk.sdk.pro;

import android.content.Context;

/**
 * The chat page's web settings: the SDK's DefaultWebSettings.
 */
public class AgentWebSettings extends DefaultWebSettings {

    public AgentWebSettings(Context context) {
        super(context);
    }
}
