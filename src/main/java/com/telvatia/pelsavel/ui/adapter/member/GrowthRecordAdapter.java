/*
 * Feeds a ListView with growth records plus one trailing footer row that reports paging state.
 * Record rows reuse a ViewHolder kept in the view tag. The footer is a single FooterLoadingView,
 * created on first render and reused afterwards. Rendering the footer checks the Callback and may
 * call loadMore itself, so scrolling to the end drives paging. The list is held by reference, so
 * the caller changes it and then notifies the adapter.
 */
package com.telvatia.pelsavel.ui.adapter.member;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvatia.pelsavel.R;
import com.telvatia.pelsavel.http.bean.user.member.GrowthRecordReponse;
import com.telvatia.pelsavel.util.DateUtil;
import com.pridalix.widget.refresh.adapter.FooterLoadingView;

import java.util.List;

public class GrowthRecordAdapter extends BaseAdapter {
    private static final int TYPE_COMMON = 0;
    private static final int TYPE_FOOTER = 1;
    private Context mContext;
    private List<GrowthRecordReponse.UserGrowthsBean> mRecordList;
    private Callback mCallback;

    /**
     * Created only when the footer row is first rendered, so showNoMore and showSuccess do nothing
     * before that.
     */
    private FooterLoadingView mFooterLoadingView;

    public GrowthRecordAdapter(Context context, List<GrowthRecordReponse.UserGrowthsBean> list, Callback callback) {
        this.mContext = context;
        this.mRecordList = list;
        this.mCallback = callback;
    }

    public void showNoMore() {
        if (mFooterLoadingView != null) {
            // The count includes the footer: 5 records give 6, which shows the no-data text, while
            // 4 records give 5 and hide the footer entirely.
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        }
    }

    public void showSuccess() {
        if (mFooterLoadingView != null) {
            mFooterLoadingView.showSuccess();
        }
    }

    private int getDataCount() {
        return mRecordList == null ? 0 : mRecordList.size();
    }

    @Override
    public int getCount() {
        int count = getDataCount();
        // An empty list yields 0 rows and no footer, so the footer's automatic loadMore never
        // fires for an empty list.
        if (count > 0) {
            count++;//加一，底部的正在加载
        }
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
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (getItemViewType(i) == TYPE_FOOTER) {
            return getFooterView(i, view, viewGroup);
        } else {
            return getCommonView(i, view, viewGroup);
        }
    }

    @Override
    public int getItemViewType(int index) {
        // Any index at or past the record count is the footer; with 3 records, index 3 is the
        // footer.
        if (index >= getDataCount()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_COMMON;
        }
    }

    private View getFooterView(int i, View view, ViewGroup viewGroup) {
        if (mFooterLoadingView == null) {
            mFooterLoadingView = new FooterLoadingView(mContext);
            // A tap on the reload area calls loadMore directly, without the isRefreshing check
            // used below.
            mFooterLoadingView.setReloadingClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.loadMore();
                }
            });
        }

        // Same five-row threshold as showNoMore, recomputed on every footer bind.
        if (!mCallback.canLoadMore()) {
            if (getCount() > 5) {
                mFooterLoadingView.showNoData();
            } else {
                mFooterLoadingView.hideAll();
            }
        } else {
            mFooterLoadingView.showLoading();
        }

        // Binding the footer requests the next page, skipped while the callback reports a refresh
        // so repeated binds during one add no calls.
        if (!mCallback.isRefreshing() && mCallback.canLoadMore()) {
            mCallback.loadMore();
        }

        return mFooterLoadingView;
    }

    private View getCommonView(int position, View view, ViewGroup viewGroup) {
        GrowthRecordReponse.UserGrowthsBean record = mRecordList.get(position);
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_growth_record, null);
            holder = new ViewHolder();
            holder.init(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.fromTV.setText(record.recordRemark);
        // A positive in-value shows as a gain; otherwise the out-value is shown with a minus sign,
        // so a record with both at zero shows -0.
        if (record.recordInPoint > 0) {
            holder.valueTV.setText("+" + record.recordInPoint);
            holder.valueTV.setTextColor(0xff12bb3a);
        } else {
            holder.valueTV.setText("-" + record.recordOutPoint);
            holder.valueTV.setTextColor(0xffe6505f);
        }

        // The L suffix makes the multiply long so large recordTime values do not overflow int;
        // records from today show only the time of day, others only the date.
        if (DateUtil.isToday(record.recordTime * 1000L)) {
            holder.timeTV.setText(DateUtil.getChinaTime("HH:mm:ss", record.recordTime * 1000L));
        } else {
            holder.timeTV.setText(DateUtil.getChinaTime("yyyy-MM-dd", record.recordTime * 1000L));
        }

        return view;
    }

    class ViewHolder {
        TextView fromTV;
        TextView timeTV;
        TextView valueTV;

        void init(View view) {
            fromTV = (TextView) view.findViewById(R.id.tv_from);
            timeTV = (TextView) view.findViewById(R.id.tv_time);
            valueTV = (TextView) view.findViewById(R.id.tv_value);
        }
    }

    /**
     * Must be non-null once the footer renders, since getFooterView calls it without a check.
     */
    public interface Callback {
        boolean isRefreshing();

        boolean canLoadMore();

        void loadMore();
    }
}
