/*
 * Three constants NONE, POINT and COUPOUS, each with an int value equal to its ordinal (0, 1, 2).
 */
package com.telvatia.pelsavel.order.fillinorder.bean;

/**
 * 优惠类型
 */
public enum PrivilegeType {


    NONE(0), POINT(1), COUPOUS(2);
    private int value;

    PrivilegeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }


}
