package com.landaria.echatsdk.core;

import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.VisEvt;
import com.landaria.echatsdk.model.WorkOrderToken;

public class SdkCore {
    public static boolean isDebug() {
        return false;
    }

    public static SdkCore getInstance() {
        return null;
    }

    public static void setChatFlag(Boolean booleanValue) {
    }

    public static boolean isEndChatNoView() {
        return false;
    }

    public static Object getRuntime() {
        return null;
    }

    public static Object getExecutorProvider() {
        return null;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static boolean hasUnreadRecords() {
        return false;
    }

    public static Object getTaskExecutors() {
        return null;
    }

    public Object getMessageDataSource() {
        return null;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isRouteEntranceEnabled() {
        return false;
    }

    public static Object getExecutors() {
        return null;
    }

    public static void setRestartFlag(boolean flag) {
    }

    public Object isGaodeMapExist() {
        return null;
    }

    public void updateState(int i, boolean flag) {
    }

    public void setCompanyId(long companyId) {
    }

    public void setEncryptVID(String encryptVID) {
    }

    public void setVisitorId(String visitorId) {
    }

    public Object getChatParamConfig() {
        return null;
    }

    public void setWorkOrderToken(WorkOrderToken workOrderToken) {
    }

    public void isStopRetryConnect() {
    }

    public Object getConnectStatus() {
        return null;
    }

    public Object getHandshakeMessage() {
        return null;
    }

    public void setHandshakeMessage(String string) {
    }

    public void setChatParamConfig(ChatParamConfig chatParamConfig) {
    }

    public void setExtraParamConfig(ExtraParamConfig extraConfig) {
    }

    public void setVisEvt(VisEvt visEvt) {
    }

    public void updateChatParamConfig(ChatParamConfig chatParamConfig) {
    }

    public Object getMenuState() {
        return null;
    }

    public Object getChatState() {
        return null;
    }

    public Object getCompanyId() {
        return null;
    }

    public Object getEncryptVid() {
        return null;
    }

    public Object getVisitorId() {
        return null;
    }

    public Object getMetaData() {
        return null;
    }

    public Object getMyData() {
        return null;
    }

    public Object getChatConfig() {
        return null;
    }

    public Object getVisEvt() {
        return null;
    }

    public Object getExtraConfig() {
        return null;
    }

    public Object isGaodeMapAvailable() {
        return null;
    }

    public Object getFileRepository() {
        return null;
    }

    public Object getMessageDao() {
        return null;
    }

    public void setChatActivityFlag(boolean flag) {
    }

    public void setConnectStatus(int i, boolean flag) {
    }

    public void getUploadServiceType() {
    }

    public int getApiHost() {
        return 0;
    }

    public Object getTokenInfo() {
        return null;
    }

    public int getUploadFailCount() {
        return 0;
    }

    public void setUploadServiceType(int i) {
    }

    public void setUploadFailCount(int i) {
    }

    public Object getCurrentChatId() {
        return null;
    }
    public CharSequence customChatUrl;

    public void setChangeRoute(boolean flag) {
    }

    public Object getChatStatus() {
        return null;
    }

    public void getChatUrl() {
    }

    public Object getAppId() {
        return null;
    }

    public Object getAppSecret() {
        return null;
    }

    public Object getPushInfo() {
        return null;
    }

    public void release() {
    }

    public void setChatStatus(int i) {
    }

    public void requestStatus() {
    }

    public Object getMemoryCache() {
        return null;
    }

    public Object getMessageStore() {
        return null;
    }

    public Object getUserId() {
        return null;
    }

    public void getUnreadMark() {
    }

    public void isConnected() {
    }

    public Object getUploadHost() {
        return null;
    }

    public Object getWorkOrderToken() {
        return null;
    }

    public Object getEncryptVID() {
        return null;
    }

    public Object getConfig() {
        return null;
    }

    public Object getUploadStatusStore() {
        return null;
    }

    public boolean isNetworkAvailable() {
        return false;
    }

    public Object isServiceReady() {
        return null;
    }

    public void setHeartbeatFailed(boolean flag) {
    }

    public void setConnected(boolean flag) {
    }

    public Object getWebSocketRepository() {
        return null;
    }

    public Object getMessageGroupId() {
        return null;
    }

    public Object getServerKey() {
        return null;
    }

    public void setCloseMessage(String closeReason) {
    }

    public void getTalkId() {
    }

    public void setChatActive(boolean flag) {
    }

    public Object getCache() {
        return null;
    }

    public Object getContext() {
        return null;
    }

    public Object getRouteEntranceType() {
        return null;
    }

    public void setEncryptVisitorId(String encryptVID) {
    }

    public void setApiServerDomain(String apiServerDomain) {
    }

    public Object getTalkIdRepository() {
        return null;
    }

    public Object getVisitorInfo() {
        return null;
    }

    public Object getVipManager() {
        return null;
    }

    public void setLastChatRecord(boolean flag) {
    }

    public void setWaitPosition(int i) {
    }

    public void setTalkId(String talkId) {
    }

    public Object hasLastChatRecord() {
        return null;
    }

    public Object getLastChatStatus() {
        return null;
    }

    public void setChatStarted(boolean flag) {
    }

    public void setChatOpened(boolean flag) {
    }

    public void setTalkId(Object objectValue) {
    }

    public Object isDownloading() {
        return null;
    }

    public void clearPendingChat() {
    }

    public Object getWebSocketMessageDataSource() {
        return null;
    }

    public Object getPid() {
        return null;
    }

    public void getServiceHost() {
    }

    public Object getBaseUrl() {
        return null;
    }
}
