/*
 * Holds a weekly block with an id, begin and end times, and a list of WeekArrayBean. It can be
 * passed in an Android Parcel: writeToParcel and the protected constructor must handle the fields
 * in the same order.
 */
package com.telvatia.pelsavel.mall.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.grobal.BaseBean;
import com.telvatia.pelsavel.mall.fragment.WeekArrayBean;

import java.util.ArrayList;

public class WeekGoodsBean extends BaseBean implements Parcelable {

    private String gwdId;
    private String beginTime;
    private String endTime;
    private ArrayList<WeekArrayBean> plateList;


    public WeekGoodsBean() {
    }


    /**
     * Getter
     */

    public String getBegin_time() {
        return beginTime;
    }

    public String getEnd_time() {
        return endTime;
    }

    public String getGwd_id() {
        return gwdId;
    }

    public ArrayList<WeekArrayBean> getPlate_list() {
        return plateList;
    }



    /**
     * Setter
     */
    public void setBegin_time(String beginTime) {
        this.beginTime = beginTime;
    }


    public void setEnd_time(String endTime) {
        this.endTime = endTime;
    }

    public void setGwd_id(String gwdId) {
        this.gwdId = gwdId;
    }

    public void setPlate_list(ArrayList<WeekArrayBean> plateList) {
        this.plateList = plateList;
    }



    /**
     * Reads in the exact order writeToParcel writes: beginTime, endTime, gwdId, then the typed
     * list; reordering either side misaligns every later value.
     */
    protected WeekGoodsBean(Parcel in) {
        beginTime = in.readString();
        endTime = in.readString();
        gwdId = in.readString();
        // Rebuilds each element with WeekArrayBean.CREATOR; a list written as null comes back
        // null.
        plateList = in.createTypedArrayList(WeekArrayBean.CREATOR);
    }

    public static final Creator<WeekGoodsBean> CREATOR = new WeekGoodsBeanCreator();

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(beginTime);
        parcel.writeString(endTime);
        parcel.writeString(gwdId);
        // Must stay the last write, matching the read order in the Parcel constructor.
        parcel.writeTypedList(plateList);
    }
}
