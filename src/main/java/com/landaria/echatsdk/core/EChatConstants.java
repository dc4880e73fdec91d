/*
 * Collects the SDK's shared constants in one class with no methods: preference file names and
 * keys, action and value strings exchanged over the WebView JavaScript bridge, intent extra keys,
 * server hosts and API paths, log tags, broadcast actions, and numeric codes. Most fields are
 * compile-time constants, which the compiler copies into every class that reads them, so changing
 * one requires those readers to be rebuilt. The request codes and handler codes are not
 * compile-time constants. They are filled in during class initialization from two private
 * counters, in the order the fields are written, so adding or moving a line among them shifts
 * every later value. Nested interfaces group flag bits, status bytes, broadcast actions and extra
 * keys.
 */
package com.landaria.echatsdk.core;

public class EChatConstants {
    /********************************sdk Header 标识***************************************/
    public static final String SDK_VERSION = "1.3.1.6";
    public static final int INTERFACE_VERSION = 5;

    /**********************************SP名称与Key******************************************/
    public static final String SP_NAME = "EChatSP";
    //Debug模式的SP
    public static final String SP_NAME_DEBUG = "EChatSPDebug";
    public static final String SP_VERSION = "EChatSPVersion";
    public static final int SP_VERSION_CODE = 2;

    /**
     * The KV_ strings are stored keys, so the text, not the field name, is what identifies an
     * entry. Two fields must never share a text or their values overwrite each other. Changing a
     * text orphans anything already saved under the old one.
     */
    public static final String KV_NEVER_AUTO_BOOT_SERVICE = "kv_never_auto_boot_service";

    /**
     * The leading colon follows Android's convention for a process private to the app, whose full
     * name is the package name with this suffix appended.
     */
    public static final String CHAT_PROCESS_NAME = ":chat";
    public static final String ECHAT_WEBVIEW_PROCESS_NAME = ":echatwebview";

    //2.0 用户信息的刷新与清理标记
    public static final String KV_UPDATE_V2_USER_INFO = "kv_refresh_v2_user_info";
    public static final String KV_CLEAN_V2_USER_INFO = "kv_clean_v2_user_info";

    public static final String KV_COMPANYID = "kv_companyid";
    public static final String KV_VISITORID = "kv_visitorid";
    public static final String KV_ENCRYPTVID = "kv_encryptvid";
    public static final String KV_PUSHINFO = "kv_pushinfo";
    public static final String KV_LAN = "kv_lan";
    public static final String KV_H5_UPDATE_INTERVAL = "kv_h5_updateinterval";
    public static final String KV_COMPANY_TYPE = "kv_company_type";
    public static final String KV_CHECK_KEEP_PERIOD_PULL_INTERVAL = "kv_kpp_interval";
    public static final String KV_API_SERVER_HOST = "kv_api_server_host";
    public static final String KV_PLATFORM_ID = "kv_platform_id";
    public static final String KV_H5_LAST_UPDATE_TIME = "kv_h5_last_update_time";

    /************************************JS BRIDGR名称与值*******************************************/
    public static final String WEBVIEW_BRIDGE_NAME = "EchatJsBridge";

    /************************************ JS 动作 *******************************************/
    public static final String SDK_FUNNAME = "functionName";
    public static final String SDK_FUNVALUE = "value";

    public static final String SDK_FUN_NATIVEREADY = "nativeReady";
    public static final String SDK_FUN_PAGEREADY = "pageReady";
    //发送消息
    public static final String SDK_FUN_SENDMESSAGE = "sendMessage";
    //打开新页面 link点击的时候（web相关） 或 自定义菜单（js相关）
    public static final String SDK_FUN_OPEN_URL = "openUrl";
    //页面关闭/打开（H5相关）
    public static final String SDK_FUN_SET_CHAT_STATUS = "setChatStatus";
    //底部业务按钮回调
    public static final String SDK_FUN_SET_SHOP_ENTER = "setShopEnter";
    //头部标题更改（js相关）
    public static final String SDK_FUN_SETTITLE = "setTitle";
    //设置头像(js相关）
    public static final String SDK_FUN_SET_LOGO = "setLogo";
    //自定义参数   (/setVt 相关（js相关）)
    public static final String SDK_FUN_SET_EXTRAMESSAGE = "setExtraMessage";

