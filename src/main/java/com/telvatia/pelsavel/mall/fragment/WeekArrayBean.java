/*
 * Holds a named group of WeekBean items with a pId and lets Android pass it between components as
 * a Parcel. writeToParcel and the Parcel constructor must stay in step, because a Parcel is read
 * back strictly in the order it was written.
 */
package com.telvatia.pelsavel.mall.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.grobal.BaseBean;

import java.util.ArrayList;

public class WeekArrayBean extends BaseBean implements Parcelable {
    private String name;
    private String pId;
    private ArrayList<WeekBean> list;

    public ArrayList<WeekBean> getList() {
        return list;
    }

    public void setList(ArrayList<WeekBean> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getP_id() {
        return pId;
    }

    public void setP_id(String p_id) {
        this.pId = p_id;
    }

    public WeekArrayBean() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pId);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.list);
    }

    protected WeekArrayBean(Parcel in) {
        this.pId = in.readString();
        this.name = in.readString();
        // Each list element is rebuilt through WeekBean.CREATOR.
        this.list = in.createTypedArrayList(WeekBean.CREATOR);
    }

    public static final Creator<WeekArrayBean> CREATOR = new WeekArrayBeanCreator();
}
