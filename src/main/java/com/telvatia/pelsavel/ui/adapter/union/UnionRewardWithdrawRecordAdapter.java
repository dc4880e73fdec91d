/*
 * Backs a paged list of reward withdrawal records with a trailing load-more footer and no header.
 * The last position is the footer and earlier positions index mOrderList directly. Each record row
 * shows a masked bank account, a time, an amount and a status, coloured by transStatus. The footer
 * is one lazily created FooterLoadingView whose binding both sets its state and, through Callback,
 * may request the next page. showNoMore and showSuccess let the owner adjust it after a request
 * ends.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionRewardWithdrawRecordBean;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class UnionRewardWithdrawRecordAdapter extends BaseAdapter {
    public final int TYPE_COMMON = 0; // 普通
    public final int TYPE_FOOTER = 1; // 底部（加载更多）
    private List<UnionRewardWithdrawRecordBean.ListBean> mOrderList;
    private Context mContext;
    private Callback mCallback;
    /**
     * Null until the footer first appears; the two show methods skip their work while it is null.
     */
    private FooterLoadingView mFooterLoadingView;

    public interface Callback {
        void loadMore();

        boolean canLoadMore();

        boolean isRefreshing();
    }

    public UnionRewardWithdrawRecordAdapter(Context context, List<UnionRewardWithdrawRecordBean.ListBean> orderList, Callback callback) {
        mContext = context;
        mOrderList = orderList;
        mCallback = callback;
    }

    /**
     * 显示加载更多完毕
     */
    public void showNoMore() {
        if (mFooterLoadingView != null) {
            // Count includes only the footer, so more than 5 means at least 5 records; otherwise
            // the footer is hidden.
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        }
    }

    /**
     * 显示加载更多成功（重置状态）
     */
    public void showSuccess() {
        if (mFooterLoadingView != null) {
            mFooterLoadingView.showSuccess();
        }
    }

    @Override
    public int getCount() {
        // A null or empty list gives 0 rows and no footer; 3 records give 4 positions with the
        // footer at 3.
        int size = mOrderList == null ? 0 : mOrderList.size();
        size = size > 0 ? size + 1 : 0;//+1表示底部加载更多控件
        return size;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getCount() - 1) {
            return TYPE_FOOTER;//底部加载更多
        } else {
            return TYPE_COMMON;//普通条目
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Positions before the footer are list indexes as they stand, since there is no header.
        if (getItemViewType(position) != TYPE_FOOTER) {
            return getCommonView(position, convertView, parent);
        } else {
            return getFooterView(position, convertView, parent);
        }
    }

    public View getCommonView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_union_reward_record, null);
        }
        // The holder is taken from the tag whichever way the view was obtained, and is built only
        // when the tag is missing.
        Holder holder = (Holder) convertView.getTag();
        if (holder == null) {
            holder = new Holder();
            holder.rewardTypeTV = (TextView) convertView.findViewById(R.id.tv_reward_type);
            holder.dateTV = (TextView) convertView.findViewById(R.id.tv_date);
            holder.amountTV = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.balanceTV = (TextView) convertView.findViewById(R.id.tv_balance);
            convertView.setTag(holder);
        }

        UnionRewardWithdrawRecordBean.ListBean listBean = mOrderList.get(position);
        // The default label is set first so a recycled row never keeps the previous record's
        // masked account.
        holder.rewardTypeTV.setText(ResourceUtil.getString(R.string.pridalix_account_union));
        // Only accounts longer than 4 characters are masked: "1234567890" becomes "****7890",
        // while an account of 4 or fewer characters keeps the default label.
        if (!StringUtil.isEmpty(listBean.bankAccount) && listBean.bankAccount.length() > 4) {
            String start = "****";
            holder.rewardTypeTV.setText(start + listBean.bankAccount.substring(listBean.bankAccount.length() - 4));
        }
        long time = 0;
        // transTime is preferred; when it is 0 or less, applyTime is shown instead, both in
        // seconds and scaled to milliseconds below.
        if (listBean.transTime > 0) {
            time = listBean.transTime;
        } else {
            time = listBean.applyTime;
        }
        holder.dateTV.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", time * 1000));
        holder.amountTV.setText("CN ￥" + NumberUtil.toCeilStringWith2Point(listBean.amount));
        holder.balanceTV.setText(listBean.statusName + "");
        // transStatus 4, 1 and 2 share one colour pair for amount and status; every other value
        // uses the second pair. Both branches set both colours so recycled rows are fully
        // repainted.
        if (listBean.transStatus == 4 || listBean.transStatus == 1 || listBean.transStatus == 2) {
            holder.amountTV.setTextColor(-15525);
            holder.balanceTV.setTextColor(-15525);
        } else {
            holder.amountTV.setTextColor(-12530819);
            holder.balanceTV.setTextColor(-6710887);
        }
        return convertView;
    }

    class Holder {
        TextView rewardTypeTV;
        TextView dateTV;
        TextView amountTV;
        TextView balanceTV;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and the shared footer instance is returned.
        if (mFooterLoadingView == null) {
            mFooterLoadingView = new FooterLoadingView(mContext);
            mFooterLoadingView.setReloadingClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mCallback.loadMore();
                }
            });
        }
        if (!mCallback.canLoadMore()) {
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        } else {
            mFooterLoadingView.showLoading();
        }

        // Binding the footer while more pages remain starts a load, so reaching the end pages in;
        // isRefreshing is the only guard against overlapping requests.
        if (!mCallback.isRefreshing() && mCallback.canLoadMore()) {
            mCallback.loadMore();
        }

        return mFooterLoadingView;
    }

}
