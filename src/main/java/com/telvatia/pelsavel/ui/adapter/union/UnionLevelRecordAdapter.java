/*
 * Shows experience records in a BaseAdapter, with one footer row after the data that handles
 * paging. The footer is a single FooterLoadingView built when first needed. Each time the footer
 * is drawn it asks the Callback whether more can be loaded and, when more can be loaded and no
 * refresh is running, starts the next load. showSuccess and showNoMore let the owner update the
 * footer after a load. Each record row shows its type, time, signed amount and remark.
 */
package com.telvatia.pelsavel.ui.adapter.union;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.union.UnionExperienceRecordBean;
import com.telvatia.pelsavel.util.DateUtil;
import com.telvatia.pelsavel.util.StringUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class UnionLevelRecordAdapter extends BaseAdapter {

    /**
     * View type constants, kept within the 0 to 1 range that getViewTypeCount allows.
     */
    public final int TYPE_COMMON = 0;
    public final int TYPE_FOOTER = 1;

    private List<UnionExperienceRecordBean.ListBean> mRecordList;
    private Callback mCallback;
    private Context mContext;
    /**
     * One footer view is reused for every footer bind and kept for showNoMore and showSuccess; it
     * stays null until the footer is first drawn.
     */
    private FooterLoadingView mFooterLoadingView;

    public UnionLevelRecordAdapter(Context context, List<UnionExperienceRecordBean.ListBean> recordList, Callback callback) {
        this.mContext = context;
        this.mRecordList = recordList;
        this.mCallback = callback;

    }

    /**
     * Does nothing before the footer exists. getCount includes the footer, so more than 5 means at
     * least 5 records: 5 records give 6 and show no data, while 4 give 5 and hide the footer.
     */
    public void showNoMore() {
        if (mFooterLoadingView != null) {
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        }
    }
    
    private int getDataCount(){
        return mRecordList == null ? 0: mRecordList.size();
    }

    public void showSuccess() {
        if (mFooterLoadingView != null) {
            mFooterLoadingView.showSuccess();
        }
    }

    @Override
    public int getCount() {
        int count = getDataCount();
        // One footer row follows the data; an empty or null list shows no rows, not even a footer.
        count = (count > 0) ? (count + 1) : 0;
        return count;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the data size is the footer.
        return (position < getDataCount()) ? TYPE_COMMON : TYPE_FOOTER;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        switch (getItemViewType(position)) {
            case TYPE_COMMON:
                return getCommonView(position, view, viewGroup);
            case TYPE_FOOTER:
                return getFooterView(position, view, viewGroup);
            default:
                break;
        }
        return null;
    }

    public View getCommonView(int position, View view, ViewGroup viewGroup) {
        Holder holder = null;
        View currentView = view;
        // A row is inflated only when no recycled view is passed in; otherwise its holder is read
        // back from the tag.
        if (view == null) {
            holder = new Holder();
            currentView = View.inflate(mContext, R.layout.item_union_level_record, null);
            holder.typeTV = (TextView) currentView.findViewById(R.id.tv_type);
            holder.dateTV = (TextView) currentView.findViewById(R.id.tv_date);
            holder.countTV = (TextView) currentView.findViewById(R.id.tv_amount);
            holder.desTV = (TextView) currentView.findViewById(R.id.tv_dec);
            currentView.setTag(holder);
        } else {
            holder = (Holder) currentView.getTag();
        }

        UnionExperienceRecordBean.ListBean bean = mRecordList.get(position);
        holder.typeTV.setText( bean.integralTypeText+"");
        // The stored time is multiplied by 1000, so it is treated as seconds; startDate is used
        // when positive, otherwise endDate.
        holder.dateTV.setText(DateUtil.getChinaTime("yyyy-MM-dd HH:mm:ss", 1000l * (bean.startDate > 0 ? bean.startDate : bean.endDate)));
        // Type "1" shows as a green gain with a plus sign; any other value shows as a yellow loss
        // with a minus sign.
        if(StringUtil.equals(bean.type, "1")){
            holder.countTV.setText("+" + bean.integralValue);
            holder.countTV.setTextColor(0xff40cb7d);
        }else{
            holder.countTV.setText("-" + bean.integralValue);
            holder.countTV.setTextColor(0xffffc35b);
        }
        holder.desTV.setText(""+ bean.remark);
        return currentView;
    }

    class Holder {
        TextView typeTV;
        TextView dateTV;
        TextView countTV;
        TextView desTV;
    }

    private View getFooterView(int position, View view, ViewGroup viewGroup) {
        if (mFooterLoadingView == null) {
            mFooterLoadingView = new FooterLoadingView(mContext);
            mFooterLoadingView.setReloadingClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A retry click asks the owner for the next page.
                    mCallback.loadMore();
                }
            });
        }
        // mCallback is used here without a null check, so a callback is needed once any rows
        // exist. When nothing more can be loaded, the same more-than-5 rule as showNoMore applies;
        // otherwise the loading state shows.
        if (!mCallback.canLoadMore()) {
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        } else {
            mFooterLoadingView.showLoading();
        }
        // Drawing the footer is what starts paging: every footer bind while more data is available
        // and no refresh is running calls loadMore, so the owner must ignore repeated requests.
        if (!mCallback.isRefreshing() && mCallback.canLoadMore()) {
            mCallback.loadMore();
        }
        return mFooterLoadingView;
    }

    /**
     * Owner hooks that decide the footer state and perform the paging.
     */
    public interface Callback {
        boolean canLoadMore();

        boolean isRefreshing();

        void loadMore();
    }

}
