/*
 * SdkCore is one process-wide holder for the legacy chat window's state: visitor identity,
 * company, chat status flags, the window's per-chat parameters and upload bookkeeping. Many reads
 * fall back to or pass straight through to EChatCore, ConnectManager and ConnectionManager when
 * nothing was set locally. The executor provider and memory cache are static, so every caller
 * shares them. The message, file and talk repositories are rebuilt over the "echat" database on
 * each request. Callers reach it through getInstance, and release clears only the per-window
 * parameters.
 */
package com.landaria.echatsdk.core;

import android.content.Context;
import android.text.TextUtils;
import com.landaria.echatsdk.connect.ConnectManager;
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
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.utils.ExecutorProvider;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SdkCore {
    /**
     * Created lazily by getInstance and never reset, so all state below lives for the whole
     * process.
     */
    private static SdkCore instance;
    public String customChatUrl;
    /**
     * Static, so every repository built below and every caller of the four executor getters share
     * one provider.
     */
    private static final ExecutorProvider EXECUTORS = new ExecutorProvider();
    /**
     * Shared with UploadStatusStore, which writes each file's send status and the upload list into
     * it; a ConcurrentHashMap, so it can be written from more than one thread.
     */
    private static final Map<String, Object> CACHE = new ConcurrentHashMap<>();
    private UploadStatusStore uploadStatusStore;
    private VipManager vipManager;
    /**
     * Zero means "not set by the page"; getCompanyId then looks elsewhere.
     */
    private long companyId;
    /**
     * Preferred over encryptVisitorId; getEncryptVID falls back to that field only when this one
     * is null or empty.
     */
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
    /**
     * One value read under three names (getConnectStatus, getChatState, getChatStatus) and written
     * by setChatStatus, setConnectStatus and updateState.
     */
    private int chatStatus;
    private boolean heartbeatFailed;
    private boolean connected;
    private boolean chatActive;
    private String encryptVisitorId;
    private String apiServerDomain;
    private boolean lastChatRecord;
    private int waitPosition;
    private boolean chatStarted;
    private boolean chatOpened;
    private String talkId;
    private int unreadMark;

    public static boolean isDebug() {
        return false;
    }

    /**
     * Synchronized so two threads calling first at the same time still end up with one instance.
     */
    public static synchronized SdkCore getInstance() {
        if (instance == null) {
            instance = new SdkCore();
        }
        return instance;
    }

    /**
     * Whether the legacy window's chat has started; a restarted chat clears it.
     */
    public static void setChatFlag(Boolean started) {
        // Boolean.TRUE.equals maps a null argument to false instead of failing on unboxing.
        getInstance().setChatStarted(Boolean.TRUE.equals(started));
    }

    public static boolean isEndChatNoView() {
        return false;
    }

    public static boolean isInitialized() {
        return EChatCore.getInstance().isInitialized();
    }

    /**
     * The visitor has unread messages (EChatCore counts them).
     */
    public static boolean hasUnreadRecords() {
        return EChatCore.getInstance().getAllUnreadCount() > 0;
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean isRouteEntranceEnabled() {
        return false;
    }

    public static void setRestartFlag(boolean flag) {
    }

    /**
     * Returns the same answer as isGaodeMapAvailable, boxed as an Object.
     */
    public Object isGaodeMapExist() {
        return EChatCore.getInstance().isMapSdkPresent();
    }

    /**
     * Sets the chat status and whether the chat counts as connected, as setConnectStatus does.
     */
    public void updateState(int chatStatus, boolean connected) {
        setConnectStatus(chatStatus, connected);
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

    /**
     * The chat status (setChatStatus) under the name the legacy window reads it by.
     */
    public int getConnectStatus() {
        return chatStatus;
    }

    public String getHandshakeMessage() {
        return handshakeMessage;
    }

    public void setHandshakeMessage(String handshakeMessage) {
        this.handshakeMessage = handshakeMessage;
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

    /**
     * Keeps the window's new chat parameters; true when the visitor data (metaData, myData) they
     * carry differs from what was kept, so it has to be sent again.
     */
    public boolean updateChatParamConfig(ChatParamConfig chatParamConfig) {
        ChatParamConfig old = this.chatParamConfig;
        // The new value is stored before any check, so passing null clears the kept parameters and
        // reports no change.
        this.chatParamConfig = chatParamConfig;
        if (chatParamConfig == null) {
            return false;
        }
        // Example: kept metaData "a" and myData null, new metaData "a" and myData null;
        // TextUtils.equals treats two nulls as equal, so this returns false. The first call, with
        // nothing kept, always returns true for a non-null config.
        return old == null
                || !TextUtils.equals(old.getMetaData(), chatParamConfig.getMetaData())
                || !TextUtils.equals(old.getMyData(), chatParamConfig.getMyData());
    }

    public int getMenuState() {
        return 0;
    }

    public int getChatState() {
        return chatStatus;
    }

    /**
     * The company the page set, else the one the chat connection is for, else EChatCore's current one.
     */
    public long getCompanyId() {
        if (companyId == 0) {
            Long connected = ConnectManager.getInstance().companyId;
            // Example: with no page company set and a connection companyId of 42, this returns 42;
            // if that Long is null too, EChatCore's current company is returned.
            return connected != null ? connected : EChatCore.getInstance().getCurrentCompanyId();
        }
        return companyId;
    }

    public String getEncryptVid() {
        return getEncryptVID();
    }

    public String getVisitorId() {
        // An empty string counts as unset, just like null.
        if (visitorId == null || visitorId.isEmpty()) {
            return EChatCore.getInstance().getVisitorId();
        }
        return visitorId;
    }

    public String getMetaData() {
        return EChatCore.getInstance().getMetaData();
    }

    public Object getMyData() {
        return EChatCore.getInstance().getMyData();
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

    /**
     * Status and connected flag are always written together here; updateState goes through this
     * method.
     */
    public void setConnectStatus(int chatStatus, boolean connected) {
        this.chatStatus = chatStatus;
        this.connected = connected;
    }

    public int getUploadServiceType() {
        return uploadServiceType;
    }

    public WorkOrderToken getTokenInfo() {
        return workOrderToken;
    }

    public int getUploadFailCount() {
        return uploadFailCount;
    }

    public void setUploadServiceType(int uploadServiceType) {
        this.uploadServiceType = uploadServiceType;
    }

    public void setUploadFailCount(int uploadFailCount) {
        this.uploadFailCount = uploadFailCount;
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
        // A non-empty customChatUrl overrides the URL kept by the H5 resource updater; an empty
        // one is ignored.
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

    /**
     * The legacy window is gone: its one-off chat parameters go with it.
     */
    public void release() {
        // Identity, company, chat status, talk id, handshake message and upload counters are left
        // as they are, so they survive into the next window.
        chatParamConfig = null;
        extraParamConfig = null;
        visEvt = null;
        changeRoute = false;
        chatActivityFlag = false;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    /**
     * Asks the chat server for the visitor's current status (get info, 152) while connected.
     */
    public void requestStatus() {
        // When not connected nothing is sent and nothing is reported back; the caller gets no
        // signal either way.
        if (isConnected()) {
            ConnectManager.getInstance().sendPreClientId();
        }
    }

    public Object getUserId() {
        return getVisitorId();
    }

    /**
     * How the last chat closed (the close notice, 10009): 0 none yet, 1 normally, 2 not normally.
     */
    public int getUnreadMark() {
        return unreadMark;
    }

    public void setUnreadMark(int unreadMark) {
        this.unreadMark = unreadMark;
    }

    /**
     * The chat connection (ConnectionManager) is up.
     */
    public boolean isConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    public WorkOrderToken getWorkOrderToken() {
        return workOrderToken;
    }

    public String getEncryptVID() {
        // Either id field may be set; the encryptVID field wins, and both unset returns
        // encryptVisitorId's null.
        if (encryptVID == null || encryptVID.isEmpty()) {
            return encryptVisitorId;
        }
        return encryptVID;
    }

    public ChatParamConfig getConfig() {
        return chatParamConfig;
    }

    public UploadStatusStore getUploadStatusStore() {
        // Built on the first call and the same store handed out afterwards.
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

    /**
     * The legacy window shows the visitor's chat with the company: its messages and talks are kept
     * under the company's id.
     */
    public String getMessageGroupId() {
        // Example: company 123 gives "123"; with no company set locally the fallbacks in
        // getCompanyId decide the id.
        return String.valueOf(getCompanyId());
    }

    public Object getServerKey() {
        return null;
    }

    /**
     * The close notice's (10009) reason: the window shows it as the handshake's message.
     */
    public void setCloseMessage(String closeReason) {
        // Overwrites any handshake text, so getHandshakeMessage returns the close reason from here
        // on.
        this.handshakeMessage = closeReason;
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

    /**
     * The visitor the host signed in (EChatCore), else an anonymous one.
     */
    public UserInfo getVisitorInfo() {
        UserInfo userInfo = EChatCore.getInstance().getUserInfo();
        // With no signed-in user a new empty UserInfo is returned on each call, so changes made to
        // it are not kept.
        return userInfo != null ? userInfo : new UserInfo();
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

    public void setWaitPosition(int waitPosition) {
        this.waitPosition = waitPosition;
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

    public void setTalkId(Object talkId) {
        // Example: a Long 42 becomes "42"; null stays null instead of becoming the string "null".
        this.talkId = talkId == null ? null : String.valueOf(talkId);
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

    /**
     * The four executor getters below all return the same static provider.
     */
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
        // Looked up again on each repository request; the database name "echat" ties every
        // repository here to the same store.
        return DBManager.getInstance().getDaoSession(Utils.getApp(), "echat");
    }

    public WebSocketMessageRepostiory getWebSocketRepository() {
        // The repository and its local source come from their own getInstance calls, so the
        // message getters below all hand out what those calls return.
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
        // Unlike the other two local sources, this one takes the DAO first and the executors
        // second.
        return FilesDataRepostiory.getInstance(FilesDataLocalDataSource.getInstance(getDaoSession().getFilesDataDao(), EXECUTORS));
    }

    public TalkIdMsgGroupIdRepostiory getTalkIdRepository() {
        // Binds talk ids to message groups; getMessageGroupId gives the group id the legacy window
        // keeps its talks under.
        return TalkIdMsgGroupIdRepostiory.getInstance(TalkIdMsgGroupIdLocalDataSource.getInstance(EXECUTORS, getDaoSession().getTalkIDJionMsgGroupIDDao()));
    }

    public Context getContext() {
        return Utils.getApp();
    }

    public Map<String, Object> getMemoryCache() {
        // getMemoryCache and getCache expose the same static map that UploadStatusStore writes to.
        return CACHE;
    }

    public Map<String, Object> getCache() {
        return CACHE;
    }

    public boolean isNetworkAvailable() {
        // Only reports what NetworkUtils sees; it does not touch the chat connection state.
        return com.landaria.echatsdk.core.utils.NetworkUtils.isConnected();
    }

    /**
     * Upload state kept in the memory cache: each file's send status under its clientFileId, the
     * files being uploaded as a list under "clientFileIds" (the legacy window reads both back).
     */
    public static class UploadStatusStore {
        /**
         * A null status is ignored rather than removing the entry; removeUploadStatus is the way
         * to drop one.
         */
        public void setUploadStatus(String clientFileId, Integer sendStatus) {
            if (sendStatus != null) {
                CACHE.put(clientFileId, sendStatus);
            }
        }

        public void setUploadList(String key, ArrayList<String> clientFileIds) {
            // Stores a copy, so later changes to the caller's list do not show in the cache; the
            // list must be non-null or the copy throws.
            CACHE.put(key, new ArrayList<>(clientFileIds));
        }

        public void removeUploadStatus(String clientFileId) {
            // Removes only the status entry under that id; a list kept under "clientFileIds" is
            // not changed.
            CACHE.remove(clientFileId);
        }
    }

    /**
     * Keeps only the last metaData given; forUser returns this same manager whatever uid is
     * passed, and save and clearMetaData change nothing.
     */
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
