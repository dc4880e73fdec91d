package com.landaria.echatsdk.core.model;

import com.landaria.echatsdk.core.utils.GsonUtils;

/**
 * 访客（会员）信息：uid、加密的元数据 metaData 与推送信息 pushInfo。
 */
public class UserInfo {
    private String uid;
    private String metaData;
    private String pushInfo;

    public UserInfo() {
    }

    public UserInfo(String uid, String metaData, String pushInfo) {
        this.uid = uid;
        this.metaData = metaData;
        this.pushInfo = pushInfo;
    }

    public String toJSONString() {
        return GsonUtils.toJson(this);
    }

    public String getUid() {
        return uid;
    }

    public String toXml() {
        return null;
    }

    public static UserInfo parseObject(String string, Class<UserInfo> classValue) {
        return string == null ? null : GsonUtils.fromJson(string, classValue);
    }

    public String getMetaData() {
        return metaData;
    }

    public String getPushInfo() {
        return pushInfo;
    }
}
