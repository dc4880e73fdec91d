/*
 * Entry page for transport that opens the shopping-transport and self-package screens, shows their
 * guides in a web view and opens a notice screen for a result. The page reports a transparent
 * status bar, so setTitleBar makes the action bar tall enough to sit under it. When the notice
 * screen returns RESULT_OK, this page closes as well.
 */
package com.telvatia.pelsavel.ui.activity.transport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;

public class ZyMiddlePageActivity extends SwipeBackActivity implements View.OnClickListener {

    TextView tvShoppingZyGuide;
    RelativeLayout relShoppingZy;
    TextView tvSelfPkgGuide;
    RelativeLayout relSelfPkgZy;
    CommonActionBar mActionbar;
    TextView tvZyGuide;

    /**
     * Request code for the notice screen; onActivityResult acts only on results that carry it.
     */
    private static final int REQUEST_NEED_KNOW = 200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zy_middle_page);
        tvShoppingZyGuide = findViewById(R.id.tv_shopping_zy_guide);
        relShoppingZy = findViewById(R.id.rel_shopping_zy);
        tvSelfPkgGuide = findViewById(R.id.tv_self_pkg_guide);
        relSelfPkgZy = findViewById(R.id.rel_self_pkg_zy);
        mActionbar = findViewById(R.id.actionbar);
        tvZyGuide = findViewById(R.id.tv_zy_guide);
        tvShoppingZyGuide.setOnClickListener(this);
        relShoppingZy.setOnClickListener(this);
        tvSelfPkgGuide.setOnClickListener(this);
        relSelfPkgZy.setOnClickListener(this);
        tvZyGuide.setOnClickListener(this);

        setTitleBar();
    }

    @Override
    public int statusBarColor(){
        return R.color.transparent;
    }

    private void setTitleBar() {
        setFinishView(mActionbar.getBackView());
        // On these versions the bar's height is set to the status bar height plus 38 dp converted
        // by dip2px, so the bar spans the area under the status bar and its own 38 dp row.
        if (DeviceUtil.isOver4_4()) {
            int statusHeight = ScreenUtils.getStatusHeight(getApplicationContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight + ScreenUtils.dip2px(getApplicationContext(), 38));
            mActionbar.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_shopping_zy_guide) {
            //购物转运指南
            JumpManager.goWebView(ZyMiddlePageActivity.this, UrlConfig.getShoppingGuideUrl());
        } else if (id == R.id.rel_shopping_zy) {
            //到购物转运模块
            startActivity(new Intent(this, ShopTranshipActivity.class));
        } else if (id == R.id.tv_self_pkg_guide) {
            //自包裹转运指南
            JumpManager.goWebView(ZyMiddlePageActivity.this, UrlConfig.getPkgGuideUrl());
        } else if (id == R.id.rel_self_pkg_zy) {
            //到自包裹转运模块
            Intent intent = new Intent(this, SelfTransshipmentActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_zy_guide) {
            // Both branches make the same call, so the stored read flag does not change what
            // opens; either way the result returns under REQUEST_NEED_KNOW.
            if (!CommonPrefer.getInstance().getBoolean("is_read_zy_need_know", false)) {
                JumpManager.showZyNeedKnowActivity(ZyMiddlePageActivity.this, REQUEST_NEED_KNOW);
            } else {
                JumpManager.showZyNeedKnowActivity(ZyMiddlePageActivity.this, REQUEST_NEED_KNOW);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_NEED_KNOW:
                // Any other result, such as RESULT_CANCELED when the user backs out, leaves this
                // page open.
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;

            default:
                break;

        }
    }


    /**
     * Goes with the transparent statusBarColor above, and the height set in setTitleBar is what
     * keeps the action bar clear of the status bar.
     */
    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }
}
