package com.landaria.echatsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisEvt implements Parcelable {
}
