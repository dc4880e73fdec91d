package com.landaria.echatsdk.core;

import android.content.Context;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.data.source.FilesDataSource;
import com.landaria.echatsdk.data.source.TalkIdMsgGroupIdRepostiory;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.data.source.WebSocketMessageRepostiory;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.model.VisEvt;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.utils.ExecutorProvider;
import java.util.ArrayList;
import java.util.Map;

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

    public static ExecutorProvider getRuntime() {
        return null;
    }

    public static ExecutorProvider getExecutorProvider() {
        return null;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static boolean hasUnreadRecords() {
        return false;
    }

    public static ExecutorProvider getTaskExecutors() {
        return null;
    }

    public WebSocketMessageDataSource getMessageDataSource() {
        return null;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isRouteEntranceEnabled() {
        return false;
    }

    public static ExecutorProvider getExecutors() {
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

    public ChatParamConfig getChatParamConfig() {
        return null;
    }

    public void setWorkOrderToken(WorkOrderToken workOrderToken) {
    }

    public boolean isStopRetryConnect() {
        return false;
    }

    public int getConnectStatus() {
        return 0;
    }

    public String getHandshakeMessage() {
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

    public boolean updateChatParamConfig(ChatParamConfig chatParamConfig) {
        return false;
    }

    public int getMenuState() {
        return 0;
    }

    public int getChatState() {
        return 0;
    }

    public Long getCompanyId() {
        return null;
    }

    public String getEncryptVid() {
        return null;
    }

    public String getVisitorId() {
        return null;
    }

    public String getMetaData() {
        return null;
    }

    public Object getMyData() {
        return null;
    }

    public ChatParamConfig getChatConfig() {
        return null;
    }

    public VisEvt getVisEvt() {
        return null;
    }

    public ExtraParamConfig getExtraConfig() {
        return null;
    }

    public boolean isGaodeMapAvailable() {
        return false;
    }

    public FilesDataSource getFileRepository() {
        return null;
    }

    public WebSocketMessageDataSource getMessageDao() {
        return null;
    }

    public void setChatActivityFlag(boolean flag) {
    }

    public void setConnectStatus(int i, boolean flag) {
    }

    public int getUploadServiceType() {
        return 0;
    }

    public int getApiHost() {
        return 0;
    }

    public WorkOrderToken getTokenInfo() {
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

    public int getChatStatus() {
        return 0;
    }

    public String getChatUrl() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    public String getAppSecret() {
        return null;
    }

    public String getPushInfo() {
        return null;
    }

    public void release() {
    }

    public void setChatStatus(int i) {
    }

    public void requestStatus() {
    }

    public Map<String, Object> getMemoryCache() {
        return null;
    }

    public WebSocketMessageDataSource getMessageStore() {
        return null;
    }

    public Object getUserId() {
        return null;
    }

    public int getUnreadMark() {
        return 0;
    }

    public boolean isConnected() {
        return false;
    }

    public Object getUploadHost() {
        return null;
    }

    public WorkOrderToken getWorkOrderToken() {
        return null;
    }

    public Object getEncryptVID() {
        return null;
    }

    public ChatParamConfig getConfig() {
        return null;
    }

    public UploadStatusStore getUploadStatusStore() {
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

    public WebSocketMessageRepostiory getWebSocketRepository() {
        return null;
    }

    public String getMessageGroupId() {
        return null;
    }

    public Object getServerKey() {
        return null;
    }

    public void setCloseMessage(String closeReason) {
    }

    public String getTalkId() {
        return null;
    }

    public void setChatActive(boolean flag) {
    }

    public Map<String, Object> getCache() {
        return null;
    }

    public Context getContext() {
        return null;
    }

    public int getRouteEntranceType() {
        return 0;
    }

    public void setEncryptVisitorId(String encryptVID) {
    }

    public void setApiServerDomain(String apiServerDomain) {
    }

    public TalkIdMsgGroupIdRepostiory getTalkIdRepository() {
        return null;
    }

    public UserInfo getVisitorInfo() {
        return null;
    }

    public VipManager getVipManager() {
        return null;
    }

    public void setLastChatRecord(boolean flag) {
    }

    public void setWaitPosition(int i) {
    }

    public void setTalkId(String talkId) {
    }

    public boolean hasLastChatRecord() {
        return false;
    }

    public int getLastChatStatus() {
        return 0;
    }

    public void setChatStarted(boolean flag) {
    }

    public void setChatOpened(boolean flag) {
    }

    public void setTalkId(Object objectValue) {
    }

    public boolean isDownloading() {
        return false;
    }

    public void clearPendingChat() {
    }

    public WebSocketMessageDataSource getWebSocketMessageDataSource() {
        return null;
    }

    public Object getPid() {
        return null;
    }

    public String getServiceHost() {
        return null;
    }

    public CharSequence getBaseUrl() {
        return null;
    }

    public static class UploadStatusStore {
        public void setUploadStatus(String clientFileId, Integer sendStatus) {
        }

        public void setUploadList(String string, ArrayList<String> clientFileIds) {
        }

        public void removeUploadStatus(String clientFileId) {
        }
    }

    public static class VipManager {
        public SdkCore.VipManager forUser(String uid) {
            return null;
        }

        public void save() {
        }

        public void setMetaData(String metaData) {
        }

        public void clearMetaData() {
        }
    }
}
