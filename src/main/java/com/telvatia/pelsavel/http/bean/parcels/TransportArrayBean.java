/*
 * Groups the TransportBean items of one order with order-level flags such as mergeWeight and
 * alonePack, the isCheck and isEnable selection state, and order identity. The class is
 * Serializable and its items are Serializable TransportBean objects, so a whole group serializes
 * together.
 */
package com.telvatia.pelsavel.http.bean.parcels;

import java.io.Serializable;
import java.util.ArrayList;

public class TransportArrayBean implements Serializable {

    private ArrayList<TransportBean> items;
    private boolean mergeWeight;
    public boolean isCheck;
    public boolean isEnable;
    private boolean alonePack;
    public String orderState;
    public String platform;
    public String orderNo;
    public String orderType;
    public String sourceIcon;
    public String sourceNewIcon;
    public int delayFlag;
    public String expirationDesc;
    public int boxInStorage;

    public ArrayList<TransportBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<TransportBean> items) {
        this.items = items;
    }

    public boolean isMergeWeight() {
        return mergeWeight;
    }

    public void setMergeWeight(boolean mergeWeight) {
        this.mergeWeight = mergeWeight;
    }

    public boolean isAlonePack() {
        return alonePack;
    }

    public void setAlonePack(boolean alonePack) {
        this.alonePack = alonePack;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Declaring the five-argument constructor removes Java's implicit no-argument constructor, so
     * this explicit one keeps new TransportArrayBean() available.
     */
    public TransportArrayBean() {
    }

    /**
     * Stores the given items list itself, not a copy, so later changes to that list show through
     * getItems; fields not passed keep their defaults, such as null orderState and 0 delayFlag.
     */
    public TransportArrayBean(String orderNo, String platform, ArrayList<TransportBean> items, boolean alonePack, boolean mergeWeight) {
        this.orderNo = orderNo;
        this.platform = platform;
        this.items = items;
        this.alonePack = alonePack;
        this.mergeWeight = mergeWeight;
    }
}
