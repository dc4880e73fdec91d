/*
 * Holds process-wide SDK switches in static fields that other SDK code reads through the getters,
 * so a value only affects reads made after its setter runs. The host URL is the one value that is
 * checked: setHostUrl rejects bad input and keeps only the part from the scheme up to the port,
 * and getHostUrl falls back to a fixed default while nothing has been stored. The image loader is
 * not kept here but is passed straight on to EChatImageUtils.
 */
package com.landaria.echatsdk.utils.pub;

import android.util.Log;

import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.core.utils.StringUtils;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageLoader;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;
import com.landaria.echatsdk.utils.pub.webview.OverrideWebViewSetting;

import java.util.List;

public class EChatCustoms {

    private static boolean lowVersionEChatCamera = false;
    private static boolean neverAutoBootService = false;
    /**
     * Stays null until setOverrideWebViewSetting is called, so code reading getOverrideSetting
     * must handle null.
     */
    private static OverrideWebViewSetting overrideSetting;
    /**
     * Empty means unset. Because setHostUrl refuses empty input, once a host has been stored the
     * default can no longer come back.
     */
    private static String hostUrl = "";
    //是否启用权限说明弹窗，默认开启
    private static boolean enablePermissionDescription = true;
    private static boolean enablePostNotification = false;

    public static String getHostUrl() {
        if (StringUtils.isEmpty(hostUrl)) {
            return "https://e.landaria.com";
        }
        return hostUrl;
    }

    public static OverrideWebViewSetting getOverrideSetting() {
        return overrideSetting;
    }

    public static boolean isEnablePermissionDescription() {
        return enablePermissionDescription;
    }

    public static boolean isEnablePostNotification() {
        return enablePostNotification;
    }

    public static boolean isLowVersionEChatCamera() {
        return lowVersionEChatCamera;
    }

    public static boolean isNeverAutoBootService() {
        return neverAutoBootService;
    }

    public static void setEnablePermissionDescription(boolean enablePermissionDescription) {
        EChatCustoms.enablePermissionDescription = enablePermissionDescription;
    }

    public static void setHostUrl(String hostUrl) {
        if (hostUrl == null || hostUrl.isEmpty()) {
            throw new IllegalArgumentException("The hostUrl can not be null or empty");
        }

        if (!hostUrl.startsWith("http://") && !hostUrl.startsWith("https://")) {
            throw new IllegalArgumentException("The hostUrl must start with http:// or https://");
        }

        List<String> match = RegexUtils.getMatches("^(?:([A-Za-z]+):)?(\\/{0,3})([0-9.\\-A-Za-z]+)(?::[0-9]+)?", hostUrl);
        if (match.isEmpty()) {
            throw new IllegalArgumentException("The hostUrl is not a valid url");
        }
        EChatCustoms.hostUrl = match.get(0);
        // The log shows the argument as it was passed, not the shortened value stored above.
        Log.i("EChat_SS", "1.  Process: "+ ProcessManager.getInstance().getSimpleProcessName()+", setHostUrl -> "+hostUrl);
    }

    /**
     * 设置自定义图片加载库
     *
     * @param eChatImageLoader 自定义图片加载接口
     */
    public static void setImageLoader(EChatImageLoader eChatImageLoader) {
        EChatImageUtils.setImageLoader(eChatImageLoader);
    }

    /**
     * 低版本拍照兼容模式
     * @param isOpen 是否开启拍照兼容模式
     */
    public static void setLowVersionEChatCamera(boolean isOpen){
        lowVersionEChatCamera = isOpen;
    }

    public static void setNeverAutoBootService(boolean neverAutoBootService) {
        EChatCustoms.neverAutoBootService = neverAutoBootService;
    }

    public static void setOverrideWebViewSetting(OverrideWebViewSetting setting) {
        overrideSetting = setting;
    }

    public static void setPostNotification(boolean enablePostNotification) {
        EChatCustoms.enablePostNotification = enablePostNotification;
    }

}
