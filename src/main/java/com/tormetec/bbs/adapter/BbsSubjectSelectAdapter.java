/*
 * Shows sub-forum choices and keeps one of them selected, marking a row when its bean is the same
 * object as the current choice. A tap in a row and a call to select both store the choice, redraw
 * every row and pass it to the outer Callback.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.home.community.CommunityCategoryBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.BbsSubjectHolder;

import java.util.List;

public class BbsSubjectSelectAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CommunityCategoryBean.SonForumArrBean> beanList;

    private Callback mCallback;
    /**
     * Compared by reference on bind; after setBeanList with new objects, no row is marked unless
     * this same instance is still in the list.
     */
    private CommunityCategoryBean.SonForumArrBean mCurrentData;

    public BbsSubjectSelectAdapter(Context context,Callback callback) {
        this.mContext = context;
        this.mCallback = callback;
    }

    public void setBeanList(List<CommunityCategoryBean.SonForumArrBean> list){
        this.beanList = list;
        notifyDataSetChanged();
    }

    /**
     * Picks an item as a tap on it does.
     */
    public void select(CommunityCategoryBean.SonForumArrBean data) {
        mCurrentData = data;
        // A full refresh, so the old row loses its mark and the new one gains it.
        notifyDataSetChanged();
        if (mCallback != null) {
            mCallback.onSubjectSelect(data);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder gets an inner callback that does the same as select, so taps and calls from
        // code behave alike.
        BbsSubjectHolder bbsSubjectHolder = new BbsSubjectHolder(mContext, parent, new Callback() {
            @Override
            public void onSubjectSelect(CommunityCategoryBean.SonForumArrBean data) {
                mCurrentData = data;
                notifyDataSetChanged();
                if (mCallback != null) {
                    mCallback.onSubjectSelect(data);
                }
            }
        });
        return bbsSubjectHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CommunityCategoryBean.SonForumArrBean data = beanList.get(position);
        ((BbsSubjectHolder) holder).setData(data, data == mCurrentData);
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(beanList);
    }

    public interface Callback {
        void onSubjectSelect(CommunityCategoryBean.SonForumArrBean data);
    }
}
