/*
 * Business type codes plus a sold-out test whose rule depends on the code.
 */
package com.telvatia.pelsavel.http.bean.common;

/**
 * 业务
 */

public class BusinessType {
    /**
     * 代购商品
     */
    public static final int TYPE_DAIGOU = 1;

    /**
     * 自营
     */
    public static final int TYPE_SELF = 2;

    /**
     * 第三方合作商
     */
    public static final int TYPE_THIRD = 3;

    /**
     * 合作商品
     */
    public static final int TYPE_COOPERATION = 4;

    /**
     * 是否下架
     */
    public static boolean isSoldout(int type, int thirdState, int stock) {

        // For types 2 and 4, stock of 0 or less, or thirdState 2 or 3, means sold out; stock 5
        // with thirdState 1 is still on sale.
        if (type == TYPE_SELF || type == TYPE_COOPERATION) {
            if (stock <= 0) {
                return true;
            }
            return thirdState == 2 || thirdState == 3;
        } else if (type == TYPE_DAIGOU) {
            // Type 1 ignores stock: any thirdState other than 0 or 1 counts as sold out.
            return thirdState != 0 && thirdState != 1;
        }

        // Type 3 and unknown codes never count as sold out.
        return false;
    }
}
