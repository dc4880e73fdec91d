/*
 * Lists warehouses together with optional tip strings to show alongside them.
 */
package com.telvatia.pelsavel.http.bean.order;

import java.util.List;

public class WarehouseBean {

	public List<WareHouseListBean> warehouseList;
	/**
	 * 仓库的tips
	 */
	public List<String> tips;

}
