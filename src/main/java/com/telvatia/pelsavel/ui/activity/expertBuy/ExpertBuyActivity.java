/*
 * Shows the expert-buy landing screen: a banner sized from the screen width sits under an action
 * bar whose background starts fully transparent and fades in as the HeaderViewPager scrolls. The
 * activity registers itself both as the pager's scrollable container, handing back the content
 * ScrollView, and as its scroll listener, so onScroll receives each scroll offset. Two
 * global-layout listeners record the banner and action-bar bottoms that onScroll needs to turn
 * that offset into an alpha. The menu button routes to the consultation list or to login depending
 * on login state, and the add button opens the advisory screen.
 */
package com.telvatia.pelsavel.ui.activity.expertBuy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.login.activity.LoginNewActivity;
import com.telvatia.pelsavel.ui.activity.myAdvisory.MyConsultationActivity;
import com.telvatia.pelsavel.ui.adapter.Experbuy.ExperBuyAdapter;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LoginManager;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.lzy.widget.HeaderScrollHelper;
import com.lzy.widget.HeaderViewPager;

public class ExpertBuyActivity extends SwipeBackActivity implements HeaderScrollHelper.ScrollableContainer, HeaderViewPager.OnScrollListener {

    private CommonActionBar mActionBar;
    private View viewBanner;
    private int mActionBarBottom;
    private int mViewBannerBottom;
    private ScrollView scrollViewContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_buy);
        initViews();
    }

    private void initViews() {
        mActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        mActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mActionBar.setBackgroundColor(getResources().getColor(R.color.bg_main));
        // The alpha applies to the color drawable just set, so the bar starts fully see-through
        // over the banner until onScroll raises it.
        mActionBar.getBackground().setAlpha(0);
        mActionBar.setOnMenu2ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in users go to the consultation list with type "expert"; everyone else is
                // sent to login instead.
                if (LoginManager.isLogin()) {
                    Intent intent = new Intent(ExpertBuyActivity.this, MyConsultationActivity.class);
                    intent.putExtra("type", "expert");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(ExpertBuyActivity.this, LoginNewActivity.class));
                }
            }
        });

        viewBanner = findViewById(R.id.view_banner);
        int w = ScreenUtils.getScreenWidth(getApplicationContext());
        // Keeps a 750:388 aspect ratio; multiplying before dividing avoids losing the ratio to
        // integer division, e.g. width 1080 gives 1080*388/750 = 558.
        int h = w * 388 / 750;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h);
        viewBanner.setLayoutParams(params);
        // On these devices the bar height is rebuilt as the status bar height plus 38dp, so the
        // bar also covers the transparent status bar area.
        if (DeviceUtil.isOver4_4()) {
            int statusHeight = ScreenUtils.getStatusHeight(getApplicationContext());
            int statusHeight2 = ScreenUtils.dip2px(getApplicationContext(), 38);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight + statusHeight2);
            mActionBar.setLayoutParams(layoutParams);
        }

        // Neither listener is removed, so both bottoms are refreshed on every layout pass; until
        // the first pass they stay 0.
        mActionBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mActionBarBottom = mActionBar.getBottom();
            }
        });

        viewBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mViewBannerBottom = viewBanner.getBottom();
            }
        });

        HeaderViewPager headerViewPager = (HeaderViewPager) findViewById(R.id.header_view_pager);
        headerViewPager.setCurrentScrollableContainer(this);
        headerViewPager.setOnScrollListener(this);

        scrollViewContent = (ScrollView) findViewById(R.id.scrollView_content);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ExperBuyAdapter());

        findViewById(R.id.btn_expert_buy_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ExpertBuyActivity.this, ExpertBuyAdvisoryActivity.class));
            }
        });
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * Handed to the HeaderViewPager, which was given this activity as its current scrollable
     * container.
     */
    @Override
    public View getScrollableView() {
        return scrollViewContent;
    }

    @Override
    public void onScroll(int currentY, int maxY) {
        // Alpha grows linearly across the distance between the action bar bottom and the banner
        // bottom: with a banner bottom of 558 and a bar bottom of 200, currentY 179 gives
        // 179/358*255 = 127. Past that distance, or when the distance is zero or negative, the bar
        // is opaque; the division only runs when the distance is at least the positive currentY,
        // so it never divides by zero.
        if (currentY > 0) {
            if (currentY <= mViewBannerBottom - mActionBarBottom) {
                mActionBar.getBackground().setAlpha((int) (1f * currentY / (mViewBannerBottom - mActionBarBottom) * 255));
            } else {
                mActionBar.getBackground().setAlpha(255);
            }
        } else {
            mActionBar.getBackground().setAlpha(0);
        }
    }
}
