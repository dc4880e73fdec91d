/*
 * Holds two lists, keys and values, stored exactly as given. The class does not check that the two
 * lists have the same length.
 */
package com.telvatia.pelsavel.goodsdetail.bean;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class GoodParamsBean extends BaseBean {
    private ArrayList<String> arrKey;
    private ArrayList<String> arrValues;

    /**
     * This is the only constructor, so both lists must be supplied when the object is created.
     */
    public GoodParamsBean(ArrayList<String> key, ArrayList<String> values) {
        this.arrKey = key;
        this.arrValues = values;
    }

    public ArrayList<String> getArrKey() {
        return arrKey;
    }

    public ArrayList<String> getArrValues() {
        return arrValues;
    }

    public void setArrKey(ArrayList<String> arrKey) {
        this.arrKey = arrKey;
    }

    public void setArrValues(ArrayList<String> arrValues) {
        this.arrValues = arrValues;
    }

}
