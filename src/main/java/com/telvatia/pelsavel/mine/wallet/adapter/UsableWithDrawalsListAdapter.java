/*
 * Lists withdrawable money records in a RecyclerView and adds one footer row after them.
 * getItemCount limits the rows to totalCount records plus the footer, and getItemViewType marks
 * the last position as the footer. onBindViewHolder fills each record row and wires its apply
 * button to CallBack.applyWithDrawals with that row's record. setDataList and setIsShowFooter only
 * store new state, so the caller has to notify the adapter afterwards before any rows change.
 */
package com.telvatia.pelsavel.mine.wallet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsListBean;
import com.telvatia.pelsavel.imageloader.DdtImageLoader;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;

import java.util.List;

/**
 * 可用提现记录适配器
 */
public class UsableWithDrawalsListAdapter extends RecyclerView.Adapter {

    /**
     * Upper bound on record rows. getItemCount shows at most this many records even when dataList
     * holds more.
     */
    private int totalCount;
    private List<WithdrawalsListBean.MoneyRecordItemBean> dataList;
    private Activity activity;
    /**
     * When true the footer reads no_more_data, and when false it reads loading. It starts as true.
     */
    private boolean isShowFooter = true;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private CallBack callBack;

    public UsableWithDrawalsListAdapter(int totalCount, List<WithdrawalsListBean.MoneyRecordItemBean> dataList, Activity activity, CallBack callBack) {
        this.totalCount = totalCount;
        this.dataList = dataList;
        this.activity = activity;
        this.callBack = callBack;
    }

    public void setDataList(int totalCount, List<WithdrawalsListBean.MoneyRecordItemBean> dataList) {
        this.totalCount = totalCount;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is the footer. This relies on getItemCount adding one row for it
        // whenever it returns any rows at all.
        if (position + 1 == getItemCount()) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View footerViewitem = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_public_loading_more, parent, false);
            FooterViewHolder footerViewHolder = new FooterViewHolder(footerViewitem);
            return footerViewHolder;
        } else {
            Activity activity = this.activity;
            return new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_wallet_usable_withdrawals, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ContentViewHolder) {
            ContentViewHolder h = (ContentViewHolder) holder;
            // The first row has its top container margins reset to zero; other rows keep the
            // layout's margins.
            if (position == 0) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                h.linTop.setLayoutParams(lp);
            } else if (h.linTop.getLayoutParams() != h.linTopParams) {
                h.linTop.setLayoutParams(h.linTopParams);
            }
            final WithdrawalsListBean.MoneyRecordItemBean moneyRecordItemBean = dataList.get(position);

            // With an empty icon URL no image is loaded and the placeholder is shown.
            if (!StringUtil.isEmpty(moneyRecordItemBean.recordTypeIconUrl))
                DdtImageLoader.loadImage(h.imgPayTypeLogo, moneyRecordItemBean.recordTypeIconUrl, 100, 100, R.drawable.cont_pic_pridalix_normal);
            else
                h.imgPayTypeLogo.setImageResource(R.drawable.cont_pic_pridalix_normal);

            // The time below multiplies recordTime by 1000L before formatting, so the product is a
            // long. A value of 1,600,000,000 becomes 1,600,000,000,000.
            h.tvPayType.setText(moneyRecordItemBean.itemPayType);
            ((ContentViewHolder) holder).tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", moneyRecordItemBean.recordTime * 1000L));
            // Prepending an empty string turns the amount into a String using Java's default
            // conversion.
            h.tvEnableCashWithdrawals.setText("" + moneyRecordItemBean.canWithDrawMoney);
            // The listener is replaced on every bind and captures this position's record, so a
            // recycled row reports the record it shows now.
            h.tvApplyForCash.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.applyWithDrawals(moneyRecordItemBean);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).itemView.setVisibility(View.VISIBLE);
            // When isShowFooter is false the footer shows the loading text, and when true it shows
            // no_more_data. The footer is also made visible on every bind.
            if (!isShowFooter) {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.loading);
            } else {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.no_more_data);
            }
        }

    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A list no longer than totalCount gives one row per record plus the footer, or no rows
        // when the list is empty. A longer list is cut to totalCount rows plus the footer. With
        // totalCount 10, four records give 5 rows and twelve records give 11, with the footer at
        // position 10.
        if (ArrayUtil.size(dataList) <= totalCount) {
            count = ArrayUtil.size(dataList) > 0 ? (dataList.size() + 1) : 0;
        } else {
            count = totalCount + 1;
        }
        return count;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadingMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvLoadingMore = itemView.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout linTop;
        private final ViewGroup.LayoutParams linTopParams;
        private final ImageView imgPayTypeLogo;
        private final TextView tvPayType;
        private final TextView tvTime;
        private final TextView tvEnableCashWithdrawals;
        private final TextView tvApplyForCash;

        public ContentViewHolder(View itemView) {
            super(itemView);
            linTop = itemView.findViewById(R.id.lin_top);
            // Keeps the inflated params of the top container, so onBindViewHolder can restore them
            // after the position 0 branch has replaced them.
            linTopParams = linTop.getLayoutParams();
            imgPayTypeLogo = itemView.findViewById(R.id.img_pay_type_logo);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvEnableCashWithdrawals = itemView.findViewById(R.id.tv_enable_cash_withdrawals);
            tvApplyForCash = itemView.findViewById(R.id.tv_apply_for_cash);
        }
    }

    /**
     * 设置是否显示末尾加载布局
     */
    public void setIsShowFooter(boolean isShowFooter) {
        this.isShowFooter = isShowFooter;
    }

    public boolean isShowFooter() {
        return isShowFooter;
    }

    public interface CallBack {
        void applyWithDrawals(WithdrawalsListBean.MoneyRecordItemBean bean);
    }
}
