/*
 * Groups a list of GroupBean entries under one name, with two picture strings, normal_pic and
 * select_pic. With GroupBean and CategoryBean it forms a three-level tree of named entries.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class CategoryMapBean extends BaseBean{

	private ArrayList<GroupBean> groups;
	private String normal_pic;
	private String select_pic;
	private String name;
	public ArrayList<GroupBean> getGroups() {
		return groups;
	}
	public String getName() {
		return name;
	}
	public String getNormal_pic() {
		return normal_pic;
	}
	public String getSelect_pic() {
		return select_pic;
	}
	/**
	 * Stores the caller's list object as given, so later changes to that list show through
	 * getGroups.
	 */
	public void setGroups(ArrayList<GroupBean> groups) {
		this.groups = groups;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNormal_pic(String normal_pic) {
		this.normal_pic = normal_pic;
	}
	public void setSelect_pic(String select_pic) {
		this.select_pic = select_pic;
	}
	
	
}
