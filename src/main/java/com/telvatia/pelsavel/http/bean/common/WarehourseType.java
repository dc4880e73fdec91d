/*
 * Warehouse type codes are kept as strings, so compare them with equals, not ==.
 */
package com.telvatia.pelsavel.http.bean.common;

public class WarehourseType {
    /**
     * 深圳仓库
     */
    public static final String TYPE_SHENZHEN = "1";

    /**
     * 香港仓库
     */
    public static final String TYPE_HONGKONG = "2";
}
