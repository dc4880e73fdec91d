package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.model.local.VideoLocalMsg;
import com.landaria.echatsdk.model.local.VoiceLocalMsg;

import java.util.Collections;
import java.util.Map;

/**
 * Reads a stored local (visitor's media) message back as the LocalMsg its data holds: voice for
 * fileType 3, video for 4, else a plain LocalMsg; the row's company and client file id fill gaps.
 */
public class LocalMsgConverter {
    public static LocalMsg toLocalMsg(ChatMessage message) {
        Map<String, Object> data = message.getData();
        Object type = data == null ? null : data.get("fileType");
        int fileType = type instanceof Number ? ((Number) type).intValue() : 0;
        Class<? extends LocalMsg> cls = fileType == 3 ? VoiceLocalMsg.class : fileType == 4 ? VideoLocalMsg.class : LocalMsg.class;
        LocalMsg localMsg = GsonUtils.fromJson(GsonUtils.toJson(data == null ? Collections.emptyMap() : data), cls);
        if (localMsg.getCompanyId() == null) {
            localMsg.setCompanyId(message.getCompanyId());
        }
        if (message.getClientFileId() != null) {
            localMsg.setClientFileId(message.getClientFileId());
        }
        return localMsg;
    }

    public static LocalMsg convert(ChatMessage message) {
        return toLocalMsg(message);
    }
}
