/*
 * Hosts four bottom tabs over one container and shows one fragment at a time by hiding and
 * showing, not replacing, so a fragment keeps its state once created. currentTabId records the
 * visible tab. onClick calls deselectTab, which reads the old currentTabId, then selectTab, and
 * only then stores the new id, so this order is required. Fragments other than home are created on
 * first selection and tagged, so initFragments can find them again after recreation. onCreate also
 * makes the status bar transparent, starts an update check and registers the WeChat and Facebook
 * SDKs, and two back presses within two seconds exit.
 */
package com.telvatia.pelsavel;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.bbs.fragment.BbsFragment;
import com.telvatia.pelsavel.grobal.GlobalApplication;
import com.telvatia.pelsavel.home.HomeFragment;
import com.telvatia.pelsavel.mine.MineFragment;
import com.telvatia.pelsavel.mine.setting.utils.AppUpdateHttpUtils;
import com.telvatia.pelsavel.shoppingcart.fragment.ShoppingCartFragment;
import com.telvatia.pelsavel.utils.DisplayUtils;
import com.telvatia.pelsavel.utils.LogUtils;
import com.telvatia.pelsavel.utils.NetworkUtils;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.facebook.FacebookSdk;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 首页framelayout容器的activity
 */
public class MainActivity extends AppCompatActivity implements OnClickListener {
    /**
     * Each stays null until its tab is first selected or it is found by tag; deselectTab hides the
     * one for currentTabId, which selectTab has already created by then.
     */
    private HomeFragment homeFragment;
    private BbsFragment bbsFragment;
    private ShoppingCartFragment shoppingCartFragment;
    private MineFragment mineFragment;

    /**
     * Tab labels whose text colour and top icon show whether that tab is selected.
     */
    private TextView homeTabText, bbsTabText, cartTabText, mineTabText;

