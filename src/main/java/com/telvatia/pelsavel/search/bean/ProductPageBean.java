/*
 * Wraps one page of ProductBean results with an int count and an is_finish flag. These primitives
 * default to 0 and false, and goods stays null until set.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class ProductPageBean extends BaseBean{

	private int count;
	private boolean is_finish;
	private ArrayList<ProductBean> goods;
	public int getCount() {
		return count;
	}
	public ArrayList<ProductBean> getGoods() {
		return goods;
	}
	public boolean isIs_finish() {
		return is_finish;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setGoods(ArrayList<ProductBean> goods) {
		this.goods = goods;
	}
	public void setIs_finish(boolean is_finish) {
		this.is_finish = is_finish;
	}
	
	
}
