/*
 * Hosts the five-tab main screen. The discovery tab is a view added once to fl_content; the other
 * tabs are tagged fragments created on first use and afterwards shown or hidden. Tab changes come
 * from MainMenuView callbacks, a local broadcast, the currentItem intent extra, and static
 * helpers. Those helpers store a pending tab in static fields until the activity is on screen, and
 * onResume reads it back. A weak static reference to the live instance lets the helpers reach it.
 * onCreate also fires several config requests whose results go into preferences, and onResume
 * replays stored scheme links and a deferred home popup.
 */
package com.telvatia.pelsavel.ui.activity.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.databinding.DialogHomeNoticeBinding;
import com.telvatia.pelsavel.http.api.HomeApi;
import com.telvatia.pelsavel.http.api.LoginApi;
import com.telvatia.pelsavel.http.bean.home.ActiveContentip;
import com.telvatia.pelsavel.http.bean.home.CommonConfigBean;
import com.telvatia.pelsavel.http.bean.home.SuperCodeConfigBean;
import com.telvatia.pelsavel.http.bean.home.index.BannerItem;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.mine.MineFragmentV2;
import com.telvatia.pelsavel.model.eventbean.RestartMainActivityEventBean;
import com.telvatia.pelsavel.model.manager.BannerManager;
import com.telvatia.pelsavel.model.manager.CheckUpdateManager;
import com.telvatia.pelsavel.model.manager.jump.SchemeJumpManager;
import com.telvatia.pelsavel.shoppingcart.fragment.DaigouCartFragmentV2;
import com.telvatia.pelsavel.storage.prefer.CachePrefer;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.fragment.home.IndexFragment;
import com.telvatia.pelsavel.ui.views.home.DiscoveryRebateView;
import com.telvatia.pelsavel.ui.widget.home.MainMenuView;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.BroadcastUtil;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.manager.SuperCodeDataManager;
import com.tormetec.bbs.fragment.CommunityFragment;
import com.google.gson.Gson;
import com.pridalix.widget.refresh.PridalixRefreshView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 主页面：首页，发现，社区，购物车，我的 五个tab
 * Each tab shows the native screen for its place; the tab bar is MainMenuView.
 */
public class MainActivity extends DdbBaseActivity implements MainMenuView.Callback {

    /**
     * 切换tab的广播，extra "currentItem" 为 MainMenuView.STATE_ 的值
     */
    public static final String ACTION_BROADCAST_SWITCH_TAB = "action_broadcast_switch_tab";
    /**
     * Read from the launch intent, from onNewIntent and from the switch-tab broadcast. Missing
     * defaults to -1.
     */
    public static final String EXTRA_CURRENT_ITEM = "currentItem";

    /**
     * Tags let showTab reuse a fragment through findFragmentByTag, including one the fragment
     * manager restored after recreation.
     */
    private static final String TAG_INDEX = "main_tab_index";
    private static final String TAG_COMMUNITY = "main_tab_community";
    private static final String TAG_CART = "main_tab_cart";
    private static final String TAG_MINE = "main_tab_mine";

    /**
     * Weak, so the static field does not keep a destroyed activity alive. It is set in onCreate
     * and cleared in onDestroy only if it still points at that instance.
     */
    private static WeakReference<MainActivity> sInstance;
    /**
     * 静态跳转方法设置的目标tab，页面可见时切换；-1 表示没有
     */
    private static int sGoItem = -1;
    /**
     * Pairs with sGoItem. Both are consumed and reset together in handleGoItem.
     */
    private static boolean sGoLogin = false;
    /**
     * Set when a popup is requested while the screen isn't showing. onResume checks it.
     */
    private static boolean sNeedShowHomePop = false;

    private MainMenuView mMainMenuView;
    private FrameLayout mContentFL;
    private DiscoveryRebateView mDiscoveryView;
    /**
     * Fragment now visible. It is null before the first showFragment and while the discovery view
     * is shown, which makes showFragment hide fragments by scanning.
     */
    private Fragment mCurrentFragment;
    /**
     * Kept so a later popup or onDestroy can dismiss it.
     */
    private Dialog mHomePopDialog;
    private BroadcastReceiver mSwitchTabReceiver;

    /**
     * Null when no instance was created, it was destroyed, or the reference was collected.
     */
    public static MainActivity getInstance() {
        return sInstance == null ? null : sInstance.get();
    }

    public static void sGoIndex() {
        goItem(MainMenuView.STATE_INDEX, false);
    }

    /**
     * Same as sGoIndex, but afterwards opens the login screen if the user is not logged in.
     */
    public static void sGoIndexAndLogin() {
        goItem(MainMenuView.STATE_INDEX, true);
    }

