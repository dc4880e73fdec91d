package com.telvatia.pelsavel.http.bean.transport;

import java.io.Serializable;

/**
 * IOSS selection chosen by the user; flag fields hold "1" or "0" as strings, while superIoss is an
 * int.
 */
public class IossParams implements Serializable {
	public String countryId;//国家id
	public String rate;
	public String countryName;//国家名称
	public String countryCode;//国家code
	public String countryPridalixCode;//国家超级买手 code
	public String countryPridalixId;//国家超级买手id
	public String countryPridalixName;//国家超级买手名称
	public String iossNumber;//ioss号
	public String superIossFreight;//是否使用ioss比较便宜的价格 1是，0否
	public String superIossDeclareFreight;//是否使用ioss申报便宜的价格 1是，0否
	public int superIoss;//ioss是否隐藏路由明细价格 0展示  1隐藏
}
