/*
 * Shows one paged list of reward entries; the kind is fixed by the type string passed to the
 * constructor. init inflates the shared layout and binds either the promotion adapter or the
 * reward adapter, then requests page 1. There are two independent request tracks. getData serves
 * the goods and freight types through mOrderListBean, and getPromotionData serves the promotion
 * type through mPromotionListBean; each has its own in-flight flag and more-pages flag. The
 * adapters use the Callback methods to read those flags and ask for the next page. A page-1
 * response replaces the list, later pages append, and a page shorter than PAGE_SIZE ends paging.
 */
package com.telvatia.pelsavel.ui.widget.union;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UnionApi;
import com.telvatia.pelsavel.http.bean.union.IData;
import com.telvatia.pelsavel.http.bean.union.UnionFreightRewardDetailBean;
import com.telvatia.pelsavel.http.bean.union.UnionGoodsRewardDetailBean;
import com.telvatia.pelsavel.http.bean.union.UnionPromotionRewardDetailBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.ui.activity.union.UnionIncomeDetailActivity;
import com.telvatia.pelsavel.ui.adapter.union.UnionPromotionDetailAdapter;
import com.telvatia.pelsavel.ui.adapter.union.UnionRewardDetailAdapter;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

public class UnionRewardDetailView extends RelativeLayout implements UnionRewardDetailAdapter.Callback, UnionPromotionDetailAdapter.Callback {
    private PridalixRefreshView mRefreshLayout;
    private LoadingLayout mLoadingLayout;

    /**
     * Used both as the requested page size and to derive the next page number from the list size;
     * 40 loaded entries lead to a request for page 3.
     */
    private final int PAGE_SIZE = 20;
    public static final String FREIGHT_BONUS_DETAIL = "freight_bonus_detail"; // 运费奖励
    public static final String GOODS_BONUS_DETAIL = "goods_bonus_detail";  //货款奖励
    public static final String PROMOTION_BONUS_DETAIL = "promotion_bonus_detail"; //推广奖励
    private ListView mListView;
    private UnionRewardDetailAdapter mAdapter;
    private UnionPromotionDetailAdapter mPromotionAdapter;
    /**
     * Both goods and freight entries are added here, so their OrderListBean types must be IData.
     * Only mAdapter is built with this list.
     */
    private List<IData> mOrderListBean = new ArrayList<>();
    private List<UnionPromotionRewardDetailBean.OrderListBean> mPromotionListBean = new ArrayList<>();
    /**
     * Each track has a pair of flags: one blocks overlapping requests and the other tells its
     * adapter whether more pages exist.
     */
    private boolean isRequestingData = false;
    private boolean mCanloadMore = true;
    private boolean isRequestingPromotionData = false;
    private boolean mCanloadPromotionMore = true;

    /**
     * Compared with the three constants in init and in both loaders, so it must be set before init
     * runs; a null value throws there.
     */
    private String type;

    public UnionRewardDetailView(Context context, String type) {
        super(context);
        this.type = type;
        init();
    }

    /**
     * Adapter callback: true while a goods or freight request is in flight.
     */
    @Override
    public boolean isRefreshing() {
        return isRequestingData;
    }

    @Override
    public boolean canLoadMore() {
        return mCanloadMore;
    }

    /**
     * The next page is derived from the entries held; e.g. 20 entries request page 2.
     */
    @Override
    public void loadMore() {
        getData(mOrderListBean.size() / PAGE_SIZE + 1);
    }

    /**
     * Runs from the constructor after type is assigned, because the adapter choice depends on it.
     * Only one of the two adapters is ever created.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.layout_union_reward_withdraw_record, this);
        mRefreshLayout = (PridalixRefreshView) view.findViewById(R.id.swipe_refresh_layout);
        mLoadingLayout = (LoadingLayout) view.findViewById(R.id.loading_layout);

        mListView = (ListView) view.findViewById(R.id.list_view);
        mListView.setEmptyView(findViewById(R.id.ll_no_data));
        if(type.equals(PROMOTION_BONUS_DETAIL)) {
            mPromotionAdapter = new UnionPromotionDetailAdapter(getContext(), mPromotionListBean, this, type);
            mListView.setAdapter(mPromotionAdapter);
        } else {
            mAdapter = new UnionRewardDetailAdapter(getContext(), mOrderListBean, this, type);
            mListView.setAdapter(mAdapter);
        }

        // Both loaders run for every type; each sends a request only when type matches one of its
        // branches.
        getData(1);
        getPromotionData(1);
        // Retrying from the error page reloads page 1 of both tracks.
        mLoadingLayout.setReloadingClick(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getData(1);
                getPromotionData(1);
            }
        });

        // Pull-to-refresh asks for page 1, which replaces the entries already shown rather than
        // appending.
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                getData(1);
                getPromotionData(1);
            }
        });

        // The empty view found in the inflated layout shows this text when the list has no rows.
        TextView noDataTip = (TextView) findViewById(R.id.tv_no_data_tip);
        noDataTip.setText(R.string.do_not_have_any_reward);
    }

    /**
     * The button is part of the layout inflated in init, so this can be called any time after
     * construction.
     */
    public void setInviteListener(View.OnClickListener listener) {
        View invite = findViewById(R.id.btn_invite);
        invite.setOnClickListener(listener);
    }


