/*
 * Shows the new-user guide as a RecyclerView list, with a top search bar that fades in as the list
 * scrolls. initData copies the cached guide list into fresh NewGuidanceBean objects and flattens
 * each bean's sections into one rows list for NewGuideAdapter. The scroll listener set in
 * initEvent reads mVirtualLayoutManager and the adapter's top view, which initData creates.
 * Tapping the search area opens HomeSearchActivity and logs two analytics events; the close button
 * finishes the activity.
 */
package com.telvatia.pelsavel.guidance;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.guidance.adapter.NewGuideAdapter;
import com.telvatia.pelsavel.home.activity.HomeSearchActivity;
import com.telvatia.pelsavel.logs.pridalix.PridalixAnalysis;
import com.telvatia.pelsavel.logs.talkingdata.TCEvent;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.android.DeviceUtil;
import com.telvatia.pelsavel.util.android.ScreenUtils;
import com.telvatia.module.core.LanguageManager;
import com.telvatia.module.core.WarnCacheManager;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.telvatia.module.core.bean.NewGuidanceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导
 */

public class NewGuideActivity extends PridaLixBaseActivity {

    private LinearLayout mLlTop;
    private RecyclerView mRecyclerView;

    private VirtualLayoutManager mVirtualLayoutManager;
    private NewGuideAdapter newGuideAdapter;
    /**
     * Status bar height in pixels, added to both fade thresholds so they are measured below the
     * transparent status bar. It stays 0 when DeviceUtil.isOver4_4() is false.
     */
    private int mExtraHeight =0;

    @Override
    protected int setView() {
        return R.layout.activity_new_guide_home;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int statusBarColor() {
        return R.color.transparent;
    }

    @Override
    protected void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.new_guide_recy);
        mLlTop = (LinearLayout) findViewById(R.id.ll_scroll_visible_top);
        if(DeviceUtil.isOver4_4()){
            mExtraHeight = ScreenUtils.getStatusHeight(this);
        }
        //首页搜索
        findViewById(R.id.rl_new_guide_search).setOnClickListener((v) -> {
            TCEvent.postEvent("首页-", "页面代购搜索1");
            Intent intent = new Intent(this, HomeSearchActivity.class);
            startActivity(intent);
            PridalixAnalysis.setNtag("Home-search-app");
        });
        //关闭页面
        findViewById(R.id.iv_guide_finish).setOnClickListener((v) -> {
            finish();
        });
    }

    @Override
    protected void initEvent() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Once the first item has scrolled out of view, the bar is fully shown without
                // further computation.
                if (mVirtualLayoutManager.findFirstVisibleItemPosition() > 0) {
                    mLlTop.setVisibility(View.VISIBLE);
                    mLlTop.setAlpha(1f);
                } else {
                    int currentScrollY = 0;
                    // handlePx is where the fade ends. min_y is where it starts and uses a
                    // different dimension for English than for other languages.
                    int handlePx = getResources().getDimensionPixelOffset(R.dimen.dm170) + mExtraHeight;
                    int min_y = (LanguageManager.isEnglish() ? getResources().getDimensionPixelOffset(R.dimen.dm150)  : getResources().getDimensionPixelOffset(R.dimen.dm130))+mExtraHeight;
                    if (newGuideAdapter != null && newGuideAdapter.getTopView() != null) {
                        // A view scrolled up by N pixels has getTop() of -N, so negating gives the
                        // scroll distance. Without a top view the distance stays 0.
                        currentScrollY = -newGuideAdapter.getTopView().getTop();
                    }
                    if (currentScrollY < min_y) {
                        mLlTop.setVisibility(View.GONE);
                    } else {
                        mLlTop.setVisibility(View.VISIBLE);
                        // t is the fraction of the way from min_y to handlePx, capped at 1, and
                        // the steps below compute 1-(1-t)^2 so the bar brightens quickly and then
                        // levels off. Example: min_y 100 px, handlePx 140 px, scroll 120 gives t =
                        // 0.5 and alpha = 1 - 0.25 = 0.75.
                        float alpha = (float) (currentScrollY - min_y) / (handlePx - min_y);
                        alpha = alpha > 1 ? 1 : alpha;
                        alpha = 1 - alpha;
                        alpha = 1 - alpha * alpha;
                        mLlTop.setAlpha(alpha);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The scroll listener calls mVirtualLayoutManager, so it must be assigned before the list
        // can scroll.
        mVirtualLayoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(mVirtualLayoutManager);
        newGuideAdapter = new NewGuideAdapter(this);
        mRecyclerView.setAdapter(newGuideAdapter);

        // Nothing is set on the adapter when the cache is empty, so the list stays empty.
        List<NewGuidanceBean> originalData = WarnCacheManager.getGuideListData(this);
        if (ArrayUtil.hasData(originalData)) {
            List<NewGuidanceBean> newGuideList = new ArrayList<>();
            // Each cached bean is copied field by field into a new bean, so edits to the displayed
            // list do not change the cached objects. Its sections are flattened into one rows
            // list, in section order and then row order.
            for (int i = 0; i < originalData.size(); i++) {
                NewGuidanceBean newGuidanceBean = new NewGuidanceBean();
                newGuidanceBean.name = originalData.get(i).name;
                newGuidanceBean.img = originalData.get(i).img;
                newGuidanceBean.href = originalData.get(i).href;
                newGuidanceBean.alt = originalData.get(i).alt;
                newGuidanceBean.buttonTip = originalData.get(i).buttonTip;
                newGuidanceBean.isSelected = originalData.get(i).isSelected;
                newGuidanceBean.rows = new ArrayList<>();
                for (int j = 0; j < ArrayUtil.size(originalData.get(i).sections); j++) {
                    for (int k = 0; k < ArrayUtil.size(originalData.get(i).sections.get(j).rows); k++) {
                        NewGuidanceBean.Rows rows = new NewGuidanceBean.Rows();
                        // Only the first row of each section carries the section name, e.g. a
                        // section "A" with rows r1 and r2 becomes rows named "A" and null. This
                        // marks where a new section begins.
                        if (k == 0) {
                            rows.name = originalData.get(i).sections.get(j).name;
                        }
                        rows.sort = originalData.get(i).sections.get(j).rows.get(k).sort;
                        rows.title = originalData.get(i).sections.get(j).rows.get(k).title;
                        rows.tips = originalData.get(i).sections.get(j).rows.get(k).tips;
                        rows.isFold = originalData.get(i).sections.get(j).rows.get(k).isFold;
                        rows.methods = originalData.get(i).sections.get(j).rows.get(k).methods;
                        newGuidanceBean.rows.add(rows);
                    }
                }
                newGuideList.add(newGuidanceBean);
            }
            newGuideAdapter.setData(newGuideList);
        }

    }
}
