/*
 * Wraps a topic name in # marks after trimming surrounding spaces.
 */
package com.tormetec.bbs.utlis;

import android.text.TextUtils;

/**
 * 话题名称的显示格式：#话题#
 */
public class TopicStirngUtlis {

    /**
     * 给话题名前后加上 #；已带 # 的不重复加，空名称返回空串
     */
    public static String getTopicName(String topicName) {
        if (TextUtils.isEmpty(topicName)) {
            return "";
        }
        String name = topicName.trim();
        if (!name.startsWith("#")) {
            name = "#" + name;
        }
        // A lone "#" both starts and ends with #, so the length check turns it into "##".
        if (name.length() == 1 || !name.endsWith("#")) {
            name = name + "#";
        }
        return name;
    }
}
