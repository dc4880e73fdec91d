/*
 * Shows withdrawal requests in a RecyclerView, followed by one footer row. onBindViewHolder fills
 * each request's time, pay type, amount and status label and colors them by drawStatus. It shows
 * the cancel button only for status 0 and sends its taps to CallBack.cancelApply with that row's
 * request. getItemViewType treats the last position as the footer, whose text follows
 * isShowFooter, while setDataList and setIsShowFooter only store state, so the caller must notify
 * the adapter to refresh.
 */
package com.telvatia.pelsavel.mine.wallet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.WithdrawalsRecordBean;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;
import com.telvatia.module.core.utils.DataUtils;

import java.util.List;

/**
 * 提现记录列表
 */
public class WithDrawalsRecordAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference and indexed directly in onBindViewHolder. A null list means no rows at
     * all, the footer included.
     */
    private List<WithdrawalsRecordBean.WithDrawItemsBean> dataList;
    private Activity activity;
    /**
     * true selects the no_more_data footer text and false selects the loading text. It defaults to
     * true.
     */
    private boolean isShowFooter = true;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private CallBack callBack;

    public WithDrawalsRecordAdapter(List<WithdrawalsRecordBean.WithDrawItemsBean> dataList, Activity activity, CallBack callBack) {
        this.dataList = dataList;
        this.activity = activity;
        this.callBack = callBack;
    }

    public void setDataList(List<WithdrawalsRecordBean.WithDrawItemsBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // The final position is the footer. For an empty but non-null list this means position 0
        // is the footer.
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
            return new ContentViewHolder(activity.getLayoutInflater().inflate(R.layout.item_withdrawals_record, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ContentViewHolder) {
            ContentViewHolder h = (ContentViewHolder) holder;
            // position stays below dataList.size() here, because the footer takes the last
            // position.
            final WithdrawalsRecordBean.WithDrawItemsBean withDrawItemsBean = dataList.get(position);
            // addTime is multiplied by 1000L, so the product is a long before it is formatted with
            // the given pattern.
            h.tvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", withDrawItemsBean.addTime * 1000L));
            // An empty pay type name clears the text on a recycled view.
            if (!StringUtil.isEmpty(withDrawItemsBean.itemPayTypeName))
                h.tvPayType.setText(String.format(activity.getString(R.string.withdrawals_account), withDrawItemsBean.itemPayTypeName));
            else
                h.tvPayType.setText("");
            h.tvDrawMoney.setText(DataUtils.formalFloat(withDrawItemsBean.drawMoney));
            // Each status recolors the label, time, pay type and amount and sets the cancel
            // button's visibility, because a recycled row still carries the previous row's
            // settings. Status 3 uses txt_gray_4 for time, pay type and amount, while the other
            // statuses use txt_gray_2 and txt_gray. A drawStatus outside 0 to 4 matches no case
            // and keeps whatever the previous binding set.
            switch (withDrawItemsBean.drawStatus) {
                // Status 0 is the only case that makes the cancel button visible.
                case 0:
                    h.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_red));
                    h.tvCancelApply.setVisibility(View.VISIBLE);
                    h.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    h.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    h.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                case 1:
                    h.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_yello));
                    h.tvCancelApply.setVisibility(View.GONE);
                    h.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    h.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    h.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                // Status 2 differs from status 1 only in the label color: txt_green instead of
                // txt_yello.
                case 2:
                    h.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_green));
                    h.tvCancelApply.setVisibility(View.GONE);
                    h.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    h.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    h.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
                case 3:
                    h.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    h.tvCancelApply.setVisibility(View.GONE);
                    h.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    h.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    h.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray_4));
                    break;
                // Status 4 uses the same colors as status 0 but hides the cancel button.
                case 4:
                    h.tvDrawStatus.setTextColor(ResourceUtil.getColor(R.color.txt_red));
                    h.tvCancelApply.setVisibility(View.GONE);
                    h.tvTime.setTextColor(ResourceUtil.getColor(R.color.txt_gray_2));
                    h.tvPayType.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    h.tvDrawMoney.setTextColor(ResourceUtil.getColor(R.color.txt_gray));
                    break;
            }
            // The label text comes from itemDrawStatus rather than drawStatus, so the text and the
            // colors above are set from two separate fields.
            h.tvDrawStatus.setText(withDrawItemsBean.itemDrawStatus);
            //取消申请
            h.tvCancelApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Receives the request captured at bind time. The listener is replaced on
                    // every bind, so a recycled row reports the request it shows now.
                    callBack.cancelApply(withDrawItemsBean);
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).itemView.setVisibility(View.VISIBLE);
            // When isShowFooter is false the footer shows loading, and when true it shows
            // no_more_data. Its visibility is set back to VISIBLE on every bind.
            if (!isShowFooter) {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.loading);
            } else {
                ((FooterViewHolder) holder).tvLoadingMore.setText(R.string.no_more_data);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows. Otherwise there is one row per request plus the footer, so an
        // empty list gives 1 row and three requests give 4, with the footer at position 3. There
        // is no totalCount cap here, unlike the withdrawable list.
        return dataList == null ? 0 : dataList.size() + 1;
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvLoadingMore;

        public FooterViewHolder(View itemView) {
            super(itemView);
            tvLoadingMore = itemView.findViewById(R.id.footer_public_loading_more_text);
        }
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvPayType;
        TextView tvDrawMoney;
        TextView tvDrawStatus;
        TextView tvCancelApply;

        public ContentViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvPayType = itemView.findViewById(R.id.tv_pay_type);
            tvDrawMoney = itemView.findViewById(R.id.tv_drawMoney);
            tvDrawStatus = itemView.findViewById(R.id.tv_drawStatus);
            tvCancelApply = itemView.findViewById(R.id.tv_cancel_apply);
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
        void cancelApply(WithdrawalsRecordBean.WithDrawItemsBean bean);
    }
}
