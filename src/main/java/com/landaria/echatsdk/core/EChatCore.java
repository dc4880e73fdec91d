/*
 * Acts as the SDK's process-aware singleton facade. The constructor runs once through getInstance
 * and installs crash handling, logging and manifest settings. In the chat process it then migrates
 * the host URL, prepares H5 resources and resets media sends that were left unfinished, while
 * other processes register a receiver for core updates. Many public calls branch on
 * EChatCoreUtils.isChatProcess(): the chat process works on its own fields, database and
 * connection, and other processes read the shared "EChatSP" preferences or go through
 * EChatDataSharedHelper. Network work runs on ThreadUtils background tasks and reports through
 * StatusCallback. Company ID and type changes are saved and broadcast as CORE_MESSAGE intents so
 * other processes can pick them up.
 */
package com.landaria.echatsdk.core;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.broadcast.UserStatusReceiver;
import com.landaria.echatsdk.connect.ConnectManager;
import com.landaria.echatsdk.connect.IConnectManager;
import com.landaria.echatsdk.connect.model.send.ET109Message;
import com.landaria.echatsdk.core.model.ChatParamConfig;
import com.landaria.echatsdk.core.model.ExtraParamConfig;
import com.landaria.echatsdk.core.model.UserInfo;
import com.landaria.echatsdk.core.model.VisEvt;
import com.landaria.echatsdk.core.utils.ActivityUtils;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.DeviceInfoManager;
import com.landaria.echatsdk.core.utils.EChatCoreUtils;
import com.landaria.echatsdk.core.utils.EChatMediaUtils;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.FixWebView;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.NetworkUtils;
import com.landaria.echatsdk.core.utils.ObjectUtils;
import com.landaria.echatsdk.core.utils.ProcessManager;
import com.landaria.echatsdk.core.utils.RegexUtils;
import com.landaria.echatsdk.core.utils.ScreenUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.Utils;
import com.landaria.echatsdk.core.utils.permissions.EPermissions;
import com.landaria.echatsdk.core.utils.provider.MultiProcessSharedPreferences;
import com.landaria.echatsdk.datalib.EChatDatabase;
import com.landaria.echatsdk.datalib.LogDataBase;
import com.landaria.echatsdk.datalib.data.StaffsRepository;
import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.IntervalType;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.db.LogType;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.model.BaseModel;
import com.landaria.echatsdk.model.WorkOrderToken;
import com.landaria.echatsdk.model.api.Result;
import com.landaria.echatsdk.model.api.Verified;
import com.landaria.echatsdk.model.local.LocalMsg;
import com.landaria.echatsdk.sdk.pro.AppStatusHub;
import com.landaria.echatsdk.sdk.pro.BaseCore;
import com.landaria.echatsdk.sdk.pro.ChatDao;
import com.landaria.echatsdk.sdk.pro.ChatDaoHolder;
import com.landaria.echatsdk.sdk.pro.ChatMessageRepository;
import com.landaria.echatsdk.sdk.pro.ChatRepository;
import com.landaria.echatsdk.sdk.pro.ClassUtils;
import com.landaria.echatsdk.sdk.pro.CommDaoHolder;
import com.landaria.echatsdk.sdk.pro.CommRepository;
import com.landaria.echatsdk.sdk.pro.CommunicationService;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.CustomerDaoHolder;
import com.landaria.echatsdk.sdk.pro.CustomerRepository;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.sdk.pro.FileDaoHolder;
import com.landaria.echatsdk.sdk.pro.FileDataRepository;
import com.landaria.echatsdk.sdk.pro.LanguageConfig;
import com.landaria.echatsdk.sdk.pro.LocalMsgConverter;
import com.landaria.echatsdk.sdk.pro.LocalMsgDaoHolder;
import com.landaria.echatsdk.sdk.pro.LocalMsgRepository;
import com.landaria.echatsdk.sdk.pro.SdkSession;
import com.landaria.echatsdk.sdk.pro.SessionDaoHolder;
import com.landaria.echatsdk.sdk.pro.SessionRepository;
import com.landaria.echatsdk.sdk.pro.StaffDao;
import com.landaria.echatsdk.sdk.pro.StaffDaoHolder;
import com.landaria.echatsdk.sdk.pro.StringFormatter;
import com.landaria.echatsdk.sdk.pro.ThreadHelper;
import com.landaria.echatsdk.ui.box.MessageBoxActivity;
import com.landaria.echatsdk.ui.chat.ChatActivity;
import com.landaria.echatsdk.utils.RequestUtils;
import com.landaria.echatsdk.utils.privacy.CrashUtils;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;
import com.landaria.echatsdk.utils.pub.EChatCustoms;
import com.landaria.echatsdk.utils.pub.UserInfoManager;
import com.landaria.echatsdk.utils.pub.datashare.EChatDataSharedHelper;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageLoader;
import com.landaria.echatsdk.utils.pub.imageloader.EChatImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR;
import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

/**
 * 在线客服SDK核心类
 */
public class EChatCore extends BaseCore implements ICore, AppStatusHub.AppStatusListener {

    public static final String TAG = "EChat_Core";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance
     * to another thread.
     */
    public static volatile EChatCore instance;

    /**
     * Only the chat process reads this field directly; getChatParamConfig sends other processes to
     * EChatDataSharedHelper instead. It is created in initChatParams and in setChatParamConfig,
     * and replaced by a fresh instance in clearAll.
     */
    public ChatParamConfig chatParamConfig;
    public ExtraParamConfig extraParamConfig;
    public WorkOrderToken workOrderToken;
    public VisEvt visEvt;
    public String pushInfo;
    /**
     * Cache for the websocket host. The chat process fills it once from the preference
     * "extra_websocket_load_url", and other processes reload it on every getHostUrl call.
     */
    public String hostUrl;
    public String h5Url;
    public String apiServerHost;
    public String appId;
    public String appSecret;
    public String serverToken;
    public String serverAppId;
    public String serverEncodingKey;
    public String visitorId;
    public String encryptVisitorId;
    /**
     * Boxed Long that stays null until initSDKParams, restoreSavedData or verifySdkConfig sets it.
     * Every setter ignores values of 0 or less.
     */
    public Long platformCompanyId;
    /**
     * A value of 1 makes isSingleVersion true, and then getUnreadCount and openBox throw
     * UnsupportedOperationException.
     */
    public int companyVersionType;
    /**
     * Set through setCurrentCompanyId and read through getCurrentCompanyId. Volatile so a write
     * from one thread is seen by readers on other threads.
     */
    public volatile long currentCompanyId;

    public boolean hasWriteStoragePermission;
    public boolean hasReadStoragePermission;
    public boolean vip;
    public boolean keepService;
    /**
     * The default of true holds unless the manifest meta-data key
     * "com.landaria.echatsdk.hide.notification" says otherwise. The value is passed to
     * CommunicationService.boot each time the service starts.
     */
    public boolean hideStaticNotification = true;
    public boolean disableDefaultNotification;
    public boolean nonNotificationVibrate = true;
    public boolean periodPullEnabled;
    public boolean hasMapSdk;
    public boolean h5Checked;
    public String sha1Token;
    public boolean initialized = false;
    /**
     * Guards bootServiceIfForeground so that the app-status listener is registered at most once,
     * however many times bootService is called.
     */
    private final AtomicBoolean appStatusListenerRegistered = new AtomicBoolean(false);

    /**
     * Order matters here. DebugConfig.load must run first, because initCrashCatch, logCrashCount
     * and initLogUtils all read DebugConfig. Storage permission flags and notification defaults
     * are filled before any process-specific work runs.
     */
    public EChatCore() {
        EPermissions.setCheckMode(false);
        DebugConfig.load();
        initCrashCatch();

        checkStoragePermissions(getApp());

        logCrashCount();

        initNotificationDefaults();

        initLogUtils();

        readManifestMetaData();


        //进程提前初始化
        if (EChatCoreUtils.isChatProcess()) {
            migrateHostUrl();
            initChatParams();
            detectMapSdk();
            initH5Resources();
            handleLastDieMedia();
            // Only the chat process listens for CHAT_MESSAGE broadcasts and subscribes to
            // AppStatusHub. The instance itself is the listener, so it stays registered for the
            // life of the process.
            registerChatReceiver();
            AppStatusHub.getInstance().addListener(this);
        } else {
            // Non-chat processes listen for CORE_MESSAGE and LOG_MESSAGE, which is how the values
            // from broadcastUpdate and broadcastLog reach them.
            registerCoreReceiver();
        }
        //初始化Log
        LogManager.setDebug(DebugConfig.isDebug());

        // The InfoSource is queried when a log is built, not now. The H5 version and visitor ID it
        // returns are always current, and staffId always reports null.
        LogManager.getInstance().setHostUrl(EChatCustoms.getHostUrl())
                .setInfoSource(new LogManager.InfoSource() {
                    @Override
                    public String h5Version() {
                        return H5ResAutoUpdateUtils.getInstance(getApp().getApplicationContext()).getCurrentVersion();
                    }

                    @Override
                    public String visitorId() {
                        return getVisitorId();
                    }

                    @Override
                    public String staffId() {
                        return null;
                    }
                });

        // Crash checks and public log collection run in the main process only, so a multi-process
        // app does not report them twice.
        if (EChatCoreUtils.isMainProcess()) {
            CrashUtils.scheduleCrashCheck();
            LogManager.getInstance().collectPublicLog(getApp(), 2);
        }

        // Only non-main processes hand their current process name to the WebView helper; the main
        // process skips this step.
        if (!EChatCoreUtils.isMainProcess()) {
            FixWebView.fixOtherProcess(ProcessManager.getInstance().getCurrentProcessName());
        }

        logInitCompleted();
    }