    /**
     * The in-flight flag drops overlapping calls, such as a refresh while a load-more is pending.
     * The full-screen loading state appears only when nothing is shown yet, so a refresh or
     * load-more keeps the current rows visible.
     */
    public void getData(final int pageNo) {
        if (isRequestingData) {
            return;
        }

        if(mOrderListBean.size() == 0) {
            mLoadingLayout.showLoading();
        }
        // Set before the request and cleared in the callback's onAfter, which also stops the
        // refresh animation.
        isRequestingData = true;
        if(type.equals(GOODS_BONUS_DETAIL)) {
            UnionApi.getUnionGoodsBonusDetail(pageNo, PAGE_SIZE, new HttpBaseResponseCallback<UnionGoodsRewardDetailBean>() {
                @Override
                public void onAfter(int id) {
                    isRequestingData = false;
                    mRefreshLayout.completeRefresh();
                }

                @Override
                public void onSuccess(UnionGoodsRewardDetailBean response) {
                    // A null response or an empty list ends paging through getNoData; entries
                    // already shown are kept.
                    if (response == null) {
                        getNoData();
                        return;
                    }
                    List<UnionGoodsRewardDetailBean.OrderListBean> orderListBeen = response.orderList;

                    int size = orderListBeen == null ? 0 : orderListBeen.size();
                    if (size == 0) {
                        getNoData();
                        return;
                    }
                    // Page 1 replaces the list, so a refresh drops stale rows; any other page is
                    // appended.
                    if (pageNo == 1) {
                        setGoodsData(orderListBeen);
                    } else {
                        appendGoodsNewData(orderListBeen);
                    }
                }

                @Override
                public void onError(String errorMsg, int errorStatus) {
                    // The error page is shown only when there is nothing to keep on screen;
                    // otherwise only the toast appears and the rows stay.
                    if(mOrderListBean.size() == 0) {
                        mLoadingLayout.showNetError();
                    }
                    ToastUtil.show(errorMsg);
                }
            }, UnionIncomeDetailActivity.class);
        } else if(type.equals(FREIGHT_BONUS_DETAIL)) {
            UnionApi.getUnionRewardDetail(pageNo, PAGE_SIZE, new HttpBaseResponseCallback<UnionFreightRewardDetailBean>() {
                @Override
                public void onAfter(int id) {
                    isRequestingData = false;
                    mRefreshLayout.completeRefresh();
                }

                @Override
                public void onSuccess(UnionFreightRewardDetailBean response) {
                    if (response == null) {
                        getNoData();
                        return;
                    }
                    List<UnionFreightRewardDetailBean.OrderListBean> orderListBeen = response.orderList;

                    int size = orderListBeen == null ? 0 : orderListBeen.size();
                    if (size == 0) {
                        getNoData();
                        return;
                    }
                    if (pageNo == 1) {
                        setFreightData(orderListBeen);
                    } else {
                        appendFreightNewData(orderListBeen);
                    }
                }

                @Override
                public void onError(String errorMsg, int errorStatus) {
                    if(mOrderListBean.size() == 0) {
                        mLoadingLayout.showNetError();
                    }
                    ToastUtil.show(errorMsg);
                }
            }, UnionIncomeDetailActivity.class);
        }
    }

    /**
     * Mirrors getData for the promotion track, with its own in-flight flag, so both tracks can be
     * pending at once.
     */
    public void getPromotionData(final int pageNo) {
        if (isRequestingPromotionData) {
            return;
        }

        if(mPromotionListBean.size() == 0) {
            mLoadingLayout.showLoading();
        }
        isRequestingPromotionData = true;

        if(type.equals(PROMOTION_BONUS_DETAIL)) {
            UnionApi.getUnionPromotionBonusDetail(pageNo, PAGE_SIZE, new HttpBaseResponseCallback<UnionPromotionRewardDetailBean>() {
                @Override
                public void onAfter(int id) {
                    isRequestingPromotionData = false;
                    mRefreshLayout.completeRefresh();
                }

                @Override
                public void onSuccess(UnionPromotionRewardDetailBean response) {
                    if (response == null) {
                        getNoPromotionData();
                        return;
                    }
                    List<UnionPromotionRewardDetailBean.OrderListBean> orderListBeen = response.orderList;

                    int size = orderListBeen == null ? 0 : orderListBeen.size();
                    if (size == 0) {
                        getNoPromotionData();
                        return;
                    }
                    if (pageNo == 1) {
                        setPromotionData(orderListBeen);
                    } else {
                        appendPromotionNewData(orderListBeen);
                    }
                }

                @Override
                public void onError(String errorMsg, int errorStatus) {
                    if(mPromotionListBean.size() == 0) {
                        mLoadingLayout.showNetError();
                    }
                    ToastUtil.show(errorMsg);
                }
            }, UnionIncomeDetailActivity.class);
        }
    }

