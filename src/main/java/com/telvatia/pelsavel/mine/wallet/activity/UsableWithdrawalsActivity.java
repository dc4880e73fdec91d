/*
 * Lists the amounts the user can withdraw, page by page, under the balance passed in by the
 * caller, and lets the user open a withdrawal application for one entry. onCreate checks the
 * balance extra and loads page "1". Later pages are requested from the scroll listener as the user
 * reaches the bottom. withdrawalsBean holds the merged list: page "1" replaces it, and later pages
 * append to it. A shared isRequestingData flag, set in onBefore and cleared in onAfter, keeps the
 * reload button, pull-to-refresh and scroll paging from starting a second request while one is
 * pending. After an application returns RESULT_OK under request code 100, the refresh view is
 * restarted.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.UserApi;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.mine.wallet.adapter.UsableWithDrawalsListAdapter;
import com.telvatia.pelsavel.model.manager.jump.JumpManager;
import com.telvatia.pelsavel.ui.dialog.GeneralTip2Dialog;
import com.telvatia.pelsavel.ui.dialog.RedEnvelopesDialog;
import com.telvatia.pelsavel.ui.dialog.WithdrawalOverdueDialog;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.module.core.ui.widget.CommonActionBar;
import com.telvatia.module.core.ui.widget.swipebacklayout.app.SwipeBackActivity;
import com.pridalix.widget.LoadingLayout;
import com.pridalix.widget.refresh.PridalixRefreshView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * 可用提现
 */

public class UsableWithdrawalsActivity extends SwipeBackActivity implements View.OnClickListener {
    private LoadingLayout mLoadingLayout;
    private RecyclerView recyclerView;
    private UsableWithDrawalsListAdapter mRecyclerViewAdapter;
    private TextView tvWithdrawalsMoney;
    private PridalixRefreshView mRefreshLayout;
    private WithdrawalsListBean withdrawalsBean;
    /**
     * Rows per request, used both as the page size sent to the server and to infer the next page
     * number from the number of rows loaded so far.
     */
    private int defaultPageSize = 15;

    public static String BALANCE = "balance";
    // 正在请求数据
    private boolean isRequestingData = false;