    public static void sGoMine() {
        goItem(MainMenuView.STATE_MINE, false);
    }

    public static void sGoBBS() {
        goItem(MainMenuView.STATE_COMMUNITY, false);
    }

    public static void sGoCart() {
        goItem(MainMenuView.STATE_CART, false);
    }

    /**
     * 记下目标tab；主页面正在显示时立即切换，否则在 onResume 时切换
     */
    private static void goItem(int item, boolean login) {
        // Stored before the screen check so onResume can apply it later. A second call before then
        // overwrites the first, so only the last target is kept.
        sGoItem = item;
        sGoLogin = login;
        MainActivity activity = getInstance();
        // onScreen comes from the base class. When false, the request waits for onResume.
        if (activity != null && !activity.isFinishing() && activity.onScreen) {
            activity.handleGoItem();
        }
    }

    /**
     * 显示首页弹窗（数据保存在 CommonPrefer 的 "home_notice_msg"）
     */
    public static void sShowHomePop() {
        MainActivity activity = getInstance();
        if (activity != null && !activity.isFinishing() && activity.onScreen) {
            activity.showHomePop();
        } else {
            // Deferred instead of dropped. onResume shows it on the next visit.
            sNeedShowHomePop = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so static helpers called during or after creation can find this instance.
        sInstance = new WeakReference<>(this);
        setContentView(R.layout.activity_main);
        mContentFL = findViewById(R.id.fl_content);
        mMainMenuView = findViewById(R.id.main_menu_view);
        mMainMenuView.setCallback(this);
        // The index tab is shown directly, not through the menu, so mCurrentFragment already holds
        // the index fragment before any callback.
        showTab(MainMenuView.STATE_INDEX);

        mSwitchTabReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Goes through switchItem, so out-of-range values are ignored.
                switchItem(intent.getIntExtra(EXTRA_CURRENT_ITEM, -1));
            }
        };
        // Registered here and unregistered in onDestroy, matching the activity lifetime.
        BroadcastUtil.registerLocal(mSwitchTabReceiver, new IntentFilter(ACTION_BROADCAST_SWITCH_TAB));

