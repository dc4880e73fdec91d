/*
 * Data holder for a recommend-area reply: a title, a picture URL, a list of RecommendTopicBean
 * categories and a RecommendTopics object. ActionRecommendArea binds it from JSON. Because the
 * fields are private, the accessor names (pic_url, tpc_cats, topics, title) are the property names
 * a bean-based JSON binder sees.
 */
package com.telvatia.pelsavel.mall.recommendarea.bean;

import com.telvatia.pelsavel.grobal.BaseBean;
import com.telvatia.pelsavel.mall.recommendarea.RecommendTopics;

import java.util.ArrayList;

public class RecommendAreaBean extends BaseBean {

	private String title;
	private ArrayList<RecommendTopicBean> topicCategories;
	private String picUrl;
	private RecommendTopics topics;

	public RecommendAreaBean() {
		super();
	}

	/**
	 * The title and picture URL stay null until they are set.
	 */
	public RecommendAreaBean(ArrayList<RecommendTopicBean> topic_categories,
	        RecommendTopics topics) {
		super();
		this.topicCategories = topic_categories;
		this.topics = topics;
	}

	public String getPic_url() {
		return picUrl;
	}

	public void setPic_url(String picUrl) {
		this.picUrl = picUrl;
	}

	public RecommendTopics getTopics() {
		return topics;
	}

	public void setTopics(RecommendTopics topics) {
		this.topics = topics;
	}

	public ArrayList<RecommendTopicBean> getTpc_cats() {
		return topicCategories;
	}

	public void setTpc_cats(ArrayList<RecommendTopicBean> topic_categories) {
		this.topicCategories = topic_categories;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
