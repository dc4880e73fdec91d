/*
 * Builds base URLs as either "scheme + subdomain.domain/path" for the current environment or, when
 * an override host is set, "host + subdomain/path". Each call re-reads the settings, so changing
 * the override or URL_TYPE takes effect on the next call.
 */
package com.telvatia.pelsavel.base;

import android.content.Context;

import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.StringUtil;

/**
 * 各接口、页面的基础地址。
 * <p>
 * 默认按 Config.URL_TYPE 取各环境的域名（https://子域名.域名/路径）。设置了服务器地址时
 * （CommonPrefer 里的 kv_api_server_host，没有时取同名的系统属性），所有地址都指向这台服务器：
 * 地址变成 服务器地址 + 子域名/ + 路径，比如 http://127.0.0.1:8080/api/api/。
 */
public class URLManager {

    public static final String KEY_API_SERVER_HOST = "kv_api_server_host";
    public static final String KEY_OSS_SERVER_HOST = "kv_oss_server_host";

    public static String REQUEST_URL() {
        return getBaseUrl("api", "api/");
    }

    public static String REQUEST_URL_2() {
        return getBaseUrl("api", "api2/");
    }

    /**
     * 论坛接口，mod、action 放在参数里
     */
    public static String REQUEST_URL_BBS() {
        return getBaseUrl("bbs", "api/");
    }

    public static String REQUEST_URL_NEW_FRAME() {
        return getBaseUrl("api", "");
    }

    public static String REQUET_URL_FRONT() {
        return getBaseUrl("front", "");
    }

    public static String REQUET_URL_LOGIN() {
        return getBaseUrl("login", "");
    }

    public static String Image_URI() {
        return getBaseUrl("img", "");
    }

    /**
     * H5 页面
     */
    public static String getMUrl() {
        return getBaseUrl("m", "");
    }

    /**
     * app 内嵌的帮助等页面
     */
    public static String getAppUrl() {
        return getBaseUrl("app", "");
    }

    public static String getPridalixUrl() {
        return getBaseUrl("www", "");
    }

    /**
     * 传给 Flutter 的环境名
     */
    public static String getEnvirmentShort() {
        switch (Config.URL_TYPE) {
            case PRE:
                return "pre";
            case TEST:
                return "test";
            case DEVELOP:
                return "dev";
            default:
                return "prod";
        }
    }

    /**
     * 设置的服务器地址，以 / 结尾；没有设置时为 null
     */
    public static String getApiServerHost() {
        return getSetting(KEY_API_SERVER_HOST);
    }

    /**
     * 设置的文件存储（OSS）服务地址（kv_oss_server_host，取法同上），以 / 结尾；没有设置时为 null
     */
    public static String getOssServerHost() {
        return getSetting(KEY_OSS_SERVER_HOST);
    }

    /**
     * Preferences are read only when the application instance exists; otherwise only the system
     * property is checked.
     */
    private static String getSetting(String key) {
        String host = null;
        Context context = BaseApplication.getInstance();
        if (context != null) {
            host = CommonPrefer.getInstance().getString(key, null);
        }
        if (StringUtil.isEmpty(host)) {
            host = System.getProperty(key);
        }
        if (StringUtil.isEmpty(host)) {
            return null;
        }
        return host.endsWith("/") ? host : host + "/";
    }

    private static String getBaseUrl(String subDomain, String path) {
        String host = getApiServerHost();
        if (host != null) {
            return host + subDomain + "/" + path;
        }
        return getScheme() + subDomain + "." + getDomain() + "/" + path;
    }

    private static String getScheme() {
        // Only production uses https.
        return Config.URL_TYPE == Config.URLTYPE.PRODUCT ? "https://" : "http://";
    }

    private static String getDomain() {
        switch (Config.URL_TYPE) {
            case PRE:
                return "staging.example";
            case TEST:
                return "sandbox.example";
            case DEVELOP:
                return "dev.example";
            default:
                return "shop.example";
        }
    }
}
