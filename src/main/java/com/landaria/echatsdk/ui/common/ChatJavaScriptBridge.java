/*
 * Extends the shared bridge with more function names the page script may call, each bound to its
 * own handler created with the same activity and AgentWeb. Dispatch, callback substitution and
 * mask checks still happen in the base class, so these names become reachable only after this
 * constructor has run past super. Log lines from the base class carry the EChat_JS tag.
 */
package com.landaria.echatsdk.ui.common;

import android.app.Activity;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.sdk.pro.CheckNetworkStatusHandler;
import com.landaria.echatsdk.sdk.pro.CheckWebsocketStatusHandler;
import com.landaria.echatsdk.sdk.pro.DestroyViewHandler;
import com.landaria.echatsdk.sdk.pro.DownloadFileHandler;
import com.landaria.echatsdk.sdk.pro.GetChatMessageHandler;
import com.landaria.echatsdk.sdk.pro.GetConfigMessageHandler;
import com.landaria.echatsdk.sdk.pro.GetH5DataHandler;
import com.landaria.echatsdk.sdk.pro.GetInterfaceVersionHandler;
import com.landaria.echatsdk.sdk.pro.GetStaffInfoHandler;
import com.landaria.echatsdk.sdk.pro.GetSyncMessageHandler;
import com.landaria.echatsdk.sdk.pro.MapHandler;
import com.landaria.echatsdk.sdk.pro.OpenUrlHandler;
import com.landaria.echatsdk.sdk.pro.OpenWebsocketHandler;
import com.landaria.echatsdk.sdk.pro.PageReadyHandler;
import com.landaria.echatsdk.sdk.pro.ResendFileHandler;
import com.landaria.echatsdk.sdk.pro.SendMessageHandler;
import com.landaria.echatsdk.sdk.pro.SetChatStatusHandler;
import com.landaria.echatsdk.sdk.pro.SetExtraMessageHandler;
import com.landaria.echatsdk.sdk.pro.SetH5DataHandler;
import com.landaria.echatsdk.sdk.pro.SetLogoHandler;
import com.landaria.echatsdk.sdk.pro.SetShopEnterHandler;
import com.landaria.echatsdk.sdk.pro.SetTitleHandler;
import com.landaria.echatsdk.sdk.pro.SyncMessageHandler;
import com.landaria.echatsdk.sdk.pro.UploadMediaHandler;

public class ChatJavaScriptBridge extends AbstractJavaScriptBridge {

    /**
     * Tag that logDebug uses for every call this bridge receives.
     */
    @Override
    public String getLogTag() {
        return "EChat_JS";
    }

    public ChatJavaScriptBridge(Activity context, AgentWeb agentWeb) {
        // super runs first, so the activity check and the nine base handlers are in place before
        // the chat handlers are added.
        super(context, agentWeb);

        // Keys must match the functionName strings the page sends exactly as spelled, e.g.
        // destoryView; none of the 24 keys added here collides with a base key, so the map ends
        // with 33 entries.
        handlers.put("openUrl", new OpenUrlHandler(context, agentWeb));
        handlers.put("destoryView", new DestroyViewHandler(context, agentWeb));
        handlers.put("setTitle", new SetTitleHandler(context, agentWeb));
        handlers.put("setLogo", new SetLogoHandler(context, agentWeb));
        handlers.put("setShopEnter", new SetShopEnterHandler(context, agentWeb));
        // The upload and resend handlers take an extra argument of 1; NoChatJavaScriptBridge
        // builds its upload handler with 2 instead.
        handlers.put("uploadMedia", new UploadMediaHandler(context, agentWeb, 1));
        handlers.put("resendFile", new ResendFileHandler(context, agentWeb, 1));
        handlers.put("downloadFile", new DownloadFileHandler(context, agentWeb));
        handlers.put("getInterfaceVersion", new GetInterfaceVersionHandler(context, agentWeb));
        handlers.put("checkNetworkStatus", new CheckNetworkStatusHandler(context, agentWeb));
        handlers.put("checkWebsocketStatus", new CheckWebsocketStatusHandler(context, agentWeb));
        handlers.put("getH5Data", new GetH5DataHandler(context, agentWeb));
        handlers.put("setH5Data", new SetH5DataHandler(context, agentWeb));
        handlers.put("pageReady", new PageReadyHandler(context, agentWeb));
        handlers.put("sendMessage", new SendMessageHandler(context, agentWeb));
        handlers.put("setExtraMessage", new SetExtraMessageHandler(context, agentWeb));
        handlers.put("setChatStatus", new SetChatStatusHandler(context, agentWeb));
        handlers.put("getConfigMessage", new GetConfigMessageHandler(context, agentWeb));
        handlers.put("getChatMessage", new GetChatMessageHandler(context, agentWeb));
        handlers.put("getSyncMessage", new GetSyncMessageHandler(context, agentWeb));
        handlers.put("getStaffInfo", new GetStaffInfoHandler(context, agentWeb));
        handlers.put("openWebsocket", new OpenWebsocketHandler(context, agentWeb));
        handlers.put("map", new MapHandler(context, agentWeb));
        handlers.put("syncMessage", new SyncMessageHandler(context, agentWeb));

    }


}
