/*
 * Base of the SDK core, holding plain settings behind getters and setters: company ids, host,
 * language, user, chat and extra param configs, work order token and chat activity. Most operation
 * methods here are empty or return a fixed false, 0 or null, so callers get these defaults unless
 * a subclass overrides them. Several members cast this to EChatCore, so they work only on an
 * EChatCore instance. The static helpers read fields of the EChatCore they are given.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Parcelable;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.ICore.StatusCallback;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageLoader;

public class BaseCore {
    /**
     * Primitive, so it is 0 until setCurrentCompanyId runs.
     */
    private long currentCompanyId;
    private String host;
    private EChatImageLoader imageLoader;
    private boolean jSConnected;
    private String lan;
    private boolean nonNotificationVibrate;
    /**
     * Boxed and null until set; it is separate from currentCompanyId.
     */
    private Long platformCompanyId;
    private String pushInfo;
    private UserInfo userInfo;
    private String apiServerHost;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraParamConfig;
    private WorkOrderToken workOrderToken;
    private Activity chatActivity;

    /**
     * Empty here. The callback is not invoked, so a caller waiting on it gets no reply from this
     * class.
     */
    public void anonymous2Vip(String uid, String metaData, ICore.StatusCallback callback) {
    }

    public void bootService() {
    }

    public void clearAll() {
    }

    /**
     * Returns false without touching any file; clearInternalVideos does the same.
     */
    public boolean clearInternalImages() {
        return false;
    }

    public boolean clearInternalVideos() {
        return false;
    }

    public void clearUserInfo() {
    }

    public void closeAllChats(String metaData, ICore.StatusCallback callback) {
    }

    public void closeCommunication(Context context) {
    }

    public void closeConnection(ICore.StatusCallback callback) {
    }

    public void disableDefaultNotification(boolean flag) {
    }

    /**
     * Always 0 here, as is getUnreadCount for any company.
     */
    public int getAllUnreadCount() {
        return 0;
    }

    public long getCurrentCompanyId() {
        return currentCompanyId;
    }

    public String getFileUploadInfo(Integer fileType, Integer voiceDuration) {
        return null;
    }

    /**
     * Returns null here, not the host stored by setHost.
     */
    public String getHostUrl() {
        return null;
    }

    /**
     * Returns a null Long, so unboxing it into a long throws NullPointerException.
     * getInternalVideosSize behaves the same.
     */
    public Long getInternalImagesSize() {
        return null;
    }

    public Long getInternalVideosSize() {
        return null;
    }

    public Long getPlatformCompanyId() {
        return platformCompanyId;
    }

    public int getUnreadCount(long companyId) {
        return 0;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void gotoOtherRouteChat(String echatTag, ICore.StatusCallback callback) {
    }

    /**
     * Empty here; none of the six values is stored by this class.
     */
    public void initSDKParams(String appId, String appSecret, String serverToken, String serverAppId, String serverEncodingKey, Long companyId) {
    }

    public boolean isCometdDebug() {
        return false;
    }

    public boolean isConnectDebug() {
        return false;
    }

    public boolean isConsoleLog() {
        return false;
    }

    public boolean isHideStaticNotification() {
        return false;
    }

    /**
     * Returns an int, 0 here, rather than a boolean.
     */
    public int isHttpBodyDebug() {
        return 0;
    }

    public boolean isHttpDebug() {
        return false;
    }

    public boolean isJSConnected() {
        return jSConnected;
    }

    public void isLogin(String uid, ICore.StatusCallback callback) {
    }

    public boolean isMigratedUserV2() {
        return false;
    }

    public WorkOrderToken getWorkOrderToken() {
        return workOrderToken;
    }

    /**
     * Null here. getStore reaches SdkSession through getInstance instead, so it does not depend on
     * this method.
     */
    public SdkSession getSdkSession() {
        return null;
    }

    public boolean isNonNotificationVibrate() {
        return nonNotificationVibrate;
    }

    public void openBox(Context context, Bundle params) {
    }

    public void openChat(Context context, ChatParamConfig pc, ExtraParamConfig ec) {
    }

    public void periodPullInformation(boolean periodPull) {
    }

    public void registerUserChangeStatus(ICore.OnUserStatusChangedListener listener) {
    }

    public void remoteBind(String pi, ICore.StatusCallback callback) {
    }

    public void sendTextMessage(Long companyId, String text, ICore.StatusCallback callback) {
    }

    public void sendVisEvt(Long companyId, VisEvt visEvt, ICore.StatusCallback callback) {
    }

    public void setCurrentCompanyId(long companyId) {
        this.currentCompanyId = companyId;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setImageLoader(EChatImageLoader l) {
        this.imageLoader = l;
    }

    public void setJSConnected(boolean connected) {
        this.jSConnected = connected;
    }

    public void setLan(String lan) {
        this.lan = lan;
    }

    public void setNonNotificationVibrate(boolean flag) {
        this.nonNotificationVibrate = flag;
    }

    /**
     * Stores nothing and returns false.
     */
    public boolean setOrientation(int orientation) {
        return false;
    }

    public void setPlatformCompanyId(Long platformId) {
        this.platformCompanyId = platformId;
    }

    public void setPushInfo(String pi) {
        this.pushInfo = pi;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    public void startCommunication(Context context, int mode) {
    }

    public void timedUpdate(boolean update) {
    }

    public void unregisterUserChangeStatus(ICore.OnUserStatusChangedListener listener) {
    }

    public void updateMetaData(String uid, String metaData, ICore.StatusCallback callback) {
    }

    public void userLogin(String uid, String metaData, ICore.StatusCallback callback) {
    }

    public void userLogout(String uid, ICore.StatusCallback callback) {
    }

    public ExtraParamConfig getExtraParamConfig() {
        return extraParamConfig;
    }

    /**
     * Returns null here, not the value stored by setLan.
     */
    public String getLanguage() {
        return null;
    }

    public MultiProcessSharedPreferences getPreferences() {
        return null;
    }

    /**
     * Returns 0, while getScreenOrientation returns SCREEN_ORIENTATION_UNSPECIFIED (-1). The two
     * are not linked.
     */
    public int getOrientation() {
        return 0;
    }

    public String getSha1Token() {
        return null;
    }

    /**
     * Empty here, like the overload without companyId.
     */
    public void openChat(Context context, Long companyId, ChatParamConfig pc, ExtraParamConfig ec) {
    }

    public ChatParamConfig getChatParamConfig() {
        return chatParamConfig;
    }

    public String getAppId() {
        return null;
    }

    public String getAppSecret() {
        return null;
    }

    /**
     * Null here, not the apiServerHost stored by setApiServerHost. getBaseUrl and getServerUrl
     * return whatever this method returns.
     */
    public String getApiServerUrl() {
        return null;
    }

    public void setApiServerHost(String host) {
        this.apiServerHost = host;
    }

    public void setChatParamConfig(ChatParamConfig cpc) {
        this.chatParamConfig = cpc;
    }

    public void setExtraParamConfig(ExtraParamConfig ec) {
        this.extraParamConfig = ec;
    }

    public void setWorkOrderToken(WorkOrderToken params) {
        this.workOrderToken = params;
    }

    /**
     * Always false, whatever the jSConnected flag that isJSConnected reports.
     */
    public boolean isConnected() {
        return false;
    }

    public String getVersion() {
        return null;
    }

    public SdkSession.UserStore getStore() {
        // Goes to the SdkSession singleton, not to any state held here.
        return SdkSession.getInstance().getStore();
    }

    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    public boolean isSkipDebugCheck() {
        return false;
    }

    public void setChatActivity(Activity activity) {
        this.chatActivity = activity;
    }

    public void isRoute() {
    }

    public boolean isMapExist() {
        // Throws ClassCastException unless this object is an EChatCore.
        return ((EChatCore) this).isMapSdkPresent();
    }

    public ChatParamConfig getChatParams() {
        // Reads chatParamConfig through the EChatCore cast, so this object must be an EChatCore.
        return ((EChatCore) this).chatParamConfig;
    }

    public void attachActivity(Activity activity) {
        // Same effect as setChatActivity; whichever call runs last sets the activity.
        this.chatActivity = activity;
    }

    /** The API base: the one setting (kv_api_server_host) read by EChatCore.getApiServerUrl. */
    public String getBaseUrl() {
        return getApiServerUrl();
    }

    public Parcelable getChatParam() {
        // Returns the config from getChatParamConfig typed as Parcelable; the cast needs an
        // EChatCore.
        return ((EChatCore) this).getChatParamConfig();
    }

    /** Same base as getBaseUrl: the kv_api_server_host setting. */
    public String getServerUrl() {
        return getApiServerUrl();
    }

    /**
     * A null core throws NullPointerException here and in the other static helpers.
     */
    public static String getAppId(EChatCore core) {
        return core.getAppId();
    }

    public static Long getCompanyIdField(EChatCore core) {
        // Reads the field directly from the given core rather than calling a getter.
        return core.platformCompanyId;
    }

    public static String getServerToken(EChatCore core) {
        return core.serverToken;
    }

    public static String getServerAppId(EChatCore core) {
        return core.serverAppId;
    }
}
