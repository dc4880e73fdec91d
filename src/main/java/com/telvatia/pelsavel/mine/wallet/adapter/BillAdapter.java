/*
 * Binds a list of bill records to RecyclerView rows. setData swaps in the caller's list and
 * redraws every row, and onBindViewHolder hands the item at each position to its ViewHolder, which
 * fills the name, time, signed amount and remark. The row count comes from ArrayUtil.size over the
 * stored list.
 */
package com.telvatia.pelsavel.mine.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.BillRecordBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.telvatia.pelsavel.util.resource.ResourceUtil;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context mContext;
    private List<BillRecordBean.ItemBean> item;

    public BillAdapter(Context context) {
        mContext = context;
    }

    /**
     * Stores the given list reference itself. notifyDataSetChanged then rebinds every row instead
     * of animating single changes.
     */
    public void setData(List<BillRecordBean.ItemBean> itemBeans) {
        item = itemBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_my_bill, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(item.get(position));
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(item);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTvName;
        private final TextView mTvTime;
        private final TextView mTvRemark;
        private final TextView mTvRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvTime = itemView.findViewById(R.id.tv_time);
            mTvRemark = itemView.findViewById(R.id.tv_remark);
            mTvRecord = itemView.findViewById(R.id.tv_record);
        }

        public void setData(BillRecordBean.ItemBean itemBean) {
            mTvName.setText(itemBean.recordOrderType);
            // A payTime of zero or below hides the time view. The text is still formatted and set
            // below in both cases, so only the visibility decides whether the time is seen.
            if (itemBean.payTime <= 0) {
                mTvTime.setVisibility(View.GONE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
            }
            mTvTime.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", itemBean.payTime * 1000L));
            // tradeType 0 picks the in-money blue color and a "+ " prefix; any other value picks
            // the red color and "- ". For example, tradeType 0 with symbol "$" and amount "12.50"
            // shows "+ $12.50".
            mTvRecord.setTextColor(ResourceUtil.getColor(itemBean.tradeType == 0 ? R.color.light_blue_in_money : R.color.text_red_f13b60));
            mTvRecord.setText((itemBean.tradeType == 0 ? "+" + " " : "-" + " ") + itemBean.currencySymbol + itemBean.currencyPay);
            // The remark view is shown only for a non-empty remark, prefixed by the wallet_record
            // string. Otherwise it is hidden, so a recycled row drops the remark of the record it
            // showed before.
            if (!StringUtil.isEmpty(itemBean.remark)) {
                mTvRemark.setVisibility(View.VISIBLE);
                mTvRemark.setText(ResourceUtil.getString(R.string.wallet_record) + itemBean.remark);
            } else {
                mTvRemark.setVisibility(View.GONE);
            }
        }
    }
}
