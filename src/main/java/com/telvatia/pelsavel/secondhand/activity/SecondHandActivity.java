/*
 * Shows the second-hand market screen: a pull-to-refresh grid backed by SecondMoreAdapter, a title
 * bar whose title and right icon appear only after the list has scrolled more than 100 pixels, and
 * headline text loaded from the server. A notice screen opens at most about once a day, tracked by
 * a timestamp in CommonPrefer. An OK result from that screen sets the timestamp back to 0, so the
 * notice opens again on the next visit. The scroll listener reads mLayoutManager, which initData
 * creates.
 */
package com.telvatia.pelsavel.secondhand.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.SecondMarketApi;
import com.telvatia.pelsavel.http.bean.second.SecondRulesBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.secondhand.adapter.SecondMoreAdapter;
import com.telvatia.pelsavel.storage.prefer.CommonPrefer;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridaLixRefreshListView;

import java.util.List;

public class SecondHandActivity extends PridaLixBaseActivity {

    private PridaLixRefreshListView mRecycleView;
    private LoadingLayout mLoadingLayout;
    private SecondMoreAdapter mSecondMoreAdaper;

    private TextView titleTextView;
    private ImageView rightImage;


    /**
     * A two-column grid that retries layout once after an IndexOutOfBoundsException;
     * getScollYDistance reads positions and item views from it.
     */
    private MylayoutManager mLayoutManager;
    /**
     * Request code for the notice screen; onActivityResult checks for it before clearing the
     * stored time.
     */
    private final int REQUEST_LEISURE_FISH_NEED_KOWN = 102;


    @Override
    protected int setView() {
        return R.layout.activity_second_hand;
    }

