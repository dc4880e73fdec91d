/*
 * Backs a paged list of reward income and withdrawal records with a trailing load-more footer and
 * no header. The last position is the footer and every earlier position indexes mOrderList
 * directly. The footer is one lazily created FooterLoadingView; binding it sets its loading or
 * no-data state and, through Callback, can request the next page. showNoMore and showSuccess
 * update that footer after the owner's request finishes.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionRewardRecordBean;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class UnionRewardRecordAdapter extends BaseAdapter {
    /**
     * Instance constants, public so other code can compare against getItemViewType.
     */
    public final int TYPE_COMMON = 0; // 普通
    public final int TYPE_FOOTER = 1; // 底部（加载更多）
    private List<UnionRewardRecordBean.ListBean> mOrderList;
    private Context mContext;
    private Callback mCallback;
    /**
     * Null until the footer is first bound; showNoMore and showSuccess do nothing before then.
     */
    private FooterLoadingView mFooterLoadingView;

    public interface Callback {
        void loadMore();

        boolean canLoadMore();

        boolean isRefreshing();
    }

    public UnionRewardRecordAdapter(Context context, List<UnionRewardRecordBean.ListBean> orderList, Callback callback) {
        mContext = context;
        mOrderList = orderList;
        mCallback = callback;
    }

    /**
     * 显示加载更多完毕
     */
    public void showNoMore() {
        if (mFooterLoadingView != null) {
            // Only the footer is added to the count, so more than 5 means at least 5 records;
            // shorter lists hide the footer.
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
        // A null or empty list yields 0, so no footer is drawn; 4 records give 5 positions with
        // the footer at 4.
        int size = mOrderList == null ? 0 : mOrderList.size();
        size = size > 0 ? size + 1 : 0;//+1表示底部加载更多控件
        return size;
    }

    @Override
    public Object getItem(int position) {
        // The position itself stands in for the item.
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
        // No header offset here: the position is used as the list index unchanged.
        if (getItemViewType(position) != TYPE_FOOTER) {
            return getCommonView(position, convertView, parent);
        } else {
            return getFooterView(position, convertView, parent);
        }
    }

    public View getCommonView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_union_reward_record, null);
            holder.rewardTypeTV = (TextView) convertView.findViewById(R.id.tv_reward_type);
            holder.dateTV = (TextView) convertView.findViewById(R.id.tv_date);
            holder.amountTV = (TextView) convertView.findViewById(R.id.tv_amount);
            holder.balanceTV = (TextView) convertView.findViewById(R.id.tv_balance);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }

        UnionRewardRecordBean.ListBean listBean = mOrderList.get(position);
        // type 1 selects the income label, a plus sign and one amount colour; any other value
        // selects the withdrawal label, a minus sign and another colour.
        holder.rewardTypeTV.setText(listBean.type == 1 ? R.string.reward_income : R.string.reward_withdraw);
        // distributionTime is in seconds and scaled to milliseconds with a long multiplier.
        holder.dateTV.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", listBean.distributionTime * 1000l));
        holder.amountTV.setText((listBean.type == 1 ? "+" : "-") + NumberUtil.toCeilStringWith2Point(listBean.distributionAmount));
        holder.amountTV.setTextColor(listBean.type == 1 ? -12530819 : -15525);
        holder.balanceTV.setText(mContext.getResources().getString(R.string.balance) + "CN ￥" + NumberUtil.toCeilStringWith2Point(listBean.balanceAmount));

        return convertView;
    }

    class Holder {
        TextView rewardTypeTV;
        TextView dateTV;
        TextView amountTV;
        TextView balanceTV;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored; the same footer instance is returned for the footer position.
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

        // Each footer bind while more pages exist starts a load, and isRefreshing is the only
        // check that stops overlapping requests.
        if (!mCallback.isRefreshing() && mCallback.canLoadMore()) {
            mCallback.loadMore();
        }

        return mFooterLoadingView;
    }

}
