/*
 * Parses the page's request on the calling thread, then looks up the message on an IO thread. In
 * the callback it records the download in the shared DownloadTaskStore and starts
 * EChatDownloadService. The activity reference is cleared in onDestroy, so a lookup that finishes
 * after the page closes does nothing. resolveFilePath picks a free file name; handle itself does
 * not call it.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.service.EChatDownloadService;
import com.landaria.echatsdk.utils.PathUtils;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 页面通过 JS 桥调用 "downloadFile" 时的处理：value 为 {echatId, url, fileName, downloadType, isNeedOpen}，
 * 找到该消息，登记到 DownloadTaskStore（文件放在应用的下载目录 EChat 下），再启动 EChatDownloadService。
 */
public class DownloadFileHandler implements JsHandler {
    /**
     * Not final because onDestroy sets it to null, which stops a late lookup from starting the
     * service.
     */
    private Activity activity;

    public DownloadFileHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
    }

    /**
     * 同名文件已存在时改名为 name(1).ext、name(2).ext ……
     */
    public static String resolveFilePath(String parent, String name) {
        File file = new File(parent, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(parent, base + "(" + i + ")" + ext);
        }
        return file.getAbsolutePath();
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        final JSONObject params = JsonUtils.fromJson(value);
        // A request missing url or fileName stops here; handle returns null on every path, so the
        // page never gets a result back.
        if (params == null || TextUtils.isEmpty(params.optString("url")) || TextUtils.isEmpty(params.optString("fileName"))) {
            return null;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ChatMessage>() {
            @Override
            public ChatMessage doInBackground() throws Throwable {
                // A missing echatId reads as 0 through optInt.
                return EChatCore.getInstance().getChatMessageRepository().findByEchatId(params.optInt("echatId"));
            }

            @Override
            public void onSuccess(ChatMessage message) {
                // A message without an identityKey cannot serve as the task key, so the request is
                // only logged.
                if (message == null || TextUtils.isEmpty(message.getIdentityKey())) {
                    LogUtils.eTag(EChatDownloadService.TAG, "downloadFile: no message " + params);
                    return;
                }
                Activity current = activity;
                // Null after onDestroy; the lookup result is then dropped.
                if (current == null) {
                    return;
                }
                // Reuses the message's existing map when it has one, so downloadType and
                // isNeedOpen join its other native extras; missing request values become 0.
                Map<String, Object> nativeExtra = message.getNativeExtra() == null
                        ? new HashMap<String, Object>() : message.getNativeExtra();
                nativeExtra.put("downloadType", params.optInt("downloadType"));
                nativeExtra.put("isNeedOpen", params.optInt("isNeedOpen"));
                message.setNativeExtra(nativeExtra);
                String dir = PathUtils.getExternalAppDownloadPath() + File.separator + "EChat";
                // getName keeps only the last path segment, so a fileName such as ../x.pdf lands
                // in the EChat folder as x.pdf.
                String file = dir + File.separator + new File(params.optString("fileName")).getName();
                // Adding the same identityKey again replaces the earlier url, file and message.
                DownloadTaskStore.Holder.get().add(message.getIdentityKey(), params.optString("url"), file, message);
                // Started only after the add, so the task is already in the store when the service
                // starts.
                current.startService(new Intent(current, EChatDownloadService.class));
            }
        });
        return null;
    }

    public void onDestroy() {
        activity = null;
    }
}
