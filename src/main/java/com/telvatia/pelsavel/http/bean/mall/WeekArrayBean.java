/*
 * One plate of week goods: an id, a name and a list of WeekBean entries. It is Parcelable so it
 * can travel inside WeekGoodsBean's plate_list. writeToParcel and the Parcel constructor handle
 * the same three fields in the same order. The nested list is rebuilt through WeekBean.CREATOR.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

public class WeekArrayBean extends BaseBean implements Parcelable {
    private String p_id;
    /**
     * 比如"女鞋","男鞋"分类名
     */
    private String name;

    private ArrayList<WeekBean> list;

    public String getP_id() {
        return p_id;
    }

    public void setP_id(String p_id) {
        this.p_id = p_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<WeekBean> getList() {
        return list;
    }

    public void setList(ArrayList<WeekBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.p_id);
        dest.writeString(this.name);
        // For a list of two items, this writes the count 2 followed by each WeekBean's own fields.
        // A null list writes -1, which createTypedArrayList reads back as null rather than as an
        // empty list.
        dest.writeTypedList(this.list);
    }

    public WeekArrayBean() {
    }

    protected WeekArrayBean(Parcel in) {
        this.p_id = in.readString();
        this.name = in.readString();
        this.list = in.createTypedArrayList(WeekBean.CREATOR);
    }

    public static final Creator<WeekArrayBean> CREATOR = new Creator<WeekArrayBean>() {
        @Override
        public WeekArrayBean createFromParcel(Parcel source) {
            return new WeekArrayBean(source);
        }

        @Override
        public WeekArrayBean[] newArray(int size) {
            return new WeekArrayBean[size];
        }
    };
}
