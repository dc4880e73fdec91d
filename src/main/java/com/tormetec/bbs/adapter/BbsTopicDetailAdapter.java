/*
 * Shows a topic's posts as a single-type list: every row is a BbsPostHolder_3 built with the topic
 * label switched off, and setDatas swaps in a new list and redraws every row.
 */
package com.tormetec.bbs.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvatia.pelsavel.http.bean.bbs.BbsNewBean;
import com.telvatia.pelsavel.util.ArrayUtil;
import com.tormetec.bbs.adapter.viewHolder.BbsPostHolder_3;

import java.util.List;

/**
 * 话题详情适配器
 */
public class BbsTopicDetailAdapter extends RecyclerView.Adapter{

    private Context mContext;
    /**
     * Held by reference and null until setDatas runs; getItemCount reports its size through
     * ArrayUtil.
     */
    private List<BbsNewBean> mBeanList;

    public BbsTopicDetailAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No view type is overridden, so every row gets this one holder kind, and
        // setIsNoShowTopic(true) is applied once at creation rather than on each bind.
        BbsPostHolder_3 bbsPostHolder_3 = new BbsPostHolder_3(mContext, parent);
        bbsPostHolder_3.setIsNoShowTopic(true);
        return bbsPostHolder_3;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof BbsPostHolder_3) {
            BbsPostHolder_3 bbsPostHolder_3 = (BbsPostHolder_3) holder;
            bbsPostHolder_3.setData(mBeanList.get(position));
            bbsPostHolder_3.setVisibleMargin(position);
        }
    }

    @Override
    public int getItemCount() {
        return ArrayUtil.size(mBeanList);
    }

    public void setDatas(List<BbsNewBean> bbsNewBeanList) {
        this.mBeanList = bbsNewBeanList;
        notifyDataSetChanged();
    }

}
