/*
 * Abstract Application base that keeps a static reference to itself and a weak reference to a
 * page, and declares navigation, language and verification hooks that a concrete subclass
 * supplies. setLastActivity and clearLastActivity change the page that getLastActivity returns.
 */
package com.telvatia.module.core.base;

import android.app.Activity;
import android.content.Context;

import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.verify.HookVerifyData;

import java.lang.ref.WeakReference;

/**
 * 模块层的 Application：保存实例和前台页面，声明需要主工程实现的跳转入口
 */
public abstract class GlobalApplication extends BaseApplication {

    private static GlobalApplication sInstance;

    /**
     * 启动页创建后为 true（DdbBaseActivity.isStartUpActivity）
     */
    public static boolean isRunning = false;

    /**
     * Held as a weak reference, so a page that is destroyed without clearLastActivity() can still
     * be garbage-collected; get() then returns null.
     */
    private WeakReference<DdbBaseActivity> mLastActivity;

    public static GlobalApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate(), so any getInstance() call during the base initialization
        // already returns this object.
        sInstance = this;
        super.onCreate();
    }

    /**
     * 当前在前台（onResume 之后、onPause 之前）的页面，没有时为 null
     */
    public DdbBaseActivity getLastActivity() {
        return mLastActivity == null ? null : mLastActivity.get();
    }

    public void setLastActivity(DdbBaseActivity activity) {
        mLastActivity = new WeakReference<>(activity);
    }

    public void clearLastActivity() {
        mLastActivity = null;
    }

    /**
     * These methods have no body here; a concrete subclass must implement them.
     */
    public abstract void goRobotActivity(Context context);

    public abstract void bannerJump(Context context, BannerItem bean);

    public abstract void commonJump(Context context, String jumpType, String jumpInfo);

    public abstract void goBbsPersonal(Context context);

    public abstract void goDaigouNative(Context context, String data);

    public abstract void goCountrySelect(Activity activity, Object countryBean, int requestCode);

    public abstract void goGoodsNative(Context context, String data);

    public abstract boolean isChinese();

    public abstract void getVerifyStr(HookVerifyData hookVerifyData);
}