    //地图
    public static final String SDK_FUN_NAMEVAULE_MAP = "map";
    public static final String SDK_FUN_NAMEVAULE_PREVIEW_IMAGE = "previewImage";
    //获取数据(js相关)  并调用 h5DataCallback
    public static final String SDK_FUN_NAMEVAULE_GET_H5_DATA = "getH5Data";
    //向H5 传递数据 (js相关)
    public static final String SDK_FUN_NAMEVAULE_H5_DATA_CALLBACK = "h5DataCallback";
    //设置h5数据
    public static final String SDK_FUN_NAMEVAULE_SET_H5_DATA = "setH5Data";
    //错误回调
    public static final String SDK_FUN_NAMEVALUE_ERROR_CALLBACK = "errorCallback";
    //修改关闭按钮状态（H5调用）
    public static final String SDK_FUN_NAMEVAULE_CHANGE_CLOSE_BTNSTATUS = "changeCloseBtnStatus";

    //查询H5  是否为SDK的WebView
    public static final String SDK_FUN_VALUE_IS_SDK_WEB = "isSDKWebview";
    //visitorId 操作
    public static final String SDK_FUN_VALUE_VISITORID = "getVisitorId";
    public static final String SDK_FUN_VALUE_SET_VISITORID = "setVisitorId";

    //下载专用 （js相关）
    public static final String SDK_FUN_DOWNLOAD_PROGRESS = "downloadProgress";
    public static final String SDK_FUN_VALUE_LOAD_STATUS = "loadStatus";
    public static final String SDK_FUN_VALUE_PROGRESS = "progress";
    public static final String SDK_FUN_VALUE_LOCAL_FILE = "localFile";

    //上传专用 （js相关）
    public static final String SDK_FUN_UPLOAD_START = "uploadStart";
    public static final String SDK_FUN_UPLOAD_PROGRESS = "uploadProgress";
    public static final String SDK_FUN_UPLOAD_SUCCESS = "uploadSuccess";
    public static final String SDK_FUN_UPLOAD_FAILURE = "uploadFailure";
    public static final String SDK_FUN_PREPARE_UPLOAD = "prepareUpload";
    public static final String SDK_FUN_RESEND_FILE = "resendFile";

    //获取聊天数据 （js相关）
    public static final String SDK_FUN_GET_CHAT_MESSAGE = "getChatMessage";
    //转发聊天数据 （js相关）
    public static final String SDK_FUN_FORWARD_CHAT_MESSAGE = "forwardChatMessage";
    //聊天数据回调调用 (js相关)
    public static final String SDK_FUN_FORWARD_MESSAGE_CALLBACK = "forwardMessageCallback";

    public static final String SDK_FUN_SYNC_MESSAGE = "syncMessage";
    public static final String SDK_FUN_GET_SYNC_MESSAGE = "getSyncMessage";
    public static final String SDK_FUN_FORWARD_SYNC_CHAT_MESSAGE = "forwardSyncChatMessage";
    public static final String SDK_FUN_FORWARD_SYNC_CONFIG_MESSAGE = "forwardSyncConfigMessage";


    //提交聊天状态 （js相关）
    public static final String SDK_FUN_FORWARD_CHAT_STATUS = "forwardChatStatus";
    //获取配置数据
    public static final String SDK_FUN_GET_CONFIG_MESSAGE = "getConfigMessage";
    //转发配置数据
    public static final String SDK_FUN_FORWARD_CONFIG_MESSAGE = "forwardConfigMessage";
    //转发 员工数据
    public static final String SDK_FUN_FORWARD_STAFFINFO = "forwardStaffInfo";
    //获取员工数据
    public static final String SDK_FUN_GET_STAFFINFO = "getStaffInfo";

    //查询网络信息（js相关）
    public static final String SDK_FUN_CHECK_NETWORK_STATUS = "checkNetworkStatus";
    public static final String SDK_FUN_NETWORK_STATUS = "networkStatus";
    //查询 WebSocket 信息（js相关）
    public static final String SDK_FUN_CHECK_WEBSOCKET_STATUS = "checkWebsocketStatus";
    public static final String SDK_FUN_WEBSOCKET_STATUS = "websocketStatus";

