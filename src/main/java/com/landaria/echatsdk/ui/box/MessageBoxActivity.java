/*
 * Runs the message box screen. It builds a BoxView with a BoxPresenter, keeps an optional echatTag
 * from its extras, and clears the tag, route entrance id and visitor event in EChatCore's shared
 * chat parameters. While the activity lives it listens on UiMessageUtils, and a visitor-id update
 * makes the ViewModel refresh and the presenter re-attach its LiveData observers. Options menu
 * creation, preparation and selection go to the BoxView first and fall back to the base activity
 * only when it declines. The view's adapter state is saved and restored along with the activity's
 * instance state.
 */
package com.landaria.echatsdk.ui.box;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.base.BaseActivity;
import com.landaria.echatsdk.core.utils.AppUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;
import com.landaria.echatsdk.sdk.pro.ChatHelper;

public class MessageBoxActivity extends BaseActivity implements UiMessageUtils.UiMessageCallback {

    public static final String UI_LOG_TAG = "EChat_UI";

    /**
     * Used only in onStart, to warn when the SDK is not initialized in a debuggable app.
     */
    public ChatHelper debugHelper = new ChatHelper();

    /**
     * Set from the "echatTag" extra in initData and left null when the activity gets no extras
     * bundle.
     */
    public String echatTag;

    public BoxViewModel viewModel;

    public BoxView boxView;

    public static void start(Context context) {
        // Passing a null bundle means no extras are attached to the intent.
        startWithBundle(context, null);
    }

    public static void startWithBundle(Context context, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, MessageBoxActivity.class);
        // openBox passes the application when given no context
        if (!(context instanceof Activity)) {
            // Android refuses to start an activity from a non-Activity context unless
            // FLAG_ACTIVITY_NEW_TASK is set.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.echat_activity_box;
    }

    @Override
    public void onDebouncingClick(View v) {

    }

    @Override
    public String getTAG() {
        return UI_LOG_TAG;
    }

    @Override
    public void doBusiness() {
        // onDestroy removes this listener, so the registration lasts exactly as long as the
        // activity.
        UiMessageUtils.getInstance().addListener(this);
    }

    @Override
    public void handleMessage(UiMessageUtils.UiMessage msg) {
        // Messages with any other id are ignored.
        if (msg.getId() == EChatConstants.HANDLE_MESSAGE_UPDATE_VISITORID) {
            if (viewModel != null) {
                viewModel.refresh(this);
            }

            //刷新LiveData.
            BoxPresenter boxPresenter = boxView.getPresenter(BoxPresenter.class);
            // The presenter is found by its class, and it is the one added in initView. This runs
            // after viewModel.refresh.
            boxPresenter.updateLiveDataObserver();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // ViewModelProviders.of(this) scopes the ViewModel to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(BoxViewModel.class);

        if (bundle != null) {
            String tag = bundle.getString("echatTag");
            this.echatTag = tag;
        }
        // The shared parameters are reset on every entry, so the tag read above stays only in this
        // activity's echatTag field.
        EChatCore.getInstance().getChatParams().setEchatTag("");
        EChatCore.getInstance().getChatParams().setRouteEntranceId(0);
        EChatCore.getInstance().getChatParams().setVisEvt(null);

    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // addPresenter returns the view, which allows the assignment and the binding in one
        // chained call.
        boxView = new BoxView(this).addPresenter(new BoxPresenter());

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // boxView is used without a null check, so this relies on initView having created it.
        boxView.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is registered with EChatCore, and a lifecycle log entry is recorded for
        // each create and destroy.
        EChatCore.getInstance().attachActivity(this);
        LogManager.getInstance().collectLog(LogAction.BOX_UI_LIFE, new LogContent("onCreate"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The BoxView supplies the menu when createMenu returns true. Otherwise the default menu
        // handling runs.
        if (boxView != null && boxView.createMenu(menu)) {
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The listener is removed before super.onDestroy, so no UI message reaches a destroyed
        // activity.
        UiMessageUtils.getInstance().removeListener(this);
        LogManager.getInstance().collectLog(LogAction.BOX_UI_LIFE, new LogContent("onDestroy"));
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button closes the box before the view is offered the item.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        if (boxView != null && boxView.handleMenuItem(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if (boxView != null && boxView.prepareMenu(menu)) {
            return true;
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The adapter restores whatever saveState wrote into the same bundle.
        boxView.getAdapter().restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        boxView.getAdapter().saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The warning appears only when the core is uninitialized and the app is debuggable.
        if (!EChatCore.getInstance().isInitialized() && AppUtils.isAppDebug()) {
            debugHelper.showInitWarning(this);
        }
    }
}
