/*
 * Carries one goods item as plain strings: ids, a picture URL with its width and height, a price,
 * a sold figure and a mall type. Nothing is parsed or checked here, so values that look numeric,
 * such as pic_width or price, stay text that callers must convert, and any unset field reads as
 * null.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class GoodBean extends BaseBean{

	private String koudai_id;
	private String goods_id;
	private String pic_url;
	/**
	 * Width and height are separate strings, so a caller computing an aspect ratio has to parse
	 * both.
	 */
	private String pic_width;
	private String pic_height;
	private String price;
	private String sold;
	private String mall_type;
	public String getGoods_id() {
		return goods_id;
	}
	public String getKoudai_id() {
		return koudai_id;
	}
	public String getMall_type() {
		return mall_type;
	}
	public String getPic_height() {
		return pic_height;
	}
	public String getPic_url() {
		return pic_url;
	}
	public String getPic_width() {
		return pic_width;
	}
	public String getPrice() {
		return price;
	}
	public String getSold() {
		return sold;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public void setKoudai_id(String koudai_id) {
		this.koudai_id = koudai_id;
	}
	public void setMall_type(String mall_type) {
		this.mall_type = mall_type;
	}
	public void setPic_height(String pic_height) {
		this.pic_height = pic_height;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setPic_width(String pic_width) {
		this.pic_width = pic_width;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSold(String sold) {
		this.sold = sold;
	}
	
	
}
