package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.model.UploadMediaObject;
import com.landaria.echatsdk.service.UploadV2Service;
import com.landaria.echatsdk.utils.JsonUtil;

/**
 * 页面通过 JS 桥调用 "resendFile" 时的处理：value 为上传失败时页面收到的上传对象（localFile、fileType、
 * clientFileId），同一 clientFileId 重新上传，如 uploadMedia 选的媒体一样。
 */
public class ResendFileHandler implements JsHandler {
    private final Activity activity;
    private final AgentWeb agentWeb;

    public ResendFileHandler(Activity activity, AgentWeb agentWeb, int mode) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public int getType() {
        return 0;
    }

    public String handle(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        UploadMediaObject object = JsonUtil.toBean(value, UploadMediaObject.class);
        if (object == null || TextUtils.isEmpty(object.localFile) || TextUtils.isEmpty(object.clientFileId)) {
            return null;
        }
        object.sendStatus = 0;
        object.progress = 0;
        UploadV2Service.startUpload(activity, object, 2);
        return null;
    }

    public void onDestroy() {
    }
}
