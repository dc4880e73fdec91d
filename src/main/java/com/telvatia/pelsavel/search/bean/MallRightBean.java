/*
 * Holds one element of the lists that MallGoodlistUtils parses from out_category: cname, pic, and
 * c_id, here a string, unlike the int in MallLeftBean.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class MallRightBean extends BaseBean{

	private String cname;
	private String c_id;
	private String pic;
	public String getC_id() {
		return c_id;
	}
	public String getCname() {
		return cname;
	}
	public String getPic() {
		return pic;
	}
	public void setC_id(String c_id) {
		this.c_id = c_id;
	}
	public void setCname(String cname) {
		this.cname = cname;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	
	
}