    private FragmentManager fragmentManager;
    private AppUpdateHttpUtils updateHttpUtils;
    /**
     * Starts at tab_home because initFragments shows only the home fragment; these two must stay
     * in step.
     */
    private int currentTabId = R.id.tab_home;
    /**
     * Time of the last back press in milliseconds; at 0 the first press is always far more than
     * 2000 ms later, so it only shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.i("main-------onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor exists from API 21. The layout flags let content draw behind the
        // status bar, and the transparent colour lets it show through.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // initView must run before any tab switch, because selectTab and deselectTab use the label
        // fields it fills.
        setContentView(R.layout.activity_main);
        initView();
        initFragments();
        checkAppUpdate();
        // registerApp uses the same app id that was passed to createWXAPI.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        FacebookSdk.sdkInitialize(getApplicationContext());
    }

    public RelativeLayout homeTab;

    public void initView() {
        homeTab = (RelativeLayout) findViewById(R.id.tab_home);
        RelativeLayout bbsTab = (RelativeLayout) findViewById(R.id.tab_bbs);
        RelativeLayout shoppingCartTab = (RelativeLayout) findViewById(R.id.tab_shoppingcart);
        RelativeLayout mineTab = (RelativeLayout) findViewById(R.id.tab_Mine);
        homeTab.setOnClickListener(this);
        bbsTab.setOnClickListener(this);
        shoppingCartTab.setOnClickListener(this);
        mineTab.setOnClickListener(this);
        homeTabText = (TextView) findViewById(R.id.tv_HomeTab);
        bbsTabText = (TextView) findViewById(R.id.tv_bbsTab);
        cartTabText = (TextView) findViewById(R.id.tv_shoppingcartTab);
        mineTabText = (TextView) findViewById(R.id.tv_MineTab);
    }

    /**
     * Only the home fragment is added at start, matching currentTabId's initial value of tab_home.
     * After recreation the restored fragments are reused and home is shown.
     */
    private void initFragments() {
        // After recreation the fragment manager restores the fragments, and findFragmentByTag
        // returns them; on a fresh start all four lookups return null.
        fragmentManager = getSupportFragmentManager();
        homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        bbsFragment = (BbsFragment) fragmentManager.findFragmentByTag("bbs");
        shoppingCartFragment = (ShoppingCartFragment) fragmentManager.findFragmentByTag("shoppingcart");
        mineFragment = (MineFragment) fragmentManager.findFragmentByTag("mine");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            transaction.add(R.id.fragmentlayout_activity_home, homeFragment, "home");
        } else {
            transaction.show(homeFragment);
        }
        // Restored non-home fragments are hidden because currentTabId is reset to home on
        // recreation, so the visible fragment must match it.
        if (bbsFragment != null) {
            transaction.hide(bbsFragment);
        }
        if (shoppingCartFragment != null) {
            transaction.hide(shoppingCartFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
        transaction.commit();
    }


    @Override
    protected void onDestroy() {
        // Stops the update helper's worker and takes away its handler, so no update result is
        // delivered to this activity after it is destroyed.
        if (updateHttpUtils != null) {
            updateHttpUtils.setIsThreadRunning(false);
            updateHttpUtils.setmHandler(null);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.tab_home:
            case R.id.tab_bbs:
            case R.id.tab_shoppingcart:
            case R.id.tab_Mine:
                // A click on the already selected tab does nothing, so no fragment is hidden and
                // shown again.
                if (currentTabId != id) {
                    // deselectTab must run while currentTabId still holds the old tab, because it
                    // decides what to hide from that value.
                    deselectTab();
                    selectTab(id);
                    currentTabId = id;
                }
                break;
        }
    }

    /**
     * Sets the selected colour and icon on the chosen label. It adds the fragment with its tag on
     * the first visit and only shows it afterwards, and each call commits its own transaction.
     */
    private void selectTab(int id) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (id) {
            case R.id.tab_home:
                homeTabText.setTextColor(getResources().getColor(R.color.tab_select_home));
                homeTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_home_selected, 0, 0);
                transaction.show(homeFragment).commit();
                break;
            case R.id.tab_bbs:
                bbsTabText.setTextColor(getResources().getColor(R.color.tab_select_home));
                bbsTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_bbs_selected, 0, 0);
                if (bbsFragment == null) {
                    bbsFragment = new BbsFragment();
                    transaction.add(R.id.fragmentlayout_activity_home, bbsFragment, "bbs").commit();
                } else {
                    transaction.show(bbsFragment).commit();
                }
                break;
            case R.id.tab_shoppingcart:
                cartTabText.setTextColor(getResources().getColor(R.color.tab_select_home));
                cartTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_cart_selected, 0, 0);
                if (shoppingCartFragment == null) {
                    shoppingCartFragment = new ShoppingCartFragment();
                    transaction.add(R.id.fragmentlayout_activity_home, shoppingCartFragment, "shoppingcart").commit();
                } else {
                    transaction.show(shoppingCartFragment).commit();
                }
                break;
            case R.id.tab_Mine:
                mineTabText.setTextColor(getResources().getColor(R.color.tab_select_home));
                mineTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_mine_selected, 0, 0);
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.fragmentlayout_activity_home, mineFragment, "mine").commit();
                } else {
                    transaction.show(mineFragment).commit();
                }
                break;
        }
    }

    /**
     * Mirror of selectTab for the tab in currentTabId: it restores the unselected colour and icon
     * and hides that tab's fragment.
     */
    private void deselectTab() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (currentTabId) {
            case R.id.tab_home:
                homeTabText.setTextColor(getResources().getColor(R.color.tab_unselect_home));
                homeTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_home_unselected, 0, 0);
                transaction.hide(homeFragment).commit();
                break;
            case R.id.tab_bbs:
                bbsTabText.setTextColor(getResources().getColor(R.color.tab_unselect_home));
                bbsTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_bbs_unselected, 0, 0);
                transaction.hide(bbsFragment).commit();
                break;
            case R.id.tab_shoppingcart:
                cartTabText.setTextColor(getResources().getColor(R.color.tab_unselect_home));
                cartTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_cart_unselected, 0, 0);
                transaction.hide(shoppingCartFragment).commit();
                break;
            case R.id.tab_Mine:
                mineTabText.setTextColor(getResources().getColor(R.color.tab_unselect_home));
                mineTabText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tab_mine_unselected, 0, 0);
                transaction.hide(mineFragment).commit();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first press at time t shows the toast and stores t. A second press at t+1500
        // is within 2000 ms, so the app finishes and exits. A press at t+2500 would instead show
        // the toast again and restart the window. Returning true consumes the key, so the default
        // back handling never runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.showToast(this, R.string.toast_keydown_back);
            } else {
                finish();
                System.exit(0);
            }
            lastBackPressTime = System.currentTimeMillis();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs only when a network is available. The helper is created once and reused, and it gets a
     * handler bound to this activity.
     */
    private void checkAppUpdate() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (updateHttpUtils == null) {
                updateHttpUtils = new AppUpdateHttpUtils(GlobalApplication.getInstance().getVersionName(),
                        new AppUpdateHandler(this));
            }
            updateHttpUtils.startHttp();
        }
    }

    Dialog updateDialog;

    /**
     * Shows the update dialog with the given version text. In force mode the later button is
     * hidden, and the update button, image and cancel action get the force listeners. Otherwise
     * the later button is shown with its own listener.
     */
    final void showUpdateDialog(String versionName, boolean forceUpdate) {
        updateDialog = new Dialog(this, R.style.dialog_home_hint);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_app_update, null);
        ((TextView) contentView.findViewById(R.id.dialog_app_update_text_info)).setText(versionName);

        TextView laterButton = (TextView) contentView.findViewById(R.id.dialog_app_update_btn_later);

        TextView updateButton = (TextView) contentView.findViewById(R.id.dialog_app_update_btn_update);

        if (forceUpdate) {
            laterButton.setVisibility(View.GONE);
            updateButton.setOnClickListener(new ForceUpdateClickListener(this));
            // A forced dialog can still be cancelled, for example with the back key, and this
            // sends that cancel to DismissListener.
            updateDialog.setOnCancelListener(new DismissListener(this));
            contentView.findViewById(R.id.dialog_app_update_img).setOnClickListener(new ForceImageClickListener(this));
        } else {
            laterButton.setVisibility(View.VISIBLE);
            laterButton.setOnClickListener(new LaterClickListener(this));

            updateButton.setOnClickListener(new UpdateClickListener(this));
            contentView.findViewById(R.id.dialog_app_update_img).setOnClickListener(new ImageClickListener(this));
        }

        // Touching outside never closes the dialog, in either mode.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setContentView(contentView);
        updateDialog.show();
        WindowManager.LayoutParams params = updateDialog.getWindow().getAttributes();
        int width = DisplayUtils.getScreenWidth(this);
        // Integer maths, so on a 1080-pixel screen the width is 1080 * 6 / 7 = 925 pixels.
        params.width = width * 6 / 7;
        updateDialog.getWindow().setAttributes(params);
    }

}
