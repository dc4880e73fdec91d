/*
 * Keeps the chat web page's static files current by serving them from one of three places: the
 * copy bundled in the app's assets, or one of two on-disk slots, A and B, under the app's files
 * directory. prepareSlots runs first on a background thread and picks whichever place holds the
 * highest version, dropping slots marked with a "Failure" file. checkUpdate then fetches a release
 * manifest. When the remote version is higher, the update goes into the slot not in use, so the
 * live slot is never overwritten; if a slot is empty, a full package is unpacked into both. The
 * slot choice, current version, index path and last check time are shared fields, persisted to
 * shared preferences by persistState. A single eventState field with Handler messages on the main
 * looper keeps preparation and checks from overlapping.
 */
package com.landaria.echatsdk.utils.privacy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ConvertUtils;
import com.landaria.echatsdk.core.utils.FileUtils;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.PathUtils;
import com.landaria.echatsdk.core.utils.SPUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;
import com.landaria.echatsdk.core.utils.TimeUtils;
import com.landaria.echatsdk.core.utils.ZipUtils;
import com.landaria.echatsdk.sdk.pro.DebugConfig;
import com.landaria.echatsdk.utils.ClientInformationInterceptor;
import com.landaria.echatsdk.utils.LimitDns;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * <p> H5资源自动更新流程
 * <p> 正常:
 * <p> initInBackground ↓
 * <p> prepareSlots ↓ -> 从最新 -> 最旧 判断是否可用slot
 * <p> checkUpdate ↓ -> 根据最新版本 更新不可用slot ↓
 * <p> 异常:
 * <p> resetToVersion -> 手动执行 resetToAssets
 * <p> checkUpdate | prepareSlots
 */
public class H5ResAutoUpdateUtils {
    public static final String TAG = "EChat_H5";
    /**
     * Process-wide instance created lazily by getInstance; isNewVersion reads currentVersion
     * through it.
     */
    public static H5ResAutoUpdateUtils INSTANCE;

    public static final String VERSION = "1.0.25.14";

    public static final String BASE_URL = "https://h5.sdk-cdn.example/sdk/";

    public static final String DSH_DIR = "dsh/";
    public static final String RELEASE_URL = "https://h5.sdk-cdn.example/sdk/dsh/release.json";

    /**
     * Formatted with the remote version and appended to the base URL plus DSH_DIR, giving
     * "<version>/sdk-static.zip" for a full package.
     */
    public static final String FULL_ZIP_PATH_FORMAT = "%s/sdk-static.zip";

    /**
     * Formatted with the target slot's version first and the remote version second, so going from
     * 1.0.2 to 1.0.4 requests "1.0.2/1.0.4/update.zip".
     */
    public static final String INCREMENT_ZIP_PATH_FORMAT = "%s/%s/update.zip";

    public static final String UPDATE_ZIP_NAME = "update.zip";

    public static final String FULL_ZIP_NAME = "sdk-static.zip";

    public final String fileScheme = "file://";

    public final String assetPrefix = "/android_asset/";

    /**
     * Subdirectory inside every slot (and inside the bundled asset folder) that holds the unpacked
     * site; index paths are resolved relative to it.
     */
    public final String workDirName = "sdk-static" + File.separator;

    public final String defaultIndexPath = "visitor/sdk/chat.html";

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Slot identifiers stored in slotType and persisted under "slotType"; any value other than
     * slotA or slotB is treated as the bundled assets.
     */
    public final int slotAssets = 1;
    public final int slotA = 2;
    public final int slotB = 3;

    public int slotType = slotAssets;

    /**
     * delayFirstCheck makes the next remote check sleep 3.3 seconds first, and cancelUpdate makes
     * the next unzip in updateSlot count as a failure; each flag is cleared after it takes effect.
     */
    public boolean delayFirstCheck = false;
    public boolean cancelUpdate = false;

    /**
     * Persisted layout version; migrateUtilsVersion moves it from 1 to 2 once.
     */
    public int utilsVersion;

    /**
     * Result codes returned by the background check and by the download and unzip helpers;
     * onSuccess of the check task maps them to callback calls.
     */
    public static final int RESULT_OK = 1000;
    public static final int RESULT_FAILED = 1001;
    public static final int DOWNLOAD_OK = 1002;
    public static final int DOWNLOAD_FAILED = 1003;
    public static int RESULT_UNKNOWN = 1005;
    public static final int RESULT_NO_UPDATE = 1004;

    public final WeakReference<Context> contextRef;

    public final UpdateHandler mainHandler;

    public final ExecutorService ioPool;

    public final OkHttpClient httpClient;

    /**
     * assetsVersion comes from the bundled release file. The slot versions are read from each
     * slot's "version" file and are empty when that file is missing. currentVersion is the version
     * of whatever slotType points at.
     */
    public final String assetsVersion;
    public String slotAVersion;
    public String slotBVersion;
    public String currentVersion;
    public String indexUrl;

    /**
     * Absolute directory paths, each ending with a separator so that file names can be appended
     * directly.
     */
    public final String baseDir;
    public final String downloadDir;
    public final String slotADir;
    public final String slotBDir;
    public final String cacheDir;

    /**
     * Both values are in seconds: updateInterval defaults to 8 * 60 * 60 = 28800, and
     * lastUpdateTime is 0 until a check completes, which makes isUpdateIntervalPassed true at
     * once.
     */
    public long updateInterval;
    public long lastUpdateTime;
    public ThreadUtils.Task<Integer> checkTask;