    @Override
    protected void initView() {
        showTitleBar();
        if (mTitleBar != null) {
            mTitleBar.setBackImage(getResources().getDrawable(R.drawable.icon_arrow_left_gray_3));
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.white));
            mTitleBar.setTitleText(ResourceUtil.getString(R.string.second_hand_title));
            mTitleBar.setTitleTextColor(ResourceUtil.getColor(R.color.black));
            titleTextView = mTitleBar.getTitleTextView();
            // Hidden at first; the scroll listener reveals it together with rightImage.
            titleTextView.setVisibility(View.GONE);
            mTitleBar.setMenu2Imge(getResources().getDrawable(R.drawable.second_hand_process));
            rightImage = mTitleBar.getmMenu12mge();
            rightImage.setVisibility(View.GONE);
            mTitleBar.setRightImageType();
        }
        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mRecycleView = (PridaLixRefreshListView) findViewById(R.id.ry_second_more);
        mRecycleView.isShowFooter(false);
        // Defaults to 0 when never stored, so the first visit always passes the one-day check
        // below.
        Long lastTime = CommonPrefer.getInstance().getLong("second_hand_market_need_know_dialog_last_show_time", 0L);
        //如果间隔时间超过1天,就显示弹窗
        if (System.currentTimeMillis() - lastTime > 86400000L){
            JumpManager.showLeisureFishNeedKownActivity(this,REQUEST_LEISURE_FISH_NEED_KOWN);
            // Stored when the notice is launched, not when it closes, so the next day-long wait
            // starts now.
            CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time", System.currentTimeMillis());
        }
    }

    @Override
    protected void initEvent() {

        mTitleBar.setMenu2ImgeClickListenner(v -> JumpManager.showLeisureFishNeedKnowActivityWithoutClose(SecondHandActivity.this));
        mLoadingLayout.setReloadingClick(v -> {

        });
        mRecycleView.setRefreshListener(new PridaLixRefreshListView.RefreshListListener() {
            @Override
            public void refresh() {
                if (mSecondMoreAdaper != null) {
                    mSecondMoreAdaper.refreshBannerDatas();
                }
                // The refresh spinner is stopped after a fixed 2000 ms, whether or not the banner
                // refresh has finished.
                new Handler().postDelayed(() -> mRecycleView.compeletRefresh(), 2000);
            }
            @Override
            public void loadMoer() {
            }
        });
        mRecycleView.setOnRecyclerViewScrollListenrer(new PridaLixRefreshListView.OnRecyclerViewScrollListenrer() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Past 100 pixels the title and icon are shown; the visibility checks avoid
                // setting the same state again on every scroll event.
                if (getScollYDistance() > 100)
                {
                    if (titleTextView.getVisibility() == View.GONE){
                        titleTextView.setVisibility(View.VISIBLE);
                        rightImage.setVisibility(View.VISIBLE);
                    }
                    return;
                }
                if (titleTextView.getVisibility() == View.VISIBLE ){
                    titleTextView.setVisibility(View.GONE);
                    rightImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    /**
     * Treats every item as the height of the first visible one: first visible position 3, height
     * 200, top -40 gives 3 × 200 + 40 = 640.
     */
    private int getScollYDistance() {
        int position = mLayoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = mLayoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    protected void initData() {

        PridalixAnalysis.setNtag("Home-house-pick-goods-app-search-app");

        mLoadingLayout.showSuccess();
        mRecycleView.setCanRefresh(true);
        // Pull-to-refresh stays on while load-more is off, which is why loadMoer is empty.
        mRecycleView.setCanLoadMore(false);
        mSecondMoreAdaper = new SecondMoreAdapter(this);
        mLayoutManager = new MylayoutManager(this, 2);
        mRecycleView.setLayoutManager(mLayoutManager);
        mRecycleView.setFirstIsFill(true);
        mRecycleView.setSecondIsFill(true);
        mRecycleView.setThirdIsFill(true);
        mRecycleView.setFourthIsFill(true);
        mRecycleView.setAdapter(mSecondMoreAdaper);
        mRecycleView.notifyDataSetChanged();
        getTitleDatas();
        new RedEnvelopesDialog(this);
    }

    private void getTitleDatas() {
        // Only the first entry's title and subtitle are used. The views are looked up when the
        // response arrives, and a missing view or an empty string leaves that text as it was.
        SecondMarketApi.getSecondActivesDatas("flea_title", new HttpBaseResponseCallback<List<SecondRulesBean>>() {
            @Override
            public void onSuccess(List<SecondRulesBean> secondRulesBeanList) {
                if (ArrayUtil.hasData(secondRulesBeanList)) {
                    TextView tvSecondTitleLarge = (TextView) findViewById(R.id.tv_second_title_large);
                    TextView tvSecondTitleSmall = (TextView) findViewById(R.id.tv_second_title_small);
                    if (tvSecondTitleLarge != null && !StringUtil.isEmpty(secondRulesBeanList.get(0).getTitle())) {
                        tvSecondTitleLarge.setText(secondRulesBeanList.get(0).getTitle());
                    }
                    if (tvSecondTitleSmall != null && !StringUtil.isEmpty(secondRulesBeanList.get(0).getSubTitle())) {
                        tvSecondTitleSmall.setText(secondRulesBeanList.get(0).getSubTitle());
                    }

                }
            }

            @Override
            public void onError(String message, int errorCode) {
                // On failure the server message is shown as a toast and the titles keep their
                // layout text.
                ToastUtil.show(message);
            }
        }, SecondHandActivity.class);

    }

    @Override
    public int statusBarColor() {
        return com.telvatia.pelsavel.bbs.R.color.white;
    }

    class MylayoutManager extends GridLayoutManager {

        public MylayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }


        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            }  catch (IndexOutOfBoundsException e) {
                super.onLayoutChildren(recycler, state);
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LEISURE_FISH_NEED_KOWN && resultCode == RESULT_OK){
            // A stored time of 0 makes the one-day check in initView pass, so the notice shows
            // again on the next visit.
            CommonPrefer.getInstance().setLong("second_hand_market_need_know_dialog_last_show_time", 0L);
        }
    }
}