    //WebSocket打开
    public static final String SDK_FUN_OPEN_WEBSOCKET = "openWebsocket";
    //重新Reload Url
    public static final String SDK_FUN_JUNMP_TO_URL = "jumpToUrl";

    //定位
    public static final String SDK_FUN_LOCATION = "location";
    //语音
    public static final String SDK_FUN_VOICE = "voice";

    //app 网络切换 H5 通知功能
    public static final String SDK_FUN_NETWORK_CHANGE_STATUS = "networkChangeStatus";
    //网络 Type
    public static final String SDK_FUN_NETWORK_CHANGE_STATUS_VALUE_TYPE = "networkType";
    public static final String SDK_FUN_ACK_CHANGE_STATUS = "ackChangeStatus";


    public static final String SDK_FUN_INTERFACE_VERSION = "interfaceVersion";

    public static final String SDK_FUN_VALUE_CLOSE_URL_VIEW = "closeUrlView";

    public static final String SDK_FUN_VALUE_DESTORY_VIEW = "destoryView";

    public static final String SDK_FUN_GET_INTERFACE_VERSION = "getInterfaceVersion";


    public static final String SDK_FUN_FORWARD_HISTORY_MESSAGE = "forwardHistoryMessage";

    /**
     * This "result" text is the same as SDK_FUN_TYPE_RESULT below, so a received string equal to
     * "result" cannot by itself tell the two constants apart.
     */
    public static final String SDK_FUN_FORWARD_HISTORY_TYPE_ROAM = "roam";
    public static final String SDK_FUN_FORWARD_HISTORY_TYPE_EMPTY = "empty";
    public static final String SDK_FUN_FORWARD_HISTORY_TYPE_RESULT = "result";
    public static final String SDK_FUN_FORWARD_HISTORY_TYPE_ERROR = "error";


    public static final String SDK_FUN_TYPE_REASON = "reason";
    public static final String SDK_FUN_TYPE_ACTION = "action";
    public static final String SDK_FUN_TYPE_RESULT = "result";
    public static final String SDK_FUN_TYPE_MESSAGES = "messages";

    /*********************H5到SDK用来传递参数********************************************/
    public static final String ACTIVITY_EXTRA_BROWER_URL = "extra_brower_url";
    public static final String ACTIVITY_EXTRA_BROWER_JS_PARAMS = "extra_brower_js_params";
    public static final String ACTIVITY_EXTRA_BROWER_COMPANYID = "extra_brower_companyid";
    public static final String ACTIVITY_EXTRA_COMPANYID = "activity_extra_companyid";
    public static final String ACTIVITY_EXTRA_CHATPARAM = "activity_extra_chatparam";
    public static final String ACTIVITY_EXTRA_EXTRA_PARAM = "activity_extra_extraparam";
    public static final String ACTIVITY_EXTRA_CHANGEROUTE = "activity_extra_changeroute";
    public static final String ACTIVITY_EXTRA_DEBUG_URL = "activity_extra_debugurl";
    public static final String ACTIVITY_EXTRA_INTENT_FROM = "activity_extra_intent_from";
    public static final String ACTIVITY_EXTRA_VIDEO_URL = "extra_video_url";

    /**************************sdk公用KEY**********************************************/
    public static final String EXTRA_MAP_POI = "extra_map_poi";
    //低版本支持
    public static final String DEFAULT_LOWANDROID_WEB_URL = "/visitor/sdk/chat.html";
    public static final String EXTRA_LOW_VERSION_HTML5_URL = "extra_low_version_html5_url";

    public static final String EXTRA_H5_URL = "extra_H5_url";
    public static final String EXTRA_UPDATE_KEY = "extra_update_key";
    public static final String EXTRA_UPDATE_VALUE = "extra_update_value";
    public static final String EXTRA_START_TIME = "extra_start_time";


