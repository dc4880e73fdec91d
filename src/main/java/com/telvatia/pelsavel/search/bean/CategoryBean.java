/*
 * Holds one category entry as a display name, a keyword and a picture value, all strings that stay
 * null until set. The two-argument constructor fills name and kword but leaves pic null.
 */
package com.telvatia.pelsavel.search.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

public class CategoryBean extends BaseBean{

	private String name;
	private String kword;
	private String pic;
	public CategoryBean(){
		
	}
	public CategoryBean(String name, String kword) {
		this.name = name;
		this.kword = kword;
	}
	public String getKword() {
		return kword;
	}
	public String getName() {
		return name;
	}
	public String getPic() {
		return pic;
	}
	public void setKword(String kword) {
		this.kword = kword;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	
}
