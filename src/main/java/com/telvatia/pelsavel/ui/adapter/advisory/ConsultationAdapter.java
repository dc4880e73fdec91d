/*
 * Feeds the consultation list: one row per notify item, plus an optional footer at the end.
 * getItemCount adds the footer when mIsShowFooter is true, and getItemViewType treats every
 * position past the data as the footer, so both depend on the same list size. Tapping a row clears
 * its unread mark in memory, redraws the list and opens AdvisoryDetailActivity for that item.
 */
package com.telvatia.pelsavel.ui.adapter.advisory;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.Advisory.AdvisoryListBean;
import com.telvatia.pelsavel.ui.activity.myAdvisory.AdvisoryDetailActivity;
import com.telvatia.pelsavel.util.ArrayUtil;

import java.util.List;

/**
 * 我的咨询列表；isShowFooter 为 true 时末尾显示"没有更多数据"
 */
public class ConsultationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private final Context mContext;
    /**
     * setNotifyItems replaces this list without redrawing, so callers must notify the adapter
     * afterwards.
     */
    private List<AdvisoryListBean.NotifyItemsBean> mNotifyItems;
    private boolean mIsShowFooter = false;

    public ConsultationAdapter(Context context, List<AdvisoryListBean.NotifyItemsBean> notifyItems) {
        mContext = context;
        mNotifyItems = notifyItems;
    }

    public void setNotifyItems(List<AdvisoryListBean.NotifyItemsBean> notifyItems) {
        mNotifyItems = notifyItems;
    }

    public boolean isShowFooter() {
        return mIsShowFooter;
    }

    public void setIsShowFooter(boolean isShowFooter) {
        mIsShowFooter = isShowFooter;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 5 items, positions 0 to 4 are rows and position 5 is the footer.
        return position < ArrayUtil.size(mNotifyItems) ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_ITEM ? R.layout.item_my_consultation_msg : R.layout.layout_loading_footer;
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_ITEM) {
            // The footer only reveals its no-more-data block; no loading state is shown from here.
            holder.itemView.findViewById(R.id.ll_no_data).setVisibility(View.VISIBLE);
            return;
        }
        final AdvisoryListBean.NotifyItemsBean item = mNotifyItems.get(position);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.title);
        ((TextView) itemView.findViewById(R.id.tv_advisory_content)).setText(item.detail);
        ((TextView) itemView.findViewById(R.id.tv_advisory_type)).setText(item.typeText);
        ((TextView) itemView.findViewById(R.id.tv_advisory_status)).setText(item.statusText);
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.updateTimeText);
        itemView.findViewById(R.id.img_remind_point).setVisibility(item.userUnreadFlag == 1 ? View.VISIBLE : View.GONE);
        // The divider is hidden only under the last data row.
        itemView.findViewById(R.id.view_line).setVisibility(position == ArrayUtil.size(mNotifyItems) - 1 ? View.GONE : View.VISIBLE);
        itemView.findViewById(R.id.rel_rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unread flag is cleared locally before the detail opens, and
                // notifyDataSetChanged rebinds every row so the red dot disappears.
                item.userUnreadFlag = 0;
                notifyDataSetChanged();
                // Each id is turned into a string by concatenating it with "".
                mContext.startActivity(new Intent(mContext, AdvisoryDetailActivity.class)
                        .putExtra(AdvisoryDetailActivity.ABOUT_TYPE, "" + item.aboutType)
                        .putExtra(AdvisoryDetailActivity.SUB_TYPE, "" + item.subType)
                        .putExtra(AdvisoryDetailActivity.ORDER_ID, "" + item.aboutId)
                        .putExtra(AdvisoryDetailActivity.NOTIFY_ID, "" + item.notifyId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: 5 items with the footer flag on give 6 positions; with it off, 5.
        return ArrayUtil.size(mNotifyItems) + (mIsShowFooter ? 1 : 0);
    }
}
