/*
 * Describes one product using strings only: a mall type, p_id, a picture URL, current and raw
 * price, a sold figure, and main and sub titles. Prices stay text, so any comparison of price with
 * raw_price needs parsing by the caller, and unset fields read as null.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class ProductBean extends BaseBean{

	private String mall_type;
	private String p_id;
	private String pic_url;
	/**
	 * price and raw_price sit side by side with no check here on how they relate.
	 */
	private String price;
	private String raw_price;
	private String sold;
	private String main_title;
	private String sub_title;
	public String getMain_title() {
		return main_title;
	}
	public String getMall_type() {
		return mall_type;
	}
	public String getP_id() {
		return p_id;
	}
	public String getPic_url() {
		return pic_url;
	}
	public String getPrice() {
		return price;
	}
	public String getRaw_price() {
		return raw_price;
	}
	public String getSold() {
		return sold;
	}
	public String getSub_title() {
		return sub_title;
	}
	public void setMain_title(String main_title) {
		this.main_title = main_title;
	}
	public void setMall_type(String mall_type) {
		this.mall_type = mall_type;
	}
	public void setP_id(String p_id) {
		this.p_id = p_id;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setRaw_price(String raw_price) {
		this.raw_price = raw_price;
	}
	public void setSold(String sold) {
		this.sold = sold;
	}
	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}
	
	
}
