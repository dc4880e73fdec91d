package com.landaria.echatsdk.sdk.pro;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.ICore;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageLoader;

public class BaseCore {
    public void anonymous2Vip(String uid, String metaData, ICore.StatusCallback callback) {
    }

    public void bootService() {
    }

    public void clearAll() {
    }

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

    public int getAllUnreadCount() {
        return 0;
    }

    public long getCurrentCompanyId() {
        return 0L;
    }

    public String getFileUploadInfo(Integer fileType, Integer voiceDuration) {
        return null;
    }

    public String getHostUrl() {
        return null;
    }

    public Long getInternalImagesSize() {
        return null;
    }

    public Long getInternalVideosSize() {
        return null;
    }

    public Long getPlatformCompanyId() {
        return null;
    }

    public int getUnreadCount(long companyId) {
        return 0;
    }

    public UserInfo getUserInfo() {
        return null;
    }

    public void gotoOtherRouteChat(String echatTag, ICore.StatusCallback callback) {
    }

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

    public int isHttpBodyDebug() {
        return 0;
    }

    public boolean isHttpDebug() {
        return false;
    }

    public boolean isJSConnected() {
        return false;
    }

    public void isLogin(String uid, ICore.StatusCallback callback) {
    }

    public boolean isMigratedUserV2() {
        return false;
    }

    public WorkOrderToken getWorkOrderToken() {
        return null;
    }

    public SdkSession getSdkSession() {
        return null;
    }

    public boolean isNonNotificationVibrate() {
        return false;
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
    }

    public void setHost(String host) {
    }

    public void setImageLoader(EChatImageLoader l) {
    }

    public void setJSConnected(boolean connected) {
    }

    public void setLan(String lan) {
    }

    public void setNonNotificationVibrate(boolean flag) {
    }

    public boolean setOrientation(int orientation) {
        return false;
    }

    public void setPlatformCompanyId(Long platformId) {
    }

    public void setPushInfo(String pi) {
    }

    public void setUserInfo(UserInfo info) {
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
        return null;
    }

    public String getLanguage() {
        return null;
    }

    public MultiProcessSharedPreferences getPreferences() {
        return null;
    }

    public int getOrientation() {
        return 0;
    }

    public String getSha1Token() {
        return null;
    }

    public void openChat(Context context, Long companyId, ChatParamConfig pc, ExtraParamConfig ec) {
    }

    public ChatParamConfig getChatParamConfig() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public String getAppSecret() {
        return null;
    }

    public String getApiServerUrl() {
        return null;
    }

    public void setApiServerHost(String host) {
    }

    public void setChatParamConfig(ChatParamConfig cpc) {
    }

    public void setExtraParamConfig(ExtraParamConfig ec) {
    }

    public void setWorkOrderToken(WorkOrderToken params) {
    }

    public boolean isConnected() {
        return false;
    }

    public String getVersion() {
        return null;
    }

    public Object getStore() {
        return null;
    }

    public int getScreenOrientation() {
        return 0;
    }

    public boolean isSkipDebugCheck() {
        return false;
    }

    public void setChatActivity(ChatActivity chatActivity) {
    }

    public void isRoute() {
    }

    public boolean isMapExist() {
        return false;
    }

    public Object getChatParams() {
        return null;
    }

    public void attachActivity(MessageBoxActivity messageBoxActivity) {
    }

    public int getBaseUrl() {
        return 0;
    }

    public Object getCompanyIdField(EChatCore core) {
        return null;
    }

    public String getServerToken(EChatCore core) {
        return null;
    }

    public Object getServerAppId(EChatCore core) {
        return null;
    }

    public Parcelable getChatParam() {
        return null;
    }

    public int getServerUrl() {
        return 0;
    }
}