    /**
     * Order matters here: contextRef must be set before readAssetFile runs, and assetsVersion must
     * exist before loadState, which uses it as the default for the stored current version. The
     * directory paths are only computed afterwards, and all but the cache directory are created at
     * once.
     */
    public H5ResAutoUpdateUtils(Context context) {
        contextRef = new WeakReference<>(context);
        String separator = File.separator;
        mainHandler = new UpdateHandler(context.getMainLooper());
        ioPool = ThreadUtils.getIoPool(1);
        httpClient = new OkHttpClient().newBuilder()
                .dns(new LimitDns(1500L))
                .addInterceptor(new ClientInformationInterceptor())
                .connectTimeout(2 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(10 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(3 * 1000, TimeUnit.MILLISECONDS)
                .build();
        assetsVersion = JsonUtils.fromJson(readAssetFile("echat_release.json")).optString("currentVersion", "1.0.0.0");
        updateInterval = getSharedPrefs().getLong("kv_h5_updateinterval", 8 * 60 * 60);//unit second
        lastUpdateTime = getSharedPrefs().getLong("kv_h5_last_update_time", 0);
        loadState();
        baseDir = PathUtils.getInternalAppFilesPath() + separator + "EChat" + separator;
        downloadDir = baseDir + "Downloads" + separator;
        slotADir = baseDir + "H5" + separator + "slotA" + separator;
        slotBDir = baseDir + "H5" + separator + "slotB" + separator;
        cacheDir = baseDir + "Cache" + separator;
        FileUtils.createOrExistsDir(baseDir);
        FileUtils.createOrExistsDir(downloadDir);
        FileUtils.createOrExistsDir(slotADir);
        FileUtils.createOrExistsDir(slotBDir);

        Log.i(TAG, "EChat SDK H5 version -> " + currentVersion);
    }

    public final SPUtils getSharedPrefs() {
        return SPUtils.getInstance("EChatSP");
    }

    /**
     * Restores the fields written by persistState. On first run the slot is the assets slot, the
     * version is the bundled one and the index path is the default chat page.
     */
    public final void loadState() {
        slotType = getSharedPrefs().getInt("slotType", slotAssets);
        this.utilsVersion = getSharedPrefs().getInt("h5UtilsVersion", 1);
        this.currentVersion = getSharedPrefs().getString("h5CurrentVersion", assetsVersion);
        this.indexUrl = getSharedPrefs().getString("h5IndexUrl", defaultIndexPath);
    }

    /**
     * Every put passes true as its extra flag. The update interval and the layout version are
     * written elsewhere, not here.
     */
    public final void persistState() {
        getSharedPrefs().put("slotType", slotType, true);
        getSharedPrefs().put("h5IndexUrl", this.indexUrl, true);
        getSharedPrefs().put("h5CurrentVersion", this.currentVersion, true);
        getSharedPrefs().put("kv_h5_last_update_time", this.lastUpdateTime, true);
    }

    /**
     * Runs only while the stored layout version is 1. It removes the WORK_DIR and OLD_WORK_DIR
     * directories and records version 2, so later calls do nothing.
     */
    public final void migrateUtilsVersion() {
        if (utilsVersion == 1) {
            String separator = File.separator;
            String WORK_DIR = baseDir + "H5" + separator + "WORK_DIR" + separator;
            String OLD_WORK_DIR = baseDir + "H5" + separator + "OLD_WORK_DIR" + separator;
            FileUtils.delete(WORK_DIR);
            FileUtils.delete(OLD_WORK_DIR);
            // If the stored current version is higher than the bundled one, it is lowered to the
            // bundled version, so prepareSlots then picks from the slot files and the assets
            // alone.
            if (compareVersionParts(currentVersion, assetsVersion) > 0) {
                currentVersion = assetsVersion;
                getSharedPrefs().put("h5CurrentVersion", currentVersion, true);
            }
            utilsVersion = 2;
            getSharedPrefs().put("h5UtilsVersion", utilsVersion, true);
            Log.i(TAG, "[H5 RES] utils version -> 2");
        }
    }

    /**
     * Double-checked creation; the context argument is only used by the first call, and later
     * calls return the existing instance whatever context they pass.
     */
    public static H5ResAutoUpdateUtils getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (H5ResAutoUpdateUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new H5ResAutoUpdateUtils(context);
                }
            }
        }
        return INSTANCE;
    }

    @Deprecated
    public H5ResAutoUpdateUtils setDelayFirstCheck() {
        delayFirstCheck = true;
        return this;
    }

    /**
     * When the core has an H5 host configured, the manifest is fetched from
     * "<host>/sdk/dsh/release.json"; otherwise the built-in default URL is used. getBaseUrl
     * follows the same rule with "<host>/sdk/".
     */
    public final String getReleaseUrl() {
        if (TextUtils.isEmpty(EChatCore.getInstance().getH5Url())) {
            return RELEASE_URL;
        }
        return EChatCore.getInstance().getH5Url() + "/" + "sdk/dsh/release.json";
    }

    public final String getBaseUrl() {
        if (TextUtils.isEmpty(EChatCore.getInstance().getH5Url())) {
            return BASE_URL;
        }
        return EChatCore.getInstance().getH5Url() + "/" + "sdk/";
    }

    /**
     * Called when the page from the current slot fails. It marks the broken slot with a "Failure"
     * file, empties it, and falls back to the other slot if that slot is not marked, otherwise to
     * the bundled assets. It returns false only when already on assets, where nothing is left to
     * fall back to. lastUpdateTime is zeroed in every branch so the next interval check passes at
     * once.
     */
    public boolean recoverFromFailure() {
        File slotAFailureFlag = new File(slotADir, "Failure");
        File slotBFailureFlag = new File(slotBDir, "Failure");
        boolean hasSlotAFailureFlag = slotAFailureFlag.exists();
        boolean hasSlotBFailureFlag = slotBFailureFlag.exists();
        lastUpdateTime = 0;
        // When the assets are already in use, both slots are emptied but no Failure files are
        // written, so both slots can be filled again by the next update.
        if (slotType == slotAssets) {
            LogUtils.eTag(TAG, "[H5 RES] All slot error");
            FileUtils.deleteAllInDir(slotADir);
            FileUtils.deleteAllInDir(slotBDir);
            refreshSlotVersions();
            persistState();
            return false;
        } else if (slotType == slotA && !hasSlotBFailureFlag) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] update error, switching to backup, use slot B");
            }

            FileUtils.deleteAllInDir(slotADir);
            FileUtils.createOrExistsFile(slotAFailureFlag);
            setSlotType(slotB);
            currentVersion = slotBVersion;
        } else if (slotType == slotB && !hasSlotAFailureFlag) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] update error, switching to backup, use slot A");
            }

            FileUtils.deleteAllInDir(slotBDir);
            FileUtils.createOrExistsFile(slotBFailureFlag);
            setSlotType(slotA);
            currentVersion = slotAVersion;
        } else {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] update error, switching to backup, use assets");
            }

            FileUtils.deleteAllInDir(slotADir);
            FileUtils.deleteAllInDir(slotBDir);
            FileUtils.createOrExistsFile(slotAFailureFlag);
            FileUtils.createOrExistsFile(slotBFailureFlag);
            setSlotType(slotAssets);
            currentVersion = assetsVersion;
        }
        refreshSlotVersions();
        persistState();
        return true;
    }

    /**
     * The chat page to load: the index page's file url in the current slot (getIndexFileUrl).
     */
    public String getChatUrl() {
        // Same value as getIndexFileUrl.
        return getIndexFileUrl();
    }

    /**
     * Returns the stored index path, replacing an empty value with the default. While on the
     * assets slot the default is forced and also written into the field, though not persisted
     * here.
     */
    public String getIndexUrl() {
        if (DebugConfig.isDebugEnabled()) {
            Log.i(TAG, "h5绝对偏移地址: " + indexUrl);
        }

        if (TextUtils.isEmpty(indexUrl)) {
            indexUrl = defaultIndexPath;
        }

        if (slotType == slotAssets) {
            indexUrl = defaultIndexPath;
        }

        return indexUrl;
    }

    /**
     * Snapshot of the slot versions and which slot is active, for reporting only. It is not read
     * back by the updater.
     */
    public class SlotInfo {
        private String slotAssetsVersion;
        private String slotAVersion;
        private String slotBVersion;
        private String currSlot;
        private String currVersion;

        public String getSlotAssetsVersion() {
            return slotAssetsVersion;
        }

        public void setSlotAssetsVersion(String slotAssetsVersion) {
            this.slotAssetsVersion = slotAssetsVersion;
        }

        public String getSlotAVersion() {
            return slotAVersion;
        }

        public void setSlotAVersion(String slotAVersion) {
            this.slotAVersion = slotAVersion;
        }

        public String getSlotBVersion() {
            return slotBVersion;
        }

        public void setSlotBVersion(String slotBVersion) {
            this.slotBVersion = slotBVersion;
        }

        public String getCurrSlot() {
            return currSlot;
        }

        public void setCurrSlot(String currSlot) {
            this.currSlot = currSlot;
        }

        public String getCurrVersion() {
            return currVersion;
        }

        public void setCurrVersion(String currVersion) {
            this.currVersion = currVersion;
        }
    }

    /**
     * Re-reads both slot version files before filling the snapshot. currSlot ends up as a readable
     * slot label, not a version.
     */
    public SlotInfo getSlotInfo() {
        SlotInfo slotInfo = new SlotInfo();
        refreshSlotVersions();
        slotInfo.setSlotAssetsVersion(assetsVersion);
        slotInfo.setSlotAVersion(slotAVersion);
        slotInfo.setSlotBVersion(slotBVersion);
        slotInfo.setCurrSlot(currentVersion);
        if (slotType == slotA) {
            slotInfo.setCurrSlot("slot A");
        } else if (slotType == slotB) {
            slotInfo.setCurrSlot("slot B");
        } else {
            slotInfo.setCurrSlot("slot assets");
        }
        slotInfo.setCurrVersion(currentVersion);
        return slotInfo;
    }

    public String getSlotName() {
        if (slotType == slotA) {
            return "slot a";
        } else if (slotType == slotB) {
            return "slot b";
        } else {
            return "slot assets";
        }
    }

    /**
     * Joins the file scheme, the active slot's directory, the site subdirectory and the index
     * path. For the assets slot the directory is the "/android_asset/echat/" prefix, which WebView
     * resolves from the app's assets.
     */
    public String getIndexFileUrl() {
        return fileScheme + getSlotDir() + workDirName + getIndexUrl();
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    /**
     * Sets the flag checked after the next unzip in updateSlot.
     */
    public H5ResAutoUpdateUtils setCancelUpdate() {
        cancelUpdate = true;
        return this;
    }

    //在非ui线程中执行
    public H5ResAutoUpdateUtils prepareSlots() {
        // Chooses the active slot by strict "greater than" comparisons in the order current, slot
        // A, slot B, assets. On a tie the earlier candidate wins, and an empty version never wins
        // because compareVersionParts returns 0 for it. Example: current 1.0.3, A "1.0.3", B
        // "1.0.4", assets 1.0.2 gives slot B. eventState stays PREPARING throughout, so
        // checkUpdate waits and retries meanwhile.
        setEventState(STATE_PREPARING);
        migrateUtilsVersion();
        refreshSlotVersions();

        String thisCurrentVersion = currentVersion;
        int newSlot = slotType;

        if (hasFailure(slotB)) {
            FileUtils.deleteAllInDir(slotBDir);
            slotBVersion = null;
        }

        if (hasFailure(slotA)) {
            FileUtils.deleteAllInDir(slotADir);
            slotAVersion = null;
        }

        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] current " + currentVersion + ", slot A " + slotAVersion + ", slot B " + slotBVersion);
        }
        // A flagged slot had its version set to null just above, so it can never be chosen here.
        if (compareVersionParts(slotAVersion, thisCurrentVersion) > 0) {
            thisCurrentVersion = slotAVersion;
            newSlot = slotA;
        }

        if (compareVersionParts(slotBVersion, thisCurrentVersion) > 0) {
            thisCurrentVersion = slotBVersion;
            newSlot = slotB;
        }

        boolean useNewAssets = false;
        // Bundled assets newer than every slot means the app itself brought a newer site. Both
        // slots are then wiped, and the next update will rebuild them through updateToAssets.
        if (compareVersionParts(assetsVersion, thisCurrentVersion) > 0) {
            thisCurrentVersion = assetsVersion;
            newSlot = slotAssets;
            useNewAssets = true;
        }

        if (useNewAssets) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] remove old version");
            }

            FileUtils.deleteAllInDir(slotADir);
            FileUtils.deleteAllInDir(slotBDir);
        }

        currentVersion = thisCurrentVersion;
        setSlotType(newSlot);
        persistState();
        setEventState(0);
        return this;
    }

    //在非ui线程中异步执行
    public H5ResAutoUpdateUtils initInBackground() {
        // Runs prepareSlots on the single-thread IO pool. eventState is set before queuing so a
        // checkUpdate arriving in between is retried rather than run alongside. On success,
        // prepareSlots itself resets the state to 0.
        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] initBackground");
        }
        setEventState(STATE_PREPARING);
        ThreadUtils.executeByCustom(ioPool, new ThreadUtils.Task<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                prepareSlots();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                Log.i(TAG, "[H5 RES] init over");
            }

            @Override
            public void onCancel() {
                setEventState(0);
            }

            @Override
            public void onFail(Throwable t) {
                setEventState(0);
                Log.e(TAG, "[H5 RES] init error", t);
            }
        });
        return this;
    }

    /**
     * A missing version file reads as an empty string, which the rest of the class treats as "slot
     * holds nothing".
     */
    public final void refreshSlotVersions() {
        slotAVersion = readVersionFile(new File(slotADir), "version");
        slotBVersion = readVersionFile(new File(slotBDir), "version");
        if (DebugConfig.isLogEnabled()) {
            Log.w(TAG, "[H5 RES] slot a version -> " + slotAVersion + ", b version -> " + slotBVersion);
        }
    }

    /**
     * The assets slot is always reported as present; a disk slot counts only if its directory
     * exists and lists at least one entry.
     */
    public final boolean slotExists(int slot) {
        String dir;
        if (slot == slotA) {
            dir = slotADir;
        } else if (slot == slotB) {
            dir = slotBDir;
        } else {
            return true;
        }
        if (!TextUtils.isEmpty(dir)) {
            File slotFileDir = new File(dir);
            if (slotFileDir.exists() && slotFileDir.isDirectory()) {
                String[] strings = slotFileDir.list();
                if (strings != null && strings.length != 0) {
                    Log.i(TAG, "[H5 RES] slot exists!!");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A slot is flagged broken by an empty "Failure" file inside its directory, written by
     * recoverFromFailure. It is removed only when the directory is emptied, by prepareSlots or by
     * an update path.
     */
    public final boolean hasFailure(int slot) {
        File slotDir;
        if (slot == slotA) {
            slotDir = new File(slotADir, "Failure");
        } else if (slot == slotB) {
            slotDir = new File(slotBDir, "Failure");
        } else {
            return false;
        }
        return slotDir.exists();
    }

    /**
     * Returns true only for a non-empty version higher than the current one. It depends on
     * INSTANCE having been created by getInstance.
     */
    public static boolean isNewVersion(String updateVersion) {
        if (TextUtils.isEmpty(updateVersion)) {
            return false;
        }
        return compareVersionParts(updateVersion, INSTANCE.currentVersion) > 0;
    }

    //在线程池中执行
    public H5ResAutoUpdateUtils checkUpdate(AutoUpdateCallBack callBack) {
        // Skips the request if a check is already running. During preparation it posts RETRY_EVENT
        // 200 ms later with the callback attached, and the handler keeps retrying until the state
        // returns to 0.
        if (eventState != 0) {
            if (eventState == STATE_CHECKING) {
                LogUtils.iTag(TAG, "[H5 RES] update is running");
            } else {
                sendMessage(RETRY_EVENT, callBack, 200);
            }
        } else {
            checkRemoteVersion(getReleaseUrl(), callBack);
        }
        return this;
    }

    /**
     * Values of eventState, where 0 means idle. RETRY_EVENT and MSG_TIMEOUT are also used as
     * Handler message codes.
     */
    public static final int STATE_PREPARING = 100;
    public static final int STATE_CHECKING = 101;
    public static final int RETRY_EVENT = 102;
    public static final int MSG_TIMEOUT = 103;
    public static int STATE_OTHER = 104;

    /**
     * Written only through setEventState; read without the lock from the handler, checkUpdate and
     * cancelCheck.
     */
    public volatile int eventState;


    /**
     * Fetches the manifest, compares its "currentVersion" with the local one and, when the remote
     * is higher, updates one or both slots. The result code is delivered to the callback on
     * success.
     */
    public final void checkRemoteVersion(String url, AutoUpdateCallBack callBack) {
        LogUtils.iTag(TAG, "[H5 RES] check url: " + url);
        setEventState(STATE_CHECKING);
        // If no pool thread picks up the task within 3 seconds, the handler cancels it and resets
        // eventState.
        mainHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, 3 * 1000);
        checkTask = new ThreadUtils.Task<Integer>() {
            @Override
            public Integer doInBackground() throws Throwable {
                // The three-second message only covers the wait for a pool thread; once running,
                // the task's own ten-second timeout applies.
                mainHandler.removeMessages(MSG_TIMEOUT);
                // Set through the deprecated setDelayFirstCheck; it applies to one check only.
                if (delayFirstCheck) {
                    Thread.sleep(3300);
                    delayFirstCheck = false;
                }

                if (TextUtils.isEmpty(currentVersion)) {
                    currentVersion = assetsVersion;
                    getSharedPrefs().put("h5CurrentVersion", currentVersion, true);
                }
                Request request = newRequestBuilder().url(url).build();
                Response response = httpClient.newCall(request).execute();
                // A missing body or invalid JSON throws, which ends in onFail and a failed
                // callback. A manifest without "currentVersion" returns RESULT_FAILED instead.
                JSONObject jsonObject = new JSONObject(response.body().string());
                String remoteVersion = jsonObject.optString("currentVersion", null);
                if (TextUtils.isEmpty(remoteVersion)) {
                    return RESULT_FAILED;
                }
                int compare = compareVersionParts(remoteVersion, currentVersion);

                LogUtils.iTag(TAG, "[H5 RES] server version：" + remoteVersion + ", local version:" + currentVersion + ", diff: " + compare);

                try {
                    response.close();
                } catch (Exception ignored) {
                }
                // True exactly when the remote version is higher, since compareVersionParts
                // returns a positive difference of at least 1 in that case; 0 or -1 means no
                // update.
                if (compare - 1 >= 0) {
                    LogUtils.iTag(TAG, String.format("[H5 RES] ready update h5 res %s -> %s", currentVersion, remoteVersion));

                    boolean needClearA = hasFailure(slotA);
                    boolean clearB = hasFailure(slotB);
                    if (needClearA) {
                        slotAVersion = "";
                    }
                    if (clearB) {
                        slotBVersion = "";
                    }
                    refreshSlotVersions();
                    // Decides using the versions just re-read from disk. If either slot has no
                    // version, a full package is downloaded into both. The two booleans tell
                    // updateToAssets which slot directories hold content and must be emptied
                    // first.
                    if (TextUtils.isEmpty(slotAVersion) || TextUtils.isEmpty(slotBVersion)) {
                        return updateToAssets(remoteVersion, !TextUtils.isEmpty(slotAVersion), !TextUtils.isEmpty(slotBVersion));
                    }
                    // With both slots filled, an incremental package from the standby slot's
                    // version is tried first. If that fails, a full package goes into the same
                    // standby slot, which the failed attempt restored as a copy of the live slot.
                    int result = updateSlot(remoteVersion, false);
                    if (result != RESULT_OK) {
                        refreshSlotVersions();
                        return updateSlot(remoteVersion, true);
                    }
                    return result;
                } else {
                    return RESULT_NO_UPDATE;
                }
            }

            @Override
            public void onSuccess(Integer result) {
                // Stored in seconds, matching updateInterval. It is set for every completed check,
                // including "no update" and failed results, and persisted below.
                lastUpdateTime = ConvertUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000);
                if (result == RESULT_OK) {
                    if (callBack != null) {
                        callBack.ok();
                    }
                } else if (result == RESULT_NO_UPDATE) {
                    if (callBack != null) {
                        callBack.noUpdate();
                    }
                } else if (result == RESULT_FAILED || result == DOWNLOAD_FAILED) {
                    notifyFailed(callBack);
                }
                persistState();
                setEventState(0);
            }

            @Override
            public void onCancel() {
                setEventState(0);
            }

            @Override
            public void onFail(Throwable t) {
                if (DebugConfig.isLogEnabled()) {
                    LogUtils.wTag(TAG, "[H5 RES] update error, url: " + url, t);
                }
                notifyFailed(callBack);
                setEventState(0);
            }
        }.setTimeout(10 * 1000, new ThreadUtils.Task.OnTimeoutListener() {
            // After 10 seconds of running, the failed callback fires and both one-shot flags are
            // cleared.
            @Override
            public void onTimeout() {
                notifyFailed(callBack);
                delayFirstCheck = false;
                cancelUpdate = false;
            }
        });
        // Queued on the same single-thread pool as initInBackground, so a check never runs
        // alongside preparation on that pool.
        ThreadUtils.executeByCustom(ioPool, checkTask);
    }

    public H5ResAutoUpdateUtils resetToAssets() {
        return resetToVersion(assetsVersion);
    }

    /**
     * Returns to the bundled files, empties both slots and records the given version as current,
     * or the bundled one when the argument is empty. Zeroing lastUpdateTime lets the next interval
     * check trigger at once.
     */
    public H5ResAutoUpdateUtils resetToVersion(String version) {
        setSlotType(slotAssets);

        try {
            FileUtils.deleteAllInDir(slotADir);
            FileUtils.deleteAllInDir(slotBDir);
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(version)) {
            this.currentVersion = assetsVersion;
        } else {
            this.currentVersion = version;
        }
        this.indexUrl = defaultIndexPath;
        this.lastUpdateTime = 0;
        persistState();
        LogUtils.iTag(TAG, "reset h5 successful");
        return this;
    }

    /**
     * Accepts only a non-empty path different from the stored one, persisting it and returning
     * true; any other input returns false and changes nothing.
     */
    public boolean setIndexUrl(String indexUrl) {
        if (DebugConfig.isDebugEnabled()) {
            Log.i(TAG, "更新H5绝对偏移路径: " + indexUrl);
        }
        if (!TextUtils.isEmpty(indexUrl) && !this.indexUrl.equals(indexUrl)) {
            this.indexUrl = indexUrl;
            getSharedPrefs().put("h5IndexUrl", this.indexUrl, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares by equality only, so a null argument counts as changed.
     */
    public boolean isIndexUrlChanged(String indexUrl) {
        return !this.indexUrl.equals(indexUrl);
    }

    /**
     * Deletes the index page inside the given slot's site directory, resolved with getIndexUrl;
     * the assets slot cannot be changed and returns false.
     */
    public boolean deleteIndexFile(int slot) {
        if (slot == slotA) {
            return FileUtils.delete(slotADir + workDirName + getIndexUrl());
        } else if (slot == slotB) {
            return FileUtils.delete(slotBDir + workDirName + getIndexUrl());
        }
        return false;
    }

    /**
     * The directory getIndexFileUrl builds on, and the source that updateSlot copies from when
     * restoring a slot.
     */
    public final String getSlotDir() {
        if (slotType == slotA) {
            return slotADir;
        } else if (slotType == slotB) {
            return slotBDir;
        } else {
            return assetPrefix + "echat" + File.separator;
        }
    }

    public final void sendDelayedEvent(int event, long delay) {
        sendMessage(event, null, delay);
    }

    public final void sendEvent(int event) {
        sendMessage(event, null, 0);
    }

    /**
     * Drops the request, with a log line, when a message with the same code is already queued.
     * This keeps at most one pending RETRY_EVENT or MSG_TIMEOUT at a time. obj is attached only
     * when non-null.
     */
    public final void sendMessage(int event, Object other, long delay) {
        try {
            if (!mainHandler.hasMessages(event)) {
                if (other != null) {
                    Message message = Message.obtain();
                    message.what = event;
                    message.obj = other;
                    if (delay == 0) {
                        mainHandler.sendMessage(message);
                    } else {
                        mainHandler.sendMessageDelayed(message, delay);
                    }
                } else {
                    if (delay == 0) {
                        mainHandler.sendEmptyMessage(event);
                    } else {
                        mainHandler.sendEmptyMessageDelayed(event, delay);
                    }
                }
            } else {
                LogUtils.iTag(TAG, "this event is running  -  " + event);
            }
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }

    }

    /**
     * Writes under the instance lock; checkUpdate and cancelCheck only read the volatile field and
     * do not take the lock.
     */
    public final void setEventState(int state) {
        synchronized (this) {
            this.eventState = state;
        }
    }


    /**
     * Compares dot-separated integer versions. It returns 0 for equal or empty input and -1 when
     * the first is lower. When the first is higher it returns the positive difference of the first
     * unequal part, or 1 if only the extra trailing parts differ. Parts that are not integers
     * throw NumberFormatException.
     */
    public static int compareVersionParts(String version1, String version2) {
        if (!TextUtils.isEmpty(version1) && !TextUtils.isEmpty(version2)) {
            if (version1.equals(version2)) {
                return 0;
            }

            String[] parts1 = version1.split("\\.");
            String[] parts2 = version2.split("\\.");

            int minLength = Math.min(parts1.length, parts2.length);

            int i;
            int diff = 0;
            for (i = 0; i < minLength; ++i) {
                diff = Integer.parseInt(parts1[i]) - Integer.parseInt(parts2[i]);
                if (diff != 0) {
                    break;
                }
            }

            if (diff == 0) {
                for (int j = i; j < parts1.length; ++j) {
                    if (Integer.parseInt(parts1[j]) > 0) return 1;
                }

                for (int j = i; j < parts2.length; ++j) {
                    if (Integer.parseInt(parts2[j]) > 0) return -1;
                }

                return 0;
            } else {
                // Example: "1.5" vs "1.3" returns 2, while "1.3" vs "1.5" returns -1, so callers
                // must test the sign, not equality with 1.
                return diff > 0 ? diff : -1;
            }
        } else {
            return 0;
        }
    }

    public final void setSlotType(int slotType) {
        this.slotType = slotType;
    }

    /**
     * @param remoteVersion 远程版本
     * @param fullUpdate    是否使用全量更新
     * @return 一系列状态码
     */
    public final int updateSlot(String remoteVersion, boolean fullUpdate) {
        // Writes into whichever slot is not active. On success it makes that slot active with the
        // remote version; the caller's onSuccess then persists it. It fails at once when the
        // assets slot is active, since an A/B swap needs one live disk slot. An incremental
        // package is unpacked over the target's existing files.
        String targetVersion;
        String targetPath;
        int targetSlot;

        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] This is " + (fullUpdate ? "full" : "increment") + " update");
        }

        if (slotType == slotA) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] update to slot B");
            }
            targetVersion = slotBVersion;
            targetPath = slotBDir;
            targetSlot = slotB;
        } else if (slotType == slotB) {
            if (DebugConfig.isLogEnabled()) {
                Log.i(TAG, "[H5 RES] update to slot A");
            }
            targetVersion = slotAVersion;
            targetPath = slotADir;
            targetSlot = slotA;
        } else {
            if (DebugConfig.isLogEnabled()) {
                Log.w(TAG, "[H5 RES] update error, current slot is not assets");
            }
            return RESULT_FAILED;
        }


        // Example: full update to 1.0.4 requests "<base>dsh/1.0.4/sdk-static.zip", and incremental
        // from 1.0.2 requests "<base>dsh/1.0.2/1.0.4/update.zip".
        String url = getBaseUrl() + DSH_DIR;
        if (fullUpdate) {
            url = url + String.format(FULL_ZIP_PATH_FORMAT, remoteVersion);
        } else {
            url = url + String.format(INCREMENT_ZIP_PATH_FORMAT, targetVersion, remoteVersion);
        }

        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] update url：" + url);
        }
        File localDownloadFile = new File(downloadDir + UPDATE_ZIP_NAME);
        int ret = downloadFile(url, localDownloadFile);
        if (ret == DOWNLOAD_OK) {
            try {
                File targetDir = new File(targetPath);
                List<File> unzipFiles = ZipUtils.unzipFile(localDownloadFile, targetDir);
                // An empty unzip result or a pending cancel request both take the failure path,
                // which restores the target from the live slot.
                if (unzipFiles == null || unzipFiles.size() <= 0 || cancelUpdate) {
                    cancelUpdate = false;
                    throw new IllegalStateException("zip error, maybe download file is error");
                }
                // The version file is written only after a successful unzip, so a slot whose
                // unpacking failed never reports the new version.
                writeVersionFile(targetDir, remoteVersion);
                currentVersion = remoteVersion;
                setSlotType(targetSlot);
                return RESULT_OK;
            } catch (Exception e) {
                if (DebugConfig.isLogEnabled()) {
                    Log.e(TAG, "更新失败", e);
                }

                LogUtils.eTag(TAG, "[H5 RES] slot A/B, update res error", e);
                // Makes the standby slot a copy of the live one, keeping its version file, so the
                // full-package retry in checkRemoteVersion starts from a consistent directory.
                // Copy errors are ignored.
                try {
                    FileUtils.deleteAllInDir(targetPath);
                    String fromDir = getSlotDir();
                    FileUtils.copy(fromDir, targetPath);
                    if (DebugConfig.isLogEnabled()) {
                        Log.e(TAG, "[H5 RES] restore slot from other slot, \n" + fromDir + " \n -> \n" + targetPath);
                    }
                } catch (Exception ignored) {
                }
                return RESULT_FAILED;
            } finally {
                try {
                    FileUtils.delete(localDownloadFile);
                } catch (Exception ignored) {
                }
            }
        } else {
            return ret;
        }

    }


    /**
     * Full install used when either slot is empty. The package is unpacked into slot A only,
     * stamped with the version, and then slot A is copied to slot B, so both slots end up
     * identical and slot A becomes active.
     */
    public final int updateToAssets(String remoteVersion, boolean needClearA, boolean needClearB) {
        String host = getBaseUrl();
        String url = host + DSH_DIR + String.format(FULL_ZIP_PATH_FORMAT, remoteVersion);

        File localDownloadFile = new File(downloadDir + FULL_ZIP_NAME);
        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] slot assets, full update url：" + url);
        }
        if (DebugConfig.isLogEnabled()) {
            Log.i(TAG, "[H5 RES] slot assets, full download path：" + localDownloadFile);
        }
        int ret = downloadFile(url, localDownloadFile);
        if (ret == DOWNLOAD_OK) {
            try {
                // A slot that still holds content is emptied, and an empty one only has its
                // directory ensured, so stale files from another version cannot mix into the full
                // install.
                if (needClearA) {
                    FileUtils.deleteAllInDir(slotADir);
                } else {
                    FileUtils.createOrExistsDir(slotADir);
                }
                if (needClearB) {
                    FileUtils.deleteAllInDir(slotBDir);
                } else {
                    FileUtils.createOrExistsDir(slotBDir);
                }
                File dirA = new File(slotADir);
                File dirB = new File(slotBDir);
                List<File> fileList = ZipUtils.unzipFile(localDownloadFile, dirA);
                if (fileList != null && fileList.size() > 0) {
                    writeVersionFile(dirA, remoteVersion);
                    FileUtils.copy(dirA, dirB);
                    if (DebugConfig.isLogEnabled()) {
                        Log.i(TAG, "[H5 RES] slot assets, update full successful");
                    }

                    currentVersion = remoteVersion;
                    setSlotType(slotA);
                    return RESULT_OK;
                } else {
                    throw new IllegalStateException("zip error, maybe download file is error");
                }
            } catch (Exception e) {
                // Any failure after the download leaves both slots empty and switches to the
                // bundled assets, so the next check starts from the full-install path again.
                try {
                    FileUtils.deleteAllInDir(slotADir);
                    FileUtils.deleteAllInDir(slotBDir);
                } catch (Exception ignored) {
                }

                setSlotType(slotAssets);
                LogUtils.eTag(TAG, "[H5 RES] slot assets, update full res error", e);
                return RESULT_FAILED;
            } finally {
                try {
                    FileUtils.delete(localDownloadFile);
                } catch (Exception ignored) {
                }
            }
        } else {
            return ret;
        }
    }

    /**
     * Reads the whole file as the version string. A missing or unreadable file gives an empty
     * string, which callers treat as "no version"; no trimming is done.
     */
    public final String readVersionFile(File dir, String name) {
        Reader reader = null;
        try {
            reader = new FileReader(new File(dir, name));
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = reader.read()) != -1) {
                sb.append((char) c);
            }
            return sb.toString();
        } catch (IOException e) {
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Replaces the slot's "version" file; write errors are ignored, which leaves the slot reading
     * as empty or stale.
     */
    public final void writeVersionFile(File dir, String version) {
        Writer writer = null;
        try {
            writer = new FileWriter(new File(dir, "version"), false);
            writer.write(version);
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Streams the response into the given file in 2 KB chunks and returns DOWNLOAD_OK once
     * everything is written. A network error, a non-2xx status or a stream error returns
     * DOWNLOAD_FAILED.
     */
    public final int downloadFile(String url, File localDownloadFile) {
        if (!localDownloadFile.getParentFile().exists()) localDownloadFile.getParentFile().mkdirs();
        // Deleting first means a failed download never leaves an earlier package in place to be
        // unpacked.
        if (localDownloadFile.exists()) localDownloadFile.delete();
        Request request = new Request.Builder().url(url).build();
        Call call = httpClient.newCall(request);
        Response response;
        try {
            response = call.execute();
        } catch (Exception e1) {
            return DOWNLOAD_FAILED;
        }
        if (response.isSuccessful()) {
            InputStream is = null;
            byte[] buf = new byte[2048];
            int len;
            FileOutputStream fos = null;
            try {
                response.body().contentLength();
                is = response.body().byteStream();
                fos = new FileOutputStream(localDownloadFile);
                while (true) {
                    len = is.read(buf);
                    if (len == -1) {
                        break;
                    }
                    fos.write(buf, 0, len);
                }
                fos.flush();
                return DOWNLOAD_OK;
            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            } finally {
                try {
                    if (is != null) is.close();
                    if (fos != null) fos.close();
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                }

            }
        }
        // Reached for non-2xx responses and for stream failures; successful downloads return
        // before this point.
        response.close();
        return DOWNLOAD_FAILED;
    }

    public final Request.Builder newRequestBuilder() {
        return new Request.Builder();
    }

    /**
     * Reads a text file from the app's assets, joining lines with the platform separator and
     * dropping the final one. Any failure, including an empty file where the trim has nothing to
     * remove, is logged and returns an empty string.
     */
    public final String readAssetFile(String fileName) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(contextRef.get().getAssets().open(fileName)))) {
            String line;
            StringBuilder buffer = new StringBuilder();
            while ((line = in.readLine()) != null) {
                buffer.append(line).append(LINE_SEPARATOR);
            }
            buffer.delete(buffer.length() - LINE_SEPARATOR.length(), buffer.length());
            return buffer.toString();
        } catch (Exception e) {
            LogUtils.eTag(TAG, e);
        }
        return "";
    }

    /**
     * All values are in seconds. Example: last check at 1000 with interval 28800 gives true from
     * 29801 onwards, and false at exactly 29800.
     */
    public boolean isUpdateIntervalPassed() {
        long nowTime = ConvertUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000);
        long expect = lastUpdateTime + updateInterval;
        long passTime = nowTime - expect;
        return passTime > 0;
    }

    /**
     * Cancels only while the check is still marked CHECKING; a finished task reference is left
     * untouched.
     */
    public void cancelCheck() {
        if (checkTask != null) {
            if (eventState == STATE_CHECKING) {
                ThreadUtils.cancel(checkTask);
            }
        }
    }

    /**
     * Non-positive values are ignored. The new interval is persisted under the same key the
     * constructor reads.
     */
    public void setUpdateInterval(long updateInterval) {
        if (updateInterval > 0) {
            this.updateInterval = updateInterval;
            getSharedPrefs().put("kv_h5_updateinterval", this.updateInterval);
        }
    }

    /**
     * Makes the next isUpdateIntervalPassed call return true.
     */
    public void resetLastUpdateTime() {
        this.lastUpdateTime = 0;
        getSharedPrefs().put("kv_h5_last_update_time", 0L);
    }

    /**
     * Stamps both slot directories and the current version with the same value without touching
     * their files. An empty value does nothing.
     */
    public void setAllVersions(String version) {
        if (TextUtils.isEmpty(version)) return;
        slotAVersion = version;
        slotBVersion = version;
        currentVersion = version;

        writeVersionFile(new File(slotADir), version);
        writeVersionFile(new File(slotBDir), version);
        persistState();
    }

    /**
     * Posts to the UI thread so callers can touch views; exceptions thrown by the callback are
     * logged rather than passed on.
     */
    public final void notifyFailed(AutoUpdateCallBack callBack) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callBack != null) {
                        callBack.failed();
                    }
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                }
            }
        });
    }

    /**
     * UI-thread counterpart of notifyFailed for the success case.
     */
    public final void notifyOkOnUi(AutoUpdateCallBack callBack) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (callBack != null) {
                        callBack.ok();
                    }
                } catch (Exception e) {
                    LogUtils.eTag(TAG, e);
                }
            }
        });
    }

    /**
     * Unlike the AutoUpdateCallBack notifiers, this and notifyReqFailed call back on the current
     * thread.
     */
    public final void notifyFileReady(File result, FileCallBack callBack) {
        if (callBack != null) {
            callBack.onFileReady(result);
        }
    }

    public final void notifyReqFailed(String msg, FileCallBack callBack) {
        if (callBack != null) {
            callBack.onReqFailed(msg);
        }
    }


    /**
     * 自动更新回调
     */
    public interface AutoUpdateCallBack {
        /**
         * After a check finishes, ok and noUpdate run on the thread that delivers the task's
         * onSuccess, while failed is always posted to the UI thread.
         */
        void ok();

        void noUpdate();

        void failed();
    }

    /**
     * Callback for single-file requests: a ready file, or a failure message.
     */
    public interface FileCallBack {
        void onFileReady(File result);

        void onReqFailed(String msg);
    }

    @SuppressLint("HandlerLeak")
    public class UpdateHandler extends Handler {
        public UpdateHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the looper passed in, which the constructor takes from the context's main
         * looper.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                int msgCode = msg.what;
                // A retry starts checkUpdate only once eventState is idle; otherwise it reposts
                // itself with the same callback every 200 ms.
                if (RETRY_EVENT == msgCode) {
                    removeMessages(RETRY_EVENT);
                    if (eventState == 0) {
                        checkUpdate((AutoUpdateCallBack) msg.obj);
                    } else {
                        sendMessageDelayed(obtainMessage(msg.what, msg.obj), 200);
                    }
                }

                // Fired when a queued check did not start within 3 seconds. It cancels the
                // still-waiting task and frees eventState for later checks.
                if (MSG_TIMEOUT == msgCode) {
                    removeMessages(MSG_TIMEOUT);
                    cancelCheck();
                    setEventState(0);
                }

            } catch (Exception e) {
                LogUtils.eTag(TAG, e);
            }
        }
    }

}
