/*
 * Holds one mall goods entry. SearchNewUtils builds a list of these with fastjson's parseArray
 * from the goods_list array, which fills each object through its setters, so renaming a setter
 * changes which JSON key it takes and leaves that field null.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class MallGoodBean extends BaseBean{

	private String goods_code;
	private String product_id;
	private String main_title;
	private String pic_url;
	private String product_price;
	private String original_price;
	/**
	 * total_quantity is an int, so a missing key leaves it at 0, while a missing string field
	 * stays null.
	 */
	private int total_quantity;
	public String getGoods_code() {
		return goods_code;
	}
	public String getMain_title() {
		return main_title;
	}
	public String getOriginal_price() {
		return original_price;
	}
	public String getPic_url() {
		return pic_url;
	}
	public String getProduct_id() {
		return product_id;
	}
	public String getProduct_price() {
		return product_price;
	}
	public int getTotal_quantity() {
		return total_quantity;
	}
	public void setGoods_code(String goods_code) {
		this.goods_code = goods_code;
	}
	public void setMain_title(String main_title) {
		this.main_title = main_title;
	}
	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}
	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}
	public void setProduct_price(String product_price) {
		this.product_price = product_price;
	}
	public void setTotal_quantity(int total_quantity) {
		this.total_quantity = total_quantity;
	}
	
	
}
