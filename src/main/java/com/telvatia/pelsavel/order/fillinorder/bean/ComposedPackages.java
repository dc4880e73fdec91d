/*
 * Holds the result of grouping order items into packages: a list of DdbPackage entries and a list
 * of PackageItem entries that could not be placed. Both lists travel across Android Parcels.
 * writeToParcel and the Parcel constructor must keep the same order, typed list first and
 * serialized list second, or reading will misalign.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * ClassName ComposedPackages
 * Description 组装包裹数据bean
 */
public class ComposedPackages implements Parcelable, Serializable {

    /**
     * A fresh object from the no-argument constructor returns an empty list here rather than null.
     * The Parcel constructor replaces it with whatever list was written.
     */
    private ArrayList<DdbPackage> Project = new ArrayList<>();         // 项目列表
    private ArrayList<PackageItem> InvalidList;     // 组装失败的商品列表

    public ComposedPackages() {
    }

    ComposedPackages(Parcel in) {
        Project = in.createTypedArrayList(DdbPackage.CREATOR);
        // Unchecked cast: if the serialized value is not an ArrayList, a ClassCastException is
        // raised here.
        InvalidList = (ArrayList<PackageItem>)in.readSerializable();
    }

    public static final Creator<ComposedPackages> CREATOR = new Creator<ComposedPackages>() {
        @Override
        public ComposedPackages createFromParcel(Parcel in) {
            return new ComposedPackages(in);
        }

        @Override
        public ComposedPackages[] newArray(int size) {
            return new ComposedPackages[size];
        }
    };

    public ArrayList<PackageItem> getInvalidList() {
        return InvalidList;
    }

    public void setInvalidList(ArrayList<PackageItem> invalidList) {
        InvalidList = invalidList;
    }

    public ArrayList<DdbPackage> getProject() {
        return Project;
    }

    public void setProject(ArrayList<DdbPackage> project) {
        Project = project;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The project list is written as typed Parcelables; the invalid list goes through Java
        // serialization, so every PackageItem inside must be Serializable when written.
        dest.writeTypedList(Project);
        dest.writeSerializable(InvalidList);
    }
}
