/*
 * Describes one page of GoodBean results: the current and maximum page, result counts, the item
 * list and an is_finish flag. Page numbers and counts are strings, while is_finish is a primitive
 * boolean that reads false until set.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class GoodPageBean extends BaseBean{
	
	private String cur_page;
	private String max_page;
	private boolean is_finish;
	private String total_results;
	private String results_count;
	private String koudai_count;
	private ArrayList<GoodBean> items;
	public String getCur_page() {
		return cur_page;
	}
	public ArrayList<GoodBean> getItems() {
		return items;
	}
	public String getKoudai_count() {
		return koudai_count;
	}
	public String getMax_page() {
		return max_page;
	}
	public String getResults_count() {
		return results_count;
	}
	public String getTotal_results() {
		return total_results;
	}
	/**
	 * The getter isIs_finish and the setter setIs_finish follow the bean pattern literally for a
	 * boolean property named is_finish.
	 */
	public boolean isIs_finish() {
		return is_finish;
	}
	public void setCur_page(String cur_page) {
		this.cur_page = cur_page;
	}
	public void setIs_finish(boolean is_finish) {
		this.is_finish = is_finish;
	}
	public void setItems(ArrayList<GoodBean> items) {
		this.items = items;
	}
	public void setKoudai_count(String koudai_count) {
		this.koudai_count = koudai_count;
	}
	public void setMax_page(String max_page) {
		this.max_page = max_page;
	}
	public void setResults_count(String results_count) {
		this.results_count = results_count;
	}
	public void setTotal_results(String total_results) {
		this.total_results = total_results;
	}
	
}
