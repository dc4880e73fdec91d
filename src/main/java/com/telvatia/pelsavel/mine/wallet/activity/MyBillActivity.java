/*
 * Shows the account's income and expense records in pages of PAGE_SIZE. getData(true) reloads from
 * page 1 and replaces mDatas, while getData(false) requests the next page and appends it. The
 * RefreshRecyclerView callback decides whether a load-more is allowed from canLoadMore and the
 * isLoading flag. A full-screen error appears only when nothing has loaded yet.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.ExpenseRecordResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.base.PridaLixBaseActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单：账户余额的收支记录，分页加载
 */
public class MyBillActivity extends PridaLixBaseActivity {

    /**
     * This page size is sent to the server, and it also drives the next page number and whether
     * another page may exist.
     */
    private static final int PAGE_SIZE = 15;

    private LoadingLayout mLoadingLayout;
    private RefreshRecyclerView mRefreshView;
    private final List<ExpenseRecordResult.RecordEntity> mDatas = new ArrayList<>();
    /**
     * True while a request is in flight; the list reads it through Callback.isLoading().
     */
    private boolean isLoading = false;
    private boolean canLoadMore = true;

    @Override
    protected int setView() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initView() {
        mLoadingLayout = findViewById(R.id.loading_layout);
        mRefreshView = findViewById(R.id.refresh_recycler_view);
        // 账单类型筛选暂不提供
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        mRefreshView.setAdapter(new BillAdapter());
    }

    @Override
    protected void initEvent() {
        findViewById(R.id.img_back).setOnClickListener(v -> scrollToFinishActivity());
        mLoadingLayout.setReloadingClick(v -> getData(true));
        mRefreshView.setCallback(new RefreshRecyclerView.Callback() {
            @Override
            public void onTopRefresh() {
                getData(true);
            }

            @Override
            public void onLoadMore() {
                getData(false);
            }

            @Override
            public boolean canLoadMore() {
                // Both conditions must hold: the last page came back full, and the item count is
                // an exact multiple of 15. Example: 30 items after a full page allow page 3; 22
                // items mean the last page was short.
                return canLoadMore && mDatas.size() % PAGE_SIZE == 0;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    protected void initData() {
        mLoadingLayout.showLoading();
        getData(true);
    }

    private void getData(final boolean refresh) {
        // Pages are numbered from 1. Example: with 30 records loaded, the next page is 30 / 15 + 1
        // = 3.
        int page = refresh ? 1 : mDatas.size() / PAGE_SIZE + 1;
        isLoading = true;
        PayApi.getExpenseRecord(page, PAGE_SIZE, new HttpBaseResponseCallback<ExpenseRecordResult>() {
            @Override
            public void onSuccess(ExpenseRecordResult response) {
                // The flag is cleared before the finishing check, so it is reset even when the
                // screen is closing.
                isLoading = false;
                if (isFinishing()) return;
                // A null response is treated like an empty page.
                List<ExpenseRecordResult.RecordEntity> records = response == null ? null : response.getRecord();
                if (refresh) {
                    // Rows are cleared only after a refresh succeeds, so a failed refresh keeps
                    // the old rows on screen.
                    mDatas.clear();
                }
                if (ArrayUtil.hasData(records)) {
                    mDatas.addAll(records);
                }
                // A short or empty page turns further loading off until the next successful
                // refresh; a full page of 15 keeps it on.
                canLoadMore = ArrayUtil.size(records) == PAGE_SIZE;
                if (mDatas.isEmpty()) {
                    mLoadingLayout.showNoData();
                } else {
                    mLoadingLayout.showSuccess();
                }
                mRefreshView.notifyDataSetChanged();
            }

            @Override
            public void onError(String error, int code) {
                isLoading = false;
                if (isFinishing()) return;
                // With no rows yet, any failure, whether from a refresh or a load-more, shows the
                // full-screen error with its reload button.
                if (mDatas.isEmpty()) {
                    mLoadingLayout.showNetError();
                } else if (refresh) {
                    ToastUtil.show(error);
                    mRefreshView.notifyDataSetChanged();
                } else {
                    // A failed load-more uses the list's own error state and leaves the loaded
                    // rows untouched.
                    mRefreshView.showError();
                }
            }

            @Override
            public String getDataKey() {
                // Returns "list" as this request's data key for HttpBaseResponseCallback.
                return "list";
            }
        }, this);
    }

    private class BillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(MyBillActivity.this).inflate(R.layout.item_my_bill, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A record counts as income only when in_money is above 0; otherwise out_money is
            // shown, even when it is also 0.
            ExpenseRecordResult.RecordEntity record = mDatas.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.tv_name)).setText(record.getNote());
            ((TextView) view.findViewById(R.id.tv_time)).setText(record.getTime());
            // 收入显示 +，支出显示 -
            String amount = record.getIn_money() > 0 ? "+" + NumberUtil.toCeilStringWith2Point(record.getIn_money())
                    : "-" + NumberUtil.toCeilStringWith2Point(record.getOut_money());
            ((TextView) view.findViewById(R.id.tv_record)).setText(amount);
            ((TextView) view.findViewById(R.id.tv_remark)).setText(getString(R.string.balance) + getString(R.string.colon) + "CN \uffe5" + record.getNewBalance());
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }
    }
}
