/*
 * Base activity that configures the window, status bar and locale before a page builds its UI,
 * registers the page with AppActivityManager and optionally with EventBus, and reports page
 * analytics from each lifecycle callback. When a page resumes after the whole app went to the
 * background (isActive cleared in onStop), it waits 500 ms, then refreshes the verify settings and
 * the cached reminder data and inspects the clipboard. Clipboard text is classified on a
 * single-thread pool and then opens one of two dialogs on the UI thread; the code dialog is filled
 * by a server request. Reminder dialogs are limited per key to once per 24 hours, and login-expiry
 * dialogs are limited to one at a time. Subclasses change behaviour by overriding the boolean and
 * colour hooks; teardown runs in onPause when the page is finishing and otherwise in onDestroy.
 */
package com.telvatia.module.core.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.core.view.WindowCompat;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.base.BaseApplication;
import com.telvatia.pelsavel.core.R;
import com.telvatia.pelsavel.http.HttpUtil;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.api.PridalixPswApi;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.daigou.PridalixPswBean;
import com.telvatia.pelsavel.http.bean.daigou.PridalixUrlBean;
import com.telvatia.pelsavel.http.bean.home.VerifyCheckBean;
import com.telvatia.pelsavel.http.bean.user.RestNewDataBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.http.util.RestUserPrefer;
import com.telvatia.pelsavel.language.LanguagesTools;
import com.telvatia.pelsavel.language.MultiLanguages;
import com.telvatia.pelsavel.logs.PageAnalytics;
import com.telvatia.pelsavel.logs.PridalixLog;
import com.telvatia.pelsavel.logs.event.GoogleFirebaseAnalytics;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.KeyBoardUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.dotdotlibrary.view.appmsg.AppMsg;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.echat.EchatMsgManager;
import com.telvatia.module.core.helper.SystemBarHelper;
import com.telvatia.module.core.manager.SuperCodeDataManager;
import com.telvatia.module.core.router.Router;
import com.telvatia.module.core.ui.dialog.DialogUtil;
import com.telvatia.module.core.ui.dialog.EmergentNotifyDialog;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.dialog.RestMindDialog;
import com.telvatia.module.core.ui.dialog.PridalixPswDialog;
import com.telvatia.module.core.ui.dialog.PridalixUrlNewDialog;
import com.telvatia.module.core.ui.widget.StickyRestUserView;
import com.telvatia.module.core.utils.ClipBoardUtil;
import com.telvatia.module.core.utils.LoginUtils;
import com.telvatia.module.core.utils.PridalixPswUtils;
import com.telvatia.module.core.utils.SystemManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.tenddata.TCAgent;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class DdbBaseActivity extends BasePermissionActivity {

    /**
     * True only between this instance's onResume and onPause.
     */
    protected boolean onScreen = false;
    private PridalixPswDialog dialogPsw;
    private PridalixUrlNewDialog urlDialog;
    private long _test_create_time;
    /**
     * Key of the last rank 1–3 reminder this instance accepted. handleRestUser uses it to refuse
     * the same key twice, and onPause uses it to roll the stored timestamp back.
     */
    private String noticeKey;
    /**
     * These weak references let the "already showing" checks see a live dialog without the fields
     * keeping it reachable. unLoginDialogRef is shared by both login dialogs, so only one of them
     * shows at a time.
     */
    private WeakReference<RestMindDialog> restDialogRef;
    private WeakReference<EmergentNotifyDialog> emergentDialogRef;

    private WeakReference<Dialog> unLoginDialogRef;

    /**
     * Timestamp stored for noticeKey before handleRestUser overwrote it; onPause writes it back
     * when the page pauses almost at once.
     */
    private long resetBeforeTime;
    private LoadingDialog mLoadingDialog;
    private EchatMsgManager mEchatManager;
    /**
     * Time at which the current rank 1–3 reminder was recorded as shown; onPause compares it with
     * the pause time.
     */
    private long resetCurrentTime;

    /**
     * These static fields are shared by every page. Any resume sets isAppOnscreen and any pause
     * clears it, so it reflects whichever page changed state last.
     */
    public static boolean isAppOnscreen;
    public static long appLastPause;
    private boolean _test_resumed = false;
    /**
     * Starts true, so the first resume after creation triggers no refresh. onStop clears it only
     * when the app has left the foreground, and the next onResume on this instance runs the
     * delayed refresh.
     */
    public boolean isActive = true;

    /**
     * Posts the delayed refresh queued in onResume.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PridalixLog.e("activity page create : " + this.getClass().getSimpleName());

        // Content is laid out behind the system bars; setContentView then pads
        // android.R.id.content from the window insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        _test_create_time = System.currentTimeMillis();

        // The light-status-bar flag (dark icons) is chosen only for near-white colours: every RGB
        // channel must exceed 238. For example, white (255,255,255) qualifies, but 0xEEEEEE (238
        // in each channel) does not, because the test is strict.
        int statusBarColor = ResourceUtil.getColor(statusBarColor());
        if (!isTransparentStatusBar() && Color.red(statusBarColor) > 238 && Color.green(statusBarColor) > 238 && Color.blue(statusBarColor) > 238) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        }
        // The window flags above are set before super.onCreate; the rest of setup runs after it.
        super.onCreate(savedInstanceState);
        BaseApplication.setContext(this);
        // Paired with finishActivity in onPause on the finishing path, or with removeActivity in
        // onDestroy otherwise.
        AppActivityManager.getInsatance().addActivity(this);
        // Created here so that onResume can show its sticky message on the first resume.
        mEchatManager = new EchatMsgManager(this);//IM入口
        if (openEventBus()) {
            try {
                // EventBus throws when the subscriber has no @Subscribe methods; the failure is
                // logged and the page carries on.
                EventBus.getDefault().register(this);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (isStartUpActivity()) {
            GlobalApplication.isRunning = true;
        }
        // API 19–20 only get the translucent flag. On API 21 and later, the translucent flags are
        // cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set so setStatusBarColor takes effect.
        // The light-icon flag from above is set only for non-transparent bars, so the
        // setSystemUiVisibility call below never overwrites it.
        if (DeviceUtil.isOver4_4() && !DeviceUtil.isOver5_0()) {
            if (isTransparentStatusBar()) {
                getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } else if (DeviceUtil.isOver5_0()) {
            Window window = getWindow();

            if (isTransparentStatusBar()) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            if (isStartUpActivity()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            // On API 21 and later, the colour is applied whether or not the bar is transparent.
            window.setStatusBarColor(ResourceUtil.getColor(statusBarColor()));
        }

        GoogleFirebaseAnalytics.setClassName(this, this.getClass());
    }


    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Edge-to-edge is enabled before inflation, and the inset padding is applied after it,
        // once the content view exists. Both overloads behave the same way.
        SystemBarHelper.enableEdgeToEdge(getWindow(), statusBarColor(), R.color.black);
        super.setContentView(layoutResID);
        SystemBarHelper.applyWindowInsetsPadding(
                findViewById(android.R.id.content),
                isTransparentStatusBar(),
                isNoNavigationBarBottom()
        );
    }

    @Override
    public void setContentView(View view) {
        SystemBarHelper.enableEdgeToEdge(getWindow(), statusBarColor(), R.color.black);
        super.setContentView(view);
        SystemBarHelper.applyWindowInsetsPadding(
                findViewById(android.R.id.content),
                isTransparentStatusBar(),
                isNoNavigationBarBottom()
        );
    }

    /**
     * When overridden to return true, this is passed to applyWindowInsetsPadding as the
     * bottom-inset setting.
     */
    public boolean isNoNavigationBarBottom(){
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale-specific context is built first and then wrapped by MultiLanguages.attach, so
        // every resource lookup in the page uses the chosen language.
        super.attachBaseContext(MultiLanguages.attach(updateResources(newBase)));
    }

    /**
     * Returns a configuration context pinned to the single locale from LanguagesTools. setLocales
     * with a one-element LocaleList stops API 24+ from falling back to other system locales.
     */
    public Context updateResources(Context context) {
        Locale locale = LanguagesTools.getLocale(context);

        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        Context newContext = context.createConfigurationContext(config);
        return newContext;
    }

    /**
     * An incoming override keeps only its uiMode (day/night). Everything else is copied from the
     * base context, so the locale set in attachBaseContext is not replaced.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            //重写  getBaseContext().getResources().getconfiguration
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    protected void showEchat(boolean visible) {
        if (mEchatManager != null) {
            mEchatManager.showStickyMsg(visible);
        }
    }

    /**
     * A missing id is ignored rather than causing a crash.
     */
    protected void setOnClickListener(int id, View.OnClickListener listener) {
        View v = findViewById(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        PridalixLog.e("activity onNewIntent : " + this.getClass().getSimpleName());
        super.onNewIntent(intent);
    }

    private Class getPridalixAnalysisPageClass() {
        return this.getClass();
    }

    /**
     * When true, the page sets GlobalApplication.isRunning, adds translucent navigation and never
     * shows reminder dialogs.
     */
    protected boolean isStartUpActivity() {
        return false;
    }

    /**
     * Returning true consumes the back key in onKeyDown and also stops setFinishView from
     * finishing the page.
     */
    public boolean onBackKeyPress() {
        return false;
    }

    /**
     * Returning true suppresses both login dialogs on this page.
     */
    protected boolean isLoginActivity() {
        return false;
    }

    public boolean isMainActivity() {
        return false;
    }

    /**
     * Decides both registration in onCreate and unregistration on teardown, so it must return the
     * same value throughout the page's life.
     */
    public boolean openEventBus() {
        return false;
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public EchatMsgManager getEchatManager() {
        return mEchatManager;
    }

    /**
     * Returns a colour resource id, not a colour value. It feeds the status bar colour and the
     * light-icon brightness test.
     */
    public int statusBarColor() {
        return R.color.txt_black;
    }

    public String getEchatGoodsLink() {
        return null;
    }

    /**
     * Returning false turns off the clipboard check in checkSuperCode.
     */
    public boolean isEnabledPridaLixCommand() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics or IM failures here are logged, so the refresh below still runs.
        try {
            isAppOnscreen = true;

            onScreen = true;
            GlobalApplication.getInstance().setLastActivity(this);
            PageAnalytics.onPageResume(this, getTCEventString());
            if (mEchatManager != null) {
                if (isEnabledAppMsg() && isEnabledEchatStickyMsg()) {
                    mEchatManager.showStickyMsg();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        if(!isActive){
            // The flag is reset before posting, so a repeated resume queues at most one refresh
            // until the next background trip.
            isActive = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getVerifyType();
                    // An empty page argument only caches the reminder data; nothing is shown.
                    getNewRestUserData("");
                    checkSuperCode();
                }
            },500);
        }
    }

    @Override
    protected void onStart() {
        PageAnalytics.onPageStart(this, getTCEventString());
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Moving between the app's own pages leaves isActive true. Only the page stopped when the
        // app leaves the foreground gets the refresh on its next resume.
        if(!SystemManager.isAppOnForeground()){
            isActive = false;
        }
        PageAnalytics.onPageStop(this, getTCEventString());
        super.onStop();
    }

    /**
     * Stores both values in CommonPrefer; on error the previously stored values remain. The class
     * is used as the request tag, matching HttpUtil.cancel(getClass()) in onPause.
     */
    public void getVerifyType() {
        LoginApi.getVerifyType(new HttpBaseResponseCallback<VerifyCheckBean>() {
            @Override
            public void onSuccess(VerifyCheckBean response) {
                if (response != null) {
                    CommonPrefer.getInstance().setString("verify_common_is_open", response.isOpen);
                    CommonPrefer.getInstance().setString("verify_common_type", response.site);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this.getClass());
    }

    public void checkSuperCode() {
        if (isEnabledPridaLixCommand()) {
            String clipboardStr = ClipBoardUtil.getClipBordContent();
            if (!StringUtil.isEmpty(clipboardStr) && !clipboardStr.toLowerCase().contains("pridalix://") && !clipboardStr.contains("WtagQ") && !clipboardStr.contains("WtagA")) {
                String uri = PridalixPswUtils.getURI(clipboardStr);
                BaseApplication.getInstance().getThreadPoolProvider().getSingleThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        String pridalixCode = PridalixPswUtils.getCode(clipboardStr);
                        if (!StringUtil.isEmpty(pridalixCode)) {
                            initPridaLixPsw(clipboardStr, pridalixCode, 0, uri);
                        } else if (PridalixPswUtils.isContainTaobaoCodeUrl(SuperCodeDataManager.getSuperCodeConfig(), uri)) {
                            initPridaLixPsw(clipboardStr, uri, 1, null);
                        } else if (PridalixPswUtils.isContainPridalixSupportPlatform(SuperCodeDataManager.getSuperCodeConfig(), uri)) {
                            initUrlDialog(uri);
                        }
                    }
                });
            }
        }
    }

    /**
     * Fills dialogPsw from the code lookup. Success with a URL arms the "check" button, which ends
     * the analytics page, clears the clipboard, navigates and dismisses. The activity instance is
     * the request tag, matching HttpUtil.cancel(this) in onPause.
     */
    private void reqPridalixPsw(String pridalixCodeTxt, String pridalixCode, String uri) {
        PridalixAnalysis.setNtag("superCode-symbol-app");
        PridalixPswApi.getTaoKouLingResult(pridalixCodeTxt, pridalixCode, new HttpBaseResponseCallback<PridalixPswBean>() {
            @Override
            public void onBefore(Request request, int id) {
                // onBefore expects dialogPsw to be set already. initPridaLixPsw creates it before
                // starting the request.
                dialogPsw.setLoadingStatus();
            }

            @Override
            public void onSuccess(PridalixPswBean response) {
                if (response != null && !StringUtil.isEmpty(response.url)) {
                    if (dialogPsw == null) {
                        return;
                    }
                    dialogPsw.setAbleCheckUrlStatus(v -> {
                        TCAgent.onPageEnd(DdbBaseActivity.this, "super口令弹窗");
                        TCEvent.postEvent("Superbuy口令-：", "点击立即查看按钮");
                        ClipBoardUtil.clearClipBoardContent();
                        BaseApplication.getInstance().goDaigouHomeByKouling(DdbBaseActivity.this, response.url);
                        dialogPsw.dismiss();
                    });
                    dialogPsw.setOnDismissListener(dialog -> TCAgent.onPageEnd(DdbBaseActivity.this, "super口令弹窗"));
                } else {
                    // A null response or blank URL (for example url = "") is handled exactly like
                    // a failed request, using the data_error text.
                    onError(getString(R.string.data_error), 0);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                // Failure falls back to the URL lookup when the URI matches the configured code
                // URLs, reusing the same dialog; no toast is shown on that branch. Otherwise the
                // dialog switches to a reload button that re-sends the same request.
                if (PridalixPswUtils.isContainTaobaoCodeUrl(SuperCodeDataManager.getSuperCodeConfig(), uri)) {
                    initPridaLixPsw(pridalixCodeTxt, uri, 1, null);
                } else {
                    if (dialogPsw != null) {
                        dialogPsw.setReloadStatus(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reqPridalixPsw(pridalixCodeTxt, pridalixCode, uri);
                            }
                        });
                        dialogPsw.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                TCAgent.onPageEnd(DdbBaseActivity.this, "super口令弹窗");
                                // Clearing the clipboard on dismiss stops the failed text from
                                // being offered again on the next resume.
                                ClipBoardUtil.clearClipBoardContent();
                            }
                        });
                    }
                    ToastUtil.show(msg);
                }
            }
        }, this);
    }

    /**
     * Resolves a URL through the server into a goods URL for dialogPsw. An empty URL issues no
     * request. Unlike the code path, failure always shows a toast and has no fallback, and the
     * returned URL is trimmed before navigation.
     */
    private void getPridaLixUrlFromServer(String clipboardStr, String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        PridalixAnalysis.setNtag("superCode-domain-app");
        PridalixPswApi.getGoodsDetailUrl(clipboardStr, url, new HttpBaseResponseCallback<PridalixUrlBean>() {
            @Override
            public void onBefore(Request request, int id) {
                dialogPsw.setLoadingStatus();
            }

            @Override
            public void onSuccess(PridalixUrlBean response) {
                if (response != null && !StringUtil.isEmpty(response.url)) {
                    if (dialogPsw == null) {
                        return;
                    }
                    dialogPsw.setAbleCheckUrlStatus(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipBoardUtil.clearClipBoardContent();
                            BaseApplication.getInstance().goDaigouHomeByKouling(DdbBaseActivity.this, response.url.trim());
                            dialogPsw.dismiss();
                        }
                    });
                    // After a successful lookup, dismissing only ends the analytics page; the
                    // clipboard is cleared only by the button handler above.
                    dialogPsw.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            TCAgent.onPageEnd(DdbBaseActivity.this, "super口令弹窗");
                        }
                    });
                } else {
                    onError(getString(R.string.data_error), 0);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {
                if (dialogPsw != null) {
                    dialogPsw.setReloadStatus(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getPridaLixUrlFromServer(clipboardStr, url);
                        }
                    });
                    dialogPsw.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            TCAgent.onPageEnd(DdbBaseActivity.this, "super口令弹窗");
                            ClipBoardUtil.clearClipBoardContent();
                        }
                    });
                }
                ToastUtil.show(msg);
            }
        }, this);
    }

    private void initUrlDialog(String url) {
        // Called from the pool thread, so dialog work is moved to the UI thread.
        runOnUiThread(()->{
            // later() leaves the clipboard untouched, so the same link is offered again after the
            // next background trip. Both other actions clear it.
            PridalixUrlNewDialog.CallBack callBack = new PridalixUrlNewDialog.CallBack() {
                @Override
                public void openNow() {
                    PridalixAnalysis.setNtag("superCode-keyword-app");
                    BaseApplication.getInstance().goDaigouHomeByKouling(DdbBaseActivity.this, url);
                    ClipBoardUtil.clearClipBoardContent();
                }

                @Override
                public void cleanAndNotTipAgain() {
                    ClipBoardUtil.clearClipBoardContent();
                }

                @Override
                public void later() {

                }
            };

            // One dialog is kept per page. A reused dialog gets the new callback so openNow opens
            // the latest URL.
            if (urlDialog == null) {
                urlDialog = new PridalixUrlNewDialog(DdbBaseActivity.this, callBack);
            } else {
                urlDialog.setOpenNowEvent(callBack);
            }
            if (!isFinishing()) {
                urlDialog.show();
            }
        });


    }

    private void initPridaLixPsw(String clipboardStr, String pridalixCode, int type, String uri) {
        // Runs on the UI thread because checkSuperCode and the error fallback can call it. The
        // dialog is created once per page and reused. The request starts before show(), and its
        // onBefore sets the loading state; type 0 treats pridalixCode as a code, while any other
        // type treats it as a URL.
        runOnUiThread(()->{
            if (dialogPsw == null) {
                dialogPsw = new PridalixPswDialog(DdbBaseActivity.this);
            }
            if (type == 0) {
                reqPridalixPsw(clipboardStr, pridalixCode, uri);
            } else {
                getPridaLixUrlFromServer(clipboardStr, pridalixCode);
            }
            TCAgent.onPageStart(DdbBaseActivity.this, "super口令弹窗");
            if (!isFinishing()) {
                dialogPsw.show();
            }
        });
    }

    @Override
    protected void onPause() {
        isAppOnscreen = false;
        appLastPause = System.currentTimeMillis();
        onScreen = false;
        // Each page pauses with the keyboard closed.
        KeyBoardUtil.closeKeybord(this);
        if (isEnabledAppMsg()) {
            AppMsg.cancelAll(this);
        }
        GlobalApplication.getInstance().clearLastActivity();

        PageAnalytics.onPagePause(this, getTCEventString());

        // If the page pauses within 300 ms of showing a reminder, the dialog is treated as unseen.
        // For example, shown at t=1000 and paused at t=1200 (a 200 ms gap), the key's stored time
        // is restored to resetBeforeTime, so the 24-hour wait does not start.
        if (!StringUtil.isEmpty(noticeKey)) {
            if (System.currentTimeMillis() - resetCurrentTime < 300) {
                RestUserPrefer.getInstance().setLong(noticeKey, resetBeforeTime);
            }
        }

        // isFinishing in onPause is used as the teardown point: requests are cancelled and
        // EventBus unregistered here rather than in onDestroy, so callbacks stop earlier. A page
        // destroyed without finishing, as when it is recreated on rotation, leaves in onDestroy.
        if (this.isFinishing()) /* calling finish */ {
            PridalixLog.e(this.getClass().getSimpleName() + " activity pause when destroy");
            // Cancels requests tagged with the class (getVerifyType, getNewRestUserData) and those
            // tagged with this instance (the clipboard lookups).
            HttpUtil.cancel(this.getClass());
            HttpUtil.cancel(this);
            dismissLoadingDialog();
            if (openEventBus()) {
                try {
                    EventBus.getDefault().unregister(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            PageAnalytics.onPageDestroy(this, getTCEventString());
            // Finishing pages leave the manager here; onDestroy handles only pages destroyed
            // without finishing.
            AppActivityManager.getInsatance().finishActivity(this);
        }

        super.onPause();
    }

    /**
     * Clicking the view goes through onBackKeyPress first, so a page that handles back itself is
     * not closed.
     */
    protected void setFinishView(View v) {
        if (null != v) {
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!onBackKeyPress()) {
                        DdbBaseActivity.this.finish();
                    }
                }
            });
        }
    }

    /**
     * The loading dialog is created lazily and reused; it is not shown while the page is
     * finishing.
     */
    protected void showLoadingDialog() {
        if (this.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.show();
    }

    /**
     * Errors from dismissing, such as a detached window, are swallowed.
     */
    protected void dismissLoadingDialog() {
        try {
            if (!this.isFinishing()) {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        PridalixLog.e("activity page destroy : " + this.getClass().getSimpleName());
        // Pages destroyed without finishing (for example, recreated) never reach the onPause
        // teardown, so they unregister and leave the manager here.
        if (!this.isFinishing()) {
            if (openEventBus()) {
                try {
                    EventBus.getDefault().unregister(this);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            AppActivityManager.getInsatance().removeActivity(this);
        }
        super.onDestroy();
    }

    /**
     * 控制是否能截屏，不能查看后台页面
     */
    public void setSecure() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    /**
     * Page name reported to PageAnalytics on every lifecycle event; override it to report a
     * different name.
     */
    public String getTCEventString() {
        return this.getClass().getSimpleName();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys, and back when onBackKeyPress returns false, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackKeyPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A non-null view makes type-1 reminders render inline instead of in a dialog.
     */
    public StickyRestUserView getStickyRestUserView() {
        return null;
    }

    /**
     * Appended to the reminder key, so one notice can be limited separately for each suffix a page
     * returns.
     */
    protected String getRestUserExtraKey() {
        return "";
    }

    /**
     * Type 1 with a sticky view is shown inline, with no time limit. Type 4 is skipped if
     * emergenKey is a substring of the stored "emergent_level_key" text or an emergent dialog is
     * already showing; it has no 24-hour limit. All other types show at most once per 24 hours per
     * key.
     */
    public void handleRestUser(int type, String title, String content, String positive, String key, String emergenKey) {
        if (isStartUpActivity()) {
            return;
        }

        PridalixLog.e("=====> activity : " + getClass().getSimpleName());

        String key2 = key + getRestUserExtraKey();

        if (type == 1) {
            StickyRestUserView v = getStickyRestUserView();
            if (v != null) {
                v.setContent(content, positive);
                return;
            }
        }

        if (type == 4 /*emergent*/) {
            String emergentLevels = RestUserPrefer.getInstance().getString("emergent_level_key", "");
            if (emergentLevels.contains(emergenKey)) {
                return;
            }
            if (emergentDialogRef != null && emergentDialogRef.get() != null && emergentDialogRef.get().isShowing()) {
                return;
            }
            EmergentNotifyDialog d = new EmergentNotifyDialog(this, title, content, positive, this.getClass().getSimpleName(), emergenKey);
            d.show();
            emergentDialogRef = new WeakReference<>(d);
        } else { /* rank 1、2、3 */
            resetBeforeTime = RestUserPrefer.getInstance().getLong(key2, 0);
            long current = System.currentTimeMillis();
            PridalixLog.e("=====> activity : " + getClass().getSimpleName() + " ==> " + (current - resetBeforeTime));
            // 24 * 60 * 60 * 1000 = 86,400,000 ms. For example, with a stored time of 1,000,000, a
            // call at 87,399,999 returns here, but a call at 87,400,000 goes on.
            if (current - resetBeforeTime < 24 * 60 * 60 * 1000) { // 没有到时间
                return;
            }

            if (StringUtil.equals(noticeKey, key2)) {
                return;
            }
            // The key is recorded before the showing check, so a key skipped because another
            // reminder is open is not retried by this instance.
            noticeKey = key2;
            if (restDialogRef != null && restDialogRef.get() != null && restDialogRef.get().isShowing()) {
                return;
            }
            resetCurrentTime = System.currentTimeMillis();
            // The show time is saved before the dialog opens; onPause may roll it back if the page
            // pauses almost immediately.
            RestUserPrefer.getInstance().setLong(key2, resetCurrentTime);

            RestMindDialog dialog = new RestMindDialog(this, type, title, content, positive);
            restDialogRef = new WeakReference<>(dialog);
            dialog.show();
        }
    }


    /**
     * Caches the whole list as JSON under "rest_data_new" for handleNewRestUserData. Only a
     * non-empty page name also shows that page's reminder; errors leave the old cache in place.
     */
    public void getNewRestUserData(String getPage){
        UserApi.getRestUserData(new HttpBaseResponseCallback<List<RestNewDataBean>>() {
            @Override
            public void onSuccess(List<RestNewDataBean> response) {
                CommonPrefer.getInstance().setString("rest_data_new",JSON.toJSONString(response));
                if (!StringUtil.isEmpty(getPage)) {
                    handleNewRestUserData(getPage,response);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this.getClass());
    }

    /**
     *   在数据列表中查找属于该页面的弹窗通知并显示
     */
    public void handleNewRestUserData(String thisPage,List<RestNewDataBean> dataList) {
        // An empty or null list falls back to the cache, which fastjson wrote and Gson reads. An
        // empty cache string parses to null and ends at the next check. Only the first entry for
        // this page that has a popUp or advanceUp_popUp notice is shown. A matching page without
        // such a notice lets the loop try later entries.
        if (!ArrayUtil.hasData(dataList)) {
            //为空的时候，数据是已经保存入缓存了，直接取
            String restDataNew = CommonPrefer.getInstance().getString("rest_data_new","");
            Gson gson = new Gson();
            List<RestNewDataBean> tempList = gson.fromJson(restDataNew, new TypeToken<List<RestNewDataBean>>() {}.getType());
            dataList = tempList;
        }

        if (!ArrayUtil.hasData(dataList)) {
            return;
        }
        for (RestNewDataBean data : dataList) {
            if (thisPage.equals(data.page) && ArrayUtil.hasData(data.advanceNotices)) {
                RestNewDataBean.AdvanceNotices dataRestUser=null;
                for (RestNewDataBean.AdvanceNotices page : data.advanceNotices) {
                    if ("popUp".equals(page.position) || "advanceUp_popUp".equals(page.position)) {
                        dataRestUser = page;
                        break;
                    }
                }
                if (null != dataRestUser && ("popUp".equals(dataRestUser.position) || "advanceUp_popUp".equals(dataRestUser.position))) {
                    // styleTemplate maps "0"→4, "10"→3, "20"→2, and any other value to 1.
                    int restType = 1;
                    //"0"特急  "10" 重要  "20"  次要
                    if ("0".equals(dataRestUser.styleTemplate)) {
                        restType = 4;
                    } else if ("10".equals(dataRestUser.styleTemplate)) {
                        restType = 3;
                    } else if ("20".equals(dataRestUser.styleTemplate)) {
                        restType = 2;
                    }
                    // The same string serves as both the time-limit key and the emergent key. For
                    // example, page "home", notice id 7 and user 42 give "emergent_home742".
                    String keyBase = "emergent_" + data.page + dataRestUser.id + LoginManager.getUserID();
                    handleRestUser(restType, dataRestUser.title, dataRestUser.content, LanguageManager.isEnglish() ? dataRestUser.jumpHrefEn : dataRestUser.jumpHrefCn, keyBase, keyBase);
                    break;
                }
            }
        }
    }

    /**
     * Skipped on login pages, while either login dialog is showing, or when no user is logged in.
     * Logging out before show() means a repeated call returns at the isLogin check.
     */
    public void handleLoginTimeout() {
        if (isLoginActivity()) {
            return;
        }
        if (unLoginDialogRef != null && unLoginDialogRef.get() != null && unLoginDialogRef.get().isShowing()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            return;
        }
        Dialog dialog = DialogUtil.getCommonTipWithIconDialog(this,
                R.drawable.alliance_icon_warning_normal,
                getString(R.string.tranship_warn_tip),
                getString(R.string.login_overtime_content),
                getString(R.string.close), getString(R.string.go_login),
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.goLogin(DdbBaseActivity.this);
                    }
                }, true);
        LoginUtils.loginOut(this);
        unLoginDialogRef = new WeakReference<>(dialog);
        dialog.show();
    }

    public void handlerUpdate() {
        Router.jump(this, 3, null);
    }

    /**
     * Same guards as handleLoginTimeout, but the session is not logged out, so later calls are
     * held back only by the open dialog.
     */
    public void handlerUnLogin() {
        if (isLoginActivity()) {
            return;
        }
        if (unLoginDialogRef != null && unLoginDialogRef.get() != null && unLoginDialogRef.get().isShowing()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            return;
        }
        Dialog dialog = DialogUtil.getCommonTipWithIconDialog(this,
                R.drawable.alliance_icon_warning_normal,
                getString(R.string.tranship_warn_tip),
                getString(R.string.login_un_content),
                getString(R.string.close), getString(R.string.go_login),
                null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Router.goLogin(DdbBaseActivity.this);
                    }
                }, true);
        unLoginDialogRef = new WeakReference<>(dialog);
        dialog.show();
    }

    public boolean isEnabledEchatStickyMsg() {
        return true;
    }

    /**
     * Returning false stops the sticky message on resume, skips AppMsg.cancelAll on pause and
     * makes showAppMsg do nothing.
     */
    public boolean isEnabledAppMsg() {
        return true;
    }

    public void showAppMsg(final String title, final long delay) {
        if (!isEnabledAppMsg()) {
            return;
        }
        // May be called off the UI thread; the manager is recreated if it is missing, and nothing
        // is shown while the page is finishing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (null == mEchatManager) {
                    mEchatManager = new EchatMsgManager(DdbBaseActivity.this);
                }
                mEchatManager.showMsg(title, delay, isEnabledEchatStickyMsg());
            }
        });
    }

    protected void analysisDayOpen() {
        TCEvent.postEventWithTag("Android-self-page_create", getClass().getSimpleName());
    }


}
