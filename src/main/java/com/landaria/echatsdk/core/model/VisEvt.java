package com.landaria.echatsdk.core.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisEvt implements Parcelable {
}
