/*
 * Launch screen that decides whether to forward straight to MainActivity or to show a splash ad.
 * It forwards straight away for a duplicate launcher instance, for a relaunch within one second of
 * "last_restart_time", or when MainActivity is still alive. It saves deep-link and push routing
 * data in CachePrefer. Otherwise it shows the cached ad, fetches a new one, and arms a 3000 ms
 * runnable that calls goToSplashActivity to open GuideActivity or MainActivity. A static weak
 * reference lets delayed runnables reach the live instance, and goMain records an ad tap so
 * onResume moves on after the web view returns.
 */
package com.telvatia.pelsavel.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.http.api.ConfigApi;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.imageloader.ImageConfig;
import com.telvatia.pelsavel.imageloader.down.LocalPathRule;
import com.telvatia.pelsavel.language.LanguagesConfig;
import com.telvatia.pelsavel.logs.LogUtils;
import com.telvatia.pelsavel.logs.event.BannerEvent;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.model.manager.IndexSkinManager;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.storage.prefer.CurrencyPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.FileUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.AppUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.pelsavel.utils.business.IntentFactory;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.pridalix.widget.CountDownView;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.List;

public class StartupAdvertisementActivity extends DdbBaseActivity implements View.OnClickListener {
    /**
     * Set in onCreate and cleared in onPause once the activity is finishing. getCurrentActivity
     * turns a cleared, collected or finishing instance into null.
     */
    private static WeakReference<StartupAdvertisementActivity> weakReference;

    /**
     * The same delay, in milliseconds, is used for the no-ad fallback and for the countdown after
     * an ad appears.
     */
    private final int TIME_OFFSET = 3000;
    private Runnable mGoMainRunnable;
    private Handler mHandler;
    private ImageView mAdIV;
    private CountDownView mCountDownView;
    private RelativeLayout mCountDownRL;
    /**
     * Set only by tapping an ad that has a link. It blocks new timers and late ad images, and
     * makes onResume move on.
     */
    private boolean goMain = false;

    @Override
    protected boolean isStartUpActivity() {
        return true;
    }

