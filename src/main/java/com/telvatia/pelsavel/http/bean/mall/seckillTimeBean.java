/*
 * Holds one seckill time slot: two String ids, a start and an end stored as long values, and a
 * name. It is Parcelable so that seckillInfoBean can write it with writeParcelable. writeToParcel
 * and the Parcel constructor handle the five fields in one fixed order, with strings and longs
 * interleaved.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

/**
 * 秒杀时间段
 */
public class seckillTimeBean extends BaseBean implements Parcelable {
    /**
     * pt_id : 2
     * pd_id : 3
     * start_time : 1510485600
     * end_time : 1510500000
     * name : 20:00
     */

    private String pt_id;
    private String pd_id;
    /**
     * start_time and end_time are primitive long values, so they default to 0 when never set and
     * cannot be null, unlike the String times in seckillGoodsBean.
     */
    private long start_time;
    private long end_time;
    private String name;

    public String getPt_id() {
        return pt_id;
    }

    public void setPt_id(String pt_id) {
        this.pt_id = pt_id;
    }

    public String getPd_id() {
        return pd_id;
    }

    public void setPd_id(String pd_id) {
        this.pd_id = pd_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keeping the order matters because longs and strings alternate. If the two writeLong calls
     * move without the matching reads moving too, a readString would consume long data and the
     * fields would come back wrong.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pt_id);
        dest.writeString(this.pd_id);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeString(this.name);
    }

    public seckillTimeBean() {
    }

    protected seckillTimeBean(Parcel in) {
        this.pt_id = in.readString();
        this.pd_id = in.readString();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.name = in.readString();
    }

    public static final Creator<seckillTimeBean> CREATOR = new Creator<seckillTimeBean>() {
        @Override
        public seckillTimeBean createFromParcel(Parcel source) {
            return new seckillTimeBean(source);
        }

        @Override
        public seckillTimeBean[] newArray(int size) {
            return new seckillTimeBean[size];
        }
    };
}
