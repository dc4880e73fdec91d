/*
 * Shows the wallet's expense records page by page, with pull-down to reload the first page and
 * pull-up to append the next. The first page comes either from a JSON "data" extra parsed at
 * creation or from PayApi.getExpenseRecord, and every first-page path goes through initData.
 * initData swaps in the new list and shows the empty view when the page has no rows. The adapter
 * reads the recordList field on each call, so replacing that field and notifying is enough to
 * redraw. currentPage tracks the last page appended and is rolled back when a load yields nothing.
 */
package com.telvatia.pelsavel.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.api.PayApi;
import com.telvatia.pelsavel.http.bean.pay.ExpenseRecordResult;
import com.telvatia.pelsavel.http.callback.HttpBaseResponseCallback;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.SpanUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.android.NetworkUtil;
import com.telvatia.pelsavel.util.toast.ToastUtil;
import com.telvatia.pelsavel.utils.ToastUtils;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshBase;
import com.telvatia.pelsavel.view.pullrefreshlistview.PullToRefreshListView;
import com.telvatia.module.core.base.BaseSwipeBackActivity;
import com.telvatia.module.core.ui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class WalletRecordListActivity extends BaseSwipeBackActivity {

    private PullToRefreshListView mListView;
    /**
     * Backing list read by MyAdapter on every call; initData replaces it and loadingMoreData
     * extends it in place. It is non-null after initData runs, because an empty or missing page is
     * swapped for a new empty list.
     */
    private List<ExpenseRecordResult.RecordEntity> recordList = new ArrayList<>();
    private MyAdapter adapter;
    private LinearLayout linNetError;
    private LinearLayout linNoData;
    private ImageView imgLoading;

    public static final int PAGE_SIZE = 15;
    /**
     * Last page shown. It starts at 1 and is reset to 1 on a successful refresh. It is incremented
     * before a more-data request, so it must be decremented when that request fails or returns
     * nothing.
     */
    private int currentPage = 1;

    LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_record_list);
        initView();
        // A non-empty "data" extra supplies the first page directly and skips the network call;
        // otherwise getMyBalance fetches it behind a blocking dialog.
        String data = getIntent().getStringExtra("data");
        if (data == null || "".equals(data))
            getMyBalance();
        else {
            ExpenseRecordResult result = JSON.parseObject(data, ExpenseRecordResult.class);
            initData(result);
        }
    }

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToFinishActivity();
            }
        });
        linNetError = (LinearLayout) findViewById(R.id.layout_net_error);
        linNoData = (LinearLayout) findViewById(R.id.layout_no_data);
        imgLoading = (ImageView) findViewById(R.id.layout_loading_img);
        linNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });

        mListView = (PullToRefreshListView) findViewById(R.id.wallet_list);
        // BOTH enables the pull-down gesture (reload page 1) and the pull-up gesture (next page),
        // wired below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                onRefresh();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadingMoreData();
            }
        });
    }

    /**
     * Reloads page 1 on pull-down and when the network-error view is tapped. onBefore hides the
     * error and empty views and shows the spinner; onAfter hides the spinner and ends the pull
     * gesture. Without a network it only toasts and ends the gesture, so the list is not left
     * refreshing.
     */
    private void onRefresh() {
        if (NetworkUtil.isNetworkAvailable()) {
            PayApi.getExpenseRecord(1, PAGE_SIZE, new HttpBaseResponseCallback<ExpenseRecordResult>() {
                @Override
                public void onSuccess(ExpenseRecordResult expenseRecordResult) {
                    // Reset only after success, so a failed refresh leaves the page counter
                    // unchanged.
                    currentPage = 1;
                    mListView.setVisibility(View.VISIBLE);
                    initData(expenseRecordResult);
                }

                @Override
                public void onError(String errMsg, int id) {
                    mListView.setVisibility(View.GONE);
                    linNetError.setVisibility(View.VISIBLE);
                    ToastUtil.show(errMsg);
                }

                @Override
                public void onBefore(Request request, int id) {
                    linNoData.setVisibility(View.GONE);
                    linNetError.setVisibility(View.GONE);
                    imgLoading.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAfter(int id) {
                    imgLoading.setVisibility(View.GONE);
                    mListView.onRefreshComplete();
                }

                @Override
                public String getDataKey() {
                    return "list";
                }
            }, WalletRecordListActivity.class);
        } else {
            ToastUtils.showToast(WalletRecordListActivity.this, R.string.net_error);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Initial fetch of page 1 when no data extra was given, with a loading dialog blocking the
     * screen. Any failure, including a null result, toasts the message and closes the activity,
     * since there is nothing else to show.
     */
    public void getMyBalance() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(WalletRecordListActivity.this);
        }
        mLoadingDialog.show();
        PayApi.getExpenseRecord(1, PAGE_SIZE, new HttpBaseResponseCallback<ExpenseRecordResult>() {
            @Override
            public void onSuccess(ExpenseRecordResult expenseRecordResult) {
                mLoadingDialog.dismiss();
                if (expenseRecordResult == null) {
                    // Routes a null body through the error path, so the dialog is dismissed and
                    // the activity finishes.
                    onError(null, -1);
                    return;
                }
                initData(expenseRecordResult);
            }

            @Override
            public void onError(String errMsg, int id) {
                mLoadingDialog.dismiss();
                ToastUtil.show(errMsg);

                finish();
            }

            @Override
            public String getDataKey() {
                return "list";
            }
        }, WalletRecordListActivity.class);
    }

    /**
     * Pre-increments currentPage and requests that page; on success the rows are appended to the
     * current list and the adapter is notified. An empty or null page and an error both undo the
     * increment, so the next pull-up asks for the same page again. For example, after a refresh
     * currentPage is 1, a pull-up asks for 2, and if page 2 is empty the counter returns to 1.
     */
    private void loadingMoreData() {
        if (NetworkUtil.isNetworkAvailable()) {
            ++currentPage;
            PayApi.getExpenseRecord(currentPage, PAGE_SIZE, new HttpBaseResponseCallback<ExpenseRecordResult>() {
                @Override
                public void onSuccess(ExpenseRecordResult expenseRecordResult) {
                    if (expenseRecordResult == null || (!ArrayUtil.hasData(expenseRecordResult.getRecord()))) {
                        ToastUtils.showToast(WalletRecordListActivity.this, R.string.no_more_data);
                        --currentPage;
                    } else {
                        recordList.addAll(expenseRecordResult.getRecord());
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String errMsg, int id) {
                    ToastUtil.show(errMsg);
                    --currentPage;

                }

                @Override
                public void onAfter(int id) {
                    mListView.onRefreshComplete();
                }

                @Override
                public String getDataKey() {
                    return "list";
                }
            }, WalletRecordListActivity.class);
        } else {
            ToastUtils.showToast(WalletRecordListActivity.this, R.string.net_error);
            mListView.onRefreshComplete();
        }
    }

    /**
     * Replaces recordList with the page's records. With rows, the adapter is created and set on
     * the list only once; later it is just notified, since it reads the field. With no rows, an
     * empty list and a new adapter clear any old rows, and the no-data view gets the wallet image
     * and text before being shown.
     */
    private void initData(ExpenseRecordResult result) {
        recordList = result == null ? null : result.getRecord();

        if (recordList != null && recordList.size() > 0) {
            if (adapter == null) {
                adapter = new MyAdapter();
                mListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else {
            recordList = new ArrayList<ExpenseRecordResult.RecordEntity>();
            adapter = new MyAdapter();
            mListView.setAdapter(adapter);

            ImageView mImgNoData = (ImageView) findViewById(R.id.layout_no_data_img);
            TextView mTvNoData = (TextView) findViewById(R.id.layout_no_data_text);
            mImgNoData.setImageResource(R.drawable.no_data_wallet);
            mTvNoData.setText(R.string.wallet_no_data);
            linNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ListView adapter over the outer recordList. getCount uses ArrayUtil.size, and each row is
     * bound from the entity at its position.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return ArrayUtil.size(recordList);
        }

        @Override
        public Object getItem(int position) {
            return recordList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given and caches its text views in a
            // Holder tag. Recycled rows reuse the tag, so every field below must be set or hidden
            // on each bind.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_wallet_list, parent, false);
                Holder holder = new Holder();
                holder.textName = (TextView) convertView.findViewById(R.id.item_wallet_list_text_name);
                holder.textTime = (TextView) convertView.findViewById(R.id.item_wallet_list_text_time);
                holder.tvRemark = (TextView) convertView.findViewById(R.id.tv_remark);
                holder.textRecord = (TextView) convertView.findViewById(R.id.item_wallet_list_text_record);
                holder.textMoney = (TextView) convertView.findViewById(R.id.item_wallet_list_text_money);
                convertView.setTag(holder);
            }

            Holder holder = (Holder) convertView.getTag();
            ExpenseRecordResult.RecordEntity entity = recordList.get(position);
            holder.textName.setText(entity.getNote());
            holder.textTime.setText(entity.getTime());

            // A remark is shown after the wallet_record label. That label is passed as the only
            // key, with the gray color, so SpanUtil can style it apart from the remark text. Rows
            // without a remark hide the view, so a recycled row does not keep an old one.
            if (!StringUtil.isEmpty(entity.recordRemark)) {
                holder.tvRemark.setVisibility(View.VISIBLE);
                String verCode = getString(R.string.wallet_record) + entity.recordRemark;
                List<String> keyList = new ArrayList<>();
                keyList.add(getString(R.string.wallet_record));
                holder.tvRemark.setText(SpanUtil.getPannable(verCode, keyList, getResources().getColor(R.color.txt_gray_2)));
            } else {
                holder.tvRemark.setVisibility(View.GONE);
            }
            entity.getBalance();

            double money_in = entity.getIn_money();
            // A nonzero income amount is shown with "+" in blue. Otherwise the row is treated as
            // spending, and the outgoing amount gets "-" in black. Both amounts are formatted by
            // NumberUtil.toCeilStringWith2Point.
            if (money_in != 0) {
                holder.textRecord.setTextColor(getResources().getColor(R.color.light_blue_in_money));
                holder.textRecord.setText("+" + NumberUtil.toCeilStringWith2Point(money_in));
            } else {
                double money_out = entity.getOut_money();
                holder.textRecord.setTextColor(getResources().getColor(R.color.txt_black_2));
                holder.textRecord.setText("-" + NumberUtil.toCeilStringWith2Point(money_out));
            }

            StringBuilder balanceString = new StringBuilder();
            // The balance line reads the balance label, a colon, a currency prefix, then the
            // record's new balance.
            balanceString.append(getString(R.string.balance)).append(getString(R.string.colon)).append("CN \uffe5").append(entity.getNewBalance());
            holder.textMoney.setText(balanceString.toString());
            return convertView;
        }

        class Holder {
            TextView textName;
            TextView textTime;
            TextView textRecord;
            TextView textMoney;
            TextView tvRemark;
        }
    }
}