    private static StartupAdvertisementActivity getCurrentActivity() {
        if (weakReference == null) return null;
        StartupAdvertisementActivity activity = weakReference.get();
        if (activity == null || activity.isFinishing()) return null;
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before any early return, so that runnables posted later can find this instance.
        // mHandler posts onto the main thread.
        weakReference = new WeakReference<>(this);
        mHandler = new Handler(Looper.getMainLooper());
        printGapTime("1");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_v2);
        printGapTime("2");
        // When this is not the task root but was started by a launcher MAIN intent, an existing
        // task is being brought back, so this extra copy just closes.
        if (!isTaskRoot()) {     //解决由于后台复活而重复进入启动页的问题
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        printGapTime("3");
        long lastRestartTime = CommonPrefer.getInstance().getLong("last_restart_time", 0);
        // Example: a stored value of 10000 and a current time of 10400 give a gap of 400, which
        // skips the ads. The default of 0 gives a huge gap, and a stored time in the future gives
        // a negative gap; neither skips.
        long gap = System.currentTimeMillis() - lastRestartTime;
        if (gap > 0 && gap < 1000) { //防止一直重启
            goMainActivity();
            return;
        }
        printGapTime("4");
        handleFirebaseData();
        String dataString = getIntent().getDataString();
        LogUtils.d("启动页面获取的url: " + dataString);
        if (StringUtil.isEmpty(dataString) || !dataString.startsWith("pridalix://")) {
            MainActivity mainActivity = MainActivity.getInstance();
            if (mainActivity != null && !mainActivity.isFinishing()) {
                //如果检测到主页面已经存在，则不重新创建页面
                goMainActivity();
                return;
            }

        } else {
            String path = dataString.substring("pridalix://".length());
            CachePrefer.getInstance().setString("webview_scheme_data", path);
            if (path.contains("partnercode")) {
                String utf8String;
                try {
                    // Malformed percent escapes throw IllegalArgumentException, so the trimmed raw
                    // path is used instead.
                    utf8String = URLDecoder.decode(path.trim());
                } catch (IllegalArgumentException e) {
                    utf8String = path.trim();
                }
                // Continuing the example, code is "partnercode=ab12&x=1". The value runs from
                // after the first "=" (index 12) to the first "&" (index 16), giving "ab12".
                // Without an "&" it runs to the end.
                String code = utf8String.substring(utf8String.indexOf("partnercode"), utf8String.length());
                if (code.contains("=")) {
                    int end = code.contains("&") ? code.indexOf("&") : code.length();
                    String value = code.substring(code.indexOf("=") + 1, end);
                    CachePrefer.getInstance().setString("h5_unioncode_partner", value);
                }
            }
            // With a deep link and a live MainActivity, forwarding waits 1000 ms. The weak
            // reference makes it do nothing if this screen has finished in the meantime.
            MainActivity mainActivity = MainActivity.getInstance();
            if (mainActivity != null && !mainActivity.isFinishing()) {
                //如果检测到主页面已经存在，则不重新创建页面
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StartupAdvertisementActivity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.goMainActivity();
                        }
                    }
                }, 1000);

                return;
            }

        }

        printGapTime("5");
        // createGoMainRunnable must run before requestFlashAdvert, which posts mGoMainRunnable.
        initView();
        createGoMainRunnable();
        requestHomeNotice();
        requestFlashAdvert();
        String channel = AppUtil.getChannel();
        // The skin package is refreshed only when the channel is non-empty and does not contain
        // "google", ignoring case.
        if (!StringUtil.isEmpty(channel) && !channel.toLowerCase().contains("google")) {
            IndexSkinManager.refreshSkinPackage();
        }
        printGapTime("6");

        //Google Analytics
        GoogleFirebaseAnalytics.setEvent(this, "app_open");

    }

    /**
     * 保存推送通过 intent extras 传入的路由
     */
    private void handleFirebaseData() {
        // A non-empty "router" extra is saved as "push_scheme_data". Missing extras or an empty
        // value leave the stored value as it was.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String text = bundle.getString("router");
            if (!StringUtil.isEmpty(text)) {
                CachePrefer.getInstance().setString("push_scheme_data", text);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Skip moves on at once. The still-pending timer is removed in onDestroy and is also
        // guarded by getCurrentActivity.
        if (id == R.id.tv_jump) {
            goToSplashActivity();

        }
    }

    /**
     * 透明状态栏
     */
    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    private void initView() {
        mAdIV = (ImageView) findViewById(R.id.iv);
        mCountDownView = (CountDownView) findViewById(R.id.cdv);
        mCountDownRL = (RelativeLayout) findViewById(R.id.rl_jump);
        // INVISIBLE keeps the row's layout space while it stays hidden until setImage calls
        // startCountDown.
        mCountDownRL.setVisibility(View.INVISIBLE);
        if (DeviceUtil.isOver5_0()) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mCountDownRL.getLayoutParams();
            // On devices where isOver5_0 is true, the skip row moves down by half the status-bar
            // height.
            lp.topMargin += ScreenUtils.getStatusHeight(this) / 2;
            mCountDownRL.setLayoutParams(lp);
        }
        findViewById(R.id.tv_jump).setOnClickListener(this);
    }

    private void requestFlashAdvert() {
        // The timer is armed before anything else, so with no ad at all the screen moves on after
        // 3000 ms.
        mHandler.postDelayed(mGoMainRunnable, TIME_OFFSET);
        //本地有启动页广告
        String imgPath = CachePrefer.getInstance().getString("splash_img", null);
        if (!StringUtil.isEmpty(imgPath)) {
            // The cached ad is read from the SD cache when the file under LocalPathRule's name
            // exists; otherwise the stored path is given to the loader as is.
            String filename = LocalPathRule.getOriginalFileName(imgPath);
            String fullName = ImageConfig.getSdCachePath() + filename;
            boolean isExist = FileUtil.isExist(fullName);
            if (isExist) {
                setImage(ImageConfig.getSdCachePath() + filename, CachePrefer.getInstance().getString("splash_href", null));
            } else {
                setImage(imgPath, CachePrefer.getInstance().getString("splash_href", null));
            }
        }


        // Only the first "launchAds" item is used. Its img and href are cached, with null saved as
        // "", so the next launch reads them in the block above.
        HomeApi.getBanner("launchAds", new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> bannerItem) {
                // 有广告,无广告是null
                if (ArrayUtil.hasData(bannerItem)) {
                    final String imgUrl = bannerItem.get(0).href;
                    final String imgAddress = bannerItem.get(0).img;
                    CachePrefer.getInstance().setString("splash_img", imgAddress == null ? "" : imgAddress);
                    CachePrefer.getInstance().setString("splash_href", imgUrl == null ? "" : imgUrl);

                    // A new ad image restarts the 3 s timer unless the ad has been opened, and is
                    // downloaded. It is shown only if it finishes downloading while this screen is
                    // still current and the ad has not been opened, so it may only appear on a
                    // later launch.
                    if (!StringUtil.equals(imgAddress, imgPath)) {
                        mHandler.removeCallbacks(mGoMainRunnable);
                        if (!goMain) mHandler.postDelayed(mGoMainRunnable, TIME_OFFSET);
                        Runnable adapterRunnable = isFinishing() ? null : new Runnable() {  //广告图下载完成播放广告
                            @Override
                            public void run() {
                                StartupAdvertisementActivity context = getCurrentActivity();
                                if (context == null || context.goMain) return;
                                // The file is checked with the same naming rule the cached-ad
                                // branch uses, so a missing download shows nothing.
                                String filename = LocalPathRule.getOriginalFileName(imgAddress);
                                boolean isExist = FileUtil.isExist(ImageConfig.getSdCachePath() + filename);
                                if (isExist) {
                                    context.setImage(ImageConfig.getSdCachePath() + filename, imgUrl);
                                }
                            }
                        };
                        // Download failures are only printed. The new keys are already saved and
                        // the timer is still armed.
                        try {
                            DdtImageLoader.downConfigImage(imgAddress, 1000, 1000, adapterRunnable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                } else {
                    // With no ad returned, both keys are blanked, so the next launch shows no
                    // cached ad.
                    CachePrefer.getInstance().setString("splash_img", "");
                    CachePrefer.getInstance().setString("splash_href", "");
                }
            }

            @Override
            public void onError(String msg, int code) {

            }

            @Override
            public void onAfter(int id) {

            }
        }, "startup_activity");

    }

    /**
     * Loads the ad at 720x1280 over a transparent placeholder. It cancels the pending timer and
     * startCountDown posts it again, so the 3000 ms count starts when the ad is shown. A second
     * call, for example a new ad after the cached one, restarts the count.
     */
    private void setImage(String path, final String href) {
        DdtImageLoader.loadImage(mAdIV, path, 720, 1280, R.drawable.bg_transparent);
        mHandler.removeCallbacks(mGoMainRunnable);
        startCountDown();
        mAdIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing without a link. With one, the timer is cancelled and goMain is
                // set before the web view opens, so returning here triggers onResume to move on.
                if (!StringUtil.isEmpty(href)) {
                    mHandler.removeCallbacks(mGoMainRunnable);
                    goMain = true;
                    startActivity(IntentFactory.getWebViewIntent(StartupAdvertisementActivity.this, "", href));
                    BannerEvent.logBannerEvent("splash");
                }
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // goMain is false on the first resume, so only a return from a tapped ad moves on here.
        if (goMain) {
            goToSplashActivity();
        }
    }

    private void requestHomeNotice() {
        // Skipped while no currency symbol is saved. In that case GuideActivity's currency step
        // sends the same request when it finishes.
        if (StringUtil.isEmpty(CurrencyPrefer.getInstance().getString("symbol", null))) return;
        ConfigApi.getAdverPop(new HttpBaseResponseCallback<List<BannerItem>>() {
            @Override
            public void onSuccess(List<BannerItem> datas) {
                if (ArrayUtil.hasData(datas)) {
                    BannerItem data = datas.get(0);
                    CommonPrefer.getInstance().setLargeString("home_notice_msg", JSON.toJSONString(data));
                    DdtImageLoader.downConfigImage(data.img, 630, 840, new Runnable() {
                        @Override
                        public void run() {
                            BaseApplication.getInstance().showHomePop();
                        }
                    });

                } else {
                    CommonPrefer.getInstance().removeLargeString("home_notice_msg");
                }
            }

            @Override
            public void onError(String msg, int code) {

            }

        }, "home_pop");
    }

    private void goToSplashActivity(){
        // GuideActivity opens when either the saved currency symbol or the language value is
        // empty; otherwise MainActivity opens. This screen closes in both cases.
        String language = LanguagesConfig.getLanguageValue(this);
        if (StringUtil.isEmpty(CurrencyPrefer.getInstance().getString("symbol", null)) || StringUtil.isEmpty(language)) {
            startActivity(new Intent(this, GuideActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    private void startCountDown() {
        mCountDownRL.setVisibility(View.VISIBLE);
        // Posts the forward timer again and starts the on-screen countdown alongside it.
        mHandler.postDelayed(mGoMainRunnable, TIME_OFFSET);
        mCountDownView.startCountDown();
    }

    private void createGoMainRunnable() {
        mGoMainRunnable = new Runnable() {
            @Override
            public void run() {
                // Returns early when no current instance is left or it is finishing, so a stale
                // timer cannot open a second screen.
                StartupAdvertisementActivity context = getCurrentActivity();
                if (context == null || context.isFinishing()) return;
                context.goToSplashActivity();
            }

        };
    }

    @Override
    protected void onDestroy() {
        // Removes the pending forward. The 1000 ms deep-link runnable is not removed here and
        // relies on getCurrentActivity instead.
        mHandler.removeCallbacks(mGoMainRunnable);
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            // Cleared only when finishing, so pausing for the ad web view keeps the reference for
            // onResume.
            weakReference = null;
        }
    }

    /**
     * Goes straight to MainActivity without the language and currency check in goToSplashActivity.
     * Used by the early exits in onCreate.
     */
    private void goMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean isEnabledPridaLixCommand() {
        return false;
    }

    @Override
    public boolean isEnabledEchatStickyMsg() {
        return false;
    }

}
