/*
 * Wraps a list of AddressBean so it can pass through Android Parcels, for example in Intents or
 * Bundles. writeToParcel and the Parcel constructor must handle the same data in the same order.
 * CREATOR is the entry point Android uses to rebuild instances.
 */
package com.telvatia.pelsavel.http.bean.transport;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

public class AddressBeanArray implements Parcelable {
    private ArrayList<AddressBean> ShippingAddressArray;

    public AddressBeanArray() {
    }

    public AddressBeanArray(ArrayList<AddressBean> shippingAddressArray) {
        ShippingAddressArray = shippingAddressArray;
    }

    public ArrayList<AddressBean> getShippingAddressArray() {
        return ShippingAddressArray;
    }

    public void setShippingAddressArray(ArrayList<AddressBean> shippingAddressArray) {
        ShippingAddressArray = shippingAddressArray;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each AddressBean through Parcel.writeValue, which accepts it as
        // Serializable. If a field is added here, it must also be read back in the same order in
        // the Parcel constructor.
        dest.writeList(ShippingAddressArray);
    }

    /**
     * Android looks up this static field by the name CREATOR when it reconstructs the object, so
     * it cannot be renamed.
     */
    public static final Parcelable.Creator<AddressBeanArray>
            CREATOR = new Parcelable.Creator<AddressBeanArray>() {
        public AddressBeanArray createFromParcel(Parcel p) {
            return new AddressBeanArray(p);
        }

        public AddressBeanArray[] newArray(int size) {
            return new AddressBeanArray[size];
        }
    };

    public AddressBeanArray(Parcel p) {
        // A new list is created before reading, so a rebuilt instance never holds a null
        // ShippingAddressArray.
        ShippingAddressArray = new ArrayList<AddressBean>();
        // Passing AddressBean's class loader lets readList resolve the serialized elements.
        p.readList(ShippingAddressArray, AddressBean.class.getClassLoader());
    }
}
