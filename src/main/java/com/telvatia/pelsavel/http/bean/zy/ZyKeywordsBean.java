/*
 * Holds three keyword lists from one response: top searches, classifications and channels. Each
 * entry carries Chinese and English text, an id, timestamps and operator fields.
 */
package com.telvatia.pelsavel.http.bean.zy;

import java.util.List;

public class ZyKeywordsBean {

    public List<TopSearchBean> topSearch;
    public List<ClassificationBean> classification;
    public List<ChannelBean> channel;

    /**
     * Has no picture fields, unlike the other two entry types.
     */
    public static class TopSearchBean {

        public String cnWordsName;
        public String enWordsName;
        public int id;
        public long createTime;
        public long updateTime;
        public int operatorId;
        public String operatorName;
    }

    public static class ClassificationBean {

        public int id;
        public long createTime;
        public long updateTime;
        public String cnWordsName;
        public String enWordsName;
        public String cnPicture;
        public String enPicture;
        public int operatorId;
        public String operatorName;
    }

    /**
     * Uses channelName and channelKey where the other two types use cnWordsName and enWordsName.
     */
    public static class ChannelBean {

        public int id;
        public long createTime;
        public long updateTime;
        public String channelName;
        public String channelKey;
        public String cnPicture;
        public String enPicture;
        public int operatorId;
        public String operatorName;
    }
}
