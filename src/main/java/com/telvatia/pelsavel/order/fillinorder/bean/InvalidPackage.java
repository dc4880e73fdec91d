/*
 * Holds a single list of PackageItem with a getter and setter; unlike the other beans here, it
 * implements neither Parcelable nor Serializable.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

import java.util.ArrayList;

/**
 * ClassName InvalidPackage
 * Description 失败包裹
 */
public class InvalidPackage {
    private ArrayList<PackageItem> ItemList;

    public ArrayList<PackageItem> getItemList() {
        return ItemList;
    }

    public void setItemList(ArrayList<PackageItem> itemList) {
        ItemList = itemList;
    }
}
