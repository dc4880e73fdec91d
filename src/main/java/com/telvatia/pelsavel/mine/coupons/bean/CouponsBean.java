/*
 * Holds one coupon's fields behind plain getters and setters and moves them between Android
 * components as a Parcelable. writeToParcel writes every field in a fixed sequence and the Parcel
 * constructor reads them back in that same sequence; CREATOR calls that constructor when a parcel
 * is turned back into an object. isCheck is part of the parcel as well, so a selection flag set on
 * the sending side survives the transfer.
 */
package com.telvatia.pelsavel.mine.coupons.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CouponsBean implements Parcelable {
    private String CouponNum;
    private String CouponName;
    private long StartTime;
    private long EndTime;
    private int CouponType;
    private int IsMulti;
    private int IsBoth;
    private String Money;
    private int Percent;
    private int Free;
    private String Remark;
    private int IsUse;
    private long UseTime;
    private int UseType;
    private String CouponLimit;
    private String NoFrequency;
    private String HaveLimit;
    private long AddTime;
    private int GetType;
    /**
     * The only collection field; it is parceled with writeList and readList rather than a typed
     * array call.
     */
    private ArrayList<Integer> LimitDeliveryId;


    private String UseColumn;
    private String UsePlace;
    private String UsePlaceCn;
    /**
     * Selection flag read by isCheck() and changed by setCheck(); it is parceled as one byte.
     */
    private boolean isCheck;


    public String getCouponNum() {
        return CouponNum;
    }

    public void setCouponNum(String couponNum) {
        CouponNum = couponNum;
    }

    public String getCouponName() {
        return CouponName;
    }

    public void setCouponName(String couponName) {
        CouponName = couponName;
    }

    public long getStartTime() {
        return StartTime;
    }

    public void setStartTime(long startTime) {
        StartTime = startTime;
    }

    public long getEndTime() {
        return EndTime;
    }

    public void setEndTime(long endTime) {
        EndTime = endTime;
    }

    public int getCouponType() {
        return CouponType;
    }

    public void setCouponType(int couponType) {
        CouponType = couponType;
    }

    public int getIsMulti() {
        return IsMulti;
    }

    public void setIsMulti(int isMulti) {
        IsMulti = isMulti;
    }

    public int getIsBoth() {
        return IsBoth;
    }

    public void setIsBoth(int isBoth) {
        IsBoth = isBoth;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public int getPercent() {
        return Percent;
    }

    public void setPercent(int percent) {
        Percent = percent;
    }

    public int getFree() {
        return Free;
    }

    public void setFree(int free) {
        Free = free;
    }

    public int getIsUse() {
        return IsUse;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    public long getUseTime() {
        return UseTime;
    }

    public void setUseTime(long useTime) {
        UseTime = useTime;
    }

    public int getUseType() {
        return UseType;
    }

    public void setUseType(int useType) {
        UseType = useType;
    }

    public String getCouponLimit() {
        return CouponLimit;
    }

    public void setCouponLimit(String couponLimit) {
        CouponLimit = couponLimit;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public long getAddTime() {
        return AddTime;
    }

    public void setAddTime(long addTime) {
        AddTime = addTime;
    }

    public int getGetType() {
        return GetType;
    }

    public void setGetType(int getType) {
        GetType = getType;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it also change this bean.
     */
    public ArrayList<Integer> getLimitDeliveryId() {
        return LimitDeliveryId;
    }

    /**
     * Stores the caller's list reference as given, without copying it.
     */
    public void setLimitDeliveryId(ArrayList<Integer> limitDeliveryId) {
        LimitDeliveryId = limitDeliveryId;
    }

    public String getNoFrequency() {
        return NoFrequency;
    }

    public void setNoFrequency(String noFrequency) {
        NoFrequency = noFrequency;
    }

    public String getHaveLimit() {
        return HaveLimit;
    }

    public void setHaveLimit(String haveLimit) {
        HaveLimit = haveLimit;
    }


    public String getUseColumn() {
        return UseColumn;
    }

    public void setUseColumn(String useColumn) {
        UseColumn = useColumn;
    }

    public String getUsePlace() {
        return UsePlace;
    }

    public void setUsePlace(String usePlace) {
        UsePlace = usePlace;
    }

    public String getUsePlaceCn() {
        return UsePlaceCn;
    }

    public void setUsePlaceCn(String usePlaceCn) {
        UsePlaceCn = usePlaceCn;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }



    /**
     * Returns 0 because only strings, numbers, a byte and an Integer list are written, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence is the contract the Parcel constructor relies on: e.g. Remark is written
     * after CouponLimit rather than where it is declared, and the constructor reads it at that
     * same slot; moving any write without moving its read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.CouponNum);
        dest.writeString(this.CouponName);
        dest.writeLong(this.StartTime);
        dest.writeLong(this.EndTime);
        dest.writeInt(this.CouponType);
        dest.writeInt(this.IsMulti);
        dest.writeInt(this.IsBoth);
        dest.writeString(this.Money);
        dest.writeInt(this.Percent);
        dest.writeInt(this.Free);
        dest.writeInt(this.IsUse);
        dest.writeLong(this.UseTime);
        dest.writeInt(this.UseType);
        dest.writeString(this.CouponLimit);
        dest.writeString(this.Remark);
        dest.writeLong(this.AddTime);
        dest.writeInt(this.GetType);
        dest.writeList(this.LimitDeliveryId);
        dest.writeString(this.NoFrequency);
        dest.writeString(this.HaveLimit);

        dest.writeString(this.UseColumn);
        dest.writeString(this.UsePlace);
        dest.writeString(this.UsePlaceCn);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Leaves every field at its Java default, so callers fill the bean through the setters.
     */
    public CouponsBean() {
    }

    /**
     * Reads fields in exactly the writeToParcel sequence; each read consumes the next slot, so one
     * misordered line corrupts every field after it.
     */
    protected CouponsBean(Parcel in) {
        this.CouponNum = in.readString();
        this.CouponName = in.readString();
        this.StartTime = in.readLong();
        this.EndTime = in.readLong();
        this.CouponType = in.readInt();
        this.IsMulti = in.readInt();
        this.IsBoth = in.readInt();
        this.Money = in.readString();
        this.Percent = in.readInt();
        this.Free = in.readInt();
        this.IsUse = in.readInt();
        this.UseTime = in.readLong();
        this.UseType = in.readInt();
        this.CouponLimit = in.readString();
        this.Remark = in.readString();
        this.AddTime = in.readLong();
        this.GetType = in.readInt();
        // A new list is created first and readList fills it, so after unparceling the field holds
        // this fresh list and not the sender's object.
        this.LimitDeliveryId = new ArrayList<Integer>();
        in.readList(this.LimitDeliveryId, List.class.getClassLoader());
        this.NoFrequency = in.readString();
        this.HaveLimit = in.readString();

        this.UseColumn = in.readString();
        this.UsePlace = in.readString();
        this.UsePlaceCn = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.isCheck = in.readByte() != 0;
    }

    /**
     * Factory that parcel-based APIs use to rebuild beans: createFromParcel delegates to the
     * protected constructor, and newArray returns an array of the requested size whose slots are
     * all null.
     */
    public static final Parcelable.Creator<CouponsBean> CREATOR = new Parcelable.Creator<CouponsBean>() {
        @Override
        public CouponsBean createFromParcel(Parcel source) {
            return new CouponsBean(source);
        }

        @Override
        public CouponsBean[] newArray(int size) {
            return new CouponsBean[size];
        }
    };
}
