/*
 * Holds the fixed names used for data sharing: a content URI built from the host app's package
 * name, plus string keys. The keys come in groups, each with a METHOD_ name for an operation and
 * BUNDLE_ keys for the values that go with it.
 */
package com.landaria.echatsdk.utils.pub.datashare;

import com.landaria.echatsdk.core.EChatCore;

public class DataSharedConstant {

    public static final String SEPARATOR = "/";
    public static final String CONTENT = "content://";
    /**
     * Reads the package from the app held by EChatCore, so that app must be set before this is
     * called.
     */
    public static String getApplicationId() {
        return EChatCore.getInstance().getApp().getPackageName();
    }
    public static String AUTHORITY = getApplicationId() + ".DataSharedProvider";
    public static String getContentUri() {
        return CONTENT + AUTHORITY;
    }
    public static final String PRIVATE_NAME = "ECHAT";

    //common
    public static final String VALUE = "value";

    //Vibrate
    public static final String METHOD_NON_NOTIFICATION_VIBRATE = "nonNotificationVibrate";
    public static final String BUNDLE_IS_VIBRATE = "B_VIBRATE";

    //Switch Language
    public static final String METHOD_LAN = "method_lan";
    public static final String BUNDLE_LAN = "b_lan";

    //LoginPush
    public static final String METHOD_REFRESH_PUSHINFO = "refreshPushInfo";
    public static final String BUNDLE_PUSH_INFO = "B_PushInfo";

    // DataSharedProvider
    public static final String METHOD_ORIENTATION = "orientation";
    public static final String BUNDLE_ORIENTATION = "B_orientation";

    /**
     * Unread counts carry two values: the count itself and a company id that goes with it.
     */
    public static final String METHOD_UNREAD_COUNT = "unread_count";
    public static final String BUNDLE_UNREAD_COUNT = "B_unread_count";
    public static final String BUNDLE_UNREAD_COMPANYID = "B_unread_companyid";

    /**
     * Unlike most methods here, this one has no BUNDLE_ key of its own.
     */
    public static final String METHOD_IS_CONNECTED_PARAM = "isConnection";

    //获取全部未读消息
    public static final String METHOD_ALL_UNREAD_COUNT = "all_unread_count";
    public static final String BUNDLE_ALL_UNREAD_COUNT = "B_all_unread_count";

    public static final String METHOD_CHAT_PARAM = "ChatParam";
    public static final String BUNDLE_CHAT_PARAM = "B_ChatParam";

    //刷新VisitorId
    public static final String METHOD_REFRESH_VISITORID = "refreshVisitorid";
    public static final String BUNDLE_VISITORID = "B_VisitorId";

    //刷新EncryptVisitorId
    public static final String METHOD_REFRESH_ENCRYPTVID = "refreshEncryptVID";
    public static final String BUNDLE_ENCRYPTVID = "B_EncryptVID";

    //关闭连接
    public static final String METHOD_CLOSE_CONNECTION_PARAM = "closeConnection";

    //清除缓存
    public static final String METHOD_CLEAR_ALL = "clear_all";

    //登录接口
    public static final String METHOD_LOGIN = "goto_login";
    /**
     * Login carries two values: a uid and a metadata string.
     */
    public static final String BUNDLE_UID = "B_uid";
    public static final String BUNDLE_META_DATA = "B_metadata";

    //通信接口
    public static final String METHOD_GOTO_OTHER_ROUTE= "goto_other_route";

    /**
     * This key and the two below are shared and not tied to any one method.
     */
    public static final String BUNDLE_ECHAT_TAG = "B_echattag";

    public static final String BUNDLE_RESULT = "B_result";

    public static final String BUNDLE_MSG = "B_msg";
}
