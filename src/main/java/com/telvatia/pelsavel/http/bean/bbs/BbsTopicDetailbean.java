/*
 * Wraps one BbsTopicListBean.ListBean in a private field reached only through its getter and
 * setter.
 */
package com.telvatia.pelsavel.http.bean.bbs;

public class BbsTopicDetailbean {
    private BbsTopicListBean.ListBean topicInfo;

    public BbsTopicListBean.ListBean getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(BbsTopicListBean.ListBean topicInfo) {
        this.topicInfo = topicInfo;
    }
}
