/*
 * Pairs an int count with a list of SingleGoods.
 */
package com.telvatia.pelsavel.mall.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class SingleBean extends BaseBean{

    /**
     * Stored on its own rather than derived from goods.size(), so the two values can differ.
     */
    private int count;
    private ArrayList<SingleGoods> goods;

    public SingleBean(int count, ArrayList<SingleGoods> goods) {
        this.count = count;
        this.goods = goods;
    }

    /**
     * count starts at 0 and goods at null.
     */
    public SingleBean() {
    }


    public int getCount() {
        return count;
    }

    public ArrayList<SingleGoods> getGoods() {
        return goods;
    }


    public void setCount(int count) {
        this.count = count;
    }

    public void setGoods(ArrayList<SingleGoods> goods) {
        this.goods = goods;
    }
}