    //Handler的Request 从 27000
    public static final int REQUEST_CODE_FROM_SYSTEM_MEDIA_PICKER = 27000;
    /**
     * This counter is read and advanced by each line below, in textual order, during class
     * initialization. It starts at 27001, so WX_CAMERA is 27001, SYSTEM_CAMERA 27002, MATISSE
     * 27003, SYSTEM_PICKER 27004 and MAP_LOCATION 27005, leaving the counter at 27006. New codes
     * go at the end so existing values stay put.
     */
    private static int REQUEST_BASE = REQUEST_CODE_FROM_SYSTEM_MEDIA_PICKER + 1;
    /**
     * Because the initializer uses a mutable counter, these values are not constant expressions.
     * They cannot serve as switch case labels, so callers compare them with if.
     */
    public static final int REQUEST_CODE_FROM_WX_CAMERA = REQUEST_BASE++;
    public static final int REQUEST_CODE_FROM_SYSTEM_CAMERA = REQUEST_BASE++;
    public static final int REQUEST_CODE_FROM_MATISSE = REQUEST_BASE++;
    public static final int REQUEST_CODE_FROM_SYSTEM_PICKER = REQUEST_BASE++;
    public static final int REQUEST_CODE_FROM_MAP_LOCATION = REQUEST_BASE++;


    public static final long DEFAULT_UPDATE_INTERVAL = 28800L;

    /**
     * The hosts include the scheme and end without a slash, and the API paths below begin with a
     * slash. Concatenating them gives a well-formed URL, for example DEFAULT_API_SERVER_HOST
     * followed by SEND_TEXT_MESSAGE ends in /stm/1.1.
     */
    public static final String DEFAULT_API_SERVER_HOST = "https://eapi.sdkvendor.example";
    public static final String DEFAULT_DOWNLOAD_SERVER = "https://esdkh5.sdkvendor.example";

    public static final String DEFAULT_WEBSOCKET_URL = "https://e.sdkvendor.example";
    //WebSocket  跳转到js页面，封装交互url
    public static final String EXTRA_WEBSOCKET_URL = "extra_websocket_load_url";
    //日志相关
    public static final String EXTRA_FORWARD_CONTENT = "extra_forward_content";
    public static final String FORWARD_OTHER_CONTENT_UPLOAD_ACTION = "com.landaria.echatsdk.action.FORWARD_OTHER_CONTENT";
    public static final String EXTRA_LOG_CONTENT = "extra_log_content";
    public static final String EXTRA_LOG_TYPE = "extra_log_type";
    public static final String EXTRA_LOG_TAG = "extra_log_tag";

    public static final String LOG_DEFAULT = "EChat";
    public static final String LOG_HTTP = "EChat_HTTP";
    public static final String LOG_H5 = "EChat_H5";
    public static final String LOG_DL_PARAMS = "EChat_DLParam";
    public static final String LOG_UP_PARAMS = "EChat_UPParam";
    public static final String LOG_CE = "EChat_CE";
    public static final String LOG_BR = "EChat_BR";
    public static final String LOG_CORE = "EChat_Core";
    public static final String LOG_I18Public = "EChat_18P";
    public static final String LOG_I8nRulesUtils = "EChat_18PU";
    public static final String LOG_DS = "EChat_DS";
    public static final String LOG_CM = "EChat_CM";
    public static final String LOG_DLS = "EChat_DLS";
    public static final String LOG_UI = "EChat_UI";
    public static final String LOG_UPS = "EChat_UPS";
    public static final String LOG_UTILS = "EChat_Utils";
    public static final String LOG_SERVICE = "EChat_Service";

    //verify change
    public static final String SDK_VERIFY_CHANGE = "/chatapi/sdkValidate";
    public static final String FILE_TOKEN = "/chatapi/sdkguctf";
    //消息发送
    public static final String SEND_TEXT_MESSAGE = "/stm/1.1";
    /**
     * Like several paths here, this one ends in a version segment, so a different server-side
     * version means a different path string.
     */
    public static final String GET_COUNT_UNREAD = "/getVisitorUnReadMsgCount/1.2";
    //推送事件
    public static final String SEND_VISEVT = "/pushVisitorEvent/1.1";
    //获取SDK日志的上传token
    public static final String GET_SDK_LOG_UP_TOKEN = "/upload/token/sdkLog";

