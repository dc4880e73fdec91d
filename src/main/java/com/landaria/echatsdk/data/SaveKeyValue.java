/*
 * Holds one stored setting: a key, its value encoded as a byte array, and a type code that says
 * how to decode it. Each put(...) overload encodes its argument, sets the matching type code and
 * returns this for chaining. Each getter decodes only when the code matches and otherwise returns
 * null.
 */
package com.landaria.echatsdk.data;

import android.os.Parcelable;

import com.landaria.echatsdk.utils.EChatUtils;

import java.nio.ByteBuffer;

public class SaveKeyValue {
    /**
     * These codes are stored with each row and checked by the getters, so renumbering them would
     * change how rows already saved decode.
     */
    public static final int TYPE_UNINITIALIZED = 0;
    public static final int TYPE_BOOLEAN       = 1;
    public static final int TYPE_FLOAT         = 2;
    public static final int TYPE_INT           = 3;
    public static final int TYPE_LONG          = 4;
    public static final int TYPE_STRING        = 5;
    public static final int TYPE_STRING_SET    = 6;
    public static final int TYPE_PARCELABLE    = 7;

    private Long id;
    private String key;
    private byte[] value;
    private int valueType;

    /**
     * Sets all four fields as given; no encoding or type check is done.
     */
    public SaveKeyValue(Long id, String key, byte[] value, int valueType) {
        this.id = id;
        this.key = key;
        this.value = value;
        this.valueType = valueType;
    }

    public SaveKeyValue() {
    }


    public SaveKeyValue(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public byte[] getValue() {
        return this.value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    public int getValueType() {
        return this.valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    /**
     * Any non-zero int decodes as true, though put(boolean) only writes 1 or 0.
     */
    public Boolean getBoolean() {
        if (valueType == TYPE_BOOLEAN) {
            int byte2Int = ByteBuffer.wrap(value).getInt();
            return byte2Int != 0;
        }
        return null;
    }

    public SaveKeyValue put(boolean value) {
        valueType = TYPE_BOOLEAN;
        // ByteBuffer is big-endian by default, so true is stored as the four bytes 0,0,0,1 and
        // false as 0,0,0,0.
        this.value = ByteBuffer.allocate(4).putInt(value ? 1 : 0).array();
        return this;
    }

    public Integer getInt() {
        if (valueType == TYPE_INT) {
            return ByteBuffer.wrap(value).getInt();
        }
        return null;
    }

    public SaveKeyValue put(int value) {
        valueType = TYPE_INT;
        this.value = ByteBuffer.allocate(4).putInt(value).array();
        return this;
    }


    /**
     * Decodes with the platform default charset, the same one put(String) uses to encode.
     */
    public String getString() {
        if (valueType == TYPE_STRING) {
            return new String(value);
        }
        return null;
    }

    public SaveKeyValue put(String value) {
        this.valueType = TYPE_STRING;
        // A null value throws NullPointerException here.
        this.value = value.getBytes();
        return this;
    }


    public Long getLong() {
        if (valueType == TYPE_LONG) {
            return ByteBuffer.wrap(value).getLong();
        }
        return null;
    }

    public SaveKeyValue put(Long value) {
        valueType = TYPE_LONG;
        // value must not be null; it is unboxed into an 8-byte big-endian buffer.
        this.value = ByteBuffer.allocate(8).putLong(value.longValue()).array();
        return this;
    }

    public SaveKeyValue put(Parcelable parcelable) {
        this.valueType = TYPE_PARCELABLE;
        this.value = EChatUtils.parcelable2Bytes(parcelable);
        return this;
    }

    /**
     * A parcelable row whose byte array is null yields null rather than calling bytes2Parcelable.
     */
    public <T> T getParcelable(Parcelable.Creator<T> creator) {
        if (valueType == TYPE_PARCELABLE) {
            if (value != null) {
                return EChatUtils.bytes2Parcelable(value, creator);
            }
        }
        return null;
    }

    public static void main(String[] args) {
        byte[] array = ByteBuffer.allocate(4).putInt(0).array();
        System.out.println(array);
        System.out.println(ByteBuffer.wrap(array).getInt() != 0);
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
