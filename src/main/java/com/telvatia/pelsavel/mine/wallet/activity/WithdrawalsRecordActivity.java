/*
 * Lists the user's withdrawal requests in pages of 15 from UserApi.getWithdrawalsRecord and lets a
 * pending request be cancelled. Page 1 is loaded at creation, on pull-down and from the loading
 * layout's reload click, and it replaces the held WithdrawalsRecordBean. Later pages are requested
 * when the list is scrolled to its last item, and they are appended to that bean's list.
 * isRequestingData, set in onBefore and cleared in onAfter, keeps these triggers from overlapping,
 * and the adapter's footer flag marks that no further page will be requested. A confirmed cancel
 * calls UserApi.cancelWithdrawals and then starts a top refresh.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsRecordBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.wallet.adapter.WithDrawalsRecordAdapter;
import com.telvatia.pelsavel.ui.dialog.GeneralSecondDialog;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.dialog.LoadingDialog;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import okhttp3.Request;

public class WithdrawalsRecordActivity extends SwipeBackActivity {
    CommonActionBar mActionbar;
    RecyclerView mRecyclerView;
    LoadingLayout mLoadingLayout;
    PridalixRefreshView mRefreshView;

    /**
     * Holds the accumulated records: page 1 replaces it, later pages append to its withDrawItems,
     * and the adapter is handed that same list.
     */
    private WithdrawalsRecordBean withdrawalsRecordBean;
    private WithDrawalsRecordAdapter mRecyclerViewAdapter;
    private int defaultPageSize = 15;
    /**
     * True between a request's onBefore and onAfter. Pull-down, reload and scroll paging all check
     * it so that a second page request is not started while one is running.
     */
    private boolean isRequestingData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawals_rocord);
        initView();
        getDataFromServer("1");
    }

    private void initView() {
        mActionbar = findViewById(R.id.actionbar);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshView = findViewById(R.id.refresh_view);
        mLoadingLayout = findViewById(R.id.loading_layout);

        mActionbar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });

        mRefreshView.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                // A pull-down during a running request is ended at once instead of starting
                // another request.
                if (!isRequestingData)
                    getDataFromServer("1");
                else
                    mRefreshView.completeRefresh();
            }
        });

        mLoadingLayout.setReloadingClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isRequestingData)
                    getDataFromServer("1");
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPos = mLinearLayoutManager.findLastVisibleItemPosition();
                int itemTotalCount = recyclerView.getLayoutManager().getItemCount();
                // Acts only when scrolling stops with the last item visible, no request running
                // and the footer not yet shown. The next page number comes from the row count:
                // with 30 rows, 30 / 15 = 2 full pages, so page "3" is requested. With 37 rows,
                // the remainder 7 shows the footer instead and nothing is requested.
                if (!isRequestingData && !mRecyclerViewAdapter.isShowFooter() && (itemTotalCount == lastVisibleItemPos + 1)) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int totalSize = withdrawalsRecordBean.withDrawItems.size();
                        int remainingBit = totalSize / defaultPageSize;
                        // A partial last page means everything has been loaded
                        if (totalSize % defaultPageSize > 0) {
                            mRecyclerViewAdapter.setIsShowFooter(true);
                            mRecyclerViewAdapter.notifyDataSetChanged();
                        } else {
                            getDataFromServer(String.valueOf(remainingBit + 1));
                        }
                    }
                }
            }
        });
    }

    /**
     * Page numbers and page size travel as strings. Page "1" is treated as a reload: only it shows
     * the full-screen loading state, and only when no pull-down spinner is already visible. Page 1
     * also ends the pull-down in onAfter and either replaces the data or shows the no-data or
     * network-error state. Other pages only append rows or, when empty, show the footer.
     */
    private void getDataFromServer(final String currPage) {
        UserApi.getWithdrawalsRecord(currPage, defaultPageSize + "", new HttpBaseResponseCallback<WithdrawalsRecordBean>() {
            @Override
            public void onBefore(Request request, int id) {
                isRequestingData = true;
                if (currPage.equals("1") && !mRefreshView.isRefresing()) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                isRequestingData = false;
                if (currPage.equals("1")) {
                    mRefreshView.completeRefresh();
                }
            }

            @Override
            public void onSuccess(WithdrawalsRecordBean withdrawalsRecordBean) {
                if (currPage.equals("1")) {
                    if (withdrawalsRecordBean != null && withdrawalsRecordBean.withDrawItems != null && withdrawalsRecordBean.withDrawItems.size() > 0) {
                        mLoadingLayout.showSuccess();
                        WithdrawalsRecordActivity.this.withdrawalsRecordBean = withdrawalsRecordBean;
                        initData();
                    } else {
                        mLoadingLayout.showNoData();
                    }
                } else {
                    if (withdrawalsRecordBean != null && withdrawalsRecordBean.withDrawItems != null && withdrawalsRecordBean.withDrawItems.size() > 0) {
                        // Appends into the held list, which the adapter was also given, so the
                        // notify below is enough to show the new rows.
                        WithdrawalsRecordActivity.this.withdrawalsRecordBean.withDrawItems.addAll(withdrawalsRecordBean.withDrawItems);
                    } else {
                        mRecyclerViewAdapter.setIsShowFooter(true);
                    }
                    mRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errMsg, int id) {
                if (currPage.equals("1"))
                    mLoadingLayout.showNetError();
                ToastUtil.show(errMsg);
            }
        }, WithdrawalsRecordActivity.this);
    }

    /**
     * Creates the adapter once, with a cancel callback that asks for confirmation in a reused
     * dialog. It then sets the footer from the row count. A count that is not a multiple of 15,
     * such as 14, means the last page was short and no more pages exist, while 15 or 30 leaves
     * paging open. setDataList hands over the list again because a refresh replaces the bean.
     */
    private void initData() {
        if (mRecyclerViewAdapter == null) {
            mRecyclerViewAdapter = new WithDrawalsRecordAdapter(withdrawalsRecordBean.withDrawItems, WithdrawalsRecordActivity.this, new WithDrawalsRecordAdapter.CallBack() {
                @Override
                public void cancelApply(final WithdrawalsRecordBean.WithDrawItemsBean withDrawItemsBean) {
                    if (generalSecondDialog == null)
                        generalSecondDialog = new GeneralSecondDialog(WithdrawalsRecordActivity.this);
                    generalSecondDialog.setMsg(R.string.wallet_cancel_apply_withdrawals_tip);
                    generalSecondDialog.setComfireListener(R.string.dialog_confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelApplyWithdrawals(withDrawItemsBean.serialNumber);
                            generalSecondDialog.dismiss();
                        }
                    });
                    generalSecondDialog.show();
                }
            });
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
        if (withdrawalsRecordBean.withDrawItems.size() % defaultPageSize > 0) {
            mRecyclerViewAdapter.setIsShowFooter(true);
        } else {
            mRecyclerViewAdapter.setIsShowFooter(false);
        }
        mRecyclerViewAdapter.setDataList(withdrawalsRecordBean.withDrawItems);

        mRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Cancels the withdrawal with this serial number behind a lazily created loading dialog. On
     * success it starts a top refresh on the refresh view, whose listener reloads page 1 when no
     * request is running, and it toasts a confirmation.
     */
    private void cancelApplyWithdrawals(String serialNumber) {
        UserApi.cancelWithdrawals(serialNumber, new HttpBaseResponseCallback<Object>() {

            @Override
            public void onBefore(Request request, int id) {
                if (mLoadingDialog == null)
                    mLoadingDialog = new LoadingDialog(WithdrawalsRecordActivity.this);
                mLoadingDialog.show();
            }

            @Override
            public void onAfter(int id) {
                mLoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object o) {
                mRefreshView.startRefresh();
                ToastUtil.show(R.string.wallet_cancel_apply_withdrawals_success);
            }

            @Override
            public void onError(String errMsg, int id) {
                ToastUtil.show(errMsg);
            }
        }, WithdrawalsRecordActivity.class);
    }

    /**
     * Both dialogs are created on first use and reused for later cancels.
     */
    private GeneralSecondDialog generalSecondDialog;
    private LoadingDialog mLoadingDialog;
}