    public static final String GET_LOCAL_PUSH_RULE = "/chatapi/sdkglpr";
    public static final String MESSAGE_SYNC = "/chatapi/sdkgccd";
    public static final String SDK_GET_ALL_MEDIA_TOKEN = "/chatapi/sdkgut";
    public static final String MESSAGE_ROAM_GET_FULL_MESSAGE = "/chatapi/sdkgtdl";
    public static final String MESSAGE_ROAM_GET_TALK_LIST = "/chatapi/sdkgtl";
    public static final String VISITOR_VIP_BIND_PUSHINFO = "/chatapi/sdkLogin/1.0";
    public static final String VISITOR_VIP_UNBIND_PUSHINFO = "/chatapi/sdkLogout/1.0";
    //关闭所有聊天会话
    public static final String CLOSE_ALL_CHATS = "/chatapi/sdkcmsc";
    public static final String ANONYMOUS_TO_VIP = "/chatapi/sdkbavr";

    /**
     * The array holds two paths. Final fixes only the array reference, not its elements.
     */
    public static final String[] HTTP_MEIDA_TOEKN = {"/chatapi/jobh/gqt", "/chatapi/jobh/gat"};

    //更新VIP 信息
    public static final String VISITOR_VIP_UPDATE_METADATA = "/chatapi/upvmd";

    public static final String ACTION_USER_CHANGE = "com.landaria.sdk.action_user_change";
    //静态变量数字，从 HANDLE_PAGEREADY_OVER 之后开始编号
    private static int baseEvent = EChatConstants.HANDLE_PAGEREADY_OVER + 1;
    /**
     * The values are assigned in order: SEND_MESSAGE_CALLBACK 2, FORWARD_CHAT_MESSAGE 3,
     * FORWARD_CONFIG_MESSAGE 4, and so on up to RESET_PAGE 15. Like the request codes, they cannot
     * be switch case labels.
     */
    public static final int HANDLE_SEND_MESSAGE_CALLBACK = baseEvent++;
    public static final int HANDLE_FORWARD_CHAT_MESSAGE = baseEvent++;
    public static final int HANDLE_FORWARD_CONFIG_MESSAGE = baseEvent++;
    public static final int HANDLE_UPLOAD_SERVICE_MESSAGE = baseEvent++;
    public static final int HANDLE_DOWNLOAD_SERVICE_MESSAGE = baseEvent++;
    public static final int HANDLE_MESSAGE_UPDATE_VISITORID = baseEvent++;
    public static final int HANDLE_CHAT_MESSAGE_ONLY_FORWARD = baseEvent++;
    public static final int HANDLE_CONFIG_MESSAGE_ONLY_FORWARD = baseEvent++;
    public static final int HANDLE_CHAT_MESSAGE_MUST_FORWARD = baseEvent++;
    public static final int HANDLE_CONFIG_MESSAGE_MUST_FORWARD = baseEvent++;
    public static final int HANDLE_FORWARD_TO_ECHATJS_CONNECT = baseEvent++;
    public static final int HANDLE_FORWARD_TO_ECHATJS = baseEvent++;
    public static final int HANDLE_SDK_CONFIG_ILLEGAL = baseEvent++;
    public static final int HANDLE_RESET_PAGE = baseEvent++;
    /**
     * This must stay a static final int with a literal initializer, because the counter above
     * depends on it being inlined.
     */
    public static final int HANDLE_PAGEREADY_OVER = 1;


    public static final int NF_FOREGROUND_ID = 1;
    /**
     * The counter starts at 2, one past the foreground notification id, and being private it can
     * be advanced only by code in this class.
     */
    private static int baseNFID = NF_FOREGROUND_ID + 1;
    /**
     * This is a long literal, unlike the int intervals elsewhere, so it can be used in long
     * arithmetic without widening.
     */
    public static final long DF_CHECK_KEEP_PERIOD_PULL_INTERVAL = 60000L;
    /*****************进程间广播******************************************************/
    public static final String BROADCAST_EXTRA_IDENTITYKEY = "extra_identitykey";
    public static final String BROADCAST_EXTRA_FILE_PATH = "extra_file_path";



    public static final int DEFAULT_MAX_AUDIO_RECORD_TIME_SECOND = 60;
    /**
     * The product is computed in int arithmetic and then widened to long. It gives 5,242,880, well
     * within int range, but larger factors would overflow before the widening unless one of them
     * were written as a long.
     */
    public static final long DEFAULT_LIMIT_FILE_SIZE = 1024 * 1024 * 5;

