/*
 * Acts as the application base class: it keeps a static instance and a weakly held page context,
 * and starts logging, HTTP and page statistics on create. Server prompts (reminders, update
 * required, login expired) are posted to the main thread and handed to the top DdbBaseActivity.
 * Navigation and third-party entry points are abstract, for the subclass to supply.
 */
package com.telvatia.pelsavel.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.base.AppActivityManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.pelsavel.BuildConfig;
import com.telvatia.pelsavel.http.OkHttpManager;
import com.telvatia.pelsavel.http.api.PridalixLogApi;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.iml.IRequestCallback;
import com.telvatia.pelsavel.logs.LogConfig;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.threadpool.IThreadPoolProvider;
import com.telvatia.pelsavel.threadpool.ThreadPoolProvider;
import com.telvatia.pelsavel.util.CrashReport;
import com.telvatia.pelsavel.util.ThreadUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * 最底层的 Application：保存实例、线程池、缓存目录，把网络层发来的提示交给当前页面；
 * 页面跳转等入口由主工程的 Application 实现
 */
public abstract class BaseApplication extends Application {

    /**
     * Set at the start of onCreate; null before that.
     */
    private static BaseApplication sInstance;

    /**
     * 页面设置的 Context（带当前语言），没有时用 Application
     */
    private static WeakReference<Context> sContext;

    private IThreadPoolProvider mThreadPoolProvider;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    public static Context getContext() {
        Context context = sContext == null ? null : sContext.get();
        return context != null ? context : sInstance;
    }

    public static void setContext(Context context) {
        // Passing null clears the page context.
        sContext = context == null ? null : new WeakReference<>(context);
    }

    /**
     * 崩溃日志里带上用户 id
     */
    public static void setCrashUid(String uid) {
        CrashReport.putUserData(sInstance, "userId", uid);
    }

    @Override
    public void onCreate() {
        // Assigned before anything else so getInstance is non-null for all the initialisers below.
        sInstance = this;
        super.onCreate();
        // 调试日志只在 debug 包打开
        LogConfig.init(BuildConfig.DEBUG, true, null);
        // 网络模块使用带公共请求头的 OkHttpClient
        OkHttpManager.init();
        // 上传上次没有传完的页面统计
        PridalixAnalysis.init();
    }

    public IThreadPoolProvider getThreadPoolProvider() {
        // Created on first use and reused afterwards.
        if (mThreadPoolProvider == null) {
            mThreadPoolProvider = new ThreadPoolProvider();
        }
        return mThreadPoolProvider;
    }

    /**
     * 优先用外部存储的缓存目录，不可用时用内部缓存目录
     */
    public String getCachePath() {
        // The external cache folder is null when shared storage is unavailable.
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 当前语言：cn 或 en
     */
    public String getLanguage() {
        return LanguageManager.getCurrentLanguage();
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public String getWtagA() {
        // These getters read stored values from CachePrefer and return null or 0 when nothing was
        // stored.
        return CachePrefer.getInstance().getString("w_tag_a", null);
    }

    public long getWtagATime() {
        return CachePrefer.getInstance().getLong("w_tag_a_time", 0);
    }

    public long getWtagADeadLine() {
        return CachePrefer.getInstance().getLong("w_tag_a_deadline", 0);
    }

    public String getWtagQ() {
        return CachePrefer.getInstance().getString("w_tag_q", null);
    }

    public long getWtagQTime() {
        return CachePrefer.getInstance().getLong("w_tag_q_time", 0);
    }

    /**
     * 上传页面统计，结果只告诉成功或失败
     */
    public void uploadPageLog(String data, final IRequestCallback callback) {
        // Adapts the HTTP callback to IRequestCallback, dropping the response body, error text and
        // status; a null callback is allowed.
        PridalixLogApi.uploadPageLog(data, new HttpBaseResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(String msg, int status) {
                if (callback != null) {
                    callback.onError();
                }
            }
        }, this);
    }

    /**
     * 服务端下发的提醒，交给当前页面显示
     */
    public void handerRestUserData(final int level, final String title, final String msg, final String url, final String id, final String emergencyId) {
        // The activity is looked up when the runnable runs on the main thread, not when it is
        // posted.
        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                DdbBaseActivity activity = getCurrentDdbActivity();
                if (activity != null) {
                    activity.handleRestUser(level, title, msg, url, id, emergencyId);
                }
            }
        });
    }

    /**
     * app 版本过低
     */
    public void handerUpdate() {
        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                DdbBaseActivity activity = getCurrentDdbActivity();
                if (activity != null) {
                    activity.handlerUpdate();
                }
            }
        });
    }

    /**
     * 登录已过期
     */
    public void handerLoginTimeout() {
        ThreadUtil.postMain(new Runnable() {
            @Override
            public void run() {
                DdbBaseActivity activity = getCurrentDdbActivity();
                if (activity != null) {
                    activity.handleLoginTimeout();
                }
            }
        });
    }

    /**
     * Returns null when the top activity is not a DdbBaseActivity or is finishing, so prompts sent
     * then are dropped.
     */
    private static DdbBaseActivity getCurrentDdbActivity() {
        Activity activity = AppActivityManager.getInsatance().currentActivity();
        if (activity instanceof DdbBaseActivity && !activity.isFinishing()) {
            return (DdbBaseActivity) activity;
        }
        return null;
    }

    /**
     * These abstract members are implemented by the concrete application subclass; code holding
     * only BaseApplication can reach them through getInstance().
     */
    public abstract void intercomUserLogin();

    public abstract void goToIntercom();

    public abstract void intercomLogout();

    public abstract void showHomePop();

    public abstract void goDaigouHomeByKouling(Context context, String inviteCode);

    public abstract void goEchatActivity(Context context, String title);

    public abstract void goScanImage(Context context, ArrayList<String> list, String selectUrl);

    public abstract void goScanImageShowDelete(Context context, ArrayList<String> list, String selectUrl, boolean showDelete);

    public abstract String handleWebviewScheme(Activity activity, String aimUrl, String resultUrl);

    public abstract void goWebView(Context context, String uri);

    public abstract void wxPaySuccess();

    public abstract String getFlutterClassName(String icarusId);
}
