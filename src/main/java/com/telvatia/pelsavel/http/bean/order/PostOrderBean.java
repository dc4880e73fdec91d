/*
 * Holds postal delivery details: the carrier name, the area, and send and receive times as longs
 * that read 0 when unset.
 */
package com.telvatia.pelsavel.http.bean.order;

public class PostOrderBean {

	/**
	 * delivery_name :
	 * area :
	 */

	public String delivery_name;
	public String area;
	public long send_time;// 邮寄时间
	public long receive_time;// 到货时间

}
