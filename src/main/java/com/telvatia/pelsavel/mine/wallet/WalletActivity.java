/*
 * Shows the signed-in user's wallet: a header with the current balance and a recharge button,
 * above a pull-to-refresh list of balance records. Three loaders share the WalletUtils callback
 * interface: getDataFromServer does the full first load with loading and error screens, onRefresh
 * quietly reloads page 1 on pull-down, and loadingMoreData appends the next page on pull-up.
 * initData and loadingMoreData both change datas and currentPage, which MyAdapter reads to draw
 * each row. Returning from the recharge screen with result 1000 triggers a full reload.
 */
package com.telvatia.pelsavel.mine.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.b.LoadingUtils;
import com.telvatia.pelsavel.b.NetworkUtils;
import com.telvatia.pelsavel.b.PriceUtils;
import com.telvatia.pelsavel.b.ToastUtils;
import com.telvatia.pelsavel.grobal.BaseSwipeBackActivity;
import com.telvatia.pelsavel.login.utils.LoginUtils;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshListView;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseSwipeBackActivity {

    PullToRefreshListView mListView;
    private TextView textMoney;
    private Button btnPay;

    /**
     * Adapter that loadingMoreData notifies. It is only assigned in initData, which creates a new
     * one on each page-1 load.
     */
    MyAdapter adapter;
    LinearLayout linNetError, linNoData;
    ImageView imgLoading;

    /**
     * Number of the last page merged into datas. It is raised before each pull-up request and
     * lowered again when that request fails or returns no rows, so a retry asks for the same page.
     */
    int currentPage = 1;
    /**
     * Rows MyAdapter draws. initData swaps in the server's page-1 list (or a fresh empty list),
     * and loadingMoreData appends later pages to it.
     */
    List<WalletBean.ListEntity.RecordEntity> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);

        initView();

        // The first load runs only after initView, since its callbacks touch the header, the list
        // and the status layouts.
        getDataFromServer();
    }

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        mListView = (PullToRefreshListView) findViewById(R.id.wallet_list);
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        linNoData = (LinearLayout) findViewById(R.id.layout_no_data);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);

        // Inflated against the list for layout context but not attached, then added as a list
        // header so it scrolls with the records.
        View headerView = getLayoutInflater().inflate(R.layout.header_wallet_list, mListView, false);
        textMoney = (TextView) headerView.findViewById(R.id.wallet_text_money);
        btnPay = (Button) headerView.findViewById(R.id.wallet_btn_pay);

        // Replaces the params taken from the wrapper view with the AbsListView type that the inner
        // ListView uses for its children.
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mListView.getRefreshableView().addHeaderView(headerView);

        // 设置下拉刷新模式，支持下拉和上拉
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        // 设置事件监听
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            // Pull-down reloads page 1 and pull-up fetches the next page. Each request's onFinish
            // calls onRefreshComplete to end the pull gesture's refreshing state.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadingMoreData();
            }
        });

        // The error layout also acts as a retry button that repeats the full first load.
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataFromServer();
            }
        });


        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is matched in onActivityResult to reload after a recharge.
                Intent intent = new Intent(WalletActivity.this, RechargeActivity.class);
                startActivityForResult(intent, 100);
            }
        });

        // Gives the list an adapter over the still-empty datas before any data arrives. This
        // instance is not kept in the adapter field.
        mListView.setAdapter(new MyAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only when the recharge screen returns result 1000 for request 100. Any other
        // result, such as a cancelled screen, leaves the list as it is.
        if (100 == requestCode && 1000 == resultCode) {
            getDataFromServer();
        }
    }

    /**
     * Full first load. onStart hides the list and status layouts behind the loading image and
     * onFinish removes the image. After that, onSuccess shows the list or onError shows the retry
     * layout. Offline, it skips the request and goes straight to the error layout.
     */
    final void getDataFromServer() {

        if (NetworkUtils.isNetworkAvailable(this)) {
            // Always requests page 1 with 15 rows; initData resets currentPage.
            new WalletUtils(this, LoginUtils.getUserID(this), "1", "15", new WalletUtils.SuccessGetData() {
                @Override
                public void onSuccess(WalletBean bean) {
                    linNetError.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    initData(bean);
                }

                @Override
                public void onError() {
                    linNetError.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }

                @Override
                public void onStart() {
                    linNoData.setVisibility(View.GONE);
                    linNetError.setVisibility(View.GONE);
                    imgLoading.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    LoadingUtils.loadingStart(imgLoading);
                }

                @Override
                public void onFinish() {
                    imgLoading.setVisibility(View.GONE);
                    LoadingUtils.loadingFinish(imgLoading);
                }
            });

        } else {
            ToastUtils.showToast(WalletActivity.this, R.string.net_error);
            mListView.setVisibility(View.GONE);
            linNetError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pull-up paging. Example: with pages 1 and 2 shown, currentPage goes from 2 to 3 and page 3
     * is requested with 15 rows. An empty page shows the no-more-data toast and returns
     * currentPage to 2. Offline, it only shows a toast and leaves currentPage unchanged.
     */
    final void loadingMoreData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            currentPage++;
            new WalletUtils(this, LoginUtils.getUserID(this), currentPage + "", "15", new WalletUtils.SuccessGetData() {
                @Override
                public void onSuccess(WalletBean bean) {
                    // Rows are appended to the same list the adapter reads, so notifying the
                    // adapter is enough to show them.
                    List<WalletBean.ListEntity.RecordEntity> more = bean.getList().getRecord();
                    if (more != null && more.size() > 0) {
                        datas.addAll(more);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showToast(WalletActivity.this, R.string.no_more_data);
                        currentPage--;
                    }
                }

                @Override
                public void onError() {
                    // Undoes the increment so the next pull-up asks for the same page again.
                    currentPage--;
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    // Runs before onSuccess or onError, since WalletUtils delivers onFinish first.
                    mListView.onRefreshComplete();
                }
            });
        } else {
            ToastUtils.showToast(WalletActivity.this, R.string.net_error);
        }
    }

    /**
     * Quiet pull-down reload of page 1. It keeps the current list on screen, leaves failures to
     * the toast WalletUtils shows, and only ends the refresh state. Offline, it ends the refresh
     * state at once.
     */
    final void onRefresh() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            new WalletUtils(this, LoginUtils.getUserID(this), "1", "15", new WalletUtils.SuccessGetData() {
                @Override
                public void onSuccess(WalletBean bean) {
                    initData(bean);
                }

                @Override
                public void onError() {

                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {
                    mListView.onRefreshComplete();
                }
            });
        } else {
            ToastUtils.showToast(WalletActivity.this, R.string.net_error);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Rebuilds the screen from a page-1 response: it resets paging, writes the header balance, and
     * replaces datas with the response's record list. A null or empty list becomes a new empty
     * list, so MyAdapter's size and get calls never see null, and the no-data layout is filled in
     * and shown. Both branches set a new adapter, so rows from earlier pages are dropped.
     */
    final void initData(WalletBean bean) {
        currentPage = 1;
        textMoney.setText("￥" + PriceUtils.formalFloat(bean.getList().getBalance()));
        datas = bean.getList().getRecord();

        if (datas != null && datas.size() > 0) {
            linNoData.setVisibility(View.GONE);
            adapter = new MyAdapter();
            mListView.setAdapter(adapter);
        } else {
            datas = new ArrayList<>();
            adapter = new MyAdapter();
            mListView.setAdapter(adapter);

            ImageView noDataImg = (ImageView) findViewById(R.id.layout_no_data_img);
            TextView noDataText = (TextView) findViewById(R.id.layout_no_data_text);
            noDataImg.setImageResource(R.drawable.no_data_wallet);
            noDataText.setText(R.string.wallet_no_data);
            linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rows come straight from datas by position, and the position also serves as the id. The
     * header view added to the ListView is not counted here.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Recycled rows carry their Holder in the view tag, so the four child lookups run only
            // when a row is first inflated.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_wallet_list, parent, false);
                holder = new Holder();

                holder.textName = (TextView) convertView.findViewById(R.id.item_wallet_list_text_name);
                holder.textTime = (TextView) convertView.findViewById(R.id.item_wallet_list_text_time);
                holder.textRecord = (TextView) convertView.findViewById(R.id.item_wallet_list_text_record);
                holder.textMoney = (TextView) convertView.findViewById(R.id.item_wallet_list_text_money);
                convertView.setTag(holder);


            } else {
                holder = (Holder) convertView.getTag();
            }

            WalletBean.ListEntity.RecordEntity entity = datas.get(position);

            holder.textName.setText(entity.getNote());
            holder.textTime.setText(entity.getTime());

            // The shown balance is the record's balance adjusted by its amount. A non-zero
            // in_money takes priority and is added; otherwise out_money is subtracted, even when
            // both are 0. Example: balance 100 with in_money 20 shows +20 in the in colour and a
            // balance of 120. Balance 100 with in_money 0 and out_money 30 shows -30 in the out
            // colour and 70.
            float balance = entity.getBalance();

            float inM = entity.getIn_money();
            if (inM != 0) {
                balance = balance + inM;
                holder.textRecord.setTextColor(getResources().getColor(R.color.point_in));
                holder.textRecord.setText("+" + PriceUtils.formalFloat(inM));
            } else {
                float outM = entity.getOut_money();
                balance = balance - outM;
                holder.textRecord.setTextColor(getResources().getColor(R.color.point_out));
                holder.textRecord.setText("-" + PriceUtils.formalFloat(outM));
            }

            // The label is the balance string, then the colon string, then the currency sign, then
            // the amount formatted by PriceUtils.
            StringBuffer buffer = new StringBuffer();
            buffer.append(getString(R.string.balance)).append(getString(R.string.colon)).append("￥");
            buffer.append(PriceUtils.formalFloat(balance));
            holder.textMoney.setText(buffer.toString());

            return convertView;
        }

        class Holder {

            TextView textName;
            TextView textTime;
            TextView textRecord;
            TextView textMoney;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts TCAgent page tracking under the same label that onPause ends, so each start is
        // paired with an end.
        TCAgent.onPageStart(this, "用户钱包");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "用户钱包");
    }
}
