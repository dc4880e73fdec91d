/*
 * Request body for a self-transshipment order: a package price, the transshipment entries, and
 * public order-state and box-in-storage fields.
 */
package com.telvatia.pelsavel.model.bean.request;

import com.telvatia.pelsavel.http.bean.zy.SelfTransshipmentBean;

import java.util.ArrayList;

public class SelfTranshipmentRequestBean {
    private double pkgprice;
    private ArrayList<SelfTransshipmentBean> TransArray;
    public String orderState;
    /**
     * These two public ints have no accessors and default to 0.
     */
    public int boxInStorage;
    public int boxInStorageChecked;


    public double getPkgprice() {
        return pkgprice;
    }

    public void setPkgprice(double pkgprice) {
        this.pkgprice = pkgprice;
    }

    public ArrayList<SelfTransshipmentBean> getTransArray() {
        return TransArray;
    }

    /**
     * Stores the caller's list reference, not a copy.
     */
    public void setTransArray(ArrayList<SelfTransshipmentBean> transArray) {
        TransArray = transArray;
    }
}
