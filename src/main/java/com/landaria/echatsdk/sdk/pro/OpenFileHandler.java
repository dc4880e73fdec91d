package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.datalib.entity.FileData;
import com.landaria.echatsdk.utils.EChatUtils;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面通过 JS 桥调用 "openFile" 时的处理：value 为 {"identityKey","clientFileId","localFile"}；本地文件不在时
 * 用下载记录（identityKey）里的文件。用系统的查看界面打开，结果以 callbackOpenFile（status 1/0）告诉页面。
 */
public class OpenFileHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public OpenFileHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        JSONObject params = JsonUtils.fromJson(value);
        if (params == null) {
            return null;
        }
        String identityKey = params.optString("identityKey", "");
        String path = params.optString("localFile", "");
        if ((TextUtils.isEmpty(path) || !new File(path).exists()) && !TextUtils.isEmpty(identityKey)) {
            FileData fileData = EChatCore.getInstance().getFileRepository().load(identityKey);
            path = fileData == null ? null : fileData.getFilePath();
        }
        boolean opened = false;
        if (!TextUtils.isEmpty(path) && new File(path).length() > 0) {
            try {
                EChatUtils.openFile(activity, path);
                opened = true;
            } catch (RuntimeException e) {
                LogUtils.eTag("EChat_JS", e, "file cannot open");
            }
        }
        try {
            JSONObject result = new JSONObject();
            result.put("status", opened ? 1 : 0);
            result.put("identityKey", identityKey);
            JSONObject message = new JSONObject();
            message.put("functionName", "callbackOpenFile");
            message.put("value", result);
            agentWeb.getJsAccess().callJs("callEchatJs", message.toString());
        } catch (JSONException ignored) {
        }
        return null;
    }

    public void onDestroy() {
    }
}
