/*
 * Top of the week-goods tree: begin and end times, an id, and a list of WeekArrayBean plates, each
 * of which holds a list of WeekBean items. Parceling cascades down this tree. writeToParcel writes
 * the three strings and then hands each plate to its own writeToParcel. The Parcel constructor
 * reads everything back in the same order and rebuilds the plates through WeekArrayBean.CREATOR.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

public class WeekGoodsBean extends BaseBean implements Parcelable {
    /**
     * begin_time and end_time are Strings here, unlike the long times in seckillTimeBean, so any
     * time comparison needs parsing first.
     */
    private String begin_time;
    private String end_time;
    private String gwd_id;

    private ArrayList<WeekArrayBean> plate_list;

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getGwd_id() {
        return gwd_id;
    }

    public void setGwd_id(String gwd_id) {
        this.gwd_id = gwd_id;
    }

    public ArrayList<WeekArrayBean> getPlate_list() {
        return plate_list;
    }

    public void setPlate_list(ArrayList<WeekArrayBean> plate_list) {
        this.plate_list = plate_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.begin_time);
        dest.writeString(this.end_time);
        dest.writeString(this.gwd_id);
        dest.writeTypedList(this.plate_list);
    }

    public WeekGoodsBean() {
    }

    protected WeekGoodsBean(Parcel in) {
        this.begin_time = in.readString();
        this.end_time = in.readString();
        this.gwd_id = in.readString();
        // Reads the plate list last because it was written last. A null plate_list, written as -1,
        // comes back as null, not as an empty list.
        this.plate_list = in.createTypedArrayList(WeekArrayBean.CREATOR);
    }

    public static final Creator<WeekGoodsBean> CREATOR = new Creator<WeekGoodsBean>() {
        @Override
        public WeekGoodsBean createFromParcel(Parcel source) {
            return new WeekGoodsBean(source);
        }

        @Override
        public WeekGoodsBean[] newArray(int size) {
            return new WeekGoodsBean[size];
        }
    };
}
