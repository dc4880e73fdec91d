/*
 * Holds one value of the map that MallGoodlistUtils parses from cate_list: a name, a picture
 * string, and c_id as an int that reads 0 until set.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class MallLeftBean extends BaseBean{

	private String name;
	private int c_id;
	private String pic;
	public int getC_id() {
		return c_id;
	}
	public String getName() {
		return name;
	}
	public String getPic() {
		return pic;
	}
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	
}
