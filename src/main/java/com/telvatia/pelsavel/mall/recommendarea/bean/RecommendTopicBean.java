/*
 * Pairs a topic id with its name. ActivityRecommendArea passes the id of each tab's entry to
 * TopicFragment.newInstance.
 */
package com.telvatia.pelsavel.mall.recommendarea.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class RecommendTopicBean extends BaseBean {
	private String tpcId;
	private String tpcName;

	/**
	 * Both fields stay null until a setter is called.
	 */
	public RecommendTopicBean() {
		super();
	}

	public RecommendTopicBean(String topicId, String topicName) {
		super();
		this.tpcId = topicId;
		this.tpcName = topicName;
	}

	public String getTpc_id() {
		return tpcId;
	}

	public void setTpc_id(String topicId) {
		this.tpcId = topicId;
	}

	public String getTpc_name() {
		return tpcName;
	}

	public void setTpc_name(String topicName) {
		this.tpcName = topicName;
	}
}
