/*
 * Integer route keys shared by RouterInjecter registrations and Router lookups; each value must
 * stay unique.
 */
package com.telvatia.module.core.router;

public class RouterType {
    public static final int type_login = 1;//登录界面
    public static final int type_start_up = 2;//开屏界面
    public static final int type_update = 3;//弹框检查更新
    public static final int type_daigou_webview = 4;//H5代购站
    public static final int type_message = 5;//消息
}
