/*
 * Gathers the sections of one home-page response: roll_sels, seckill_info, week_goods, good_sales
 * and recs. Each section is a field with a plain getter and setter and no checks, so any of them
 * is null when it was never set.
 */
package com.telvatia.pelsavel.http.bean.mall;

import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * 首页json解析类
 */

public class HomeBean extends BaseBean {
    private ArrayList<HomeVpBean> roll_sels;//轮播数据
    private ArrayList<seckillInfoBean> seckill_info;//秒杀商品
    private WeekGoodsBean week_goods;//本周商品
    private ArrayList<SelectedTopic> good_sales;//精选主题;
    private SingleBean  recs;//推荐
    /**
     * The list getters return the stored ArrayList itself, not a copy, so a caller that changes
     * the returned list changes the list held here.
     */
    public ArrayList<HomeVpBean> getRoll_sels() {
        return roll_sels;
    }

    public void setRoll_sels(ArrayList<HomeVpBean> roll_sels) {
        this.roll_sels = roll_sels;
    }

    public ArrayList<seckillInfoBean> getSeckill_info() {
        return seckill_info;
    }

    public void setSeckill_info(ArrayList<seckillInfoBean> seckill_info) {
        this.seckill_info = seckill_info;
    }

    public WeekGoodsBean getWeek_goods() {
        return week_goods;
    }

    public void setWeek_goods(WeekGoodsBean week_goods) {
        this.week_goods = week_goods;
    }

    public ArrayList<SelectedTopic> getGood_sales() {
        return good_sales;
    }

    public void setGood_sales(ArrayList<SelectedTopic> good_sales) {
        this.good_sales = good_sales;
    }

    public SingleBean getRecs() {
        return recs;
    }

    public void setRecs(SingleBean recs) {
        this.recs = recs;
    }
}
