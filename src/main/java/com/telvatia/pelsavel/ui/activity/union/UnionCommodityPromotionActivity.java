/*
 * Lists promotable goods page by page in a RecyclerView. getData(1) reloads from the first page,
 * and scrolling to the last item requests the next page while fewer items are held than the
 * server's total. The sort popup, the reward-ratio shortcut and the price-range popup change
 * mSortType or the price bounds, then reload from page 1. Each request takes a sequence number,
 * and only the answer to the newest request updates mGoodsList, the paging counters and the
 * loading layout. As a result, a late answer for an older filter cannot mix its items into the
 * list. The adapter is given mGoodsList and is refreshed after each accepted answer.
 */
package com.telvatia.pelsavel.ui.activity.union;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.UnionDistrubuteGoodsListReqBean;
import com.telvatia.pelsavel.http.bean.union.UnionDistrubuteGoodsListResBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.model.config.UrlConfig;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.adapter.union.UnionCommodityPromotionAdapter;
import com.telvatia.pelsavel.ui.popWindow.UnionCommodityPromotionPriceRangePop;
import com.telvatia.pelsavel.ui.popWindow.UnionCommodityPromotionSortPop;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.module.core.base.DdbBaseActivity;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.pridalix.widget.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广商品：可按综合/价格/奖励比例排序、按价格区间筛选，滑到底部加载下一页
 */
public class UnionCommodityPromotionActivity extends DdbBaseActivity implements View.OnClickListener {

    private static final int PAGE_SIZE = 20;

