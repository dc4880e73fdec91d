package com.landaria.echatsdk.core;

import android.content.Context;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.data.source.FilesDataRepostiory;
import com.landaria.echatsdk.data.source.FilesDataSource;
import com.landaria.echatsdk.data.source.TalkIdMsgGroupIdRepostiory;
import com.landaria.echatsdk.data.source.WebSocketMessageDataSource;
import com.landaria.echatsdk.data.source.WebSocketMessageRepostiory;
import com.landaria.echatsdk.data.source.local.FilesDataLocalDataSource;
import com.landaria.echatsdk.data.source.local.TalkIdMsgGroupIdLocalDataSource;
import com.landaria.echatsdk.data.source.local.WebSocketMessageLocalDataSource;
import com.landaria.echatsdk.db.DBManager;
import com.landaria.echatsdk.db.DaoSession;
import com.landaria.echatsdk.model.ChatParamConfig;
import com.landaria.echatsdk.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkCore {
    private static SdkCore instance;
    public String customChatUrl;
    private static final ExecutorProvider EXECUTORS = new ExecutorProvider();
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    private UploadStatusStore uploadStatusStore;
    private VipManager vipManager;
    private long companyId;
    private String encryptVID;
    private String visitorId;
    private WorkOrderToken workOrderToken;
    private String handshakeMessage;
    private ChatParamConfig chatParamConfig;
    private ExtraParamConfig extraParamConfig;
    private VisEvt visEvt;
    private boolean chatActivityFlag;
    private int uploadServiceType;
    private int uploadFailCount;
    private boolean changeRoute;
    private int chatStatus;
    private boolean heartbeatFailed;
    private boolean connected;
    private String closeMessage;
    private boolean chatActive;
    private String encryptVisitorId;
    private String apiServerDomain;
    private boolean lastChatRecord;
    private int waitPosition;
    private boolean chatStarted;
    private boolean chatOpened;
    private String talkId;
    private int connectStatus;

    public static boolean isDebug() {
        return false;
    }

    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    public static void setChatFlag(Boolean booleanValue) {
    }

    public static boolean isEndChatNoView() {
        return false;
    }

    public static boolean isInitialized() {
        return EChatCore.getInstance().isInitialized();
    }

    public static boolean hasUnreadRecords() {
        return false;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isRouteEntranceEnabled() {
        return false;
    }

    public static void setRestartFlag(boolean flag) {
    }

    public Object isGaodeMapExist() {
        return EChatCore.getInstance().isMapSdkPresent();
    }

    public void updateState(int i, boolean flag) {
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setEncryptVID(String encryptVID) {
        this.encryptVID = encryptVID;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public ChatParamConfig getChatParamConfig() {
        return chatParamConfig;
    }

    public void setWorkOrderToken(WorkOrderToken workOrderToken) {
        this.workOrderToken = workOrderToken;
    }

    public boolean isStopRetryConnect() {
        return false;
    }

    public int getConnectStatus() {
        return connectStatus;
    }

    public String getHandshakeMessage() {
        return handshakeMessage;
    }

    public void setHandshakeMessage(String string) {
        this.handshakeMessage = string;
    }

    public void setChatParamConfig(ChatParamConfig chatParamConfig) {
        this.chatParamConfig = chatParamConfig;
    }

    public void setExtraParamConfig(ExtraParamConfig extraConfig) {
        this.extraParamConfig = extraConfig;
    }

    public void setVisEvt(VisEvt visEvt) {
        this.visEvt = visEvt;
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

    public long getCompanyId() {
        return companyId;
    }

    public String getEncryptVid() {
        return getEncryptVID();
    }

    public String getVisitorId() {
        if (visitorId == null || visitorId.isEmpty()) {
            return EChatCore.getInstance().getVisitorId();
        }
        return visitorId;
    }

    public String getMetaData() {
        return null;
    }

    public Object getMyData() {
        return null;
    }

    public ChatParamConfig getChatConfig() {
        return chatParamConfig;
    }

    public VisEvt getVisEvt() {
        return visEvt;
    }

    public ExtraParamConfig getExtraConfig() {
        return extraParamConfig;
    }

    public boolean isGaodeMapAvailable() {
        return EChatCore.getInstance().isMapSdkPresent();
    }

    public void setChatActivityFlag(boolean flag) {
        this.chatActivityFlag = flag;
    }

    public void setConnectStatus(int i, boolean flag) {
        this.connectStatus = i;
        this.connected = flag;
    }

    public int getUploadServiceType() {
        return uploadServiceType;
    }

    /** The API server host without scheme (callers prepend "https://"); from kv_api_server_host. */
    public String getApiHost() {
        return hostOf(EChatCore.getInstance().getApiServerUrl());
    }

    private static String hostOf(String url) {
        if (url == null) {
            return null;
        }
        int i = url.indexOf("://");
        return i < 0 ? url : url.substring(i + 3);
    }

    public WorkOrderToken getTokenInfo() {
        return workOrderToken;
    }

    public int getUploadFailCount() {
        return uploadFailCount;
    }

    public void setUploadServiceType(int i) {
        this.uploadServiceType = i;
    }

    public void setUploadFailCount(int i) {
        this.uploadFailCount = i;
    }

    public Object getCurrentChatId() {
        return null;
    }

    public void setChangeRoute(boolean flag) {
        this.changeRoute = flag;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public String getChatUrl() {
        if (customChatUrl != null && !customChatUrl.isEmpty()) {
            return customChatUrl;
        }
        return H5ResAutoUpdateUtils.getInstance(Utils.getApp()).getChatUrl();
    }

    public String getAppId() {
        return EChatCore.getInstance().getAppId();
    }

    public String getAppSecret() {
        return EChatCore.getInstance().getAppSecret();
    }

    public String getPushInfo() {
        return EChatCore.getInstance().getPushInfo();
    }

    public void release() {
    }

    public void setChatStatus(int i) {
        this.chatStatus = i;
    }

    public void requestStatus() {
    }

    public Object getUserId() {
        return getVisitorId();
    }

    public int getUnreadMark() {
        return 0;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getUploadHost() {
        return getApiHost();
    }

    public WorkOrderToken getWorkOrderToken() {
        return workOrderToken;
    }

    public String getEncryptVID() {
        if (encryptVID == null || encryptVID.isEmpty()) {
            return encryptVisitorId;
        }
        return encryptVID;
    }

    public ChatParamConfig getConfig() {
        return chatParamConfig;
    }

    public UploadStatusStore getUploadStatusStore() {
        if (uploadStatusStore == null) {
            uploadStatusStore = new UploadStatusStore();
        }
        return uploadStatusStore;
    }

    public boolean isServiceReady() {
        return false;
    }

    public void setHeartbeatFailed(boolean flag) {
        this.heartbeatFailed = flag;
    }

    public void setConnected(boolean flag) {
        this.connected = flag;
    }

    public String getMessageGroupId() {
        return null;
    }

    public Object getServerKey() {
        return null;
    }

    public void setCloseMessage(String closeReason) {
        this.closeMessage = closeReason;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setChatActive(boolean flag) {
        this.chatActive = flag;
    }

    public int getRouteEntranceType() {
        return 0;
    }

    public void setEncryptVisitorId(String encryptVID) {
        this.encryptVisitorId = encryptVID;
    }

    public void setApiServerDomain(String apiServerDomain) {
        this.apiServerDomain = apiServerDomain;
    }

    public UserInfo getVisitorInfo() {
        return null;
    }

    public VipManager getVipManager() {
        if (vipManager == null) {
            vipManager = new VipManager();
        }
        return vipManager;
    }

    public void setLastChatRecord(boolean flag) {
        this.lastChatRecord = flag;
    }

    public void setWaitPosition(int i) {
        this.waitPosition = i;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public boolean hasLastChatRecord() {
        return lastChatRecord;
    }

    public int getLastChatStatus() {
        return 0;
    }

    public void setChatStarted(boolean flag) {
        this.chatStarted = flag;
    }

    public void setChatOpened(boolean flag) {
        this.chatOpened = flag;
    }

    public void setTalkId(Object objectValue) {
        this.talkId = objectValue == null ? null : String.valueOf(objectValue);
    }

    public boolean isDownloading() {
        return false;
    }

    public void clearPendingChat() {
    }

    public int getPid() {
        return 0;
    }

    public String getServiceHost() {
        return EChatCore.getInstance().getApiServerUrl();
    }

    public String getBaseUrl() {
        return EChatCore.getInstance().getApiServerUrl();
    }

    public static ExecutorProvider getRuntime() {
        return EXECUTORS;
    }

    public static ExecutorProvider getExecutorProvider() {
        return EXECUTORS;
    }

    public static ExecutorProvider getTaskExecutors() {
        return EXECUTORS;
    }

    public static ExecutorProvider getExecutors() {
        return EXECUTORS;
    }

    private DaoSession getDaoSession() {
        return DBManager.getInstance().getDaoSession(Utils.getApp(), "echat");
    }

    public WebSocketMessageRepostiory getWebSocketRepository() {
        return WebSocketMessageRepostiory.getInstance(WebSocketMessageLocalDataSource.getInstance(EXECUTORS, getDaoSession().getWebSocketMessageDao()));
    }

    public WebSocketMessageDataSource getMessageDataSource() {
        return getWebSocketRepository();
    }

    public WebSocketMessageDataSource getMessageStore() {
        return getWebSocketRepository();
    }

    public WebSocketMessageDataSource getWebSocketMessageDataSource() {
        return getWebSocketRepository();
    }

    public WebSocketMessageDataSource getMessageDao() {
        return getWebSocketRepository();
    }

    public FilesDataSource getFileRepository() {
        return FilesDataRepostiory.getInstance(FilesDataLocalDataSource.getInstance(getDaoSession().getFilesDataDao(), EXECUTORS));
    }

    public TalkIdMsgGroupIdRepostiory getTalkIdRepository() {
        return TalkIdMsgGroupIdRepostiory.getInstance(TalkIdMsgGroupIdLocalDataSource.getInstance(EXECUTORS, getDaoSession().getTalkIDJionMsgGroupIDDao()));
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public Map<String, Object> getMemoryCache() {
        return CACHE;
    }

    public Map<String, Object> getCache() {
        return CACHE;
    }

    public boolean isNetworkAvailable() {
        return com.landaria.echatsdk.core.utils.NetworkUtils.isConnected();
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
        private String metaData;

        public SdkCore.VipManager forUser(String uid) {
            return this;
        }

        public void save() {
        }

        public void setMetaData(String metaData) {
            this.metaData = metaData;
        }

        public void clearMetaData() {
        }
    }
}
