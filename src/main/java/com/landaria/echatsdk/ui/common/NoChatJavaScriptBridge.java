/*
 * Minimal bridge: keeps the nine base handlers, logs under EChat_NoChat, and adds only
 * uploadMedia, constructed with 2 where ChatJavaScriptBridge passes 1.
 */
package com.landaria.echatsdk.ui.common;

import android.app.Activity;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.sdk.pro.UploadMediaHandler;

public class NoChatJavaScriptBridge extends AbstractJavaScriptBridge {

    @Override
    public String getLogTag() {
        return "EChat_NoChat";
    }

    public NoChatJavaScriptBridge(Activity context, AgentWeb agentWeb) {
        super(context, agentWeb);
        handlers.put("uploadMedia", new UploadMediaHandler(context, agentWeb, 2));
    }
}
