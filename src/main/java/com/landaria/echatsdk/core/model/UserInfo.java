/*
 * Visitor record of uid, metaData and pushInfo. It is serialized to and from JSON with GsonUtils
 * by toJSONString and parseObject, or written as an XML string by toXml.
 */
package com.landaria.echatsdk.core.model;

import com.landaria.echatsdk.core.utils.GsonUtils;

/**
 * 访客（会员）信息：uid、加密的元数据 metaData 与推送信息 pushInfo。
 */
public class UserInfo {
    private String uid;
    private String metaData;
    private String pushInfo;

    /**
     * Gson can use this no-argument constructor when parsing.
     */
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

    /**
     * 加密前的 XML 形式：&lt;xml&gt; 下 uid、metaData、pushInfo 各一项（CDATA），没有值的项不写。
     */
    public String toXml() {
        StringBuilder sb = new StringBuilder("<xml>");
        appendXml(sb, "uid", uid);
        appendXml(sb, "metaData", metaData);
        appendXml(sb, "pushInfo", pushInfo);
        return sb.append("</xml>").toString();
    }

    private static void appendXml(StringBuilder sb, String name, String value) {
        if (value != null) {
            // An embedded ]]> would end the CDATA section early, so it is split across two
            // sections. For example, a]]>b becomes <![CDATA[a]]]]><![CDATA[>b]]>, which reads back
            // as a]]>b.
            sb.append('<').append(name).append("><![CDATA[")
                    .append(value.replace("]]>", "]]]]><![CDATA[>"))
                    .append("]]></").append(name).append('>');
        }
    }

    public static UserInfo parseObject(String json, Class<UserInfo> type) {
        // A null string returns null without calling Gson.
        return json == null ? null : GsonUtils.fromJson(json, type);
    }

    public String getMetaData() {
        return metaData;
    }

    public String getPushInfo() {
        return pushInfo;
    }
}
