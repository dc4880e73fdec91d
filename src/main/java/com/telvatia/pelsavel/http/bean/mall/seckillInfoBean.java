/*
 * Groups one seckill time slot with its list of goods and the isShow flag. It is Parcelable so the
 * whole group can be passed as one object. writeToParcel writes the slot, then the goods list,
 * then the flag, and the Parcel constructor reads them in that same order. The nested parts are
 * handled by seckillTimeBean and seckillGoodsBean.
 */
package com.telvatia.pelsavel.http.bean.mall;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * 秒杀里面的商品
 */

public class seckillInfoBean extends BaseBean implements Parcelable {
    private seckillTimeBean seckill_time;
    private ArrayList<seckillGoodsBean> seckill_goods;
    private boolean isShow;//事件显示的倒计时


    public seckillTimeBean getSeckill_time() {
        return seckill_time;
    }

    public void setSeckill_time(seckillTimeBean seckill_time) {
        this.seckill_time = seckill_time;
    }

    public ArrayList<seckillGoodsBean> getSeckill_goods() {
        return seckill_goods;
    }

    public void setSeckill_goods(ArrayList<seckillGoodsBean> seckill_goods) {
        this.seckill_goods = seckill_goods;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the slot's class name before its fields, so that readParcelable
        // can find the CREATOR with the given class loader. A null slot round-trips as null.
        dest.writeParcelable(this.seckill_time, 0);
        dest.writeTypedList(this.seckill_goods);
        // The boolean is written as one byte, 1 for true and 0 for false. The reader treats any
        // non-zero byte as true.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public seckillInfoBean() {
    }

    protected seckillInfoBean(Parcel in) {
        this.seckill_time = in.readParcelable(seckillTimeBean.class.getClassLoader());
        this.seckill_goods = in.createTypedArrayList(seckillGoodsBean.CREATOR);
        this.isShow = in.readByte() != 0;
    }

    public static final Creator<seckillInfoBean> CREATOR = new Creator<seckillInfoBean>() {
        @Override
        public seckillInfoBean createFromParcel(Parcel source) {
            return new seckillInfoBean(source);
        }

        @Override
        public seckillInfoBean[] newArray(int size) {
            return new seckillInfoBean[size];
        }
    };
}