    /**
     * Reached only from goods and freight callbacks, so mAdapter is never null here. Showing
     * success with an empty list reveals the list's empty view.
     */
    private void getNoData() {
        if(mOrderListBean.size() == 0) {
            mLoadingLayout.showSuccess();
        }
        mCanloadMore = false;
        mAdapter.showNoMore();
    }

    /**
     * 追加数据，同时判断是否能够加更多
     *
     * @param newData
     */
    private void appendFreightNewData(List<UnionFreightRewardDetailBean.OrderListBean> newData) {
        mLoadingLayout.showSuccess();
        // A short page means the server has nothing more. With exactly 20 left, a full page keeps
        // paging on, and the next request comes back empty and reaches getNoData.
        if (newData.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }

        mOrderListBean.addAll(newData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as appendFreightNewData for goods entries, which share mOrderListBean and
     * mAdapter.
     */
    private void appendGoodsNewData(List<UnionGoodsRewardDetailBean.OrderListBean> newData) {
        mLoadingLayout.showSuccess();
        if (newData.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }
        mOrderListBean.addAll(newData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Clearing before adding is what makes a page-1 response replace the list instead of
     * duplicating it.
     */
    private void setFreightData(List<UnionFreightRewardDetailBean.OrderListBean> newData) {
        mLoadingLayout.showSuccess();
        if (newData.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }

        mOrderListBean.clear();
        mOrderListBean.addAll(newData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Goods counterpart of setFreightData.
     */
    private void setGoodsData(List<UnionGoodsRewardDetailBean.OrderListBean> newData) {
        mLoadingLayout.showSuccess();
        if (newData.size() < PAGE_SIZE) {
            mCanloadMore = false;
            mAdapter.showNoMore();
        } else {
            mCanloadMore = true;
            mAdapter.showSuccess();
        }
        mOrderListBean.clear();
        mOrderListBean.addAll(newData);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Promotion counterpart of setFreightData; it sets the promotion flag and notifies
     * mPromotionAdapter.
     */
    private void setPromotionData(List<UnionPromotionRewardDetailBean.OrderListBean> listBeen) {
        mLoadingLayout.showSuccess();
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadPromotionMore = false;
            mPromotionAdapter.showNoMore();
        } else {
            mCanloadPromotionMore = true;
            mPromotionAdapter.showSuccess();
        }
        mPromotionListBean.clear();
        mPromotionListBean.addAll(listBeen);
        mPromotionAdapter.notifyDataSetChanged();
    }

    /**
     * Appends a later promotion page; a short page stops further load-more calls.
     */
    private void appendPromotionNewData(List<UnionPromotionRewardDetailBean.OrderListBean> listBeen) {
        mLoadingLayout.showSuccess();
        if (listBeen.size() < PAGE_SIZE) {
            mCanloadPromotionMore = false;
            mPromotionAdapter.showNoMore();
        } else {
            mCanloadPromotionMore = true;
            mPromotionAdapter.showSuccess();
        }

        mPromotionListBean.addAll(listBeen);
        mPromotionAdapter.notifyDataSetChanged();
    }

    /**
     * For the promotion type mOrderListBean is never filled, so this always moves the loading
     * layout to its content state.
     */
    private void getNoPromotionData() {
        if(mOrderListBean.size() == 0) {
            mLoadingLayout.showSuccess();
        }
        mCanloadPromotionMore = false;
        mPromotionAdapter.showNoMore();
    }

    /**
     * Promotion-adapter callbacks read the promotion flags and derive the next page from
     * mPromotionListBean, in the same way as the reward-adapter ones.
     */
    @Override
    public boolean isRefreshingPromotion() {
        return isRequestingPromotionData;
    }

    @Override
    public boolean canLoadPromotionMore() {
        return mCanloadPromotionMore;
    }

    @Override
    public void loadPromotionMore() {
        getPromotionData(mPromotionListBean.size() / PAGE_SIZE + 1);
    }
}
