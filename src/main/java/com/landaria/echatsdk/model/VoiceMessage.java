/*
 * JSON-parsed voice clip: record_time in seconds, the local file path, url holding the file key,
 * plus identityKey, clientFileId and type, all filled only by parsing or direct assignment.
 */
package com.landaria.echatsdk.model;

import java.io.Serializable;

public class VoiceMessage extends Model implements Serializable {

    public int record_time; // 单位 秒
    public String localFile; // 语音文件路径
    public String url; // fileKey
    public String identityKey;
    public String clientFileId;
    public String type;

    public static VoiceMessage parseObject(String jsonString) {
        return Model.parseObject(jsonString, VoiceMessage.class);
    }
}