    private LoadingLayout mLoadingLayout;
    private RecyclerView mRecyclerView;
    private UnionCommodityPromotionAdapter mAdapter;
    /**
     * Holds every page loaded so far for the current sort and price filter; an accepted page-1
     * answer clears it first.
     */
    private final List<UnionDistrubuteGoodsListResBean.GoodsListBean> mGoodsList = new ArrayList<>();
    private int mCurrentPage = 1;
    /**
     * The totalCount from the last accepted answer. It is 0 before any answer, so scrolling cannot
     * trigger a next page until one arrives. Paging stops once mGoodsList.size() reaches it.
     */
    private int mTotalCount;
    /**
     * True from sending a request until its answer is accepted. It keeps the many onScrolled calls
     * from firing duplicate next-page requests.
     */
    private boolean mIsLoading;
    /**
     * Incremented by every getData call. An answer whose captured seq differs has been superseded
     * by a later request and is dropped.
     */
    private int mRequestSeq;
    private int mSortType = UnionCommodityPromotionSortPop.SORT_COMPREHENSIVE;
    /**
     * Zero means no lower bound (mMaxPrice likewise for the upper), since only positive bounds are
     * sent.
     */
    private double mMinPrice;
    private double mMaxPrice;
    private UnionCommodityPromotionPriceRangePop mPriceRangePop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_commodity_promotion);
        CommonActionBar actionBar = findViewById(R.id.actionbar);
        setFinishView(actionBar.getBackView());
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRecyclerView = findViewById(R.id.recycler_view);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new UnionCommodityPromotionAdapter(this, mGoodsList, "");
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Example: with 20 items held and a total of 45, reaching position 19 loads page
                // 2. Once 45 items are held, the size check stops further requests.
                if (!mIsLoading && mGoodsList.size() < mTotalCount
                        && layoutManager.findLastVisibleItemPosition() >= mGoodsList.size() - 1) {
                    getData(mCurrentPage + 1);
                }
            }
        });
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
            }
        });
        findViewById(R.id.lin_sort_default).setOnClickListener(this);
        findViewById(R.id.tv_sort_bonus_ratio).setOnClickListener(this);
        findViewById(R.id.tv_price_range).setOnClickListener(this);
        findViewById(R.id.tv_rule).setOnClickListener(this);
        findViewById(R.id.tv_tip_dismiss).setOnClickListener(this);
        findViewById(R.id.v_go_top).setOnClickListener(this);
        getData(1);
    }

    private void getData(final int page) {
        // The pre-increment gives this call a number higher than any earlier one, so a reload
        // started while a next-page request is pending makes the pending answer stale.
        final int seq = ++mRequestSeq;
        mIsLoading = true;
        // Only a full reload shows the loading screen; next-page loads keep the current list
        // visible.
        if (page == 1) {
            mLoadingLayout.showLoading();
        }
        // 请求体即 UnionDistrubuteGoodsListReqBean：价格区间为 startCost/endCost，排序为 sellCostSort/rateSort，未设的不传
        UnionDistrubuteGoodsListReqBean params = new UnionDistrubuteGoodsListReqBean();
        params.currPage = page;
        params.pageSize = PAGE_SIZE;
        // Example: min 50 and max 0 sends only startCost "50.0", leaving the upper end open.
        if (mMinPrice > 0) {
            params.startCost = String.valueOf(mMinPrice);
        }
        if (mMaxPrice > 0) {
            params.endCost = String.valueOf(mMaxPrice);
        }
        // The comprehensive sort sets neither sort field. The reward-ratio sort sends only
        // rateSort "desc".
        if (mSortType == UnionCommodityPromotionSortPop.SORT_PRICE_LOW_TO_HIGH) {
            params.sellCostSort = "asc";
        } else if (mSortType == UnionCommodityPromotionSortPop.SORT_PRICE_HIGH_TO_LOW) {
            params.sellCostSort = "desc";
        } else if (mSortType == UnionCommodityPromotionSortPop.SORT_RATESORT) {
            params.rateSort = "desc";
        }
        UnionApi.getUnionDistributionGoodsList(params.toString(), new HttpBaseResponseCallback<UnionDistrubuteGoodsListResBean>() {
            @Override
            public void onSuccess(UnionDistrubuteGoodsListResBean data) {
                // A later getData, such as a new sort chosen while this request was running, has
                // changed mRequestSeq. This answer is dropped, and mIsLoading is left to the newer
                // request.
                if (seq != mRequestSeq) {
                    return;
                }
                mIsLoading = false;
                if (page == 1) {
                    mGoodsList.clear();
                }
                if (data != null && ArrayUtil.hasData(data.goodsList)) {
                    mGoodsList.addAll(data.goodsList);
                }
                // mCurrentPage advances only on an accepted answer, so a failed next page is
                // requested again with the same number on a later scroll.
                mCurrentPage = page;
                // A null body sets the total to 0, which also ends further paging.
                mTotalCount = data == null ? 0 : data.totalCount;
                if (mGoodsList.isEmpty()) {
                    mLoadingLayout.showNoData();
                    return;
                }
                mLoadingLayout.showSuccess();
                // The footer is shown once every item counted by the server is held.
                mAdapter.setShowFooter(mGoodsList.size() >= mTotalCount);
                if (data != null) {
                    mAdapter.setmDatas(mGoodsList, data.invitationCode);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String errorMsg, int errorCode) {
                if (seq != mRequestSeq) {
                    return;
                }
                mIsLoading = false;
                // A failed next-page request shows no error and keeps the loaded items. Resetting
                // mIsLoading lets the next scroll retry it.
                if (page == 1) {
                    mLoadingLayout.showNetError();
                }
            }
        }, UnionCommodityPromotionActivity.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lin_sort_default) {
            // The popup is opened with the current mSortType. Its callback passes the chosen type
            // and its display name, which replaces the sort label before reloading from page 1.
            new UnionCommodityPromotionSortPop(this, new UnionCommodityPromotionSortPop.Callback() {
                @Override
                public void setSort(int sortType, String sortName, UnionCommodityPromotionSortPop sortPop) {
                    sortPop.dismiss();
                    mSortType = sortType;
                    ((TextView) findViewById(R.id.tv_sort_default)).setText(sortName);
                    getData(1);
                }
            }, mSortType).showPopupWindow(findViewById(R.id.rel_search_sort));
        } else if (id == R.id.tv_sort_bonus_ratio) {
            // Sets the same value as choosing the reward-ratio sort in the popup, then reloads
            // from page 1.
            mSortType = UnionCommodityPromotionSortPop.SORT_RATESORT;
            getData(1);
        } else if (id == R.id.tv_price_range) {
            // The popup is kept in a field so its own callback can dismiss it. Each tap creates a
            // new popup. The chosen bounds overwrite both fields, so a 0 removes that side of the
            // range.
            mPriceRangePop = new UnionCommodityPromotionPriceRangePop(this, new UnionCommodityPromotionPriceRangePop.CallBack() {
                @Override
                public void getPriceRange(double minPrice, double maxPrice) {
                    mPriceRangePop.dismiss();
                    mMinPrice = minPrice;
                    mMaxPrice = maxPrice;
                    getData(1);
                }
            });
            mPriceRangePop.showPopupWindow(findViewById(R.id.rel_search_sort));
        } else if (id == R.id.tv_rule) {
            JumpManager.goWebView(this, UrlConfig.getUnionRule(), false);
        } else if (id == R.id.tv_tip_dismiss) {
            findViewById(R.id.lin_share_goods_tip).setVisibility(View.GONE);
        } else if (id == R.id.v_go_top) {
            mRecyclerView.scrollToPosition(0);
        }
    }
}
