/*
 * Backs a paged list of reward orders, read through the IData interface, with a header row, one
 * row per order and a trailing load-more footer. Position 0 is the header, the last position is
 * the footer, and every position between is shifted down by one to index mOrderList. The footer is
 * a single lazily created FooterLoadingView. Binding it both sets its loading or no-data state
 * and, through Callback, can trigger the next page, so the owner's loadMore, canLoadMore and
 * isRefreshing drive paging. showNoMore and showSuccess let the owner change that footer after a
 * request completes.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.IData;
import com.telvatia.pelsavel.ui.dialog.BonusDetailRulesDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class UnionRewardDetailAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0; // 头部
    private static final int TYPE_COMMON = 1; // 普通
    private static final int TYPE_FOOTER = 2; // 底部（加载更多）
    /**
     * Kept as the reference the constructor received; no copy is taken.
     */
    private List<IData> mOrderList;
    private Context mContext;
    private Callback mCallback;
    /**
     * Created on the first footer bind and reused afterwards; null before then, which showNoMore
     * and showSuccess check.
     */
    private FooterLoadingView mFooterLoadingView;
    /**
     * Handed unchanged to BonusDetailRulesDialog when the header is tapped.
     */
    private String type;

    /**
     * Caches the row's views in the row's tag so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView orderUserTV;
        TextView orderTimeTV;
        TextView orderStateTV;
        TextView tvBonusGoodsName;
        TextView actualFreightTV;
        TextView rewardRateTV;
        TextView expectRewardTV;
        TextView settlementTV;
    }

    public interface Callback {
        void loadMore();

        boolean canLoadMore();

        boolean isRefreshing();
    }

    public UnionRewardDetailAdapter(Context context, List<IData> orderList, Callback callback, String type) {
        mContext = context;
        mOrderList = orderList;
        mCallback = callback;
        this.type = type;
    }

    /**
     * 显示加载更多完毕
     */
    public void showNoMore() {
        if (mFooterLoadingView != null) {
            // Count includes header and footer, so the no-data footer appears only with at least 4
            // orders; fewer hide the footer entirely.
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
        // An empty list yields 0 so no header or footer is drawn; otherwise 2 is added, for
        // example 2 orders give 4 positions with the footer at 3.
        return ArrayUtil.size(mOrderList) > 0 ? ArrayUtil.size(mOrderList) + 2 : 0;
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
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-empty list gives at least 3 positions, so header and footer never share one.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (position == getCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_COMMON;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return getHeaderView(position, convertView, parent);
        } else if (getItemViewType(position) == TYPE_FOOTER) {
            return getFooterView(position, convertView, parent);
        } else {
            // Removes the header offset so the value passed on is a list index.
            return getCommonView(position - 1, convertView, parent);
        }
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_union_reward_detail_head, null);

            // Set only when the header is first inflated; a recycled header already has it.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new BonusDetailRulesDialog(mContext, type).show();
                }
            });
        }
        return convertView;
    }

    private View getFooterView(int position, View convertView, ViewGroup parent) {
        // One footer view is returned for the footer position regardless of convertView.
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

        // The load starts from inside getView whenever the footer is bound and more pages remain;
        // isRefreshing alone keeps a second request from starting while one is pending.
        if (!mCallback.isRefreshing() && mCallback.canLoadMore()) {
            mCallback.loadMore();
        }

        return mFooterLoadingView;
    }

    private View getCommonView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_union_reward_detail, null);
            holder.orderUserTV = (TextView) convertView.findViewById(R.id.tv_order_user);
            holder.orderTimeTV = (TextView) convertView.findViewById(R.id.tv_order_time);
            holder.orderStateTV = (TextView) convertView.findViewById(R.id.tv_order_state);
            holder.tvBonusGoodsName = (TextView) convertView.findViewById(R.id.tv_bonus_goods_name);
            holder.actualFreightTV = (TextView) convertView.findViewById(R.id.tv_actual_freight);
            holder.rewardRateTV = (TextView) convertView.findViewById(R.id.tv_reward_rate);
            holder.expectRewardTV = (TextView) convertView.findViewById(R.id.tv_expect_reward);
            holder.settlementTV = (TextView) convertView.findViewById(R.id.tv_settlement);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        IData orderListBean = mOrderList.get(position);
        // Names that already contain an asterisk are shown unchanged; any other name goes through
        // StringUtil.getStarString with 1 and 1. getName must not return null here.
        if (!orderListBean.getName().contains("*")) {
            holder.orderUserTV.setText(StringUtil.getStarString(orderListBean.getName(), 1, 1));
        } else {
            holder.orderUserTV.setText(orderListBean.getName());
        }

        // getTime is in seconds; multiplying by 1000L keeps the product in long arithmetic.
        holder.orderTimeTV.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", orderListBean.getTime() * 1000L));
        holder.orderStateTV.setText(orderListBean.getStatusName() + "");
        holder.actualFreightTV.setText("CN ￥" + NumberUtil.toCeilStringWith2Point(orderListBean.getRealMoney()));
        holder.rewardRateTV.setText(NumberUtil.toCeilStringWith2Point(Double.valueOf(orderListBean.getRealCommissionRatio()).doubleValue()) + "%");
        holder.expectRewardTV.setText("CN ￥" + NumberUtil.toCeilStringWith2Point(orderListBean.getPreCommission()));
        // isGrant 1 shows the settled commission in one colour; any other value shows the grant
        // status text in another.
        if (orderListBean.getIsGrant() == 1) {
            holder.settlementTV.setText(NumberUtil.toCeilStringWith2Point(orderListBean.getSettleCommission()));
            holder.settlementTV.setTextColor(-12530819);
        } else {
            holder.settlementTV.setText(orderListBean.getGrantStatusName());
            holder.settlementTV.setTextColor(-32165);
        }
        /** 显示商品名 */
        if (!StringUtil.isEmpty(orderListBean.getGoodsName())) {
            holder.tvBonusGoodsName.setVisibility(View.VISIBLE);
            holder.tvBonusGoodsName.setText(orderListBean.getGoodsName());
        } else {
            holder.tvBonusGoodsName.setVisibility(View.GONE);
        }

        return convertView;
    }

}