    /**
     * Each mode occupies its own bit (1, 2, 4, 8), so modes combine with OR and are tested with
     * AND. For example, NORMAL | BOOT_MYSELF is 9, and 9 & BIND_FROM_MAIN_PROCESS is 0, meaning
     * that mode is off.
     */
    public interface ServiceModes {
        //前台保活模式
        int NORMAL = 1 << 0;
        int NOT_UI_FOREGROUND = 1 << 1;
        //Service 和 进程绑定
        int BIND_FROM_MAIN_PROCESS = 1 << 2;
        //启动后台自己的服务
        int BOOT_MYSELF = 1 << 3;

    }


    /**
     * These four are not final, so any code can reassign them at runtime, and every reader sees
     * whatever value was last set.
     */
    public static String DEFAULT_GROUP_ID = "echat_group";
    public static String DEFAULT_GROUP_NAME = "EChat Group";
    public static String DEFAULT_CHANNEL_ID = "EChatDefaultChannel";
    public static String DEFAULT_CHANNEL_NAME = "EChat Default Channel";


    /**
     * These values, 0 to 2, are not separate bits. Unlike ServiceModes, they can't be combined
     * with OR, since 1 | 2 gives 3, which matches none of them.
     */
    public static final int BOOT_DUAL_SERVICE_BIND_TYPE = 0;
    public static final int BOOT_JOB_SERVICE_TYPE = 1;
    public static final int BOOT_FORCE_DUAL_SERVICE_BIND_TYPE = 2;

    /**
     * Intent extra keys for the package name, service mode and last job id. The mode value is
     * expected to be ServiceModes bits.
     */
    public static final String EXTRA_SDK_PACKAGE_NAME = "extra_sdk_package_name";
    public static final String EXTRA_SDK_SERVICE_MODE = "extra_sdk_service_mode";
    public static final String EXTRA_LAST_JOB_ID = "extra_last_job_id";



    //华为相册界面标记
    public static final String HUAWEI_GALLERY_PACKAGENAME = "com.android.gallery3d";




    /**
     * Plain int sizes for two I/O pools: 10 for chat and 1 for H5 resource updates.
     */
    public static final int CHAT_IO_POOL = 10;
    public static final int H5_RES_UPDATE_IO_POOL = 1;



    /**
     * Interface fields are implicitly public static final. SEND_FAIL is 0, which is also the
     * default of an unset byte field, so a status that was never written reads as a failure.
     */
    public interface SendStatusType{
        byte SEND_FAIL = 0;
        byte SEND_OK = 1;
        byte NO_TO_DO = 2;
        //消息正在发送状态
        byte SENDING = 3;
    }


    /**
     * The numbering starts at 1, so the default byte 0 matches no file kind and marks a field that
     * was never set.
     */
    public interface FileDataType {
        byte IMAGE = 1;
        byte VOICE = 2;
        byte VIDEO = 3;
        byte FILE = 4;
    }



    /**
     * Broadcast action strings under one package-style prefix. A receiver must register the exact
     * text, so editing any of them silently breaks matching with senders built against the old
     * value.
     */
    public interface SDKLocalMessageAction {
        String UNREAD_CHANGE = "com.landaria.echatsdk.action.SDK_UNREAD_CHANGE";
        String NEW_MESSAGE = "com.landaria.echatsdk.action.SDK_LOCAL_MSG_NEW_MSG";
        String SUBSCRIPTION_MESSAGE = "com.landaria.echatsdk.action.SUBSCRIPTION_MESSAGE";
        String CORE_MESSAGE = "com.landaria.echatsdk.action.CORE_MESSAGE";
        String LOG_MESSAGE = "com.landaria.echatsdk.action.LOG_MESSAGE";
        String CHAT_MESSAGE = "com.landaria.echatsdk.action.CHAT_MESSAGE";
    }


    /**
     * These are the extra keys that accompany the local broadcast actions above. A sender and a
     * receiver must use the same key for the same payload.
     */
    public interface SDKLocalMessageExtra {
        String EXTRA_SUBSCRIPTION_MESSAGE = "extra_subscription_message";
        String EXTRA_NEW_MESSAGE = "extra_new_message";
        String EXTRA_UNREAD_TIME = "extra_unread_time";
        String EXTRA_COMPANYID = "extra_companyid";
        String EXTRA_UNREAD_CHANGE = "extra_unread_change";
        String EXTRA_UPDATE_MESSAGE = "extra_update_message";
    }



}