        // A tab requested by the launch intent is applied after the index tab is in place.
        switchItem(getIntent().getIntExtra(EXTRA_CURRENT_ITEM, -1));
        // 启动时静默检查更新
        new CheckUpdateManager(this).checkUpdate(true);
        // 提示文案、代购指引有新版本时下载
        WarnCacheManager.checkOnlineTipUpdate(this);
        WarnCacheManager.checkNewGuidanceFileUpdate(this);
        // 剪贴板口令、链接识别用的配置
        HomeApi.getSuperCodeConfig(new HttpBaseResponseCallback<SuperCodeConfigBean>() {
            @Override
            public void onSuccess(SuperCodeConfigBean response) {
                // A null response leaves any previously saved config untouched; request errors are
                // ignored.
                if (response != null) {
                    SuperCodeDataManager.saveSuperCodeConfigData(response);
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this);
        // 各页的活动文案（ActiveCopyWritingTip 按页面 code 读取）
        HomeApi.getActiveContentTipDatas(null, new HttpBaseResponseCallback<List<ActiveContentip>>() {
            @Override
            public void onSuccess(List<ActiveContentip> response) {
                if (response != null) {
                    CommonPrefer.getInstance().setString(CommonPrefer.KEY.ACTIVE_COPYWRIT_TIP, new Gson().toJson(response));
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this);
        // 启动页公共配置：登录页的谷歌登录开关、注册弹窗图片
        HomeApi.getStartUpCommonConfig(new HttpBaseResponseCallback<CommonConfigBean>() {
            @Override
            public void onSuccess(CommonConfigBean response) {
                if (response != null) {
                    CommonPrefer.getInstance().setString(CommonPrefer.KEY.START_UP_CONFIG, new Gson().toJson(response));
                }
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this);
        // 登录页的 IM 登录按钮按此开关显示
        LoginApi.getIsShowIm(new HttpBaseResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                // Saved as the string "true" or "false". A null response or a missing key gives
                // "false".
                CommonPrefer.getInstance().setString(CommonPrefer.KEY.LOGIN_IS_OPEN_IM,
                        String.valueOf(response != null && response.getBooleanValue("isShowIm")));
            }

            @Override
            public void onError(String msg, int errorCode) {

            }
        }, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras.
        setIntent(intent);
        switchItem(intent.getIntExtra(EXTRA_CURRENT_ITEM, -1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A pending tab is applied first, then the popup, then stored scheme jumps.
        handleGoItem();
        if (sNeedShowHomePop) {
            showHomePop();
        }
        // The webview link is handled before the push route when both exist.
        handleSchemeData(CachePrefer.KEY.WEBVIEW_SCHEME_DATA);
        handleSchemeData(CachePrefer.KEY.PUSH_SCHEME_DATA);
    }

    /**
     * 启动页保存的 pridalix:// 链接（去掉前缀）或推送路由，进入主页面后跳转一次
     */
    private void handleSchemeData(String key) {
        String path = CachePrefer.getInstance().getString(key, null);
        if (StringUtil.isEmpty(path)) {
            return;
        }
        CachePrefer.getInstance().remove(key);
        SchemeJumpManager.commonHandleScheme(this, path.startsWith("pridalix://") ? path : "pridalix://" + path);
    }

    @Override
    protected void onDestroy() {
        BroadcastUtil.unregisterLocal(mSwitchTabReceiver);
        // Dismissed so the dialog does not outlive its window.
        if (mHomePopDialog != null && mHomePopDialog.isShowing()) {
            mHomePopDialog.dismiss();
        }
        // A new MainActivity, for example one started by onRestartEvent, may set sInstance in its
        // onCreate before this one is destroyed. Clearing the field unconditionally would drop
        // that newer reference.
        if (getInstance() == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isMainActivity() {
        return true;
    }

    @Override
    public boolean openEventBus() {
        return true;
    }

    /**
     * 语言、货币切换后重建主页面；isReStartAll 为 true 时从启动页重新进入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartEvent(RestartMainActivityEventBean bean) {
        Intent intent;
        // A null event is treated like isReStartAll false, which rebuilds only this screen.
        if (bean != null && bean.isReStartAll) {
            intent = new Intent(this, StartupAdvertisementActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        // NEW_TASK with CLEAR_TASK empties the task, so the started activity is the only one left;
        // finish then ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void handleGoItem() {
        // -1 means nothing is pending.
        if (sGoItem < 0) {
            return;
        }
        int item = sGoItem;
        boolean login = sGoLogin;
        // The statics are cleared before acting, so each stored request is applied once.
        sGoItem = -1;
        sGoLogin = false;
        switchItem(item);
        // Login opens only when asked for and the user is not already logged in.
        if (login && !LoginManager.isLogin()) {
            startActivity(new Intent(this, LoginNewActivity.class));
        }
    }

    private void switchItem(int item) {
        // Rejects values outside STATE_INDEX..STATE_MINE, such as the -1 default, and calls made
        // before the menu view exists.
        if (item < MainMenuView.STATE_INDEX || item > MainMenuView.STATE_MINE || mMainMenuView == null) {
            return;
        }
        // Goes through the menu rather than showTab, so the highlighted tab and the content change
        // together through the choose callbacks.
        mMainMenuView.switchItem(item);
    }

    public void selectCartChoose() {
        switchItem(MainMenuView.STATE_CART);
    }

    public void selectDiscoveryChoose() {
        switchItem(MainMenuView.STATE_DISCOVERY);
    }

    /**
     * 显示对应tab的内容；菜单还没选中该tab时先切换菜单，菜单会再回调到这里
     */
    private boolean syncMenu(int state) {
        // If the menu reports another state, it is asked to switch and false is returned, so the
        // caller skips showTab. Content is shown only when the menu already agrees with the
        // requested state.
        if (mMainMenuView.getCurrentState() != state) {
            mMainMenuView.switchItem(state);
            return false;
        }
        return true;
    }

    @Override
    public void onIndexChoose() {
        if (syncMenu(MainMenuView.STATE_INDEX)) {
            showTab(MainMenuView.STATE_INDEX);
        }
    }

    /**
     * The un-choose callbacks do nothing. The old tab is hidden by showTab and showFragment when
     * the new one is shown.
     */
    @Override
    public void onIndexUnChoose() {

    }

    @Override
    public void onDiscoveryChoose() {
        if (syncMenu(MainMenuView.STATE_DISCOVERY)) {
            showTab(MainMenuView.STATE_DISCOVERY);
        }
    }

    @Override
    public void onDiscoveryUnChoose() {

    }

    @Override
    public void onCommunityChoose() {
        if (syncMenu(MainMenuView.STATE_COMMUNITY)) {
            showTab(MainMenuView.STATE_COMMUNITY);
        }
    }

    @Override
    public void onCommunityUnChoose() {

    }

    @Override
    public void onCartChoose() {
        if (syncMenu(MainMenuView.STATE_CART)) {
            showTab(MainMenuView.STATE_CART);
        }
    }

    @Override
    public void onCartUnChoose() {

    }

    @Override
    public void onMineChoose() {
        if (syncMenu(MainMenuView.STATE_MINE)) {
            showTab(MainMenuView.STATE_MINE);
        }
    }

    @Override
    public void onMineUnChoose() {

    }

    /**
     * 发现页是 DiscoveryRebateView，其余tab是 Fragment，都放在 fl_content 里
     */
    private void showTab(int state) {
        // The discovery view is built lazily, once, filling fl_content, and is only toggled
        // visible or gone after that.
        if (state == MainMenuView.STATE_DISCOVERY) {
            if (mDiscoveryView == null) {
                mDiscoveryView = new DiscoveryRebateView(this, new PridalixRefreshView.OnRefreshListener() {
                    @Override
                    public void onTopRefresh() {
                        // Pull-to-refresh at the top reloads the discovery view's own data.
                        mDiscoveryView.refreshDatas();
                    }
                });
                mContentFL.addView(mDiscoveryView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            mDiscoveryView.setVisibility(View.VISIBLE);
            // Passing null hides the current fragment and leaves mCurrentFragment null.
            showFragment(null);
            return;
        }
        // Any non-discovery tab hides the discovery view if it exists.
        if (mDiscoveryView != null) {
            mDiscoveryView.setVisibility(View.GONE);
        }
        String tag;
        switch (state) {
            case MainMenuView.STATE_COMMUNITY:
                tag = TAG_COMMUNITY;
                break;
            case MainMenuView.STATE_CART:
                tag = TAG_CART;
                break;
            case MainMenuView.STATE_MINE:
                tag = TAG_MINE;
                break;
            // The default covers STATE_INDEX and any unexpected state value.
            default:
                tag = TAG_INDEX;
                break;
        }
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            switch (state) {
                case MainMenuView.STATE_COMMUNITY:
                    fragment = new CommunityFragment();
                    break;
                case MainMenuView.STATE_CART:
                    fragment = new DaigouCartFragmentV2();
                    break;
                case MainMenuView.STATE_MINE:
                    fragment = new MineFragmentV2();
                    break;
                default:
                    fragment = new IndexFragment();
                    break;
            }
            // commitNow attaches the fragment before showFragment runs and before the next
            // findFragmentByTag. Allowing state loss lets a tab switch, such as one from the
            // broadcast, commit after the state has been saved.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment, tag).commitNowAllowingStateLoss();
        }
        showFragment(fragment);
    }

    private void showFragment(Fragment fragment) {
        // Nothing to do when the target is already current. This includes null to null when
        // discovery is picked twice.
        if (fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            transaction.hide(mCurrentFragment);
        } else {
            // With no known current fragment (after discovery, or fragments restored after
            // recreation), every fragment in fl_content except the target is hidden, so only one
            // stays visible.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != fragment && f.getId() == R.id.fl_content) {
                    transaction.hide(f);
                }
            }
        }
        if (fragment != null) {
            transaction.show(fragment);
        }
        transaction.commitNowAllowingStateLoss();
        // Updated only after the commit, so the next call hides the right fragment.
        mCurrentFragment = fragment;
    }

    /**
     * 首页弹窗：点击图片按广告跳转，点击关闭按钮关闭
     */
    private void showHomePop() {
        // Cleared up front, so a missing or bad payload does not retry on every resume.
        sNeedShowHomePop = false;
        String json = CommonPrefer.getInstance().getLargeString("home_notice_msg", null);
        if (StringUtil.isEmpty(json)) {
            return;
        }
        final BannerItem item;
        try {
            // Invalid JSON drops the popup silently.
            item = JSON.parseObject(json, BannerItem.class);
        } catch (Exception e) {
            return;
        }
        if (item == null || StringUtil.isEmpty(item.img)) {
            return;
        }
        // Only one popup is shown at a time; an older one is closed first.
        if (mHomePopDialog != null && mHomePopDialog.isShowing()) {
            mHomePopDialog.dismiss();
        }
        DialogHomeNoticeBinding binding = DialogHomeNoticeBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this, R.style.DialogTranslucentNoTitle);
        dialog.setContentView(binding.getRoot());
        // The image is requested at 630x840, with 0 as the placeholder resource.
        DdtImageLoader.loadImage(binding.ivNotice, item.img, 630, 840, 0);
        binding.ivNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the banner jump runs.
                dialog.dismiss();
                BannerManager.jump(MainActivity.this, item);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Kept so onDestroy or the next popup can dismiss it.
        mHomePopDialog = dialog;
        dialog.show();
    }
}
