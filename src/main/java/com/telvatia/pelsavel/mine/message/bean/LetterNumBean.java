package com.telvatia.pelsavel.mine.message.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.telvatia.pelsavel.grobal.BaseBean;

/**
 * 站内信数目bean
 */

public class LetterNumBean extends BaseBean implements Parcelable {
    /**
     * Each count is paired with the LetterBean that follows it; the parcel order below depends on
     * that pairing.
     */
    private int allCount;
    private int consultCount;
    private LetterBean consultBean;
    private int holdtodoCount;
    private LetterBean holftodoBean;
    private int fillmoneyCount;
    private LetterBean fillmoneyBean;
    private int otherCount;
    private LetterBean otherBean;



    /**
     * Fields must be read in exactly the order writeToParcel writes them: a count, then its bean,
     * for consult, holdtodo, fillmoney and other, with allCount first.
     */
    protected LetterNumBean(Parcel in) {
        allCount = in.readInt();
        consultCount = in.readInt();
        consultBean = in.readParcelable(LetterBean.class.getClassLoader());
        holdtodoCount = in.readInt();
        holftodoBean = in.readParcelable(LetterBean.class.getClassLoader());
        fillmoneyCount = in.readInt();
        fillmoneyBean = in.readParcelable(LetterBean.class.getClassLoader());
        otherCount = in.readInt();
        otherBean = in.readParcelable(LetterBean.class.getClassLoader());
    }

    /**
     * LetterNumCreator is expected to rebuild instances through the Parcel constructor above.
     */
    public static final Creator<LetterNumBean> CREATOR = new LetterNumCreator();

    public int getAllCount() {
        return allCount;
    }

    public LetterBean getConsultBean() {
        return consultBean;
    }

    public int getConsultCount() {
        return consultCount;
    }

    public LetterBean getFillmoneyBean() {
        return fillmoneyBean;
    }

    public int getFillmoneyCount() {
        return fillmoneyCount;
    }

    public int getHoldtodoCount() {
        return holdtodoCount;
    }

    public LetterBean getHolftodoBean() {
        return holftodoBean;
    }

    public LetterBean getOtherBean() {
        return otherBean;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setConsultBean(LetterBean consultBean) {
        this.consultBean = consultBean;
    }

    public void setConsultCount(int consultCount) {
        this.consultCount = consultCount;
    }

    public void setFillmoneyBean(LetterBean fillmoneyBean) {
        this.fillmoneyBean = fillmoneyBean;
    }

    public void setFillmoneyCount(int fillmoneyCount) {
        this.fillmoneyCount = fillmoneyCount;
    }

    public void setHoldtodoCount(int holdtodoCount) {
        this.holdtodoCount = holdtodoCount;
    }

    public void setHolftodoBean(LetterBean holftodoBean) {
        this.holftodoBean = holftodoBean;
    }

    public void setOtherBean(LetterBean otherBean) {
        this.otherBean = otherBean;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    public LetterNumBean() {

    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor; adding or moving a field means changing
     * both places together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(allCount);
        dest.writeInt(consultCount);
        dest.writeParcelable(consultBean, 0);
        dest.writeInt(holdtodoCount);
        dest.writeParcelable(holftodoBean, 0);
        dest.writeInt(fillmoneyCount);
        dest.writeParcelable(fillmoneyBean, 0);
        dest.writeInt(otherCount);
        dest.writeParcelable(otherBean, 0);
    }
}
