/*
 * Holds a single public list of hot-topic beans as a plain data carrier.
 */
package com.tormetec.bbs.model.eventbean;

import com.telvatia.pelsavel.http.bean.bbs.HotTopicBean;

import java.util.List;

/**
 * @des 热点话题
 */
public class HotTopicEventBean {
    public List<HotTopicBean> hotTopicList; //热点话题
}
