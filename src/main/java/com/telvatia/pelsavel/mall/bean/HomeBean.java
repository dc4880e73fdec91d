/*
 * Groups the home-page sections in one object: carousel entries, seckill entries, a weekly-goods
 * block, a recommendation block and a list of topics. The accessors use snake_case names, so the
 * bean properties read roll_sels, seckill_info, week_goods, recs and good_sales.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class HomeBean extends BaseBean {

    private ArrayList<HomeVpBean> rollSels;//轮播图模块
    private ArrayList<seckillInfoBean> seckillInfo;//秒杀馆模块
    private WeekGoodsBean weekGoods;//每周上新模块
    private SingleBean recs;//为你推荐模块
    private ArrayList<SelectedTopic> goodSales;//精选专题模块

    /**
     * Every section starts null; the getters return the stored objects themselves, so callers must
     * handle null and will see changes made through other references.
     */
    public HomeBean() {
    }






    /**
     * Getter
     */


    public ArrayList<SelectedTopic> getGood_sales() {
        return goodSales;
    }

    public SingleBean getRecs() {
        return recs;
    }

    public ArrayList<HomeVpBean> getRoll_sels() {
        return rollSels;
    }

    public ArrayList<seckillInfoBean> getSeckill_info() {
        return seckillInfo;
    }

    public WeekGoodsBean getWeek_goods() {
        return weekGoods;
    }


    /**
     * Setter
     */
    public void setGood_sales(ArrayList<SelectedTopic> goodSales) {
        this.goodSales = goodSales;
    }

    public void setRecs(SingleBean recs) {
        this.recs = recs;
    }

    public void setRoll_sels(ArrayList<HomeVpBean> rollSels) {
        this.rollSels = rollSels;
    }

    public void setSeckill_info(ArrayList<seckillInfoBean> seckillInfo) {
        this.seckillInfo = seckillInfo;
    }

    public void setWeek_goods(WeekGoodsBean weekGoods) {
        this.weekGoods = weekGoods;
    }


}