    private GeneralTip2Dialog generalTipDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_withdrawals);
        initView();

        // The default of -1 marks a missing extra, so a real balance of 0 still passes the check
        // below and loads data, while a missing extra shows an error toast and closes the screen.
        double balance=getIntent().getDoubleExtra(BALANCE,-1);
        if (balance>-1){
            tvWithdrawalsMoney.setText(NumberUtil.toCeilStringWith2Point(balance));
            getDataFromServer("1");
        }else{
            ToastUtil.show(R.string.data_error);
            finish();
        }

        new RedEnvelopesDialog(UsableWithdrawalsActivity.this);

    }

    /**
     * 初始化控件
     */
    private void initView() {
        CommonActionBar commonActionBar = (CommonActionBar) findViewById(R.id.actionbar);
        commonActionBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UsableWithdrawalsActivity.this.scrollToFinishActivity();
            }
        });

        TextView textView1 = (TextView) findViewById(R.id.tv_tip);
        String allStr = getString(R.string.wallet_withdrawals_record_tips);
        List<String> list = new ArrayList<>();
        list.add("提现将以退款的方式进行");
        list.add("the withdrawal will be processed as refund");
        // Highlights the two listed phrases inside the tip string in the yellow text color.
        CharSequence spanStr = SpanUtil.getPannable(allStr, list, getResources().getColor(R.color.txt_yello));
        textView1.setText(spanStr);

        mLoadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        mLoadingLayout.setReloadingClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isRequestingData) {
                    getDataFromServer("1");
                }
            }
        });
        //可提现金额
        tvWithdrawalsMoney = (TextView) findViewById(R.id.tv_can_withdrawals_price);

        mRefreshLayout = (PridalixRefreshView) findViewById(R.id.refresh_view);
        mRefreshLayout.setOnRefreshListener(new PridalixRefreshView.OnRefreshListener() {
            @Override
            public void onTopRefresh() {
                if (isRequestingData) {
                    // A request is already in flight, so the refresh indicator is stopped at once
                    // instead of queuing a second page-1 load.
                    mRefreshLayout.completeRefresh();
                    return;
                }
                getDataFromServer("1");
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView rView, int newState) {
                super.onScrollStateChanged(rView, newState);
                // 当不滚动时
                int lastVisibleItemPosition = ((LinearLayoutManager) rView.getLayoutManager()).findLastVisibleItemPosition();
                int allItemCount = rView.getLayoutManager().getItemCount();
                // 判断是否滚动到底部，并且停止滚动时，才去请求分页数据
                // 判断是否已经请求到了数据
                if (!isRequestingData && !mRecyclerViewAdapter.isShowFooter() && allItemCount == (lastVisibleItemPosition + 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int size = withdrawalsBean.moneyRecordItem.size();

                    // The next page follows from the rows already loaded. For example, 30 rows
                    // with a page size of 15 give offset 2 and mod 0, so page "3" is requested. 37
                    // rows give mod 7, a partial last page, so the list is treated as complete.
                    int offset = size / defaultPageSize;
                    int mod = size % defaultPageSize;
                    // The list is also complete once the layout manager's item count reaches the
                    // server's totalCount, even if every page came back full.
                    if (mod > 0 || allItemCount >= withdrawalsBean.totalCount) {
                        //全部加载完毕

                        mRecyclerViewAdapter.setIsShowFooter(true);
                        mRecyclerViewAdapter.notifyDataSetChanged();

                    } else {
                        //分页加载
                        getDataFromServer(String.valueOf(offset + 1));
                    }


                }
            }
        });

        findViewById(R.id.tv_withdrawals_record).setOnClickListener(this);
        findViewById(R.id.tv_can_withdrawals_record).setOnClickListener(this);
    }

    /**
     * 加载数据
     *
     * @param currPage
     */
    private void getDataFromServer(final String currPage) {
        // Page and size are sent as strings. currPage is captured by each callback to decide
        // whether the response replaces the list or is appended to it.
        UserApi.getWithdrawalsList(currPage, defaultPageSize + "", new HttpBaseResponseCallback<WithdrawalsListBean>() {
            @Override
            public void onSuccess(WithdrawalsListBean data) {

                // Page "1" covers both the first load and pull-to-refresh, so it replaces
                // withdrawalsBean with the new response. An empty first page shows the no-data
                // layout and leaves the old bean in place.
                if (currPage.equals("1")) {
                    if (data != null && data.moneyRecordItem != null && data.moneyRecordItem.size() > 0) {
                        mLoadingLayout.showSuccess();

                        withdrawalsBean = data;
                        initData();
                    }else{

                        mLoadingLayout.showNoData();

                    }
                } else {

                    if (data != null && data.moneyRecordItem != null && data.moneyRecordItem.size() > 0) {
                        // Later pages append to the existing list, which the adapter also holds,
                        // so notifyDataSetChanged below is enough to show them.
                        withdrawalsBean.moneyRecordItem.addAll(data.moneyRecordItem);
                    }else{
                        // An empty or null later page means there is nothing more to load, so the
                        // footer is shown and the scroll listener stops paging.
                        mRecyclerViewAdapter.setIsShowFooter(true);
                    }

                    mRecyclerViewAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(String errMsg, int errorCode) {
                // The error layout is shown only for the first page; failed later pages keep the
                // loaded rows.
                if (currPage.equals("1")) {
                    mLoadingLayout.showNetError();
                }
                ToastUtil.show(errMsg);
            }

            @Override
            public void onBefore(Request request, int id) {
                isRequestingData = true;
                // The full-screen loading layout is used only for a first-page load that is not a
                // pull-to-refresh, which already shows its own indicator.
                if (currPage.equals("1") && !mRefreshLayout.isRefresing()) {
                    mLoadingLayout.showLoading();
                }
            }

            @Override
            public void onAfter(int id) {
                isRequestingData = false;
                // Only page-1 requests can come from the refresh view, so only they stop its
                // indicator.
                if (currPage.equals("1")) {
                    mRefreshLayout.completeRefresh();
                }
            }
        }, this);
    }

    /*
     * 加载数据
     */
    private void initData() {

        if (mRecyclerViewAdapter == null) {
            // The adapter is built once. Later refreshes reuse it through setDataList below.
            // Tapping a row opens the withdrawal application with request code 100, and
            // onActivityResult listens for that code.
            mRecyclerViewAdapter = new UsableWithDrawalsListAdapter(withdrawalsBean.totalCount, withdrawalsBean.moneyRecordItem, this, data -> {

                // Rows with overtime equal to 1 first show the overdue dialog. Its callback passes
                // phone, address and description on to the application screen, while other rows
                // pass null for all three.
                if (data.overtime==1){

                    new WithdrawalOverdueDialog(UsableWithdrawalsActivity.this, data,
                            (phone, address, decption) -> JumpManager.gotoApplyWithdrawals(UsableWithdrawalsActivity.this, 100, data,phone,address,decption)).show();


                }else{

                    JumpManager.gotoApplyWithdrawals(UsableWithdrawalsActivity.this, 100, data,null,null,null);

                }

            });
            recyclerView.setAdapter(mRecyclerViewAdapter);
        }


        // A first page shorter than defaultPageSize cannot have a next page, so the footer is
        // shown. A full page hides it and leaves paging to the scroll listener.
        int mod = withdrawalsBean.moneyRecordItem.size() % defaultPageSize;

        if (mod > 0) {
            // 不足一页显示底部区域
            mRecyclerViewAdapter.setIsShowFooter(true);
        } else {
            // 满一页隐藏底部区域
            mRecyclerViewAdapter.setIsShowFooter(false);
        }


        mRecyclerViewAdapter.setDataList(withdrawalsBean.totalCount, withdrawalsBean.moneyRecordItem);
        mRecyclerViewAdapter.notifyDataSetChanged();


    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.tv_withdrawals_record) {
            Intent intent = new Intent(this, WithdrawalsRecordActivity.class);
            startActivity(intent);
        } else if (clickId == R.id.tv_can_withdrawals_record) {

            // Created lazily and reused, so each click only resets its content before showing it.
            if (generalTipDialog == null) {
                generalTipDialog = new GeneralTip2Dialog(this);
            }

            generalTipDialog.setTvTitleVisibility(View.GONE);
            generalTipDialog.setTvContent(getString(R.string.wallet_withdrawals_tip2));
            generalTipDialog.show();

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the code used when opening the application screen. After a
        // successful application, a refresh is started so the list shows the new state.
        if(requestCode==100 && resultCode== Activity.RESULT_OK){
            mRefreshLayout.startRefresh();
        }

    }
}
