/*
 * Marks a package as invalid or valid, each constant carrying an int code equal to its ordinal.
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

/**
 * ClassName PackageType
 * Description 包裹类型
 */
public enum PackageType {

    PACKAGEINVALID(0),          // 包裹不合法

    PACKAGEVALID(1);           // 包裹合法

    private int code;

    PackageType(int code) {
        this.code = code;
    }

    public static PackageType fromInt(int value) {
        // Indexes by ordinal, not by code; any value outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return PackageType.values()[value];
    }
    public int getCode() {
        return code;
    }


}
