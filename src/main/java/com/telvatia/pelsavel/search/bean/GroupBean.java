/*
 * Names a group and holds its CategoryBean list. The two-argument constructor keeps the given list
 * as is, so the group and the caller share one list object.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class GroupBean extends BaseBean{
	private String group_name;
	private ArrayList<CategoryBean> categories;
	public GroupBean(){
		
	}
	public GroupBean(String group_name, ArrayList<CategoryBean> categories) {
		this.group_name = group_name;
		this.categories = categories;
	}
	public ArrayList<CategoryBean> getCategories() {
		return categories;
	}
	public String getGroup_name() {
		return group_name;
	}
	public void setCategories(ArrayList<CategoryBean> categories) {
		this.categories = categories;
	}
	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}
	
	
}