    /**
     * Only checks the class of the top activity. Unlike isChatOnTop, no extra state is consulted.
     */
    public static boolean isMessageBoxOnTop() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof MessageBoxActivity;
    }

    /**
     * A ChatActivity on top is not enough. isChatActivityMaskSet must also see bit 2 or bit 4 set
     * in ChatActivity.currentState.
     */
    public static boolean isChatOnTop() {
        Activity activity = ActivityUtils.getTopActivity();
        return activity instanceof ChatActivity && EChatCore.getInstance().isChatActivityMaskSet();
    }

    public static boolean isChatOrBoxOnTop() {
        return isChatOnTop() || ActivityUtils.getTopActivity() instanceof MessageBoxActivity;
    }

    /**
     * 获取SDK 单例
     *
     * @return EChatCore instance
     */
    public static EChatCore getInstance() {
        if (instance == null) {
            synchronized (EChatCore.class) {
                if (instance == null) {
                    instance = new EChatCore();
                }

            }
        }
        return instance;
    }


    /**
     * Each call resolves the repository again through the singleton getInstance chain over the
     * shared database. Callers may call it often instead of holding a reference.
     */
    public ChatMessageRepository getChatMessageRepository() {
        return ChatMessageRepository.getInstance(StaffDaoHolder.getInstance(getDatabase().getReplyDao()));
    }

    public String getMetaData() {
        return getMetaDataInternal(false);
    }

    public String getMyData() {
        return getChatParamConfig().getMyData();
    }

    /**
     * The chat process returns its in-memory value, loaded in initChatParams and updated in
     * setPushInfo. Other processes reread "kv_pushinfo" from the shared preferences and get ""
     * when none is stored.
     */
    public String getPushInfo() {
        if (EChatCoreUtils.isChatProcess()) {
            Log.i(TAG, "getPushInfo: chat process " + pushInfo);
            return pushInfo;
        }
        return getPreferences().getString("kv_pushinfo", "");
    }

    public StaffsRepository getStaffsRepository() {
        return StaffsRepository.getInstance(StaffDao.getInstance(getDatabase().getStaffDao()));
    }

    public CustomerRepository getCustomerRepository() {
        return CustomerRepository.getInstance(CustomerDaoHolder.getInstance(getDatabase().getGroupDao()));
    }

    public VisEvt getVisEvt() {
        return visEvt;
    }

    /**
     * The chat process caches the value and rereads preferences only while the field is empty.
     * Other processes reload it every call, because the chat process may have changed it. The
     * result is "" when nothing is stored.
     */
    public String getVisitorId() {
        if (EChatCoreUtils.isChatProcess()) {
            if (TextUtils.isEmpty(visitorId)) {
                visitorId = getPreferences().getString("kv_visitorid", "");
            }
        } else {
            visitorId = getPreferences().getString("kv_visitorid", "");
        }
        return visitorId;
    }

    public SessionRepository getSessionRepository() {
        return SessionRepository.getInstance(SessionDaoHolder.getInstance(getDatabase().getTagDao()));
    }

    /**
     * Clears the flag that verifySdkConfig sets when the server reports a new H5 index URL.
     */
    public void resetChatFlag() {
        h5Checked = false;
    }


    public final void initH5Resources() {
        Log.i(TAG, "H5 res to init or update");
        ThreadUtils.executeByCpu(new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                H5ResAutoUpdateUtils utils = H5ResAutoUpdateUtils.getInstance(getApp());
                utils.prepareSlots();
                // The same lock guards the write in migrateHostUrl, so the flag is read and
                // cleared as one step.
                synchronized (lock) {
                    if (h5ResetFlag) {
                        Log.i("EChat_SS", "10. Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", reset h5 res to assets, version " + "0.0.0.0");
                        utils.resetToVersion("0.0.0.0");
                        h5ResetFlag = false;
                    }
                }
                return null;

            }

            @Override
            public void onSuccess(Object result) {
                H5ResAutoUpdateUtils utils = H5ResAutoUpdateUtils.getInstance(getApp());
                if (utils.isUpdateIntervalPassed()) {
                    utils.checkUpdate(new H5ResAutoUpdateUtils.AutoUpdateCallBack() {
                        @Override
                        public void failed() {
                            Log.w("EChat_H5", "[Core] res update is failed");
                        }

                        @Override
                        public void noUpdate() {
                            Log.i("EChat_H5", "[Core] res is noUpdate");
                        }

                        @Override
                        public void ok() {
                            Log.i("EChat_H5", "[Core] res is updated");
                        }
                    });
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });

    }

    /**
     * If the application has no meta-data bundle, getBoolean throws on null and the catch block
     * leaves both fields at their defaults (hide true, keep false).
     */
    public final void readManifestMetaData() {
        Context context = getApp();
        //读取manifest标签内信息
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = applicationInfo.metaData;
            hideStaticNotification = data.getBoolean("com.landaria.echatsdk.hide.notification", true);
            keepService = data.getBoolean("com.landaria.echatsdk.keepservice", false);
        } catch (Exception e) {
            LogUtils.eTag(TAG, "init static metadata error ", e);
        }
    }

    /**
     * init chat param
     */
    public final void initChatParams() {
        if (chatParamConfig == null) {
            chatParamConfig = new ChatParamConfig();
        }
        pushInfo = getPreferences().getString("kv_pushinfo", "");
    }

    /**
     * 注册聊天的广播接收器
     */
    public final void registerChatReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.landaria.echatsdk.action.CHAT_MESSAGE");
        ChatReceiver chatReceiver = new ChatReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApp().registerReceiver(chatReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApp().registerReceiver(chatReceiver, intentFilter,
                    getApp().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * In the chat process, a LIVE record is collected on a daily cycle and an SDK_INIT
     * "INIT_COMPLETED" record on every start.
     */
    public final void logInitCompleted() {
        DebugConfig.isLogEnabled();
        Log.i(TAG, "EChat SDK initialization completed " + "\n"
                + "Current ProcessName -> " + ProcessManager.getInstance().getCurrentProcessName());

        if (ProcessManager.getInstance().isChatProcess()) {
            // 上报 LIVE 日志
            LogManager.getInstance().collectLog(LogAction.LIVE, new LogContent("LIVE").toJSON(), LogType.LOG_CYCLE, IntervalType.DAY);
            LogManager.getInstance().collectLog(LogAction.SDK_INIT, new LogContent("INIT_COMPLETED"));
        }
    }

    /**
     * Receives two actions: CORE_MESSAGE carries key/value updates from broadcastUpdate, and
     * LOG_MESSAGE carries entries from broadcastLog.
     */
    public final void registerCoreReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.landaria.echatsdk.action.CORE_MESSAGE");
        intentFilter.addAction("com.landaria.echatsdk.action.LOG_MESSAGE");
        CoreReceiver coreReceiver = new CoreReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getApp().registerReceiver(coreReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getApp().registerReceiver(coreReceiver, intentFilter,
                    getApp().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * 初始化崩溃捕获
     */
    public final void initCrashCatch() {
        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "init catch crash");
        }
        CrashUtils.installDefaultHandler();
    }


    /**
     * 获取SP值
     */
    public final void restoreSavedData() {
        ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                // Visitor IDs are restored into memory only in the chat process. Other processes
                // read them from preferences on each getter call anyway.
                if (ProcessManager.getInstance().isChatProcess()) {
                    visitorId = getPreferences().getString("kv_visitorid", "");
                    encryptVisitorId = getPreferences().getString("kv_encryptvid", "");
                }

                Long platformId = getPreferences().getLong("kv_platform_id", 0L);
                if (platformId > 0) {
                    setPlatformCompanyId(platformId);
                }

                int companyType = getPreferences().getInt("kv_company_type", 0);
                if (companyType > 0) {
                    setCompanyVersionType(companyType);
                }

                // The ConnectManager's DDoS configuration is refreshed only in the chat process,
                // using the current host and H5 URLs.
                if (ProcessManager.getInstance().isChatProcess()) {
                    // 激活 DDoS 配置刷新
                    ConnectManager.getInstance().url(getHostUrl()).
                            resUrl(getH5Url()).updateDDoSConfigAction();
                }

                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (DebugConfig.isLogEnabled()) {
                    Log.i(TAG, "init SP data successful");
                }
            }

            @Override
            public void onFail(Throwable t) {
                Log.e(TAG, "init SP data fail");
            }

        });
    }


    /**
     * Only for chat processes with logging enabled. The one-second delay keeps the log database
     * count out of the constructor's critical path.
     */
    public final void logCrashCount() {
        if (DebugConfig.isLogEnabled() && ProcessManager.getInstance().isChatProcess()) {
            ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {

                @Override
                public Object doInBackground() throws Throwable {
                    Log.i(TAG, "crash log size " + LogDataBase.getInstance(Utils.getApp()).getLogDao().getCount());
                    return null;
                }

                @Override
                public void onSuccess(Object result) {
                }

            }, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * Both branches build the same LogUtils configuration. They differ only in the log and console
     * switches: when logging is disabled these are forced off, while file and broadcast logging
     * still follow DebugConfig. Passing toString() to LogUtils.v prints the resulting config.
     */
    public final void initLogUtils() {
        final String dir = ClassUtils.getLogDir();
        if (DebugConfig.isLogEnabled()) {
            LogUtils.v(LogUtils.getConfig().setLogSwitch(DebugConfig.isLogEnabled())
                    .setConsoleSwitch(DebugConfig.isLogEnabled())
                    .setLog2FileSwitch(DebugConfig.log2File)
                    .setLog2BroadcastSwitch(DebugConfig.log2Broadcast)
                    .setSingleTagSwitch(DebugConfig.singleTag)
                    .setFilePrefix(TAG)
                    .setLogHeadSwitch(false)
                    .setDir(dir)
                    .setBorderSwitch(false)
                    .setConsoleFilter(Log.VERBOSE)
                    .setFileFilter(Log.VERBOSE)
                    .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                        @Override
                        public String format(ArrayList arrayList) {
                            return "LogUtils Formatter ArrayList { " + arrayList.toString() + " }";
                        }
                    }).toString());

        } else {
            LogUtils.v(LogUtils.getConfig().setLogSwitch(false)
                    .setConsoleSwitch(false)
                    .setLog2FileSwitch(DebugConfig.log2File)
                    .setLog2BroadcastSwitch(DebugConfig.log2Broadcast)
                    .setSingleTagSwitch(DebugConfig.singleTag)
                    .setFilePrefix(TAG)
                    .setLogHeadSwitch(false)
                    .setDir(dir)
                    .setBorderSwitch(false)
                    .setConsoleFilter(Log.VERBOSE)
                    .setFileFilter(Log.VERBOSE)
                    .addFormatter(new LogUtils.IFormatter<ArrayList>() {
                        @Override
                        public String format(ArrayList arrayList) {
                            return "LogUtils Formatter ArrayList { " + arrayList.toString() + " }";
                        }
                    }).toString());
        }
    }

    /**
     * Writes process-wide statics in EChatConstants from string resources, so an app can change
     * channel and group names by redefining those resources.
     */
    public final void initNotificationDefaults() {
        EChatConstants.DEFAULT_GROUP_ID = getApp().getString(R.string.echat_notification_group_id);
        EChatConstants.DEFAULT_GROUP_NAME = getApp().getString(R.string.echat_notification_group_name);
        EChatConstants.DEFAULT_CHANNEL_ID = getApp().getString(R.string.echat_notification_default_channel);
        EChatConstants.DEFAULT_CHANNEL_NAME = getApp().getString(R.string.echat_default_notification_description);
    }


    /**
     * 服务地址变化时迁移 h5、api 地址并清理旧的访客标记
     */
    public final void migrateHostUrl() {
        if (EChatCoreUtils.isChatProcess()) {
            String host = EChatCustoms.getHostUrl();
            if (TextUtils.isEmpty(host)) {
                Log.i("EChat_SS", "2.0 Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", not to set host url");
                return;
            }
            // On first run nothing is stored, so the host is compared with this default. A
            // configured host equal to the default is therefore not treated as a migration.
            String oldHostUrl = getPreferences().getString("extra_websocket_load_url", "https://e.service.example");
            final boolean hostChanged = host.equals(oldHostUrl) == false;
            hostUrl = host;

            String tmp = hostUrl.substring(0, hostUrl.indexOf(".")) + "sdkh5";
            h5Url = tmp + hostUrl.substring(hostUrl.indexOf("."));

            if (hostChanged) {
                getPreferences().edit().putString("extra_websocket_load_url", hostUrl).commit();
                saveH5Url(h5Url);

                final String api = buildApiUrl(hostUrl);
                setApiServerHost(api);

                Log.i("EChat_SS", "7.1 Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", server migration set host url -> " + hostUrl + " ,old host url -> " + oldHostUrl);
                Log.i("EChat_SS", "7.1.1 Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", server migration h5res -> " + h5Url + ", api ->" + api);

                // initH5Resources reads and clears this flag from a background thread, so the
                // write shares the same lock.
                synchronized (lock) {
                    h5ResetFlag = true;
                }

                //清空cdn计算缓存
                Log.i("EChat_SS", "7.1.2 Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", server cdn config clear");
                ConnectManager.getInstance().clearServiceCDN();

                Log.i("EChat_SS", "7.2 Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", server migration clear h5 flag");

            }


            if (hostChanged) {
                // The visitor ID is captured here, before the block further down clears it. The
                // background update must mark the chats of the old visitor, not an empty ID.
                final String currentVisitorId = getVisitorId();
                ThreadUtils.executeByIo(new ThreadUtils.Task<Integer>() {

                    @Override
                    public Integer doInBackground() throws Throwable {
                        ChatDao chatDao = getDatabase().getMessageDao();
                        Log.e("EChat_SS", "8.  DB handle visitorId -> " + currentVisitorId);
                        // The Integer result from updateVisitorState(visitorId, 1) is only logged
                        // in onSuccess.
                        return chatDao.updateVisitorState(currentVisitorId, 1);

                    }

                    @Override
                    public void onCancel() {
                        Log.i("EChat_SS", "8.  DB handle " + ProcessManager.getInstance().getSimpleProcessName() + " cancel");

                    }

                    @Override
                    public void onFail(Throwable t) {
                        Log.e("EChat_SS", "8.  DB handle " + ProcessManager.getInstance().getSimpleProcessName() + " error", t);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        Log.e("EChat_SS", "8.  DB handle " + ProcessManager.getInstance().getSimpleProcessName() + "is over, result -> " + result);
                    }
                });
            }

            // Clears both IDs in memory and removes them from preferences with commit(), so other
            // processes reading preferences see the removal at once.
            if (hostChanged) {
                Log.i("EChat_SS", "9.  Process: " + ProcessManager.getInstance().getSimpleProcessName() + ", clear old server visitor flags");
                encryptVisitorId = "";
                visitorId = "";
                getPreferences().edit().remove("kv_encryptvid").commit();
                getPreferences().edit().remove("kv_visitorid").commit();

            }

        }
    }

    public boolean isKeepService() {
        return keepService;
    }


    public boolean isDisableDefaultNotification() {
        return disableDefaultNotification;
    }

    /**
     * 发送聊天路由消息
     *
     * @param echatTag 路由渠道标记
     */
    public void sendChatRouteMessage(final String echatTag, final StatusCallback callback) {
        if (!ConnectionManager.Companion.getInstance().isConnected()) {
            dispatchCallback(callback, false, "The connection is disconnect");
            return;
        }
        Chat chat = getChatDao().getChat(getVisitorId(), getPlatformCompanyId());
        if (chat == null) {
            dispatchCallback(callback, false, "No Chat");
            return;
        }
        if (chat.getChatStatus() == 2) {
            ET109Message message = new ET109Message();
            message.setEchatTag(echatTag);
            message.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            // Built as width "x" height. Example: a 1080 by 2340 screen gives "1080x2340".
            message.setScreenResolution(ScreenUtils.getScreenWidth() + "x" + ScreenUtils.getScreenHeight());
            message.setEchatTag(echatTag);
            message.setChatLaunchFrom("0");
            message.setCompanyId(getPlatformCompanyId());
            message.setChangeRoute(1);

            ConnectionManager.Companion.getInstance().send(message, new IConnectManager.SendCallback() {
                @Override
                public void onStatus(boolean isSuccess, String message) {
                    dispatchCallback(callback, isSuccess, message);
                }
            });

        } else {
            dispatchCallback(callback, false, "The Chat is offline");
        }
    }

    public boolean isH5Checked() {
        return h5Checked;
    }

    /**
     * 游客 转 VIP，绑定会员ID
     *
     * @param uid      会员ID
     * @param metaData 第三方加密的元数据
     */
    @Override
    public void anonymous2Vip(String uid, String metaData, StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback is not null");
        }
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("The uid is not null");
        }
        if (TextUtils.isEmpty(metaData)) {
            throw new IllegalArgumentException("The metaData is not null");
        }
        if (!NetworkUtils.isConnected()) {
            runCallbackOnUi(callback, false, "The network is not connected");
            return;
        }

        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {

            @Override
            public String doInBackground() throws Throwable {
                final boolean logined = getSdkSession().getUserStore().isLogin(uid);
                final boolean vip = getSdkSession().isVip();
                if (logined && vip) {
                    runCallbackOnUi(callback, false, "The user is VIP now!");
                    return null;
                }

                // The connection check depends on the process. The chat process asks
                // ConnectionManager directly, and other processes ask EChatDataSharedHelper.
                if (EChatCoreUtils.isChatProcess() ? !ConnectionManager.Companion.getInstance().isConnected() : !EChatDataSharedHelper.isConnected()) {
                    runCallbackOnUi(callback, false, "Please open connection");
                    return null;
                }
                sendAnonVipRequest(uid, metaData, callback);
                return null;
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {

            }
        });
    }

    /**
     * Masks with 6, which tests bits 2 and 4. Example: currentState 2 or 4 gives true, while 1 or
     * 8 gives false.
     */
    public boolean isChatActivityMaskSet() {
        return (ChatActivity.currentState & 6) > 0;
    }

    @Override
    public void bootService() {
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                bootServiceIfForeground();
            }
        });

    }

    public boolean isMapSdkPresent() {
        return hasMapSdk;
    }

    /**
     * 清空本地数据
     */
    @Override
    public void clearAll() {
        if (EChatCoreUtils.isChatProcess()) {
            ConnectionManager.Companion.getInstance().getConnection().close();
            EChatDatabase db = getDatabase();
            db.getReplyDao().deleteAll();
            db.getMessageDao().deleteAll();
            db.getGroupDao().deleteAll();
            db.getSessionDao().deleteAll();
            db.getTagDao().deleteAll();
            db.getConfigDao().deleteAll();
            getPreferences().edit().clear().commit();
            visitorId = "";
            encryptVisitorId = "";
            visEvt = null;
            chatParamConfig = new ChatParamConfig();
        } else {
            EChatDataSharedHelper.clearAll();
        }
    }


    @Override
    public boolean clearInternalImages() {
        getFileRepository().deleteByType(1);
        return FileUtils.deleteAllInDir(EChatMediaUtils.getImageDstFilePath());
    }


    @Override
    public boolean clearInternalVideos() {
        // Same pattern as clearInternalImages, but for file records of type 3 and the video
        // directory.
        getFileRepository().deleteByType(3);
        return FileUtils.deleteAllInDir(EChatCoreUtils.getVideoDstFilePath());
    }

    /**
     * 清除用户信息
     **/
    @Override
    public void clearUserInfo() {
        // The AES parameters are set first on each call, so clearing works with the keys from
        // initSDKParams.
        UserInfoManager.getInstance()
                .setAesParams(serverAppId, serverEncodingKey)
                .clearUserInfo();
    }

    /**
     * 关闭所有聊天
     */
    @Override
    public void closeAllChats(String metaData, StatusCallback callback) {
        // A null callback throws before any work is queued. The actual closing runs in
        // CloseAllChatsTask on the IO pool.
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        ThreadUtils.executeByIo(new CloseAllChatsTask(this, metaData, callback));
    }

    /**
     * 关闭通信服务
     *
     * @param context
     */
    @Override
    public void closeCommunication(Context context) {
        CommunicationService.close(context);
    }

    @Override
    public void closeConnection(final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (EChatCoreUtils.isChatProcess()) {
                    ConnectionManager.Companion.getInstance().getConnection().close();
                    return true;
                }
                return EChatDataSharedHelper.closeConnection();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Boolean result) {
                if (result == null) {
                    result = false;
                }
                callback.onStatus(result, result ? "close connection successful" : "error");
            }

            @Override
            public void onFail(Throwable t) {
                runCallbackOnUi(callback, false, t.getMessage());
            }
        });
    }

    /**
     * SDK是否初始化
     *
     * @return true / false
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * 关闭默认通知栏
     */
    @Override
    public void disableDefaultNotification(boolean flag) {
        disableDefaultNotification = flag;
    }

    /**
     * 是否读权限
     *
     * @return true / false
     */
    public boolean hasReadStoragePermission() {
        return hasReadStoragePermission;
    }

    /**
     * 是否是单版本
     *
     * @return true / false
     */
    public boolean isSingleVersion() {
        return companyVersionType == 1;
    }


    @Override
    public int getAllUnreadCount() {
        if (EChatCoreUtils.isChatProcess()) {
            return getChatDao().countAllUnread(getVisitorId());
        }
        return EChatDataSharedHelper.getAllUnreadCount(getVisitorId());
    }

    /**
     * 获取当前公司ID
     */
    @Override
    public long getCurrentCompanyId() {
        return currentCompanyId;
    }

    /**
     * 获取上传的文件信息
     *
     * @param fileType      文件类型
     * @param voiceDuration 语音时长
     */
    @Override
    public String getFileUploadInfo(Integer fileType, Integer voiceDuration) {
        if (fileType == null) {
            throw new IllegalArgumentException("FileType is not empty");
        }
        String getFileApiUrl = getApiServerUrl() + "/chatapi/sdkguctf";
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("appId", getAppId());
        builder.add("appSecret", getAppSecret());
        builder.add("fileType", String.valueOf(fileType));

        // Sends "" when no encrypted visitor ID has been stored yet.
        builder.add("encryptVId", this.getEncryptVisitorId());

        // metaData is added only when non-empty. voiceDuration is added only when it is given.
        String metaData = getSdkSession().getUserStore().getMetaData();
        if (!TextUtils.isEmpty(metaData)) {
            builder.add("metaData", metaData);
        }
        builder.add("from", "3");
        if (voiceDuration != null) {
            builder.add("voiceDuration", voiceDuration.toString());
        }

        FormBody body = builder.build();
        Request request = new Request.Builder().url(getFileApiUrl).post(body).build();
        OkHttpClient client = RequestUtils.getInstance(EChatCore.this.getApp()).getOkHttpClient();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                return response.body().string();
            } else {
                return new JSONObject().put("successful", false).put("errorMsg", "请求失败 http code:" + response.code()).toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "getFileUploadInfo error", e);
            String s = "";
            try {
                s = new JSONObject().putOpt("successful", false).putOpt("errorMsg", e.getLocalizedMessage()).toString();
            } catch (JSONException ignored) {
            }
            return s;
        }
    }

    /**
     * 获取当前URL
     */
    @Override
    public String getHostUrl() {
        if (EChatCoreUtils.isChatProcess()) {
            if (TextUtils.isEmpty(hostUrl)) {
                hostUrl = getPreferences().getString("extra_websocket_load_url", "https://e.service.example");
            }
        } else {
            hostUrl = getPreferences().getString("extra_websocket_load_url", "https://e.service.example");
        }
        return hostUrl;
    }

    @Override
    public Long getInternalImagesSize() {
        return FileUtils.getSizeLength(EChatMediaUtils.getImageDstFilePath());
    }

    @Override
    public Long getInternalVideosSize() {
        return FileUtils.getSizeLength(EChatCoreUtils.getVideoDstFilePath());
    }

    /**
     * 获取当前平台 ID
     */
    @Override
    public Long getPlatformCompanyId() {
        return platformCompanyId;
    }

    /**
     * 获取指定公司ID的未读数
     *
     * @param companyId 指定公司ID
     */
    @Override
    public int getUnreadCount(long companyId) {
        if (isSingleVersion()) {
            throw new UnsupportedOperationException("Single version, please don't call this method");
        }
        if (EChatCoreUtils.isChatProcess()) {
            return getChatDao().countUnread(getVisitorId(), companyId);
        }
        return EChatDataSharedHelper.getUnreadCount(companyId);
    }

    @Override
    public UserInfo getUserInfo() {
        return UserInfoManager.getInstance().setAesParams(serverAppId, serverEncodingKey).getUserInfo();
    }


    /**
     * 切换到指定渠道
     *
     * @param echatTag 路由渠道标记
     * @param callback 回调状态
     */

    @Override
    public void gotoOtherRouteChat(final String echatTag, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback is not null");
        }
        if (TextUtils.isEmpty(echatTag)) {
            throw new IllegalArgumentException("The echatTag is not null");
        }
        if (!NetworkUtils.isConnected()) {
            runCallbackOnUi(callback, false, "The network is disconnect");
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (EChatCoreUtils.isChatProcess()) {
                    sendChatRouteMessage(echatTag, callback);
                } else {
                    Pair<Boolean, String> pair = EChatDataSharedHelper.gotoOtherRoute(echatTag);
                    runCallbackOnUi(callback, pair.first, pair.second);
                }
                return null;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFail(Throwable t) {
                Log.i(TAG, "goto other route chat: ", t);
            }
        });
    }

    public boolean isPeriodPullEnabled() {
        return this.periodPullEnabled;
    }

    public boolean isVip() {
        return this.vip;
    }

    /**
     * SDK初始化
     *
     * @param appId           集成SDK访问代码
     * @param appSecret       集成SDK密钥
     * @param serverToken     EChat后台集成SDK服务端Token
     * @param serverAppId     EChat后台集成SDK服务端APPID
     * @param companyId       EChat后台集成SDK的公司ID
     * @param serverEncodingKey EChat后台集成SDK服务端加解密KEY
     */
    @Override
    public void initSDKParams(String appId, String appSecret, String serverToken, String serverAppId, String serverEncodingKey, Long companyId) {
        ObjectUtils.requireNonNulls(appId, appSecret, serverToken, serverAppId, companyId);
        DeviceInfoManager.getInstance()
                .setSdkAppId(appId)
                .setPlatformId(companyId);

        this.appId = appId;
        this.appSecret = appSecret;
        this.serverToken = serverToken;
        this.serverAppId = serverAppId;
        this.serverEncodingKey = serverEncodingKey;
        this.platformCompanyId = companyId;
        // Derived from serverToken, serverAppId and the company ID as text. getSha1ForCompany
        // repeats the same derivation for any other company ID.
        this.sha1Token = EChatCoreUtils.getSHA1(serverToken, serverAppId, companyId.toString());

        if (DebugConfig.isLogEnabled()) {
            // Secrets are masked and only public identifiers are printed, even when logging is
            // enabled.
            Log.i(TAG, "SDK init configs -> appId: " + this.appId + " ," +
                    "appSecret: ***" + " ," +
                    "serverToken: ***" + " ," +
                    "serverAppId: " + serverAppId + " ," +
                    "platformCompanyId: " + this.platformCompanyId
                    + ", current process:" + ProcessManager.getInstance().getCurrentProcessName());
        }
        initialized = true;
        restoreSavedData();
        if (EChatCoreUtils.isChatProcess()) {
            verifySdkConfig();
        }
    }


    /**
     * Cometd 调试开关
     *
     * @return true / false
     */
    @Override
    public boolean isCometdDebug() {
        return DebugConfig.isCometdDebug();
    }

    /**
     * 链接调试开关
     */
    @Override
    public boolean isConnectDebug() {
        return DebugConfig.isConnectDebug();
    }

    /**
     * 打印到控制台开关
     *
     * @return true / false
     */
    @Override
    public boolean isConsoleLog() {
        return DebugConfig.isConsoleLog();
    }

    /**
     * 是否隐藏常驻通知栏
     *
     * @return true / false
     */
    @Override
    public boolean isHideStaticNotification() {
        return hideStaticNotification;
    }

    @Override
    public int isHttpBodyDebug() {
        return DebugConfig.getHttpBodyDebug();
    }


    /**
     * Http 调试开关
     *
     * @return true / false
     */
    @Override
    public boolean isHttpDebug() {
        return DebugConfig.isHttpDebug();
    }


    /**
     * 是否已经连接成功
     *
     * @return true / false
     */
    @Override
    public boolean isJSConnected() {
        return jsConnected;
    }

    /**
     * 会员是否已经登录
     *
     * @param uid      会员ID
     * @param callback ：true 当前用户已登录 / false  当前用户未登录
     */
    @Override
    public void isLogin(String uid, StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        callback.onStatus(getSdkSession().getUserStore().isLogin(uid), "");
    }


    @Override
    public boolean isMigratedUserV2() {
        if (ProcessManager.getInstance().isChatProcess()) {
            return UserInfoManager.getInstance().isMigratedV2();
        } else {
            return UserInfoManager.getInstance().reload().isMigratedV2();
        }
    }

    /**
     * 是否有写权限
     *
     * @return true / false
     */
    public boolean hasWriteStoragePermission() {
        return hasWriteStoragePermission;
    }

    @Override
    public WorkOrderToken getWorkOrderToken() {
        return workOrderToken;
    }


    /**
     * Boots the service now if the app is in the foreground and auto boot is allowed. It also
     * registers a listener that reboots it whenever the main process returns to the foreground.
     * Only the first call registers the listener.
     */
    public final void bootServiceIfForeground() {
        // This branch only logs. Even when auto boot is forbidden, execution goes on to register
        // the listener below.
        if (EChatCustoms.isNeverAutoBootService()) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[Service] don't boot service from UI");
            }
        }
        if (AppUtils.isAppForeground() && !EChatCustoms.isNeverAutoBootService()) {
            Log.i(TAG, "[Service] app status is foreground, boot core service");
            CommunicationService.boot(getApp(), hideStaticNotification);
        }
        //监听app status 的切换
        if (!appStatusListenerRegistered.compareAndSet(false, true)) {
            return;
        }
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Reboots only in the main process, and checks the auto-boot setting again at each
                // foreground event, so a later setNeverAutoBootService takes effect.
                if (ProcessManager.getInstance().isMainProcess()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("[Service] app status is foreground");
                    if (activity != null) {
                        sb.append(", ").append(activity.getClass().getSimpleName());
                    }
                    if (!EChatCustoms.isNeverAutoBootService()) {
                        Log.i(TAG, sb.append(", boot service").toString());
                        CommunicationService.boot(getApp(), hideStaticNotification);
                    } else {
                        Log.i(TAG, sb.append(", don't to boot service").toString());
                    }
                }
            }

            @Override
            public void onBackground(Activity activity) {
                if (DebugConfig.isDebug()) {
                    Log.i(TAG, "[Service] app status is background, " + activity);
                }
            }
        });
    }

    @Override
    public SdkSession getSdkSession() {
        return SdkSession.getInstance();
    }

    /**
     * Moves visEvt out of the chat config, so a later read of the config does not return it again.
     * chatParamConfig must already exist, as initChatParams makes sure in the chat process.
     */
    public void extractVisEvt() {
        VisEvt visEvt = chatParamConfig.getVisEvt();
        chatParamConfig.setVisEvt(null);
        this.visEvt = visEvt;
    }

    @Override
    public boolean isNonNotificationVibrate() {
        return nonNotificationVibrate;
    }

    /**
     * Posts appId and appSecret to "/chatapi/sdkValidate". The task returns false on a non-2xx
     * reply or a null result. A successful result saves and broadcasts the server's company ID and
     * type, and stores a changed H5 index URL while setting h5Checked. An unsuccessful result
     * logs, broadcasts an error and sets h5ResetPending.
     */
    public void verifySdkConfig() {
        final String url = getApiServerUrl() + "/chatapi/sdkValidate";
        ThreadUtils.executeByCpu(new ThreadUtils.Task<Boolean>() {


            @Override
            public Boolean doInBackground() throws Throwable {
                OkHttpClient client = RequestUtils.getInstance(EChatCore.getInstance().getApp()).getOkHttpClient();
                Request.Builder builder = new Request.Builder();
                FormBody.Builder body = new FormBody.Builder();
                body.add("appId", appId);
                body.add("appSecret", appSecret);
                Request request = builder.url(url).post(body.build()).build();
                Response response = client.newCall(request).execute();
                if (response.isSuccessful()) {
                    String json = response.body().string();
                    Result<Verified> result = GsonUtils.fromJson(json, GsonUtils.getType(Result.class, Verified.class));
                    if (result.isSuccessful()) {
                        Verified verified = result.getResult();
                        if (verified == null) {
                            return false;
                        }
                        // 更新CompanyId
                        if (platformCompanyId != verified.getCompanyId()) {
                            broadcastLog(Log.ERROR, TAG, "Remote check companyId failure, please check!");
                        }
                        setPlatformCompanyIdAndSave(verified.getCompanyId());
                        setCompanyType(verified.getCompanyVersionType());
                        String sdkHtmlUrl = result.getResult().getSdkHtmlUrl();
                        // 更新h5
                        if (H5ResAutoUpdateUtils.getInstance(getApp()).isIndexUrlChanged(sdkHtmlUrl)) {
                            H5ResAutoUpdateUtils.getInstance(getApp()).setIndexUrl(sdkHtmlUrl);
                            h5Checked = true;
                        }

                    } else {
                        broadcastLog(Log.ERROR, TAG, "The verify config failure, please check!");
                        if (DebugConfig.isLogEnabled()) {
                            Log.e(TAG, "verify sdk config: " + GsonUtils.toJson(result));
                        }
                        h5ResetPending = true;
                    }
                    return true;
                }
                response.close();
                return false;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Boolean result) {

            }

            @Override
            public void onFail(Throwable t) {
                Log.e(TAG, "The verify config failure", t);
            }
        }, 10);
    }

    /**
     * hasMapSdk becomes true only when the map view, location and search classes all load. For
     * search, either of the two PoiItem class names is enough.
     */
    public final void detectMapSdk() {
        boolean mapView = ClassUtils.hasClass("com.amap.api.maps.MapView");
        boolean location = ClassUtils.hasClass("com.amap.api.location.AMapLocation");
        boolean search = ClassUtils.hasClass("com.amap.api.services.core.PoiItem")
                || ClassUtils.hasClass("com.amap.api.services.core.PoiItemV2");
        if (mapView && location && search) {
            hasMapSdk = true;
        }
    }

    /**
     * Removes the stored value only; platformCompanyId in memory keeps its current value.
     */
    public final void removePlatformId() {
        getPreferences().edit().remove("kv_platform_id").commit();
    }


    /**
     * 打开留言箱
     *
     * @param context 上下文
     * @param params  启动参数
     */
    @Override
    public void openBox(Context context, Bundle params) {
        // The null-context fallback happens before the single-version check, so single-version
        // mode throws whether or not a context is given.
        if (context == null) {
            context = getApp().getApplicationContext();
        }
        if (isSingleVersion()) {
            throw new UnsupportedOperationException("Single version, please don't call this method");
        }
        MessageBoxActivity.startWithBundle(context, params);
    }

    @Override
    public void openChat(Context context, ChatParamConfig pc, ExtraParamConfig ec) {
        this.openChat(context, null, pc, ec);
    }

    /**
     * Removes only the stored "kv_company_type"; companyVersionType in memory is unchanged.
     */
    public final void removeCompanyType() {
        getPreferences().edit().remove("kv_company_type").commit();
    }


    /**
     * 定时更新
     */
    @Deprecated
    @Override
    public void periodPullInformation(boolean periodPull) {
        this.periodPullEnabled = periodPull;
    }

    /**
     * At chat-process start, loads messages of types "161", "162" and "163". Those whose local
     * send status is 2 or 3 get status 0 both in their data map and on the entity, plus a new
     * update time. All loaded messages are written back, changed or not. The task result is true
     * when at least one message changed.
     */
    public final void handleLastDieMedia() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Boolean>() {

            @Override
            public Boolean doInBackground() throws Throwable {
                List<ChatMessage> failMedias = getChatMessageRepository().findByTypes("161", "162", "163");

                if (DebugConfig.isLogEnabled()) {
                    Log.i(TAG, "EChat core media handle last die send media fail count:" + failMedias.size());
                }
                boolean flag = false;
                for (ChatMessage message : failMedias) {
                    LocalMsg localMsg = LocalMsgConverter.convert(message);
                    if (localMsg.getSendStatus() == 2 || localMsg.getSendStatus() == 3) {
                        LogUtils.iTag(TAG, "EChat core handle last die send media fail", GsonUtils.toJson(message.getData()));
                        localMsg.setSendStatus(0);
                        // Round-trips the edited LocalMsg through JSON into a String-to-Object
                        // map, because ChatMessage stores its data in that map form.
                        Map<String, Object> dataMap = GsonUtils.fromJson(localMsg.toJSONString(), GsonUtils.getMapType(String.class, Object.class));
                        message.setData(dataMap);
                        message.setSendStatus(0);
                        message.setUpdateTime(TimeUtils.getNowMills());
                        flag = true;
                    }
                }
                getChatMessageRepository().updateAll(failMedias);
                return flag;
            }

            @Override
            public void onFail(Throwable t) {
                LogUtils.eTag(TAG, t);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    LogUtils.iTag(TAG, "EChat core handle last die send media fail over!");
                }
            }
        }, 1);


    }

    public Application getApp() {
        return Utils.getApp();
    }

    @Override
    public void registerUserChangeStatus(OnUserStatusChangedListener listener) {
        UserStatusReceiver.getInstance().registerListener(listener);
    }

    /**
     * 远程绑定推送信息
     */
    @Override
    public void remoteBind(String pi, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        ThreadUtils.executeByIo(new RemoteBindTask(this, pi, callback));
    }

    public ChatRepository getChatDao() {
        return ChatRepository.getInstance(ChatDaoHolder.getInstance(getDatabase().getMessageDao()));
    }

    /**
     * 发送文本到指定公司
     *
     * @param companyId 公司ID
     * @param text      发送的文本
     * @param callback  发送状态
     */
    @Override
    public void sendTextMessage(final Long companyId, String text, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback is not null");
        }
        if (TextUtils.isEmpty(text)) {
            callback.onStatus(false, "The content cannot be empty");
            return;
        }

        ThreadUtils.executeByIo(new SendTextMessageTask(this, companyId, text, callback));
    }


    /**
     * 发送访客事件
     *
     * @param visEvt   访客事件
     * @param callback 状态
     */
    @Override
    public void sendVisEvt(final Long companyId, VisEvt visEvt, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback is not null");
        }
        if (visEvt == null) {
            callback.onStatus(false, "VisEvt cannot be empty");
            return;
        }

        ThreadUtils.executeByIo(new SendVisEvtTask(this, companyId, visEvt, callback));
    }

    @Override
    public void setCurrentCompanyId(long companyId) {
        currentCompanyId = companyId;
    }

    @Override
    public void setHost(String host) {
        if (RegexUtils.isURL(host)) {
            List<String> hosts = RegexUtils.getMatches("^(?:([A-Za-z]+):)?(\\/{0,3})([0-9.\\-A-Za-z]+)(:[0-9]+)?", host);
            if (EChatCoreUtils.isMainProcess() && !hosts.isEmpty()) {
                String h = hosts.get(0);
                this.hostUrl = h;
                EChatCustoms.setHostUrl(h);
                if (DebugConfig.isLogEnabled()) {
                    LogUtils.wTag(TAG, StringFormatter.concat("update host url：", h));
                }
                getPreferences().edit().putString("extra_websocket_load_url", h).commit();
                String tmp = hostUrl.substring(0, hostUrl.indexOf(".")) + "sdkh5";
                tmp = tmp + hostUrl.substring(hostUrl.indexOf("."));
                saveH5Url(tmp);

                final String api = buildApiUrl(h);
                setApiServerHost(api);
            }
        }
    }

    @Deprecated
    @Override
    public void setImageLoader(EChatImageLoader l) {
        EChatImageUtils.setImageLoader(l);
    }


    @Override
    public void setJSConnected(boolean connected) {
        jsConnected = connected;
    }

    @Override
    public void setLan(String lan) {
        if (TextUtils.isEmpty(lan)) {
            return;
        }
        LanguageConfig config = LanguageConfig.getInstance();
        config.setLanguage(lan);
        if (!EChatCoreUtils.isChatProcess()) {
            EChatDataSharedHelper.setLan(config.getLanguage());
        }
    }

    @Override
    public void setNonNotificationVibrate(boolean flag) {
        if (EChatCoreUtils.isChatProcess()) {
            nonNotificationVibrate = flag;
        } else {
            EChatDataSharedHelper.setNonNotificationVibrate(flag);
        }
    }

    /**
     * Read directly only in the chat process; getOrientation sends other processes to
     * EChatDataSharedHelper.
     */
    public int orientation = SCREEN_ORIENTATION_PORTRAIT;

    @Override
    public boolean setOrientation(int orientation) {
        switch (orientation) {
            case SCREEN_ORIENTATION_LANDSCAPE:
            case SCREEN_ORIENTATION_PORTRAIT:
            case SCREEN_ORIENTATION_SENSOR:
            case SCREEN_ORIENTATION_UNSPECIFIED:
                this.orientation = orientation;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPlatformCompanyId(Long platformId) {
        if (platformId <= 0) {
            return;
        }
        this.platformCompanyId = platformId;
    }

    @Override
    public void setPushInfo(String pi) {
        if (!EChatCoreUtils.isChatProcess()) {
            pushInfo = pi;
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "EChat SDK PushInfo refresh to UI process");
            }
            EChatDataSharedHelper.refreshPushInfo(pi);
        } else {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "EChat SDK PushInfo handle -> " + pi);
            }
            this.pushInfo = pi;
            remoteBind(pi, new StatusCallback() {
                @Override
                public void onStatus(boolean result, String msg) {
                    if (DebugConfig.isLogEnabled()) {
                        Log.i(TAG, "PushInfo remote bind metaData <-> pushInfo: " + result + ", " + msg);
                    }
                }
            });
            getPreferences().edit().putString("kv_pushinfo", pi).commit();
        }
    }

    /**
     * Set User info
     *
     * @param info user info
     **/
    @Override
    public void setUserInfo(UserInfo info) {
        UserInfoManager.getInstance()
                .setAesParams(serverAppId, serverEncodingKey)
                .setUserInfo(info);
    }

    /**
     * Start communication service
     *
     * @param context Context
     * @param mode    The communication mode
     */
    @Override
    public void startCommunication(Context context, int mode) {
        if (mode == 2) {
            CommunicationService.bootLite(context);
        } else if (mode == 1) {
            CommunicationService.boot(context, hideStaticNotification);
        } else {
            if (EChatCustoms.isNeverAutoBootService()) {
                CommunicationService.bootLite(context);
            } else {
                CommunicationService.boot(context, hideStaticNotification);
            }
        }
    }

    public CommRepository getCommRepository() {
        return CommRepository.getInstance(CommDaoHolder.getInstance(getDatabase().getSessionDao()));
    }

    /**
     * 定时更新
     *
     * @param update true/false
     */
    @Override
    public void timedUpdate(boolean update) {
        periodPullEnabled = update;
    }


    public EChatDatabase getDatabase() {
        return EChatDatabase.getInstance(getApp());
    }

    @Override
    public void unregisterUserChangeStatus(OnUserStatusChangedListener listener) {
        UserStatusReceiver.getInstance().unregisterListener(listener);
    }

    /**
     * 更新元数据
     *
     * @param metaData 第三方加密的元数据
     * @param uid      客户唯一标识
     * @param callback 操作结果
     */
    @Override
    public void updateMetaData(String uid, final String metaData, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        if (TextUtils.isEmpty(uid)) {
            callback.onStatus(false, "Request parameter cannot be empty");
            return;
        }
        SdkSession session = getSdkSession();
        String oldUid = session.getUserStore().getUid();
        if (!uid.equals(oldUid)) {
            callback.onStatus(false, "The uid is inconsistent with the current");
            return;
        }

        ThreadUtils.executeByIo(new UpdateMetaDataTask(this, metaData, callback));
    }

    /**
     * 用户登录
     *
     * @param uid      第三方标识
     * @param metaData 第三方加密的元数据
     * @param callback 登录状态
     */
    @Override
    public void userLogin(String uid, final String metaData, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(metaData)) {
            callback.onStatus(false, "Request parameter cannot be empty");
            return;
        }
        ThreadUtils.executeByIo(new UserLoginTask(this, callback, uid, metaData));

    }

    /**
     * 退出登录
     *
     * @param callback 状态
     */
    @Override
    public void userLogout(final String uid, final StatusCallback callback) {
        if (callback == null) {
            throw new IllegalArgumentException("The callback must be not null");
        }
        if (TextUtils.isEmpty(uid)) {
            callback.onStatus(false, "Request parameter cannot be empty");
            return;
        }
        if (!getSdkSession().isCurrentUser(uid)) {
            callback.onStatus(false, "Please do not repeat logout");

        } else {
            final SdkSession sdkSession = getSdkSession();
            closeAllChats(sdkSession.getMetaData(), new StatusCallback() {
                @Override
                public void onStatus(boolean isSuccess, String data) {
                    LogUtils.iTag(TAG, data);
                }
            });

            ThreadUtils.executeByIo(new ThreadUtils.Task<String>() {

                @Override
                public String doInBackground() throws Throwable {
                    String pi;
                    // Uses the user's own push info when present, and otherwise the process-level
                    // value from getPushInfo.
                    if (TextUtils.isEmpty(sdkSession.getUser(uid).getPushInfo())) {
                        pi = getPushInfo();
                    } else {
                        pi = sdkSession.getUser(uid).getPushInfo();
                    }
                    if (!TextUtils.isEmpty(pi)) {
                        final String pushInfo = pi;
                        final String metaData = sdkSession.getMetaData();
                        // 调用后台解绑
                        String url = getApiServerUrl() + "/chatapi/sdkLogout/1.0";
                        RequestUtils.getInstance(getApp().getApplicationContext()).requestAsyn(url, 2, new HashMap<String, String>() {
                            {
                                put("appId", getAppId());
                                put("appSecret", getAppSecret());
                                if (TextUtils.isEmpty(pushInfo)) {
                                    put("pushInfo", "");
                                } else {
                                    put("pushInfo", pushInfo);
                                }

                                // The request carries metaData when it exists. Otherwise it
                                // carries the encrypted visitor ID with from "3", or neither when
                                // both are empty.
                                if (!TextUtils.isEmpty(metaData)) {
                                    put("metaData", metaData);
                                } else {
                                    if (!TextUtils.isEmpty(getEncryptVisitorId())) {
                                        put("encryptVId", getEncryptVisitorId());
                                        put("from", "3");
                                    }
                                }
                            }

                        }, new RequestUtils.ReqCallBack<String>() {
                            @Override
                            public void onReqSuccess(String result) {
                                try {
                                    boolean successful = BaseModel.parseObject(result, Result.class).isSuccessful();
                                    LogUtils.iTag(TAG, "unbind metaData - pushinfo " + (successful ? "successful" : "failed"));
                                } catch (Exception e) {
                                    LogUtils.eTag(TAG, e);
                                }
                            }

                            @Override
                            public void onReqFailed(String errorMsg) {
                                LogUtils.eTag(TAG, "unbind metaData - pushinfo request error", errorMsg);
                            }
                        });
                    }
                    // 清空会员id
                    sdkSession.logout(uid);
                    EChatDataSharedHelper.closeConnection();
                    updateVisitorId(null);
                    updateEncryptVid(null);
                    runCallbackOnUi(callback, true, "clear user info successful");
                    return null;
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onSuccess(String result) {

                }

                @Override
                public void onFail(Throwable t) {
                    runCallbackOnUi(callback, false, t.getLocalizedMessage());
                }
            });

        }
    }


    /**
     * 加密的访客ID
     */
    public String getEncryptVisitorId() {
        if (EChatCoreUtils.isChatProcess()) {
            if (TextUtils.isEmpty(encryptVisitorId)) {
                encryptVisitorId = getPreferences().getString("kv_encryptvid", "");
            }
        } else {
            encryptVisitorId = getPreferences().getString("kv_encryptvid", "");
        }
        return encryptVisitorId;
    }

    public FileDataRepository getFileRepository() {
        return FileDataRepository.getInstance(FileDaoHolder.getInstance(getDatabase().getVisitorDao()));
    }

    public LocalMsgRepository getLocalMsgRepository() {
        return LocalMsgRepository.getInstance(LocalMsgDaoHolder.getInstance(getDatabase().getConfigDao()));
    }

    /**
     * Same caching rule as getVisitorId, applied to "extra_H5_url". The result is "" until
     * migrateHostUrl, setHost or saveH5Url has stored a value.
     */
    public String getH5Url() {
        if (EChatCoreUtils.isChatProcess()) {
            if (TextUtils.isEmpty(h5Url)) {
                h5Url = getPreferences().getString("extra_H5_url", "");
            }
        } else {
            h5Url = getPreferences().getString("extra_H5_url", "");
        }
        return h5Url;
    }

    /**
     * 是否需要将 h5 资源重置为内置版本
     */
    public boolean h5ResetFlag = false;

    /**
     * Set by verifySdkConfig when the server returns an unsuccessful validation result.
     */
    public boolean h5ResetPending = false;

    /**
     * Shared monitor for h5ResetFlag between the constructor path and background H5 work.
     */
    public Object lock = new Object();

    /**
     * 保存h5 url
     *
     * @param h5Url
     */
    public final void saveH5Url(String h5Url) {
        this.h5Url = h5Url;
        getPreferences().edit().putString("extra_H5_url", h5Url).commit();
    }

    /**
     * Volatile because it is written through setJSConnected and read by isJSConnected and
     * isConnected, possibly from different threads.
     */
    public volatile boolean jsConnected = false;

    /**
     * Always passes true, so the ID is also saved, or removed when empty, and pushed to the chat
     * process from other processes.
     */
    public void updateVisitorId(String visitorId) {
        setVisitorIdAndSave(visitorId, true);
    }

    /**
     * 获取扩展参数
     */
    @Override
    public ExtraParamConfig getExtraParamConfig() {
        if (!EChatCoreUtils.isChatProcess()) {
            Log.w(TAG, "extra param config on other process");
        }
        return extraParamConfig;
    }

    /**
     * 获取当前使用语言环境
     */
    @Override
    public String getLanguage() {
        return LanguageConfig.getInstance().getLanguage();
    }

    @Override
    public MultiProcessSharedPreferences getPreferences() {
        return MultiProcessSharedPreferences.getInstance("EChatSP");
    }

    @Override
    public int getOrientation() {
        if (EChatCoreUtils.isChatProcess()) {
            return orientation;
        } else {
            return EChatDataSharedHelper.getOrientation();
        }
    }

    @Override
    public String getSha1Token() {
        return sha1Token;
    }

    @Override
    public void openChat(Context context, Long companyId, ChatParamConfig pc, ExtraParamConfig ec) {
        if (companyId == null || companyId <= 0) {
            companyId = getPlatformCompanyId();
        }
        ChatActivity.launch(context != null ? context : getApp().getApplicationContext(),
                companyId,
                0,
                pc,
                ec);
    }

    public void updateEncryptVid(String encryptVID) {
        setEncryptVidAndSave(encryptVID, true);
    }

    @Override
    public ChatParamConfig getChatParamConfig() {
        if (EChatCoreUtils.isChatProcess()) {
            return chatParamConfig;
        }
        return EChatDataSharedHelper.getChatParamConfig();
    }

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public String getAppSecret() {
        return appSecret;
    }

    /**
     * 非聊天进程直接回调，聊天进程切到主线程回调
     */
    public final void dispatchCallback(StatusCallback callback, boolean result, String message) {
        if (!EChatCoreUtils.isChatProcess()) {
            callback.onStatus(result, message);
        } else {
            runCallbackOnUi(callback, result, message);
        }
    }

    /**
     * The field is always updated. Only when the flag is true is the preference written: null or
     * "" removes "kv_visitorid" rather than storing an empty string, and non-chat processes also
     * refresh the chat process through EChatDataSharedHelper.
     */
    public void setVisitorIdAndSave(String visitorId, boolean oldUserStillLogin) {
        this.visitorId = visitorId;
        if (oldUserStillLogin) {
            if (TextUtils.isEmpty(visitorId)) {
                getPreferences().edit().remove("kv_visitorid").commit();
            } else {
                getPreferences().edit().putString("kv_visitorid", visitorId).commit();
            }
            if (!EChatCoreUtils.isChatProcess()) {
                EChatDataSharedHelper.refreshVisitorId(visitorId);
            }
        }
    }

    public void setCompanyVersionType(int companyType) {
        this.companyVersionType = companyType;
    }


    /**
     * Always uses "https" for hosts that have no scheme.
     */
    public String buildApiUrl(String baseHost) {
        return buildApiHost(baseHost, "https");
    }

    @Override
    public String getApiServerUrl() {
        if (EChatCoreUtils.isChatProcess()) {
            if (TextUtils.isEmpty(apiServerHost)) {
                synchronized (EChatCore.class) {
                    if (TextUtils.isEmpty(apiServerHost)) {
                        apiServerHost = getPreferences().getString("kv_api_server_host", "https://eapi.service.example");
                    }
                }
            }
        } else {
            apiServerHost = getPreferences().getString("kv_api_server_host", "https://eapi.service.example");
        }
        if (DebugConfig.isLogEnabled()) {
            Log.d(TAG, "API Server url:" + apiServerHost);
        }
        if (!apiServerHost.startsWith("http://") && !apiServerHost.startsWith("https://")) {
            return "https://" + apiServerHost;
        }
        return apiServerHost;
    }

    /**
     * Scans the permissions the app declares, not the ones it has been granted. Either media
     * permission or READ_EXTERNAL_STORAGE sets the read flag. The loop stops at the first other
     * permission seen once both flags are true.
     */
    public final void checkStoragePermissions(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] ps = info.requestedPermissions;
            if (ps == null) {
                Log.i(TAG, "NO STORAGE PERMISSION");
                return;
            }
            for (String p : ps) {
                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p)) {
                    hasWriteStoragePermission = true;
                } else if (Manifest.permission.READ_MEDIA_IMAGES.equals(p) || Manifest.permission.READ_MEDIA_VIDEO.equals(p)) {
                    hasReadStoragePermission = true;
                } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(p)) {
                    hasReadStoragePermission = true;
                } else if (hasReadStoragePermission && hasWriteStoragePermission) {
                    break;
                }
            }
            Log.i(TAG, "EChatSDK Storage Permission XML Write:" + hasWriteStoragePermission + ", Read:" + hasReadStoragePermission);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "EChatSDK Storage Permission check error", e);
        }
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public final <T> void broadcastUpdate(final String key, final T value) {
        this.broadcastUpdateTo(key, value, "com.landaria.echatsdk.action.CORE_MESSAGE");
    }

    /**
     * setPackage keeps the broadcast inside this app. The value must be a Long, Integer, Boolean,
     * Parcelable, String or null; the final branch casts anything else to String, and any other
     * type throws ClassCastException.
     */
    public final <T> void broadcastUpdateTo(final String key, final T value, final String where) {
        Intent intent = new Intent(where);
        intent.setPackage(getApp().getPackageName());
        intent.putExtra("extra_update_key", key);
        if (value instanceof Long) {
            intent.putExtra("extra_update_value", (Long) value);
        } else if (value instanceof Integer) {
            intent.putExtra("extra_update_value", (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra("extra_update_value", (Boolean) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra("extra_update_value", (Parcelable) value);
        } else {
            intent.putExtra("extra_update_value", (String) value);
        }
        getApp().sendBroadcast(intent);
    }

    /**
     * Writes to logcat at the given priority and broadcasts the same entry, so non-chat processes
     * registered in registerCoreReceiver receive it too.
     */
    public final void broadcastLog(int type, String TAG, String content) {
        Log.println(type, TAG, content);
        Intent intent = new Intent("com.landaria.echatsdk.action.LOG_MESSAGE");
        intent.setPackage(getApp().getPackageName());
        intent.putExtra("extra_log_type", type);
        intent.putExtra("extra_log_tag", TAG);
        intent.putExtra("extra_log_content", content);
        getApp().sendBroadcast(intent);
    }

    /**
     * Blocking HTTP call to "/chatapi/sdkbavr", meant for a background thread such as the one in
     * anonymous2Vip. Only a 2xx reply whose parsed Result is successful reports success and saves
     * the login for uid and metaData. Every other path, including exceptions, reports failure on
     * the UI thread.
     */
    public final void sendAnonVipRequest(String uid, String metaData, final StatusCallback callback) {
        String url = getApiServerUrl() + "/chatapi/sdkbavr";
        FormBody.Builder builder = new FormBody.Builder();
        // EChat AppId
        builder.add("appId", getAppId());
        builder.add("appSecret", getAppSecret());
        builder.add("encryptVId", getEncryptVisitorId());
        builder.add("metaData", metaData);
        builder.add("from", "3");

        FormBody body = builder.build();
        Request request = new Request.Builder().url(url).post(body).build();
        OkHttpClient client = RequestUtils.getInstance(getApp()).getOkHttpClient();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                String s = response.body().string();
                if (BaseModel.parseObject(s, Result.class).isSuccessful()) {
                    runCallbackOnUi(callback, true, "successful");
                    getSdkSession().saveLogin(uid, metaData);
                } else {
                    runCallbackOnUi(callback, false, "request failed");
                }
            } else {
                runCallbackOnUi(callback, false, "request error");
            }
        } catch (Exception e) {
            Log.e(TAG, "anonymous2VipHttpApi error", e);
            runCallbackOnUi(callback, false, e.getLocalizedMessage());
        }
    }


    /**
     * Posts to the UI thread, so the callback never runs on the thread that called this method.
     */
    public final void runCallbackOnUi(final StatusCallback callback, final boolean successful, final String content) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callback.onStatus(successful, content);
            }
        });
    }

    /**
     * Migrated users get their metaData from UserInfoManager with the current AES parameters, and
     * newFormat is passed along. Other users get it from the session's user store. getMetaData
     * always asks for the old format.
     */
    public String getMetaDataInternal(boolean newFormat) {
        String metaData = "";
        if (UserInfoManager.getInstance().isMigratedV2()) {
            metaData = UserInfoManager.getInstance().setAesParams(serverAppId, serverEncodingKey).getMetaData(newFormat);
        } else {
            metaData = getSdkSession().getUserStore().getMetaData();
        }
        return metaData;
    }


    /**
     * 设置加密的访客ID
     *
     * @param encryptVID
     */
    public void setEncryptVidAndSave(String encryptVID, boolean oldUserStillLogin) {
        encryptVisitorId = encryptVID;
        if (oldUserStillLogin) {
            if (TextUtils.isEmpty(encryptVID)) {
                getPreferences().edit().remove("kv_encryptvid").commit();
            } else {
                getPreferences().edit().putString("kv_encryptvid", encryptVID).commit();
            }
            if (!EChatCoreUtils.isChatProcess()) {
                EChatDataSharedHelper.refreshEncryptVID(encryptVID);
            }
        }
    }


    /**
     * Ignores values of 0 or less. It broadcasts to other processes before writing the preference,
     * so each process updates its own field and the value survives restarts.
     */
    public void setPlatformCompanyIdAndSave(Long platformId) {
        if (platformId <= 0) {
            return;
        }
        this.platformCompanyId = platformId;

        broadcastUpdate("kv_platform_id", this.platformCompanyId);
        getPreferences().edit().putLong("kv_platform_id", platformId).commit();
    }

    /**
     * Unlike setCompanyVersionType, which only sets the field, this method also broadcasts the
     * type and saves it under "kv_company_type".
     */
    public void setCompanyType(int type) {
        this.companyVersionType = type;
        broadcastUpdate("kv_company_type", this.companyVersionType);
        getPreferences().edit().putInt("kv_company_type", type).commit();
    }

    /**
     * Returns "" for company IDs of 0 or less. Otherwise it uses the same SHA-1 inputs as
     * sha1Token, with this company ID instead.
     */
    public String getSha1ForCompany(long companyId) {
        if (companyId <= 0) {
            return "";
        }
        return EChatCoreUtils.getSHA1(serverToken, serverAppId, String.valueOf(companyId));
    }

    public String buildApiHost(String host, String protocol) {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        if (!host.startsWith("http")) {
            host = protocol + "://" + host;
        }
        String apiHost = "";
        List<List<String>> matches = RegexUtils.getMatcheAllGroups("^(.*:)//([A-Za-z0-9\\-\\.]+)(:[0-9]+)?(.*)$", host);
        if (!matches.isEmpty()) {

            List<String> list = matches.get(0);
            if (!list.isEmpty() && list.size() >= 1) {
                String domain = list.get(0);
                apiHost = domain.substring(0, domain.indexOf(".")) + "api";
                apiHost = apiHost + domain.substring(domain.indexOf("."));
            }
        }
        return apiHost;
    }

    @Override
    public void setApiServerHost(String host) {
        if (TextUtils.isEmpty(host)) {
            return;
        }
        this.apiServerHost = host;
        getPreferences().edit().putString("kv_api_server_host", apiServerHost).commit();
    }

    @Override
    public void setChatParamConfig(ChatParamConfig cpc) {
        if (cpc == null) {
            if (chatParamConfig != null) {
                chatParamConfig.clear();
            }
            return;
        }
        if (chatParamConfig == null) {
            chatParamConfig = new ChatParamConfig();
        }
        chatParamConfig.setMyData(cpc.getMyData());
        chatParamConfig.setVisEvt(cpc.getVisEvt());
        chatParamConfig.setEchatTag(cpc.getEchatTag());
        chatParamConfig.setRouteEntranceId(cpc.getRouteEntranceId());
    }

    @Override
    public void setExtraParamConfig(ExtraParamConfig ec) {
        this.extraParamConfig = ec;
    }

    @Override
    public void setWorkOrderToken(WorkOrderToken params) {
        this.workOrderToken = params;
    }

    public void stopCommunicationService(Context context) {
        CommunicationService.stop(context);
    }

    /**
     * Targets CHAT_MESSAGE, the action that only the chat process's ChatReceiver listens for, so
     * the chat process learns the new setting.
     */
    public void setNeverAutoBootService(boolean flag) {
        EChatCustoms.setNeverAutoBootService(flag);
        broadcastUpdateTo("kv_never_auto_boot_service", flag, "com.landaria.echatsdk.action.CHAT_MESSAGE");
    }

    @Override
    public boolean isConnected() {
        return this.isJSConnected();
    }

    @Override
    public String getVersion() {
        return "RealLib 1.3.1.6";
    }

}
