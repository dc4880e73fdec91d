/*
 * Backs a paged list of promotion reward orders. The list has a header row, one row per order and
 * a trailing load-more footer. getCount, getItemViewType and getView share one position layout:
 * position 0 is the header, the last position is the footer, and each position between reads list
 * index position - 1. The footer is a single FooterLoadingView created on its first bind. Each
 * footer bind updates its state and may start the next page load through Callback, and showNoMore
 * and showSuccess let the owner update that same footer once a load ends.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionPromotionRewardDetailBean;
import com.telvatia.pelsavel.ui.dialog.BonusDetailRulesDialog;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.NumberUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class UnionPromotionDetailAdapter extends BaseAdapter {
    private static final int TYPE_HEADER = 0; // 头部
    private static final int TYPE_COMMON = 1; // 普通
    private static final int TYPE_FOOTER = 2; // 底部（加载更多）
    /**
     * Stored exactly as passed to the constructor, so the caller's later changes to that list
     * appear on the next refresh.
     */
    private List<UnionPromotionRewardDetailBean.OrderListBean> mOrderList;
    private Context mContext;
    private Callback mCallback;
    /**
     * Null until the footer is first bound; after that one instance serves every footer bind.
     */
    private FooterLoadingView mFooterLoadingView;
    private String type;

    class ViewHolder {
        TextView mTvUnionTitle;
        TextView mTvUnionTime;
        TextView mTvUnionState;
        TextView mTvUnionMoney;
    }

    /**
     * Supplied by the owner: loadPromotionMore must request the next page, and the two queries
     * decide the footer state and whether a load starts automatically.
     */
    public interface Callback {
        void loadPromotionMore();

        boolean canLoadPromotionMore();

        boolean isRefreshingPromotion();
    }

    public UnionPromotionDetailAdapter(
            Context context,
            List<UnionPromotionRewardDetailBean.OrderListBean> orderList,
            Callback callback,
            String type) {
        mContext = context;
        mOrderList = orderList;
        mCallback = callback;
        this.type = type;
    }

    /**
     * 显示加载更多完毕
     */
    public void showNoMore() {
        // Nothing to update before the footer has been shown once, so the call is ignored.
        if (mFooterLoadingView != null) {
            // getCount includes header and footer, so more than 5 means at least 4 orders; shorter
            // lists hide the footer rather than show the no-data state.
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
        // Header and footer are added only when there is at least one order: 3 orders give 5
        // positions (0 header, 1 to 3 orders, 4 footer), while an empty list gives no rows at all.
        return ArrayUtil.size(mOrderList) > 0 ? ArrayUtil.size(mOrderList) + 2 : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the order; order data must be read from mOrderList.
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
        // With any order present the count is at least 3, so the header and footer positions never
        // coincide.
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
            // Skips the header, so adapter position 1 reads list index 0.
            return getCommonView(position - 1, convertView, parent);
        }
    }

    private View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The listener is attached only on first inflation; a recycled header keeps it.
            convertView = View.inflate(mContext, R.layout.item_union_reward_detail_head, null);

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
        // convertView is ignored and the shared footer instance is returned every time.
        if (mFooterLoadingView == null) {
            mFooterLoadingView = new FooterLoadingView(mContext);
            mFooterLoadingView.setReloadingClick(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    mCallback.loadPromotionMore();
                }
            });
        }
        if (!mCallback.canLoadPromotionMore()) {
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        } else {
            mFooterLoadingView.showLoading();
        }

        // Every footer bind while more pages exist starts a load, so reaching the end pages in
        // automatically; isRefreshingPromotion is the only check against starting a second request
        // while one is running.
        if (!mCallback.isRefreshingPromotion() && mCallback.canLoadPromotionMore()) {
            mCallback.loadPromotionMore();
        }

        return mFooterLoadingView;
    }

    private View getCommonView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_union_promotion_detail, null);
            holder.mTvUnionTitle = (TextView) convertView.findViewById(R.id.tv_union_title);
            holder.mTvUnionTime = (TextView) convertView.findViewById(R.id.tv_union_time);
            holder.mTvUnionState = (TextView) convertView.findViewById(R.id.tv_union_state);
            holder.mTvUnionMoney = (TextView) convertView.findViewById(R.id.tv_union_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UnionPromotionRewardDetailBean.OrderListBean orderListBean = mOrderList.get(position);
        holder.mTvUnionState.setText(orderListBean.grantStatusName);
        // Both branches set visibility because a recycled row may still show the previous order's
        // state; endTime is taken as seconds and scaled to milliseconds, and 0 or less hides the
        // time.
        if (orderListBean.endTime > 0) {
            holder.mTvUnionTime.setVisibility(View.VISIBLE);
            holder.mTvUnionTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", orderListBean.endTime * 1000));
        } else {
            holder.mTvUnionTime.setVisibility(View.GONE);
        }
        holder.mTvUnionMoney.setText("CN ￥" + NumberUtil.toCeilStringWith2Point(orderListBean.preCommission));


        return convertView;
    }

}
