/*
 * Holds one page of tied-sale products in datas, with the paging counters currPage, pageSize,
 * totalRow and pages.
 */
package com.telvatia.pelsavel.http.bean.goodsdetail;

import java.util.List;

public class TyingSaleDataBean {

   public int currPage; //当前页
   public int pageSize; //每页数量
   public int totalRow; //总共多少条数据
   public int pages; //多少分页
   public List<TyingGoodsDetailBean> datas; //列表数据
}
