/*
 * Holds integer codes for value-added services, numbered from 10000 to 10015; no constant uses
 * 10011 or 10012. The fields are static but not final, so they are not compile-time constants and
 * cannot serve as switch case labels.
 */
package com.telvatia.pelsavel.ui.entity;

public class AddServiceMapping {
    public static int PERSONALIZED_VALUE_ADDED_SERVICES = 10000;//：个性化增值服务
    public static int HD_QC_PHOTO = 10001;//：高清质检照片
    public static int FAST_PURCHASE = 10002;
    public static int SPLIT_ORDER_SERVICE = 10003;//：拆单服务
    public static int DELAY_ORDER_DATE_TIME = 10004;
    public static int EXCHANGE_PACKING = 10005;//：更换包装
    public static int TRIM_THREAD = 10006;//：剪线头
    public static int SECONDARY_QUALITY_INSPECTIO = 10007;//：二次质检
    public static int REMOVE_PRODUCT_TAG = 10008;//：去除商品标
    public static int INSPECTION_OF_3C_AND_APPLIANCE_POWER = 10009;//：3C电器供电检测服务
    public static int PLASTIC_PACKAGING = 10010;//：塑料包装
    public static int PRIORITY_WAREHOUSING = 10013;//：优先入库
    public static int REAL_PERSON_TRY_ON_PHOTO = 10014;//：真人试穿照
    public static int PRODUCT_VIDEO_SHOOTING = 10015;//：商品视频拍摄
}
