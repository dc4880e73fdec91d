/*
 * Parcelable value holding a list of strings, an integer type and a count. writeToParcel and the
 * Parcel constructor handle the fields in the same order (values, type, count), and CREATOR
 * rebuilds instances through that constructor. fromValues builds a TYPE_1 action from an answer
 * array, and setCount returns the action so calls can be chained.
 */
package com.landaria.echatsdk.ui.webview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public class Action implements Parcelable {
    public static final transient int TYPE_1 = 0x01;
    public static final transient int TYPE_2 = 0x02;
    public static final transient int TYPE_3 = 0x03;
    public static final transient int TYPE_4 = 0x04;


    private ArrayList<String> values = new ArrayList<>();
    private int type;
    private int count;

    public Action() {
    }

    protected Action(Parcel in) {
        // The read order must match writeToParcel; swapping it would exchange type and count.
        values = in.createStringArrayList();
        type = in.readInt();
        count = in.readInt();
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    public ArrayList<String> getValues() {

        return values;
    }

    public void setValues(ArrayList<String> values) {
        // Stores the caller's list reference itself, without copying.
        this.values = values;
    }

    public void setValuesArray(String[] values) {
        // Copying into a new ArrayList makes the list growable and detached from the array; a null
        // array throws NullPointerException.
        ArrayList<String> tempValues = new ArrayList<>(Arrays.asList(values));
        this.values = tempValues;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(values);
        dest.writeInt(type);
        dest.writeInt(count);
    }

    public int getCount() {
        return count;
    }



    public static Action fromValues(String[] answers) {
        Action action = new Action();
        action.setType(TYPE_1);
        ArrayList<String> temp = new ArrayList<>(Arrays.asList(answers));
        action.setValues(temp);
        return action;
    }

    /**
     * Returns this, so it can follow fromValues in a single expression.
     */
    public Action setCount(int count) {
        this.count = count;
        return this;
    }
}
